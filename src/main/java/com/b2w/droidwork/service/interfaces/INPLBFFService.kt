/*
 * Declares RxJava lookups for product detail, SKU variation and store carts, where product detail
 * can be requested either by identifiers or by a link.
 */
package com.b2w.droidwork.service.interfaces

import com.b2w.dto.model.npl.CartDTO
import com.b2w.dto.model.npl.ProductDetailDTO
import com.b2w.dto.model.npl.SkuVariationDTO

import rx.Observable

interface INPLBFFService {

    /**
     * sellerId and offerId are nullable, so callers may ask for a product without naming a seller
     * or offer.
     */
    fun getProductDetail(
        productId: String,
        sellerId: String?,
        offerId: String?
    ): Observable<ProductDetailDTO>

    fun getProductDetail(link: String): Observable<ProductDetailDTO>

    fun getSkuVariation(link: String): Observable<SkuVariationDTO>

    fun getStoreCart(cartId: String, storeId: String, sellerId: String): Observable<CartDTO>

    fun getStoreCartByProductId(
        cartId: String,
        productId: String,
        storeId: String,
        sellerId: String
    ): Observable<CartDTO>
}
