/*
 * Converts the tracking DTO to the domain Tracking. Each present marker goes through its own
 * asDomainModel, and eta passes through unchanged.
 */
@file:JvmName("TrackingDtoKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Tracking

fun TrackingDTO.asDomainModel(): Tracking = Tracking(
    store = this.store?.asDomainModel(),
    client = this.client?.asDomainModel(),
    courier = this.courier?.asDomainModel(),
    eta = this.eta
)
