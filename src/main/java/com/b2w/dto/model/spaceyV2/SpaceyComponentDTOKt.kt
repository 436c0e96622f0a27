/*
 * Gives any component DTO a fresh random UUID string on each call.
 */
@file:JvmName("SpaceyComponentDTOKt")

package com.b2w.dto.model.spaceyV2

import java.util.UUID

fun SpaceyComponentDTO.getRandomId() = UUID.randomUUID().toString()
