/*
 * Maps a vitrine DTO to SpaceyVitrine. Products are not mapped, so _products keeps its empty-list
 * default.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyVitrineDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyVitrineDTO.asDomainModel() = SpaceyVitrine(
    id = id ?: getRandomId(),
    _title = title,
    position = position,
    link = link,
    debugInfo = debugInfo ?: ""
)
