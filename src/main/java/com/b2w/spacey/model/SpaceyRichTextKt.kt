/*
 * Converts a rich text DTO into the UI Block model and fills every missing field with a default.
 * Style names become Typeface constants. Each entity range looks up its link in the content's
 * entityMap. A missing id becomes a random UUID, not getRandomId().
 */
package com.b2w.spacey.model

import android.graphics.Typeface
import com.b2w.dto.model.spaceyV2.richtext.SpaceyRichTextDTO
import com.b2w.uicomponents.richtext.models.Block
import com.b2w.uicomponents.richtext.models.EntityRange
import com.b2w.uicomponents.richtext.models.InlineStyleRange
import java.util.UUID

/**
 * Null content or a null block list yields an empty block list. A missing block type becomes
 * "unstyled", and a missing depth becomes 0.
 */
fun SpaceyRichTextDTO.asDomainModel(): SpaceyRichText {
    return SpaceyRichText(
        type = type,
        id = id ?: UUID.randomUUID().toString(),
        blocks = this.content?.blocks?.map { block ->
            Block(
                key = block.key ?: "",
                text = block.text ?: "",
                type = block.type ?: "unstyled",
                depth = block.depth ?: 0,
                inlineStyleRanges = block.inlineStyleRanges?.map {
                    // Only "BOLD" and "ITALIC" are recognized. Any other style, or null, becomes
                    // Typeface.NORMAL, so "UNDERLINE" renders plain. A missing offset or length
                    // becomes 0.
                    InlineStyleRange(
                        offset = it.offset ?: 0,
                        length = it.length ?: 0,
                        style = when (it.style) {
                            "BOLD" -> Typeface.BOLD
                            "ITALIC" -> Typeface.ITALIC
                            else -> Typeface.NORMAL
                        }
                    )
                } ?: emptyList(),
                entityRange = block.entityRanges?.map { entityRange ->
                    val key = entityRange.key ?: 0
                    // The lookup uses the raw key's string, so a null key looks up "null" while
                    // key is 0. A missing entry or url yields "".
                    EntityRange(
                        offset = entityRange.offset ?: 0,
                        length = entityRange.length ?: 0,
                        key = key,
                        link =
                        this.content?.entityMap?.get(entityRange.key.toString())?.data?.url ?: ""
                    )
                } ?: emptyList(),
                align = block.data.align
            )
        } ?: emptyList()
    )
}
