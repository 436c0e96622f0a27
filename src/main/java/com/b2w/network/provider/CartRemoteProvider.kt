/*
 * Carries out cart operations against the remote cart service and wraps each result in a
 * RequestResponse. Each suspend method reads the current cart id from the cart manager and the
 * address CEP from the constants at call time, calls the matching CartRestClient endpoint and
 * converts the reply with formatResponse. Any exception thrown inside a call is logged to
 * Crashlytics and returned as RequestResponse.ErrorException, so callers get a value instead of a
 * throw. The newCartOnError and progressive-discount flags are computed again from config and the
 * A/B test on every request, and no other state is kept between calls.
 */
package com.b2w.network.provider

import com.b2w.dto.model.b2wapi.cart.CartCustomer
import com.b2w.dto.model.b2wapi.cart.CartRequest
import com.b2w.dto.model.b2wapi.cart.PartnerInfo
import com.b2w.network.RequestResponse
import com.b2w.network.request.cartnative.LineCartBody
import com.b2w.network.request.cartnative.ServiceCartBody
import com.b2w.network.response.cart.CartDTO
import com.b2w.network.restclient.CartRestClient
import com.b2w.network.utils.formatResponse
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.abtest.ABTestHelper
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

class CartRemoteProvider(
    private val cartRestClient: CartRestClient,
    private val ssoManager: AccountSessionManager,
    private val cartManager: ICartManager,
    private val configProvider: IConfigProvider,
    private val constants: CoreConstants,
) : ICartRemoteProvider {

    /**
     * A getter, so each access reads the manager again; a null id is turned into an empty string
     * rather than passed on as null.
     */
    private val cartId: String get() = cartManager.cartId.orEmpty()
    private val cep: String get() = constants.currentAddressCep
    /**
     * Read from the CART_NATIVE feature's extra values on each access, with true passed as the
     * default; only getCart and updateCart send it.
     */
    private val newCartOnError: Boolean
        get() = configProvider.getFeatureByKey(constants.CART_NATIVE).getBooleanExtraValue("newCartOnError", true)
    /**
     * A new ABTestHelper is built on every read, so a change to the experiment or to the
     * CART_NATIVE feature's extra key takes effect on the next request without recreating this
     * provider.
     */
    private val shouldShowProgressiveDiscount: Boolean
        get() = ABTestHelper.Builder(
            "cartProgressiveDiscountAbTestEnabled",
            "EXP_APP_ANDROID_DESCPROGRESSIVO",
        ).setFeatureName(constants.CART_NATIVE)
            .setExtraKey("showProgressiveDiscount")
            .build().useNewVersion()

    /**
     * Every method below follows this same pattern: call the endpoint, format the response, and on
     * any exception log it and return ErrorException.
     */
    override suspend fun getCart(redesignServiceCart: Boolean): RequestResponse<CartDTO> =
        try {
            val response = cartRestClient.getCart(cartId, cep, newCartOnError, shouldShowProgressiveDiscount, redesignServiceCart)
            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }

    override suspend fun updateCart(redesignServiceCart: Boolean): RequestResponse<CartDTO> =
        try {
            // Built inside the try, so an exception while reading session or cart-manager fields
            // is logged and returned as ErrorException like a network failure.
            val body = buildCartRequest()
            val response = cartRestClient.updateCart(
                cartId, cep, body, newCartOnError, shouldShowProgressiveDiscount, redesignServiceCart
            )
            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }

    override suspend fun removeLine(lineId: String, redesignServiceCart: Boolean): RequestResponse<CartDTO> =
        try {
            val response = cartRestClient.removeLine(cartId, lineId, cep, shouldShowProgressiveDiscount, redesignServiceCart)
            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }

    override suspend fun updateLine(lineId: String, lineCartBody: LineCartBody, redesignServiceCart: Boolean): RequestResponse<CartDTO> =
        try {
            val response = cartRestClient.updateLine(cartId, lineId, lineCartBody, cep, shouldShowProgressiveDiscount, redesignServiceCart)
            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }

    /**
     * Uses the link supplied by the caller instead of cartId, so this call does not depend on the
     * cart manager holding an id.
     */
    override suspend fun resolveConflict(
        conflictLinkResolve: String,
        redesignServiceCart: Boolean,
    ): RequestResponse<CartDTO> =
        try {
            val response = cartRestClient.resolveConflict(
                conflictLinkResolve, cep, shouldShowProgressiveDiscount, redesignServiceCart
            )
            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }

    override suspend fun applyCoupon(couponId: String, redesignServiceCart: Boolean): RequestResponse<CartDTO> =
        try {
            val response = cartRestClient.applyCoupon(cartId, couponId, cep, shouldShowProgressiveDiscount, redesignServiceCart)
            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }

    override suspend fun removeCoupon(redesignServiceCart: Boolean): RequestResponse<CartDTO> =
        try {
            val response = cartRestClient.removeCoupon(cartId, cep, shouldShowProgressiveDiscount, redesignServiceCart)
            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }

    /**
     * Unlike the line and coupon calls, the service calls take no redesignServiceCart flag and
     * pass none to the client.
     */
    override suspend fun addService(
        lineId: String,
        serviceCartBody: ServiceCartBody,
    ): RequestResponse<CartDTO> =
        try {
            val response = cartRestClient.addService(cartId, lineId, serviceCartBody, cep, shouldShowProgressiveDiscount)
            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }

    override suspend fun removeService(
        lineId: String,
        serviceId: String,
    ): RequestResponse<CartDTO> =
        try {
            val response = cartRestClient.removeService(cartId, lineId, serviceId, cep, shouldShowProgressiveDiscount)
            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }

    override suspend fun getCartByStore(
        sellerId: String,
        storeId: String,
    ): RequestResponse<CartDTO> {
        return try {
            // Copied once because the getter reads the manager on each access; the check and the
            // request then see the same id.
            val currentCartId = cartId
            // A blank id, including the empty string that a null id becomes, returns
            // ErrorException before any request is made and without logging.
            if (currentCartId.isBlank()) return RequestResponse.ErrorException()

            // This endpoint is sent neither the CEP nor newCartOnError.
            val response = cartRestClient.getCartByStore(currentCartId, sellerId, storeId, shouldShowProgressiveDiscount)

            response.formatResponse()
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }
    }

    /**
     * Builds the updateCart body from session credentials and the attribution values held by the
     * cart manager; every field is read when the request is built.
     */
    private fun buildCartRequest(): CartRequest {
        val customer = CartCustomer(
            ssoManager.customerId,
            ssoManager.customerToken,
            false,
        )

        // The four campaign fields are passed in the order campaign, source, medium, content,
        // which must match PartnerInfo's constructor.
        val partnerInfo = PartnerInfo(
            cartManager.utmCampaign,
            cartManager.utmSource,
            cartManager.utmMedium,
            cartManager.utmContent,
        )

        // The cart id is sent in the URL, not in the body
        return CartRequest(
            null,
            cartManager.opn,
            cartManager.epar,
            cartManager.franq,
            customer,
            partnerInfo,
        )
    }
}
