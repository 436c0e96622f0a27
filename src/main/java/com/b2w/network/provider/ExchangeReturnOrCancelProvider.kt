/*
 * Declares suspend calls for exchange, return and cancel flows on orders, each yielding a
 * RequestResponse around a DTO.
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

interface ExchangeReturnOrCancelProvider {
    /**
     * Sends the whole list of modifications in one call and gets one response back for all of
     * them.
     */
    suspend fun exchangeOrCancelOrder(modifications: List<OrderModificationDTO>): RequestResponse<TDCResponseDTO>
    /**
     * Looks up delivery methods for an action on a quantity of one SKU in a delivery; quantity
     * travels as a string.
     */
    suspend fun getDeliveryMethod(
        action: String,
        quantity: String,
        deliveryId: String,
        skuId: String
    ): RequestResponse<ResultDevolutionDTO>

    /**
     * Shares its parameters with getCancel, but the generic response wraps a different result
     * type.
     */
    suspend fun getExchange(
        action: String,
        orderLineId: String,
        deliveryId: String
    ): RequestResponse<TDCGenericResponseDTO<ExchangeResultDTO>>

    suspend fun getCancel(
        action: String,
        orderLineId: String,
        deliveryId: String
    ): RequestResponse<TDCGenericResponseDTO<CancelResultDTO>>

    /**
     * Unlike the other lookups, this one also needs the order id and the delivered date.
     */
    suspend fun getExchangeNotification(
        deliveredDate: String,
        orderId: String,
        action: String,
        orderLineId: String,
        deliveryId: String
    ): RequestResponse<ExchangeNotificationReturnOrCancelDTO>
}
