/*
 * Turns a local Review into the outgoing ReviewDTO, renaming commentary to text and productSku to
 * skuId, and flattening tags to their labels.
 */
package io.galvidor.reviews.mapper

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.reviews.dto.Owner
import io.galvidor.reviews.dto.ReviewDTO
import io.galvidor.reviews.model.Review

class ReviewMapper(private val sessionManager: AccountSessionManager) {

    fun toDTO(entity: Review) =
        with(entity) {
            // Owner id and token are read from the session manager each time toDTO runs, so they
            // reflect whatever the session holds at that moment.
            ReviewDTO(
                title = title,
                text = commentary,
                skuId = productSku,
                rating = rating,
                tags = tags.map { tag -> tag.label },
                deliveryId = deliveryId,
                owner = Owner(
                    id = sessionManager.customerId,
                    token = sessionManager.customerToken,
                    type = "customer"
                )
            )
        }
}
