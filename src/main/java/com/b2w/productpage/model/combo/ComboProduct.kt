/*
 * One product within a combo recommendation: its display data, optional rating and best price, and
 * its seller, SKU and offer identifiers, Serializable for Java serialization.
 */
package com.b2w.productpage.model.combo

import com.b2w.productpage.model.product.BestPrice
import java.io.Serializable

data class ComboProduct(
    var prodId: String,
    var name: String,
    /** Url image */
    var image: String,
    var rating: ProductCardRating?,
    var bestPrice: BestPrice?,
    var bestPriceValue: Double?,
    var sku: String?,
    var sellerId: String?,
    var buyboxToken: String?,
    var deeplink: String,
    var offerId: String?
) : Serializable
