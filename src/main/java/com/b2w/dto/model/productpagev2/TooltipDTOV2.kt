/*
 * Holds a tooltip's message, info text and deeplink, all non-null, and ignores unknown JSON keys.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Suppress("ANNOTATION")
data class TooltipDTOV2(
    @JsonProperty("message")
    val message: String,
    @JsonProperty("info")
    val info: String,
    @JsonProperty("deeplink")
    val deeplink: String
)
