/*
 * Copies a BeamDTO's message and color unchanged into the domain Beam.
 */
@file:JvmName("BeamDtoKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Beam

fun BeamDTO.asDomainModel(): Beam {
    return Beam(message, color)
}
