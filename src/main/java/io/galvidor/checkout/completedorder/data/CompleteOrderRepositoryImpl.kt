/*
 * Fetches a completed order from the remote checkout provider and maps the response to the domain
 * CheckoutOrder. The provider call also receives the transaction id from the injected config and
 * the order analytics flag from CheckoutConfigHelper, so both should be set before getOrder runs.
 */
package io.galvidor.checkout.completedorder.data

import com.b2w.network.toResult
import com.b2w.network.provider.ICheckoutRemoteProvider
import com.b2w.utils.Result

import io.galvidor.checkout.checkout.shared.domain.mapper.asDomainModel
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.util.CheckoutConfig
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper

class CompleteOrderRepositoryImpl(
    private val checkoutRemoteProvider: ICheckoutRemoteProvider,
    private val checkoutConfig: CheckoutConfig
) : CompleteOrderRepository {

    override suspend fun getOrder(orderId: String): Result<CheckoutOrder> {
        val response = checkoutRemoteProvider.getOrder(
            checkoutConfig.transactionId,
            orderId,
            CheckoutConfigHelper.isOrderAnalyticsEnabled
        )

        return response.toResult { response ->
            response.asDomainModel()
        }
    }
}
