/*
 * Maps a type and value pair from JSON, reading missing or null fields as empty strings;
 * @JsonIgnoreProperties lets extra keys be skipped.
 */
package com.b2w.network.response.cart

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CartLineSkuDTO(
    @param:JsonProperty("type") private val _type: String?,
    @param:JsonProperty("value") private val _value: String?
) {
    val type: String
        get() = _type ?: ""

    val value: String
        get() = _value ?: ""

}
