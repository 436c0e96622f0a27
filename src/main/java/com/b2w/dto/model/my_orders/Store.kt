/*
 * Holds store category and image, parcelled inside Seller via Java serialization.
 */
package com.b2w.dto.model.my_orders

import java.io.Serializable

data class Store(
    val category: String?,
    val image: String?) : Serializable
