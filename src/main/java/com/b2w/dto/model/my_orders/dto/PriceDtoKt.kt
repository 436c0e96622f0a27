/*
 * Converts a parsed price into the domain Price, copying both strings unchanged.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Price

fun PriceDTO.asDomainModel(): Price = Price(
    value = value,
    total = total
)
