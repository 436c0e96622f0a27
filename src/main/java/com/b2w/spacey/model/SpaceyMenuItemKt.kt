/*
 * Maps a menu item DTO to SpaceyMenuItem, using getRandomId when id is null and passing title and
 * deeplink through unchanged.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyMenuItemDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyMenuItemDTO.asDomainModel(): SpaceyMenuItem {
    return SpaceyMenuItem(
        id = id ?: this.getRandomId(),
        title = title,
        deeplink = deeplink
    )
}
