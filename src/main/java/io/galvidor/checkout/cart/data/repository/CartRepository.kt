/*
 * Suspending contract for reading and changing the shopping cart. Each call returns Result<Cart>
 * with the resulting cart. This covers fetching, editing lines or services, settling a store
 * conflict, and applying or removing a coupon. Lines are addressed by lineId and services by
 * lineId plus serviceId.
 */
package io.galvidor.checkout.cart.data.repository

import com.b2w.network.request.cartnative.LineCartBody
import com.b2w.network.request.cartnative.ServiceCartBody
import com.b2w.utils.Result

import io.galvidor.checkout.cart.domain.model.Cart

interface CartRepository {

    suspend fun getCart(): Result<Cart>

    suspend fun updateCart(): Result<Cart>

    suspend fun addService(
        lineId: String,
        serviceCartBody: ServiceCartBody
    ): Result<Cart>

    suspend fun updateLine(
        lineId: String,
        lineCartBody: LineCartBody
    ): Result<Cart>

    suspend fun removeLine(
        lineId: String
    ): Result<Cart>

    suspend fun removeService(
        lineId: String,
        serviceId: String
    ): Result<Cart>

    suspend fun resolveConflict(storeIdChose: String): Result<Cart>

    suspend fun removeCoupon(): Result<Cart>

    suspend fun applyCoupon(couponId: String): Result<Cart>
}
