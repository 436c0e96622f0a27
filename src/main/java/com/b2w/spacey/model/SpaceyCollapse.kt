/*
 * Maps a collapse DTO into SpaceyCollapse, a SpaceyComponent typed "zion-collapse" holding a
 * title, colors and converted items.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyCollapseDTO
import com.b2w.dto.model.spaceyV2.getRandomId

data class SpaceyCollapse(
    override val id: String,
    override val type: String = "zion-collapse",
    val title: String?,
    val titleColor: String?,
    val backgroundColor: String?,
    val items: List<SpaceyCollapseItem>,
    val expandedItemId: String? = null,
    val debugInfo: String,
) : SpaceyComponent

/**
 * A null id gets a random one, and null items become an empty list. expandedItemId keeps its null
 * default.
 */
internal fun SpaceyCollapseDTO.asDomainModel(): SpaceyCollapse = SpaceyCollapse(
    id = id ?: getRandomId(),
    title = title,
    titleColor = titleColor,
    backgroundColor = backgroundColor,
    items = items?.map { itemDTO -> itemDTO.asDomainModel() } ?: emptyList(),
    debugInfo = debugInfo ?: ""
)
