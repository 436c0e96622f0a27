/*
 * One selectable SKU variant read from JSON, carrying availability, a selection flag and a link
 * taken from the _link key; unknown fields are ignored.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SkuOptionDTO (
    @JsonProperty("value")
    val value: String,

    @JsonProperty("image")
    val image: String? = null,

    @JsonProperty("availability")
    val availability: Boolean,

    @JsonProperty("selected")
    val selected: Boolean,

    @JsonProperty("_link")
    val link: String
)
