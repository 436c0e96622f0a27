/*
 * Holds one order item as a product reference (id, SKU, product id) with a quantity; every field
 * may be null.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ItemProductDTO(
    val id: String?,
    val skuId: String?,
    val quantity: Int?,
    val productId: String?
)
