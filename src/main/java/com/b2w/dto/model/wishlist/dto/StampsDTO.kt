/*
 * Maps three hyphenated stamp keys onto boolean properties whose names are legal in Kotlin.
 */
package com.b2w.dto.model.wishlist.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each flag is a non-nullable Boolean, unlike ProductDTO's fields, so Kotlin code never sees a
 * null stamp.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StampsDTO(
        @JsonProperty("sl-shoptimeindica") val sl_shop_indica: Boolean,
        @JsonProperty("sl-submarinoindica") val sl_suba_indica: Boolean,
        @JsonProperty("sl-americanasindica") val sl_acom_indica: Boolean
){
}
