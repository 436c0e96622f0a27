/*
 * Stamp flags from JSON; slGalvidorIndica maps a hyphenated key, defaulting to false but still
 * nullable.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Stamps(
    @JsonProperty("sl-americanasindica")
    val slGalvidorIndica: Boolean? = false
)
