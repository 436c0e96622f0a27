/*
 * Maps a navigation DTO to SpaceyZionNavigation and converts each item with its own asDomainModel.
 * A null id gets a random one, and a null position, title or debugInfo becomes an empty string.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyZionNavigationDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyZionNavigationDTO.asDomainModel() = SpaceyZionNavigation(
    id = id ?: getRandomId(),
    position = position ?: "",
    navigationTitle = navigationTitle ?: "",
    items = items.map { it.asDomainModel() },
    type = type,
    debugInfo = debugInfo ?: ""
)
