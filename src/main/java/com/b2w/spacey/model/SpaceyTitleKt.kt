/*
 * Maps a title DTO to SpaceyTitle, using getRandomId when the id is null and an empty string when
 * debugInfo is null.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyTitleDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyTitleDTO.asDomainModel() = SpaceyTitle(
    id = id ?: getRandomId(),
    title = title,
    debugInfo = debugInfo ?: ""
)
