/*
 * Mirrors the provider contract, but fetch returns the mapped Product model instead of the DTO.
 */
package io.galvidor.reviews.repository

import io.galvidor.reviews.model.Product
import io.galvidor.reviews.model.Review

interface ReviewFormRepository {
    suspend fun fetch(
        productId: String? = null,
        productSku: String? = null,
        deliveryId: String? = null,
        orderId: String? = null
    ): Product

    suspend fun send(review: Review)
}
