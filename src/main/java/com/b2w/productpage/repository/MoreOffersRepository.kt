/*
 * Loads more offers for a product through ProductRemoteProvider and turns the network response
 * into a com.b2w.utils Result with toResult. All five arguments go to the provider unchanged. The
 * mapping lambda passes productId and sku to asDomainModel along with the response.
 */
package com.b2w.productpage.repository

import com.b2w.network.toResult
import com.b2w.productpage.model.product.MoreOffers
import com.b2w.productpage.model.product.asDomainModel
import com.b2w.utils.Result
import io.galvidor.network.productpage.provider.ProductRemoteProvider

class MoreOffersRepository(private val remoteProvider: ProductRemoteProvider) :
    IMoreOffersRepository {
    override suspend fun getMoreOffers(
        productId: String,
        sku: String,
        cep: String,
        limit: Int,
        offset: Int
    ): Result<MoreOffers> {
        return remoteProvider.getMoreOffers(
            productId,
            sku,
            cep,
            limit,
            offset
        ).toResult {
            it.asDomainModel(productId, sku)
        }
    }
}
