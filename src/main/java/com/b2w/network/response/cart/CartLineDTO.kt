/*
 * Holds one cart line as Jackson reads it from a cart response, keeping each JSON field as a
 * nullable private constructor parameter. Public getters turn absent or null values into defaults
 * on every read: empty strings, zero counts and empty lists, so callers need no null checks for
 * those. Price, freight and progressive discount text stay nullable, so callers must tell a
 * missing block from an empty one. Nested price, freight, service, alert and SKU data come from
 * their own DTO types.
 */
package com.b2w.network.response.cart

import com.b2w.dto.model.npl.NPLCartLineSkuDTO
import com.b2w.network.response.AlertDTO
import com.b2w.network.response.FreightCartDTO
import com.b2w.network.response.ServiceDTO
import com.fasterxml.jackson.annotation.JsonProperty

data class CartLineDTO(
    @param:JsonProperty("id") private val _id: String?,
    @param:JsonProperty("name") private val _name: String?,
    @param:JsonProperty("productType") private val _productType: String?,
    @param:JsonProperty("quantity") private val _quantity: Int?,
    @param:JsonProperty("maxQuantity") private val _maxQuantity: Int?,
    @param:JsonProperty("image") private val _image: String?,
    @param:JsonProperty("skuDiffs") private val _skuDiffs: String?,
    @param:JsonProperty("productId") private val _productId: String?,
    @param:JsonProperty("deeplink") private val _deepLink: String?,
    @param:JsonProperty("soldBy") private val _soldBy: String?,
    @param:JsonProperty("price") private val _price: PriceDTO?,
    @param:JsonProperty("freight") private val _freight: FreightCartDTO?,
    @param:JsonProperty("services") private val _services: List<ServiceDTO>?,
    @param:JsonProperty("alerts") private val _alerts: List<AlertDTO>?,
    @param:JsonProperty("skuId") private val _skuId: String?,
    @param:JsonProperty("skus") private val _skuList: List<NPLCartLineSkuDTO>?,
    @param:JsonProperty("unitSalesPrice") private val _unitSalesPrice: String?,
    @param:JsonProperty("_link") private val _link: String?,
    @param:JsonProperty("progressiveDiscountText") private val _progressiveDiscountText: String?,
    @param:JsonProperty("sellerId") private val _sellerId: String?
) {
    val id: String
        get() = _id ?: ""

    val name: String
        get() = _name ?: ""

    val productType: String
        get() = _productType ?: ""

    /**
     * A missing or null quantity reads as 0, so a line sent without this key looks like an empty
     * line instead of carrying null.
     */
    val quantity: Int
        get() = _quantity ?: 0

    val maxQuantity: Int
        get() = _maxQuantity ?: 0

    val image: String
        get() = _image ?: ""

    val soldBy: String
        get() = _soldBy ?: ""

    val deepLink: String
        get() = _deepLink ?: ""

    val skuDiffs: String
        get() = _skuDiffs ?: ""

    val productId: String
        get() = _productId ?: ""

    /**
     * Left nullable with no default; callers must handle a line sent without a price block.
     */
    val price: PriceDTO?
        get() = _price

    val freight: FreightCartDTO?
        get() = _freight

    val services: List<ServiceDTO>
        get() = _services ?: emptyList()

    val alerts: List<AlertDTO>
        get() = _alerts ?: emptyList()

    val skuId: String
        get() = _skuId ?: ""

    val skuList: List<NPLCartLineSkuDTO>
        get() = _skuList ?: emptyList()

    val unitSalesPrice: String
        get() = _unitSalesPrice ?: ""

    val link: String
        get() = _link ?: ""

    val progressiveDiscountText: String?
        get() = _progressiveDiscountText

    /**
     * Exposes the JSON key sellerId under a different name; null or missing reads as an empty
     * string.
     */
    val storeId: String
        get() = _sellerId ?: ""

}
