/*
 * Holds one ad entry bound by Jackson from JSON. Unknown keys are ignored, and every field is
 * nullable with a null default, so a missing key leaves its field null instead of failing.
 */
package com.b2w.dto.model.mars

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AdsDTO(
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("url")
    val url: String? = null,
    @JsonProperty("seller_id")
    val seller_id: String? = null,
    @JsonProperty("seller")
    val seller: String? = null,
    @JsonProperty("chave")
    val chave: String? = null,
    @JsonProperty("queryString")
    val queryString: String? = null,
    @JsonProperty("position")
    val position: Int? = null,
)
