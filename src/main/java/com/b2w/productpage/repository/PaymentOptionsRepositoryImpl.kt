/*
 * Fetches payment options for a product by passing productId and the nullable offerId straight to
 * ProductRemoteProvider. The response becomes an io.galvidor Result, and its success value is
 * mapped with asDomainModel.
 */
package com.b2w.productpage.repository

import com.b2w.productpage.model.paymentoptions.PaymentOptions
import com.b2w.productpage.model.paymentoptions.asDomainModel
import io.galvidor.network.productpage.provider.ProductRemoteProvider
import io.galvidor.util.Result

class PaymentOptionsRepositoryImpl(
    private val productRemoteProvider: ProductRemoteProvider
) : PaymentOptionsRepository {

    override suspend fun getPaymentOptions(
        productId: String,
        offerId: String?
    ): Result<PaymentOptions> =
        productRemoteProvider.getPaymentOptions(
            productId,
            offerId
        ).toResult {
            it.asDomainModel()
        }
}
