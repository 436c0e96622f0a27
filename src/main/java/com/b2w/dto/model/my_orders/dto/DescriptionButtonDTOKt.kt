/*
 * Converts a DescriptionButtonDTO into the domain DescriptionButton, copying name and type
 * unchanged.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.DescriptionButton

fun DescriptionButtonDTO.asDomainModel(): DescriptionButton {
    return DescriptionButton(
        name = name,
        type = type
    )
}
