/*
 * Maps three boolean flags from JSON whose keys are hyphenated and so cannot be Kotlin property
 * names.
 */
package com.b2w.dto.model.b2wapi.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not listed here are skipped rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Stamps (
        @JsonProperty("sl-shoptimeindica")
        val sl_shop_indica: Boolean,
        @JsonProperty("sl-submarinoindica")
        val sl_suba_indica: Boolean,
        @JsonProperty("sl-americanasindica")
        val sl_acom_indica: Boolean
){

}
