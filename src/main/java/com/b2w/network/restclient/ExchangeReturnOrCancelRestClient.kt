/*
 * Declares the calls behind exchanging, returning or cancelling ordered items. They pick a carrier
 * for a return, load exchange or cancellation data, fetch the notification for an action, and post
 * order modifications. Every call identifies the customer with a customerId query and sends the
 * customer token in a token header rather than in the URL.
 */
package com.b2w.network.restclient

import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.network.response.myorders.tdc.ExchangeNotificationReturnOrCancelDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.OrderModificationDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO
import com.b2w.network.response.myorders.tdc.TDCGenericResponseDTO
import com.b2w.network.response.myorders.tdc.TDCResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ExchangeReturnOrCancelRestClient {

    /**
     * Every argument is a String, quantity included, so the caller must format numeric values
     * before the request is built.
     */
    @GET("tdc/carrier-planning")
    suspend fun getDeliveryMethod(
            @Query("quantity") quantity: String,
            @Query("option") option: String,
            @Query("deliveryId") deliveryId: String,
            @Query("skuId") skuId: String,
            @Query("customerId") customerId: String,
            @Header("token") customerToken: String
    ): Response<ResultDevolutionDTO>

    /**
     * Sends exactly the same request as getCancel. Only the type the body is parsed into differs:
     * ExchangeResultDTO here, CancelResultDTO there.
     */
    @GET("tdc/exchange")
    suspend fun getExchange(
            @Query("actionId") actionId: String,
            @Query("orderlineId") orderLineId: String,
            @Query("deliveryId") deliveryId: String,
            @Query("customerId") customerId: String,
            @Header("token") customerToken: String
    ): Response<TDCGenericResponseDTO<ExchangeResultDTO>>

    /**
     * Shares the endpoint and parameters of getExchange and is chosen when the body is expected in
     * the cancellation shape.
     */
    @GET("tdc/exchange")
    suspend fun getCancel(
            @Query("actionId") actionId: String,
            @Query("orderlineId") orderLineId: String,
            @Query("deliveryId") deliveryId: String,
            @Query("customerId") customerId: String,
            @Header("token") customerToken: String
    ): Response<TDCGenericResponseDTO<CancelResultDTO>>

    /**
     * deliveredDate is marked encoded, so Retrofit does not percent-encode it and the caller must
     * pass an already encoded value.
     */
    @GET("tdc/notification")
    suspend fun getExchangeNotification(
            @Query("actionId") actionId: String,
            @Query("orderlineId") orderLineId: String,
            @Query("deliveryId") deliveryId: String,
            @Query("customerId") customerId: String,
            @Query("orderId") orderId: String,
            @Query(value = "deliveredDate", encoded = true) deliveredDate: String,
            @Header("token") customerToken: String
    ): Response<ExchangeNotificationReturnOrCancelDTO>

    /**
     * Sends the whole list of OrderModificationDTO in one request body, so several modifications
     * travel in a single call.
     */
    @POST("tdc/instance")
    suspend fun cancelOrder(
            @Body body: List<OrderModificationDTO>,
            @Query("customerId") customerId: String,
            @Header("token") customerToken: String
    ): Response<TDCResponseDTO>
}
