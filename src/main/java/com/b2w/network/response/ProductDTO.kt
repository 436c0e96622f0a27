/*
 * Holds one product line read from a JSON response. Getters turn absent values into empty strings,
 * a quantity of 0 and a price of 0.0.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDTO (
    @JsonProperty("id") val _id: String?,
    @JsonProperty("name") val _name: String?,
    @JsonProperty("image") val _image: String?,
    @JsonProperty("quantity") val _quantity: Int?,
    @JsonProperty("price") val _price: Double?,
    @JsonProperty("sku") var _skuId: String?
) {
    val name: String get() = _name ?: ""
    val id: String get() = _id ?: ""
    val image: String get() = _image ?: ""
    val quantity: Int get() = _quantity ?: 0
    val price: Double get() = _price ?: 0.0
    /**
     * Because _skuId is a var, this getter reflects any later reassignment. A null value still
     * reads as an empty string.
     */
    val skuId: String get() = _skuId ?: ""
}
