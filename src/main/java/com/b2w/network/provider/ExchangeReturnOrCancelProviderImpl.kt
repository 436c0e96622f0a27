/*
 * Connects the order exchange, return and cancel flows to the REST client. Each call reads the
 * customer id and token from the account session when it runs, and passes them with the caller's
 * arguments to the matching client request. The reply is wrapped with formatResponse. Any
 * exception along that path is printed, logged to Crashlytics and turned into
 * RequestResponse.ErrorException, so callers get a RequestResponse instead of a thrown error.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.network.response.myorders.tdc.ExchangeNotificationReturnOrCancelDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.OrderModificationDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO
import com.b2w.network.response.myorders.tdc.TDCGenericResponseDTO
import com.b2w.network.response.myorders.tdc.TDCResponseDTO
import com.b2w.network.restclient.ExchangeReturnOrCancelRestClient
import com.b2w.network.utils.formatResponse
import com.b2w.utils.logging.CrashlyticsUtils

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

/**
 * Keeps only the two injected references, and the session values are read again on every request,
 * so a change of account between calls is picked up without building a new provider.
 */
class ExchangeReturnOrCancelProviderImpl(
    private val service: ExchangeReturnOrCancelRestClient,
    private val accountManager: AccountSessionManager,
) : ExchangeReturnOrCancelProvider {

    override suspend fun getExchangeNotification(
        deliveredDate: String,
        orderId: String,
        action: String,
        orderLineId: String,
        deliveryId: String
    ): RequestResponse<ExchangeNotificationReturnOrCancelDTO> {
        // The session reads are inside the try, so a failure while reading them also ends in
        // ErrorException instead of reaching the caller.
        try {
            val customerId = accountManager.customerId
            val customerToken = accountManager.customerToken
            // Arguments go to the client in its own parameter order, not this method's: action,
            // orderLineId and deliveryId come first, and the order id and delivered date come
            // after the customer id.
            return formatResponse(service.getExchangeNotification(
                action,
                orderLineId,
                deliveryId,
                customerId,
                orderId,
                deliveredDate,
                customerToken,
            ))
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
        // Reached only when the try block threw, because a successful call returns from inside it.
        return RequestResponse.ErrorException()
    }

    override suspend fun getExchange(
        action: String,
        orderLineId: String,
        deliveryId: String,
    ): RequestResponse<TDCGenericResponseDTO<ExchangeResultDTO>> {
        // Follows the same flow as the notification lookup but without order id or delivered date,
        // and the result comes wrapped in TDCGenericResponseDTO.
        try {
            val customerId = accountManager.customerId
            val customerToken = accountManager.customerToken
            return formatResponse(
                service.getExchange(
                    action,
                    orderLineId,
                    deliveryId,
                    customerId,
                    customerToken,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }

        return RequestResponse.ErrorException()
    }

    override suspend fun getCancel(
        action: String,
        orderLineId: String,
        deliveryId: String
    ): RequestResponse<TDCGenericResponseDTO<CancelResultDTO>> {
        try {
            val customerId = accountManager.customerId
            val customerToken = accountManager.customerToken
            return formatResponse(
                service.getCancel(
                    action,
                    orderLineId,
                    deliveryId,
                    customerId,
                    customerToken,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }

        return RequestResponse.ErrorException()
    }

    /**
     * All modifications go out in a single cancelOrder request, and an empty list is forwarded as
     * it is.
     */
    override suspend fun exchangeOrCancelOrder(
        modifications: List<OrderModificationDTO>
    ): RequestResponse<TDCResponseDTO> {
        // Uses try as an expression, so the catch branch itself yields ErrorException instead of
        // falling through to a trailing return as the other methods do.
        return try {
            val customerId = accountManager.customerId
            val customerToken = accountManager.customerToken

            formatResponse(
                service.cancelOrder(
                    modifications,
                    customerId,
                    customerToken
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getDeliveryMethod(
        action: String,
        quantity: String,
        deliveryId: String,
        skuId: String,
    ): RequestResponse<ResultDevolutionDTO> {
        try {
            val customerId = accountManager.customerId
            val customerToken = accountManager.customerToken
            return formatResponse(
                service.getDeliveryMethod(
                    quantity,
                    action,
                    deliveryId,
                    skuId,
                    customerId,
                    customerToken
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
        return RequestResponse.ErrorException()
    }
}
