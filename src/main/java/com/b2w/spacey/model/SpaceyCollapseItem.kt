/*
 * Maps one collapse item DTO into SpaceyCollapseItem, replacing a null id with a random one and a
 * null title, text or debugInfo with an empty string.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyCollapseItemDTO
import com.b2w.dto.model.spaceyV2.getRandomId

data class SpaceyCollapseItem(
    override val id: String,
    override val type: String = "zion-collapse",
    val title: String,
    val text: String,
    val debugInfo: String
) : SpaceyComponent

internal fun SpaceyCollapseItemDTO.asDomainModel() = SpaceyCollapseItem(
    id = id ?: getRandomId(),
    title = title ?: "",
    text = text ?: "",
    debugInfo = debugInfo ?: "",
)
