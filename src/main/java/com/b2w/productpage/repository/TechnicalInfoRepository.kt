/*
 * Fetches technical information for a product, optionally narrowed to one SKU, and converts the
 * provider's response into a domain model inside a Result.
 */
package com.b2w.productpage.repository

import com.b2w.dto.model.productPage.asDomainModel

import io.galvidor.network.productpage.provider.ProductRemoteProvider

class TechnicalInfoRepository(private val productRemoteProvider: ProductRemoteProvider) : ITechnicalInfoRepository {

    override suspend fun getTechInfo(productId: String, skuId: String?) =
        productRemoteProvider.getTechnicalInfo(productId, skuId).toResult {
            it.asDomainModel()
        }
}
