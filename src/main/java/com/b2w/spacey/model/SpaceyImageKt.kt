/*
 * Converts an image DTO to SpaceyImage. alt becomes title and source becomes image. Null strings
 * become empty, and a null id uses getRandomId().
 */
@file:JvmName("SpaceyImageKt")

package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.getRandomId
import com.b2w.dto.model.spaceyV2.SpaceyImageDTO

fun SpaceyImageDTO.asDomainModel(): SpaceyImage = SpaceyImage(
    id = id ?: getRandomId(),
    title = alt ?: "",
    image = source ?: "",
    link = link ?: "",
    width = width,
    height = height,
    titleBanner = titleBanner ?: "",
    debugInfo = debugInfo ?: ""
)
