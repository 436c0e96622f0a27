/*
 * Remote operations for loading product cards by product and seller ids, and for hitting an
 * ad-tracking link.
 */
package io.galvidor.network.bff.product

import com.b2w.dto.model.productcell.ProductCellDTO
import io.galvidor.network.Response

interface ProductRemoteProvider {
    suspend fun getProductCard(productIds: String, sellerId: String): Response<List<ProductCellDTO>>
    suspend fun trackAdsProduct(link: String)
}
