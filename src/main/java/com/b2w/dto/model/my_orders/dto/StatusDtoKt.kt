/*
 * Maps a status to its domain form; progress is always converted, beam and tracking only when
 * present.
 */
@file:JvmName("StatusDtoKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Status

fun StatusDTO.asDomainModel(): Status = Status(
    eta, etaInHour, progress.asDomainModel(), beam?.asDomainModel(), tracking?.asDomainModel()
)
