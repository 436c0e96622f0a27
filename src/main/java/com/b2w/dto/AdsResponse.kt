/*
 * Jackson-bound wrapper for the ad products list read from a JSON "products" field; other fields
 * are ignored.
 */
package com.b2w.dto

import com.b2w.dto.model.ads.AdsProductDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AdsResponse(
    @JsonProperty("products")
    val products: List<AdsProductDTO>
)
