/*
 * Converts a list of rich-text blocks into one SpannableStringBuilder, appending each block's text
 * and then attaching size, bullet, alignment, style and link spans to the range it just appended.
 * Every span helper finds that range with getBlockStartStringIndex, which assumes the block text
 * is the last thing in the builder, so spans must be set right after the append and before the
 * trailing newline. Ordered-list numbering lives in orderedListCount on the instance and is never
 * reset, so numbers keep counting across blocks and across formatText calls on the same instance.
 */
package com.b2w.uicomponents.richtext

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import com.b2w.uicomponents.richtext.models.Block
import com.b2w.uicomponents.richtext.models.EntityRange
import com.b2w.uicomponents.richtext.models.InlineStyleRange
import com.b2w.uicomponents.richtext.spans.ImprovedBulletSpan
import com.b2w.utils.logging.CrashlyticsUtils

class RichText {

    /**
     * Running ordered-list number; it is incremented before use, so the first item is numbered 1.
     */
    private var orderedListCount = 0

    fun formatText(blocks: List<Block>): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        blocks.forEach { block ->
            setSpannableToBlock(builder, block)
            // Every block ends with a newline, and any type containing "header" gets an extra
            // blank line after it.
            builder.append("\n")
            if (block.type.contains("header")) builder.append("\n")
        }

        return builder
    }

    private fun setSpannableToBlock(builder: SpannableStringBuilder, block: Block) {
        // The number prefix is appended before the block text, so it falls outside the block range
        // that the later spans cover.
        setupOrderedListIfNeeded(builder, block)
        builder.append(block.text)
        setupBlockType(builder, block)
        setupAlignSpan(builder, block)
        // A failure while setting style spans is logged and skips the rest of this block's style
        // ranges; the entity spans below run outside this guard.
        runCatching {
            block.inlineStyleRanges.forEach { inlineStyleRange ->
                setupStyleSpan(inlineStyleRange, builder, block)
            }
        }.onFailure { CrashlyticsUtils.log(it.message.toString()) }
        block.entityRange.forEach { entityRange ->
            setupEntitySpan(entityRange, builder, block)
        }
    }

    private fun setupOrderedListIfNeeded(
        builder: SpannableStringBuilder,
        block: Block
    ) {
        if (block.type == ORDERED_LIST_TYPE) {
            builder.append("\t " + ++orderedListCount + ". ")
        }
    }

    private fun setupBlockType(
        builder: SpannableStringBuilder,
        block: Block
    ) {
        // Unordered list items get a bullet but no size span, and any unknown type falls back to
        // body size.
        when (block.type) {
            UNORDERED_LIST_TYPE -> setupUnorderedList(builder, block)
            TEXT_SMALL_TYPE -> setupFontSize(builder, block, FONT_SIZE_CAPTION)
            HEADER_3_TYPE -> setupFontSize(builder, block, FONT_SIZE_H3)
            HEADER_1_TYPE -> setupFontSize(builder, block, FONT_SIZE_H1)
            HEADER_2_TYPE -> setupFontSize(builder, block, FONT_SIZE_H2)
            else -> setupFontSize(builder, block, FONT_SIZE_BODY)
        }
    }

    private fun setupFontSize(
        builder: SpannableStringBuilder,
        block: Block,
        fontSize: Int
    ) {
        val blockStartStringIndex = getBlockStartStringIndex(builder, block.text)
        // The size is in dp because the second argument is true.
        builder.setSpan(
            AbsoluteSizeSpan(fontSize, true),
            blockStartStringIndex,
            blockStartStringIndex + block.text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun setupUnorderedList(
        builder: SpannableStringBuilder,
        block: Block
    ) {
        // Empty text is skipped because the bullet span covers the block's first character.
        if (block.text.isEmpty()) return
        val blockStartStringIndex = getBlockStartStringIndex(builder, block.text)
        builder.setSpan(
            ImprovedBulletSpan(),
            blockStartStringIndex,
            blockStartStringIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun setupStyleSpan(
        inlineStyleRange: InlineStyleRange,
        builder: SpannableStringBuilder,
        block: Block
    ) {
        val blockStartStringIndex = getBlockStartStringIndex(builder, block.text)
        val start = blockStartStringIndex + inlineStyleRange.offset
        // A length longer than the whole block text is clamped to the block end; otherwise the end
        // is start plus length. For example, with the block starting at 10 and text length 5,
        // offset 2 and length 9 gives 12 to 15, while length 2 gives 12 to 14.
        val end = if (inlineStyleRange.length > block.text.length) {
            blockStartStringIndex + block.text.length
        } else {
            start + inlineStyleRange.length
        }

        builder.setSpan(
            StyleSpan(inlineStyleRange.style),
            start, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun setupEntitySpan(
        entityRange: EntityRange,
        builder: SpannableStringBuilder,
        block: Block
    ) {
        val start = entityRange.offset + getBlockStartStringIndex(builder, block.text)
        val end = start + entityRange.length
        // The end is capped at the builder's length, which at this point is also the end of the
        // block just appended.
        val safeEnd = if (end > builder.length) builder.length else end
        builder.setSpan(
            URLSpan(entityRange.link), start, safeEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun setupAlignSpan(
        builder: SpannableStringBuilder,
        block: Block
    ) {
        val blockStartStringIndex = getBlockStartStringIndex(builder, block.text)
        val end = blockStartStringIndex + block.text.length
        if (block.align == ALIGN_TYPE_CENTER) {
            builder.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), blockStartStringIndex, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            builder.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), blockStartStringIndex, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Valid only while the given text is the last thing appended; for example, a builder length of
     * 20 and text length of 5 gives 15.
     */
    private fun getBlockStartStringIndex(
        builder: SpannableStringBuilder,
        blockText: String
    ) = builder.length - blockText.length

    companion object {
        private const val ALIGN_TYPE_CENTER = "center"
        private const val HEADER_1_TYPE = "header-one"
        private const val HEADER_2_TYPE = "header-two"
        private const val HEADER_3_TYPE = "header-three"
        private const val TEXT_SMALL_TYPE = "text-small"
        private const val UNORDERED_LIST_TYPE = "unordered-list-item"
        private const val ORDERED_LIST_TYPE = "ordered-list-item"
        /**
         * Sizes are in dp, applied through AbsoluteSizeSpan with dip set to true.
         */
        private const val FONT_SIZE_H1 = 34
        private const val FONT_SIZE_H2 = 26
        private const val FONT_SIZE_H3 = 18
        private const val FONT_SIZE_BODY = 14
        private const val FONT_SIZE_CAPTION = 12
    }
}
