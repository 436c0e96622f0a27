/*
 * Maps a grid DTO to SpaceyZionProductGrid and converts each product item, keeping the default
 * type. A null id becomes random and a null debugInfo becomes empty.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyZionProductGridDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyZionProductGridDTO.asDomainModel() = SpaceyZionProductGrid(
    id = id ?: getRandomId(),
    items = items.map { it.asDomainModel() },
    title = title,
    debugInfo = debugInfo ?: ""
)
