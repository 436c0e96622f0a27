/*
 * Holds a price headline's title and type text, each mapped from the same-named JSON key.
 */
package com.b2w.dto.model.b2wapi.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are non-nullable with no defaults, so every construction must supply them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PriceHeadline(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("type")
    val type: String
)
