package com.b2w.network.restclient

import com.b2w.network.request.CheckoutApiBodyRequestDTO
import com.b2w.network.request.CheckoutPostVirtualVoucherDTO
import com.b2w.network.request.CheckoutPropertiesOrderRequestDTO
import com.b2w.network.request.CheckoutRequestDTO
import com.b2w.network.request.CheckoutUpdateFreightBodyDTO
import com.b2w.network.response.AddressListDTO
import com.b2w.network.response.BinDTO
import com.b2w.network.response.CheckoutDTO
import com.b2w.network.response.CheckoutOrderDTO
import com.b2w.network.response.SummaryDTO
import com.b2w.network.response.coupom.CouponDTO
import com.b2w.network.response.payment.PaymentDTO
import com.b2w.network.response.savedcreditcard.SavedCreditCardsDTO
import com.b2w.network.response.setpayment.SetPaymentDTO
import com.b2w.network.response.store.StoreDTO
import com.b2w.network.response.store.StoreFreightDTO
import com.b2w.network.response.summarypreview.SummaryPreviewDTO
import com.b2w.network.response.voucher.AccountVoucherDTO
import com.b2w.network.response.voucher.VoucherDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most calls send the transaction id in the x-tid header. Several methods share a path and differ
 * only in their parameters: the two getPayment calls, the two getSummaryPreview calls, and the
 * three GETs on credit-card. The getSummaryPreview overloads also take paymentOptionId and cartId
 * in opposite orders, and both are Strings, so positional arguments can swap silently; named
 * arguments avoid that. Retrofit leaves out a null query value such as the default customerId. It
 * sends a List query such as features as one repeated "feature" parameter per element, and sends
 * nothing when the list is empty.
 */
interface BFFRestClientPF {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. Every other path here is relative and keeps that segment, so
     * removing or adding the slash changes which endpoint is hit.
     */
    @GET("/checkout/voucher")
    suspend fun getAccountVouchers(
        @Header("x-tid") transactionId: String,
        @Query("customerId") customerId: String
    ): Response<List<AccountVoucherDTO>>

    /**
     * Retrieve verified order information
     * @param checkoutId checkoutId
     */
    @GET("wallet/verify-order/{checkoutId}")
    suspend fun verifyOrder(
        @Path("checkoutId") checkoutId: String
    ): Response<String>

    /**
     * Creates a new checkout with request data
     * @param checkoutRequestDTO data that is sent to API
     */
    @POST("checkout")
    suspend fun postNewCheckout(
        @Body checkoutRequestDTO: CheckoutRequestDTO
    ): Response<CheckoutDTO>

    /**
     * Retrieve available payments
     *
     * @param transactionId
     * @param checkoutId       checkoutId
     * @param gaCustom
     * @param customerId
     */
    @GET("checkout/{checkoutId}/payment")
    suspend fun getPayment(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("couponAsPaymentOption") couponAsPaymentOption: Boolean,
        @Query("gaCustom") gaCustom: Boolean = true,
        @Query("listCardsEnabled") listCardsEnabled: Boolean = false,
        @Query("customerId") customerId: String? = null,
        @Query("feature") features: List<String>
    ): Response<PaymentDTO>

    /**
     * Retrieve available payments
     *
     * @param transactionId
     * @param checkoutId       checkoutId
     * @param gaCustom
     * @param customerId
     */
    @GET("checkout/{checkoutId}/payment")
    suspend fun getPayment(
        @Header("access-token") accessToken: String,
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("couponAsPaymentOption") couponAsPaymentOption: Boolean,
        @Header("Device-Id") deviceId: String,
        @Header("Device-Name") deviceName: String,
        @Query("secondaryPaymentOption") secondaryPaymentOption: Boolean,
        @Query("gaCustom") gaCustom: Boolean = true,
        @Query("listCardsEnabled") listCardsEnabled: Boolean = false,
        @Query("customerId") customerId: String? = null,
        @Query("feature") features: List<String>
    ): Response<PaymentDTO>

    /**
     * Retrieves a summary of the order
     *
     * @param checkoutId checkoutId
     */
    @GET("checkout/{checkoutId}/summary")
    suspend fun getSummary(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String
    ): Response<SummaryDTO>

