/*
 * Converts a DistanceDTO into Distance by copying unit and value as they are.
 */
@file:JvmName("DistanceKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.npl.DistanceDTO

internal fun DistanceDTO.asDomainModel(): Distance  =
    Distance(
        unit,
        value
    )
