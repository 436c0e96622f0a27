/*
 * Maps a video DTO, passing type and url through unchanged and replacing a null id, position or
 * debugInfo with getRandomId() or an empty string.
 */
@file:JvmName("SpaceyZionVideoKt")

package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyZionVideoDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyZionVideoDTO.asDomainModel() =
    SpaceyZionVideo(
        id = id ?: getRandomId(),
        position = position ?: "",
        type = type,
        url = url,
        debugInfo = debugInfo ?: ""
    )
