/*
 * Contract exposing a message and a type string to implementing classes.
 */
package com.b2w.dto.model.my_orders

interface OrderComponent {
    val message: String
    val type: String
}
