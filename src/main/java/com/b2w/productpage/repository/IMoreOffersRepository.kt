/*
 * Declares a paged more-offers lookup for a product and sku, using a cep, limit and offset.
 */
package com.b2w.productpage.repository

import com.b2w.productpage.model.product.MoreOffers
import com.b2w.utils.Result

interface IMoreOffersRepository {
    suspend fun getMoreOffers(
        productId: String,
        sku: String,
        cep: String,
        limit: Int,
        offset: Int
    ): Result<MoreOffers>
}
