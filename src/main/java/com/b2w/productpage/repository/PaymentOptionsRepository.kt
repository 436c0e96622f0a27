/*
 * Declares a payment options lookup for a product, with an optional offer id, returning an
 * io.galvidor Result.
 */
package com.b2w.productpage.repository

import com.b2w.productpage.model.paymentoptions.PaymentOptions
import io.galvidor.util.Result

interface PaymentOptionsRepository {

    suspend fun getPaymentOptions(
        productId: String, offerId: String?
    ): Result<PaymentOptions>
}
