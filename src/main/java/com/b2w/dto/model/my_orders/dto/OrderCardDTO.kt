/*
 * Common contract for order cards: each implementation supplies orderId, type and its own domain
 * mapping.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.OrderCard

sealed interface OrderCardDTO {

    fun asDomainModel(): OrderCard

    val orderId: String

    val type: String
}
