/*
 * Maps one cart line item from JSON. Every backing field is private and nullable, and the getters
 * substitute empty strings, 0.0 for salesPrice or 0 for quantity. Callers therefore never see
 * null, except for services.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LineDTO(
    @JsonProperty("id") private val _id: String?,
    @JsonProperty("productId") private val _productId: String?,
    @JsonProperty("skuId") private val _skuId: String?,
    @JsonProperty("skuDiffs") private val _skuDiff: String?,
    @JsonProperty("salesPrice") private val _salesPrice: Double?,
    @JsonProperty("image") private val _image: String?,
    @JsonProperty("quantity") private val _quantity: Int?,
    @JsonProperty("name") private val _name: String?,
    @JsonProperty("soldBy") private val _soldBy: String?,
    @JsonProperty("shippedBy") private val _shippedBy: String?,
    @JsonProperty("services") private val _services: List<ServiceDTO>?
) {
    val id: String
        get() = _id.orEmpty()

    val productId: String
        get() = _productId.orEmpty()

    val skuId: String
        get() = _skuId.orEmpty()

    val skuDiffs: String
        get() = _skuDiff.orEmpty()

    /**
     * A missing price reads as 0.0, so this getter cannot tell an absent price from a real zero.
     */
    val salesPrice: Double
        get() = _salesPrice ?: 0.0

    val image: String
        get() = _image.orEmpty()

    val quantity: Int
        get() = _quantity ?: 0

    val name: String
        get() = _name.orEmpty()

    val soldBy: String
        get() = _soldBy.orEmpty()

    val shippedBy: String
        get() = _shippedBy.orEmpty()

    /**
     * Services pass through unchanged, so callers must handle null as well as an empty list.
     */
    val services: List<ServiceDTO>?
        get() = _services
}
