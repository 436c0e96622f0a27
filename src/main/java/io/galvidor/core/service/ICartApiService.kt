/*
 * Declares cart operations as RxJava Observables. These cover fetching, creating and updating a
 * cart, adding, updating and removing lines, adding and removing services on a line, and applying
 * or clearing a coupon.
 */
package io.galvidor.core.service

import com.b2w.dto.model.b2wapi.cart.Cart
import com.b2w.dto.model.b2wapi.cart.CartLine
import com.b2w.dto.model.b2wapi.cart.CartRequest
import com.b2w.dto.model.b2wapi.cart.CartResponseBFF
import com.b2w.dto.model.b2wapi.productservice.ServiceOption
import com.b2w.dto.model.b2wapi.response.BaseApiResponse

import rx.Observable

interface ICartApiService {
    fun getCartRequest(): CartRequest
    fun getCart(cartId: String?): Observable<Cart>
    fun createCart(): Observable<Cart>
    fun updateCart(): Observable<Cart>
    /**
     * Single adds return the updated Cart, while the batch form below returns a CartResponseBFF.
     */
    fun addLine(addToCartInput: IAddToCartInput, cartId: String?): Observable<Cart>
    fun addLines(addToCartInput: List<IAddToCartInput>, cartId: String?, goToCart: Boolean): Observable<CartResponseBFF>
    /**
     * Unlike getCart and addLine, line updates and removals require a non-null cartId.
     */
    fun updateLine(cartLine: CartLine, cartId: String): Observable<BaseApiResponse>
    fun removeLine(cartId: String, lineId: String, origin: String): Observable<BaseApiResponse>
    fun addService(cartLine: CartLine, cartId: String?, service: ServiceOption): Observable<BaseApiResponse>
    fun removeService(cartLine: CartLine, cartId: String?, service: ServiceOption): Observable<BaseApiResponse>
    /**
     * Coupon calls take no cart id, unlike the line and service operations.
     */
    fun addCoupon(couponId: String): Observable<BaseApiResponse>
    fun removeCoupon(): Observable<BaseApiResponse>
}