    /**
     * Sets payment for current checkout
     *
     * @param checkoutId                 checkoutId
     * @param checkoutApiBodyRequestDTO, setup information based on selected payment
     */
    @PUT("checkout/{checkoutId}/payment")
    suspend fun setPayment(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Body checkoutApiBodyRequestDTO: CheckoutApiBodyRequestDTO
    ): Response<SetPaymentDTO>

    /**
     * Posts a checkout order with requested data
     *
     * @param transactionId                        transactionId
     * @param checkoutId                           checkoutId
     * @param checkoutPropertiesOrderRequestDTO, holds request data
     * @param closeOrderFirst
     */
    @POST("checkout/{checkoutId}/order")
    suspend fun postOrder(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Body checkoutPropertiesOrderRequestDTO: CheckoutPropertiesOrderRequestDTO,
        @Query("closeOrderFirst") closeOrderFirst: Boolean,
        @Query("orderAnalyticsEnabled") analyticsEnabled: Boolean
    ): Response<CheckoutOrderDTO>

    /**
     * Retrieve installments for a given card
     *
     * @param transactionId
     * @param checkoutId      checkoutId
     * @param cardBin         request bin
     */
    @GET("checkout/{checkoutId}/credit-card")
    suspend fun getInstalments(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("cardBin") cardBin: String
    ): Response<BinDTO>

    /**
     * Removes the coupon from the checkout
     *
     * @param checkoutId checkoutId
     */
    @DELETE("checkout/{checkoutId}/coupon")
    suspend fun removeCoupon(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("cartId") cartId: String,
        @Query("feature") features: List<String>
    ): Response<CouponDTO>

    /**
     * Applies a coupon to the checkout
     *
     * @param checkoutId checkoutId
     * @param couponId   couponId
     */
    @PUT("checkout/{checkoutId}/coupon")
    suspend fun applyCoupon(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("couponId") couponId: String,
        @Query("cartId") cartId: String,
        @Query("feature") features: List<String>
    ): Response<CouponDTO>

    /**
     * Retrieve installments for a given card from saved cards
     *
     * @param transactionId
     * @param checkoutId       checkoutId
     * @param cartId           cartId
     */
    @GET("checkout/{checkoutId}/credit-card")
    suspend fun getInstalments(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("cartId") cartId: String,
        @Query("customerId") customerId: String,
        @Query("cardId") cardId: String
    ): Response<BinDTO>

    /**
     * Sends virtual voucher message
     *
     * @param transactionId
     * @param checkoutId
     * @param cartId
     * @param checkoutPostVirtualVoucherDTO
     */
    @POST("checkout/{checkoutId}/set-virtual-voucher-message")
    suspend fun postVirtualVoucher(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("cartId") cartId: String,
        @Body checkoutPostVirtualVoucherDTO: CheckoutPostVirtualVoucherDTO
    ): Response<Any>

    /**
     * Retrieve the address list of the Customer
     *
     * @param transactionId
     * @param customerId    customerId
     * @param cartId        cartId
     */
    @GET("checkout/address")
    suspend fun getAddress(
        @Header("x-tid") transactionId: String,
        @Query("customerId") customerId: String,
        @Query("cartId") cartId: String,
        @Query("offset") offset: Int
    ): Response<AddressListDTO>

    /**
     * Updates checkout address
     * @param transactionId
     * @param checkoutId          checkoutId
     * @param checkoutRequestDTO  request information for checkout address
     */
    @POST("checkout/{checkoutId}/address")
    suspend fun updateCheckoutAddress(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Body checkoutRequestDTO: CheckoutRequestDTO
    ): Response<CheckoutDTO>

    /**
     * Retrieve saved credit cards
     * @param transactionId
     * @param checkoutId                 checkoutId
     * @param customerId                 customerId
     * @param cartId                     cartId
     * @param overrideDisableConfig      overrideDisableConfig
     */
    @GET("checkout/{checkoutId}/credit-card")
    suspend fun getSavedCreditCards(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("customerId") customerId: String,
        @Query("cartId") cartId: String,
        @Query("overrideDisableConfig") overrideDisableConfig: Boolean = true
    ): Response<SavedCreditCardsDTO>

