/*
 * Bundles the identifiers and filters used to request a product page; the companion copies them
 * one-to-one from the activity parameters.
 */
package com.b2w.productpage.model.product

import io.galvidor.core.manager.ProductPageActivityParams

data class ProductRequest(
    val productId: String,
    val sellerId: String? = null,
    val skuId: String? = null,
    val oneDayDeliveryFilter: Boolean = false,
    val offerId: String? = null,
    val buyboxToken: String? = null
) {
    companion object {
        fun fromProductPageActivityParams(params: ProductPageActivityParams) = with(params) {
            // Arguments are positional, so their order must keep matching the constructor's
            // parameter order.
            ProductRequest(productId, sellerId, skuId, oneDayDeliveryFilter, offerId, buyboxToken)
        }
    }
}
