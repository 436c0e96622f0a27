/*
 * Maps each component DTO through its own asDomainModel override, keeping list order.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.OrderComponent

fun List<OrderComponentDTO>.asDomainModel(): List<OrderComponent> {
    return this.map { it.asDomainModel() }
}
