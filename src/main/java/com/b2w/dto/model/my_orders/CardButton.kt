/*
 * Value type for a card button, and every field may be null.
 */
package com.b2w.dto.model.my_orders

data class CardButton(
    val type: String?,
    val text: String?,
    val url: String?,
    val extras: Map<String, String>?
)
