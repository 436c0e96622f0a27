/*
 * Copies lat and long from a LocationDTO into the domain Location unchanged.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Location

fun LocationDTO.asDomainModel(): Location {
    return Location(
        lat = lat,
        long = long
    )
}
