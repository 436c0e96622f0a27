/*
 * Declares the suspend operations for exchange, return and cancel flows on an order line or
 * delivery, each returning a Result that wraps a response DTO. Four operations query data
 * (exchange notification, exchange, cancel, delivery method), while one submits a list of order
 * modifications.
 */
package com.b2w.myorders.repositories.exchangeReturnCancel

import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.OrderModificationDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO
import com.b2w.network.response.myorders.tdc.TDCResponseDTO
import com.b2w.utils.Result

interface ExchangeReturnOrCancelRepository {

    suspend fun getExchangeNotification(
        deliveredDate: String,
        orderId: String,
        action: String,
        orderLineId: String,
        deliveryId: String
    ): Result<ExchangeResultDTO>

    suspend fun getExchange(
        action: String,
        orderLineId: String,
        deliveryId: String
    ): Result<ExchangeResultDTO>

    suspend fun getCancel(
        action: String,
        orderLineId: String,
        deliveryId: String
    ): Result<CancelResultDTO>

    /**
     * The modifications list is passed through unchanged, and a TDCResponseDTO comes back on
     * success.
     */
    suspend fun exchangeOrCancelOrder(
        modifications: List<OrderModificationDTO>
    ): Result<TDCResponseDTO>

    suspend fun getDeliveryMethod(
        action: String,
        quantity: String,
        deliveryId: String,
        skuId: String
    ): Result<ResultDevolutionDTO>
}
