/*
 * Contract for loading a review form as a DTO and sending a review, with every fetch identifier
 * optional.
 */
package io.galvidor.reviews.provider

import io.galvidor.reviews.dto.ProductDTO
import io.galvidor.reviews.model.Review

interface ReviewFormProvider {
    suspend fun fetch(
        productId: String? = null,
        productSku: String? = null,
        deliveryId: String? = null,
        orderId: String? = null,
    ): ProductDTO
    suspend fun send(review: Review)
}
