/*
 * Converts a repurchase DTO to a placement and generates an id when the DTO has none.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyStoreRepurchasePlacementDTO
import com.b2w.dto.model.spaceyV2.getRandomId

/**
 * The DTO does not supply cards or state, so those two fields keep their defaults.
 */
fun SpaceyStoreRepurchasePlacementDTO.asDomainModel() = SpaceyStoreRepurchasePlacement(
    id = id ?: getRandomId(),
    type = type,
    title = title ?: "",
    debugInfo = debugInfo ?: "")
