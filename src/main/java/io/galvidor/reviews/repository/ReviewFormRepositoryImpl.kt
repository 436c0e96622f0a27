/*
 * Delegates to the provider. fetch converts the DTO with ProductMapper.toModel, and send passes
 * the review through unchanged.
 */
package io.galvidor.reviews.repository

import io.galvidor.reviews.mapper.ProductMapper
import io.galvidor.reviews.model.Product
import io.galvidor.reviews.model.Review
import io.galvidor.reviews.provider.ReviewFormProvider

internal class ReviewFormRepositoryImpl(
    private val provider: ReviewFormProvider
) : ReviewFormRepository {
    override suspend fun fetch(
        productId: String?,
        productSku: String?,
        deliveryId: String?,
        orderId: String?
    ): Product {
        // The arguments are forwarded in order, and any provider exception propagates before
        // mapping, so mapping runs only on a fetched DTO.
        return ProductMapper.toModel(
            provider.fetch(productId, productSku, deliveryId, orderId)
        )
    }
    
    override suspend fun send(review: Review) {
        provider.send(review)
    }
}
