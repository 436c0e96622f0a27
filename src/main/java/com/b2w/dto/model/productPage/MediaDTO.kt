/*
 * Describes one media entry by type and image, with an optional link.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored; url defaults to null when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaDTO(

    @JsonProperty("type")
    val type: String,

    @JsonProperty("image")
    val image: String,

    @JsonProperty("url")
    val url: String? = null

)
