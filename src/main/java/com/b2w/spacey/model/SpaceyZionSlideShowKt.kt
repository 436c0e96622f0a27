/*
 * Maps a slideshow DTO to its domain model; null items stay null, so images keeps the size and
 * order of items, and a null id falls back to getRandomId().
 */
@file:JvmName("SpaceyZionSlideShowKt")

package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyZionSlideShowDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyZionSlideShowDTO.asDomainModel() =
    SpaceyZionSlideShow(
        id = id ?: this.getRandomId(),
        images = items.map { it?.asDomainModel() },
        debugInfo = debugInfo ?: ""
    )
