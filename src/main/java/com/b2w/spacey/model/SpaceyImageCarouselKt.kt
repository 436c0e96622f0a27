/*
 * Converts a carousel DTO, mapping each item through asDomainModel. Null items stay null in their
 * place, and a null debugInfo becomes an empty string.
 */
@file:JvmName("SpaceyImageCarouselKt")

package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.getRandomId
import com.b2w.dto.model.spaceyV2.SpaceyImageCarouselDTO

fun SpaceyImageCarouselDTO.asDomainModel(): SpaceyImageCarousel = SpaceyImageCarousel(
    id = id ?: getRandomId(),
    itemsToShow = itemsToShow,
    title = title,
    images = items.map{ it?.asDomainModel() },
    debugInfo = debugInfo ?: ""
)
