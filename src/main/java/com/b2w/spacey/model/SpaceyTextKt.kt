/*
 * Converts a text DTO, generating an id when absent; type is never passed, so it stays "Title".
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyTextDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyTextDTO.asDomainModel() = SpaceyText(
    id = id ?: getRandomId(),
    text = textContent,
    debugInfo = debugInfo ?: ""
)
