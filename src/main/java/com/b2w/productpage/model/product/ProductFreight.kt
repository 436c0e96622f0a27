/*
 * Plain value holder: a SKU and quantity, with optional condition and store id.
 */
package com.b2w.productpage.model.product

data class ProductFreight(
    val sku: String,
    val condition: String?,
    val quantity: Int,
    val storeId: String?
)
