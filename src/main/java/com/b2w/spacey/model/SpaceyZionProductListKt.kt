/*
 * Maps a product-list DTO to its domain model, using getRandomId() when id is null, an empty
 * debugInfo when null, and each item's own asDomainModel.
 */
@file:JvmName("SpaceyZionProductListKt")

package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyProductDTO
import com.b2w.dto.model.spaceyV2.SpaceyZionProductListDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyZionProductListDTO.asDomainModel() =
    SpaceyZionProductList(
        id = id ?: this.getRandomId(),
        items = items.map(SpaceyProductDTO::asDomainModel),
        title = title,
        debugInfo = debugInfo ?: ""
    )
