/*
 * Maps a menu DTO to SpaceyMenu, using getRandomId when id is null and converting each item with
 * asDomainModel while keeping their order.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyMenuDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyMenuDTO.asDomainModel(): SpaceyMenu {
    return SpaceyMenu(
        id = id ?: this.getRandomId(),
        items = items.map {
            it.asDomainModel()
        },
    )
}
