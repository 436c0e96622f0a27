/*
 * Contract exposing an order id and a type string to implementing classes.
 */
package com.b2w.dto.model.my_orders

interface OrderCard {
    val orderId: String
    val type: String
}
