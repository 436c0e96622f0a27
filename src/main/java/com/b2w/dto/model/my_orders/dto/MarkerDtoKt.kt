/*
 * Builds the domain Marker, converting a present location through LocationDTO.asDomainModel and
 * passing a null location through as null.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Marker

internal fun MarkerDTO.asDomainModel(): Marker =
    Marker(
        location = location?.asDomainModel(),
        name = name,
        image = image,
        motorized = motorized,
        vehicleType = vehicleType
    )
