/*
 * Plain value holder for three store settings, with data-class equality and copy.
 */
package com.b2w.dto.model.b2wapi.cart

data class StoreProperties(
    val minimumValue: Int,
    val missingValue: Float,
    val maxLines: Int
)
