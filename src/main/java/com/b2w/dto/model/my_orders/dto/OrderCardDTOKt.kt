/*
 * Maps each card through its own asDomainModel and keeps the order; an empty list stays empty.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.OrderCard

internal fun List<OrderCardDTO>.asDomainModel(): List<OrderCard> =
    map { it.asDomainModel() }
