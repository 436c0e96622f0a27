/*
 * Wraps a remote cart provider and turns each of its responses into a Result<Cart>. Every method
 * runs one provider call and maps the response. A Success whose body maps to a domain Cart gives
 * Success. A null body, an Error or an ErrorException gives Error. The methods getCart,
 * updateCart, removeLine, updateLine and resolveConflict also store a legacy copy of the cart in
 * cartManager.cart. The coupon and service methods return the mapped cart without storing it, so
 * cartManager keeps its earlier cart until one of the storing methods runs again.
 */
package io.galvidor.checkout.cart.data.repository

import com.b2w.network.RequestResponse
import com.b2w.network.provider.ICartRemoteProvider
import com.b2w.network.request.cartnative.LineCartBody
import com.b2w.network.request.cartnative.ServiceCartBody
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import io.galvidor.checkout.cart.domain.mapper.asDomainModel
import io.galvidor.checkout.cart.domain.mapper.asLegacyCart
import io.galvidor.checkout.cart.domain.model.Cart
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.ICartManager

class CartRepositoryImpl(
    private val cartRemoteProvider: ICartRemoteProvider,
    private val cartManager: ICartManager,
    private val sharedConfigHelper: ISharedConfigHelper
) : CartRepository {

    /**
     * Read once, when the repository is built, so a later config change is not seen by this
     * instance. It is passed to every provider call except addService and removeService.
     */
    private var servicesRefitEnabled = sharedConfigHelper.shouldShowProductServicesV2(true)

    override suspend fun getCart(): Result<Cart> =
        when (val response = cartRemoteProvider.getCart(servicesRefitEnabled)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                // A null body, or a null result from mapping, falls through to Error() and leaves
                // cartManager.cart unchanged. Otherwise the legacy copy is built with the current
                // cartManager.cartId and stored before Success is returned, so callers that read
                // cartManager see the same cart.
                response.value?.asDomainModel()?.let { cart ->
                    cartManager.cart = cart.asLegacyCart(cartManager.cartId)
                    Success(cart)
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }

    override suspend fun updateCart(): Result<Cart> =
        when (val response = cartRemoteProvider.updateCart(servicesRefitEnabled)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                // Same mapping and cartManager update as getCart.
                response.value?.asDomainModel()?.let { cart ->
                    cartManager.cart = cart.asLegacyCart(cartManager.cartId)
                    Success(cart)
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }

    override suspend fun removeLine(lineId: String): Result<Cart> =
        when (val response = cartRemoteProvider.removeLine(lineId, servicesRefitEnabled)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                // Same mapping and cartManager update as getCart, so the stored legacy cart no
                // longer holds the removed line.
                response.value?.asDomainModel()?.let { cart ->
                    cartManager.cart = cart.asLegacyCart(cartManager.cartId)
                    Success(cart)
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }

    override suspend fun updateLine(lineId: String, lineCartBody: LineCartBody): Result<Cart> =
        when (val response =
            cartRemoteProvider.updateLine(lineId, lineCartBody, servicesRefitEnabled)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                // Same mapping and cartManager update as getCart.
                response.value?.asDomainModel()?.let { cart ->
                    cartManager.cart = cart.asLegacyCart(cartManager.cartId)
                    Success(cart)
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }

    /**
     * The branches are listed in a different order than in the other methods, but the when covers
     * the same three cases, so the result is the same.
     */
    override suspend fun resolveConflict(storeIdChose: String): Result<Cart> =
        when (val response =
            cartRemoteProvider.resolveConflict(storeIdChose, servicesRefitEnabled)) {
            is RequestResponse.Success -> {
                response.value?.asDomainModel()?.let { cart ->
                    cartManager.cart = cart.asLegacyCart(cartManager.cartId)
                    Success(cart)
                } ?: Error()
            }
            is RequestResponse.Error -> Error()
            is RequestResponse.ErrorException -> Error()
        }

    override suspend fun applyCoupon(couponId: String): Result<Cart> =
        when (val response = cartRemoteProvider.applyCoupon(couponId, servicesRefitEnabled)) {
            is RequestResponse.Error -> {
                // Only this method passes the server's errorCode along with the message, so
                // callers can tell coupon failures apart.
                Error(message = response.errorBody.message, errorCode = response.errorBody.errorCode)
            }
            is RequestResponse.Success -> {
                // The mapped cart is returned but not written to cartManager.cart.
                response.value?.asDomainModel()?.let { Success(it) } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }

    override suspend fun removeCoupon(): Result<Cart> =
        when (val response = cartRemoteProvider.removeCoupon(servicesRefitEnabled)) {
            is RequestResponse.Error -> {
                // Only the server message is kept and any error code is dropped.
                Error(message = response.errorBody.message)
            }
            is RequestResponse.Success -> {
                response.value?.asDomainModel()?.let { Success(it) } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }

    /**
     * Unlike the line and coupon calls, servicesRefitEnabled is not passed to the provider here.
     */
    override suspend fun addService(lineId: String,serviceCartBody: ServiceCartBody): Result<Cart> =
        when (val response = cartRemoteProvider.addService(lineId, serviceCartBody)) {
            is RequestResponse.Error -> {
                Error(message = response.errorBody.message)
            }
            is RequestResponse.Success -> {
                // As with the coupon methods, the result is not stored in cartManager.
                response.value?.asDomainModel()?.let { Success(it) } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }

    override suspend fun removeService(
        lineId: String,
        serviceId: String
    ): Result<Cart> =
        when (val response = cartRemoteProvider.removeService(lineId, serviceId)) {
            is RequestResponse.Error -> {
                // The message is passed as the first argument of Error without a name, while the
                // other methods name it.
                Error(response.errorBody.message)
            }
            is RequestResponse.Success -> {
                // The result is returned without updating cartManager.cart.
                response.value?.asDomainModel()?.let { Success(it) } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
}
