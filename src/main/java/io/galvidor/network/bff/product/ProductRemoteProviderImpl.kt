/*
 * Implements the product remote operations by passing each call to ProductRestClient inside
 * safeCall, whose result carries the app's own Response type rather than Retrofit's.
 */
package io.galvidor.network.bff.product

import com.b2w.dto.model.productcell.ProductCellDTO
import io.galvidor.network.Response
import io.galvidor.network.util.safeCall

class ProductRemoteProviderImpl(private val productRestClient: ProductRestClient) :
    ProductRemoteProvider {

    override suspend fun getProductCard(
        productIds: String,
        sellerId: String
    ): Response<List<ProductCellDTO>> {
        return safeCall {
            productRestClient.getProductCards(productIds, sellerId)
        }
    }

    override suspend fun trackAdsProduct(link: String) {
        // The safeCall result is dropped here, so callers get no sign of whether tracking worked.
        safeCall {
            productRestClient.trackingAdsProduct(link)
        }
    }
}
