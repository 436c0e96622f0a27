package com.b2w.dto.model.my_orders

import java.io.Serializable

/**
 * Serializable because Product, which holds it, travels in a serialized list.
 */
data class Price(
    val value: String,
    val total: String
) : Serializable