    /**
     * The response is a bare JSON array of stores rather than a wrapper object. cep and
     * freightSelectedId are required, so an empty id is still sent as an empty parameter.
     */
    @GET("checkout/{checkoutId}/store")
    suspend fun getStore(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("cep") cep: String,
        @Query("freightSelectedId") freightSelectedId: String,
        @Query("cartId") cartId: String,
    ): Response<List<StoreDTO>>

    /**
     * This looks an order up by orderId at a path outside any checkout. It parses the same
     * CheckoutOrderDTO as postOrder, and the analytics flag goes out under the same query name.
     */
    @GET("checkout/order/{orderId}")
    suspend fun getOrder(
        @Header("x-tid") transactionId: String,
        @Path("orderId") orderId: String,
        @Query("orderAnalyticsEnabled") analyticsEnabled: Boolean
    ): Response<CheckoutOrderDTO>

    /**
     * Retrieve Summary Preview
     *
     * @param transactionId      transactionId
     * @param checkoutId         checkoutId
     * @param cartId             cartId
     * @param paymentOptionId    paymentOptionId
     * @param installmentQuantity installmentQuantity
     */
    @GET("checkout/{checkoutId}/summary/preview")
    suspend fun getSummaryPreview(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("cartId") cartId: String,
        @Query("paymentOptionId") paymentOptionId: String,
        @Query("installmentQuantity") installmentQuantity: Int
    ): Response<SummaryPreviewDTO>

    /**
     * Retrieve Summary Preview
     *
     * @param transactionId      transactionId
     * @param checkoutId         checkoutId
     * @param cartId             cartId
     * @param paymentOptionId    paymentOptionId
     */
    @GET("checkout/{checkoutId}/summary/preview")
    suspend fun getSummaryPreview(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("paymentOptionId") paymentOptionId: String?,
        @Query("cartId") cartId: String
    ): Response<SummaryPreviewDTO>

    /**
     * The voucher code goes into a path segment, and Retrofit percent-encodes it, so a code
     * holding a slash or space still stays in one segment. Retrofit rejects a code of "." or "..".
     */
    @POST("checkout/{checkoutId}/voucher/{voucherCode}")
    suspend fun applyVoucher(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Path("voucherCode") voucherCode: String
    ): Response<VoucherDTO>

    /**
     * This uses the same path as applyVoucher, and only the HTTP method tells the two apart. It
     * returns the same VoucherDTO shape.
     */
    @DELETE("checkout/{checkoutId}/voucher/{voucherCode}")
    suspend fun removeVoucher(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Path("voucherCode") voucherCode: String
    ): Response<VoucherDTO>

    /**
     * All ten parameters are non-null Strings or Booleans, so every one is always sent, and an
     * empty String goes out as an empty value. preferredFreightOptionId is sent under the name
     * freightSelectedId, the same query name getStore uses.
     */
    @GET("checkout/{checkoutId}/freight")
    suspend fun getFreight(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Query("cep") cep: String,
        @Query("modalityType") modalityType: String,
        @Query("fetchStore") fetchStore: Boolean,
        @Query("cartId") cartId: String,
        @Query("customerId") customerId: String,
        @Query("sellerStoreId") sellerStoreId: String,
        @Query("sellerId") sellerId: String,
        @Query("freightSelectedId") preferredFreightOptionId: String
    ): Response<StoreFreightDTO>

    /**
     * This posts to the bare checkout path with no sub-resource. The reply is parsed as
     * SummaryPreviewDTO, not as CheckoutDTO like postNewCheckout, so a change to either server
     * response must be matched here.
     */
    @POST("checkout/{checkoutId}")
    suspend fun postUpdateCheckoutFreight(
        @Header("x-tid") transactionId: String,
        @Path("checkoutId") checkoutId: String,
        @Body checkoutUpdateFreightBodyDTO: CheckoutUpdateFreightBodyDTO
    ): Response<SummaryPreviewDTO>
}
