/*
 * Holds ad data parsed from JSON, mapping the "chave" key to crmKey; unknown keys are ignored.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AdsInfo(
     @JsonProperty("chave") val crmKey: String,
     @JsonProperty("url") val url: String,
     @JsonProperty("queryString") val queryString: String
)
