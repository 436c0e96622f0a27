/*
 * Converts an iframe DTO to SpaceyIFrameUrl, calling getRandomId() when the DTO's id is null.
 */
@file:JvmName("SpaceyIFrameUrlKt")

package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.getRandomId
import com.b2w.dto.model.spaceyV2.SpaceyIFrameUrlDTO

fun SpaceyIFrameUrlDTO.asDomainModel() : SpaceyIFrameUrl = SpaceyIFrameUrl(
    id = id ?: getRandomId(),
    url = url
)
