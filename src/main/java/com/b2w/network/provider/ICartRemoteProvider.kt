/*
 * Declares the remote cart operations, each a suspend call whose RequestResponse carries a
 * CartDTO. Most operations take a redesignServiceCart flag beside their identifiers, while the
 * service add and remove calls and the by-store lookup take identifiers only.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.request.cartnative.LineCartBody
import com.b2w.network.request.cartnative.ServiceCartBody
import com.b2w.network.response.cart.CartDTO

interface ICartRemoteProvider {
    suspend fun addService(lineId: String, serviceCartBody: ServiceCartBody, ): RequestResponse<CartDTO>
    suspend fun applyCoupon(couponId: String, redesignServiceCart: Boolean, ): RequestResponse<CartDTO>
    suspend fun getCart(redesignServiceCart: Boolean, ): RequestResponse<CartDTO>
    /**
     * Loads the cart scoped to one seller and store, without the redesign flag that the general
     * getCart takes.
     */
    suspend fun getCartByStore(sellerId: String, storeId: String, ): RequestResponse<CartDTO>
    suspend fun removeCoupon(redesignServiceCart: Boolean, ): RequestResponse<CartDTO>
    suspend fun removeLine(lineId: String, redesignServiceCart: Boolean, ): RequestResponse<CartDTO>
    suspend fun removeService(lineId: String, serviceId: String, ): RequestResponse<CartDTO>
    suspend fun resolveConflict(conflictLinkResolve: String, redesignServiceCart: Boolean, ): RequestResponse<CartDTO>
    suspend fun updateCart(redesignServiceCart: Boolean, ): RequestResponse<CartDTO>
    suspend fun updateLine(lineId: String, lineCartBody: LineCartBody, redesignServiceCart: Boolean, ): RequestResponse<CartDTO>
    }
