/*
 * Identifiers of a product to add to the cart, plus two nullable option flags.
 */
package io.galvidor.americanasintegration.domain

data class CartProduct (
        val productId: String,
        val sku: String,
        val sellerId: String,
        val partnerId: String,
        val skipServiceSelling: Boolean? = true,
        val openCartScreenAfterAdd: Boolean? = false
)
