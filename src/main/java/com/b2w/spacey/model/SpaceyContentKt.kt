@file:JvmName("SpaceyContentKt")

package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyContentDTO
import com.b2w.dto.model.spaceyV2.getRandomId

// Null or unknown child components are dropped.
fun SpaceyContentDTO.asDomainModel() = SpaceyContent(
    id = id ?: getRandomId(),
    items = items?.let {
        // A null items list yields an empty list.
        it.mapNotNull { dto -> dto?.asDomainModel() }
    } ?: emptyList()
)
