/*
 * Pairs the order cards with the order components that arrive in the same response.
 */
package com.b2w.dto.model.my_orders.dto

data class PurchaseResponseDTO(
    val orders: List<OrderCardDTO>,
    val components: List<OrderComponentDTO>
)
