/*
 * Describes one serializable add-to-cart request carrying product, offer, seller, price, quantity,
 * services and UI flags. toCartLine turns it into a CartLine.
 */
package io.galvidor.core.service

import com.b2w.dto.model.b2wapi.cart.CartLine
import com.b2w.dto.model.b2wapi.cart.CartServiceOptionBFF

import java.io.Serializable

interface IAddToCartInput : Serializable {

    var cartLineProps: Map<*, *>?
    var condition: String?
    var offerId: String?
    var openCartScreenAfterAdd: Boolean?
    var origin: String?
    var partnerId: String?
    var preferredFreightOptionId: String?
    var productId: String?
    var quantity: Int
    var salesPrice: Double?
    var sellerStoreId: String?
    var services: MutableList<CartServiceOptionBFF>?
    var showContinueShoppingModal: Boolean
    var skuId: String?

    fun isOfferIdOnlyCartInput(): Boolean
    /**
     * The skip flag is written as a nullable Boolean but read as a plain one, so each
     * implementation decides what a null setting means.
     */
    fun shouldSkipServiceSelling(): Boolean
    fun setSkipServiceSelling(skipServiceSelling: Boolean?)
    fun toCartLine(): CartLine
}
