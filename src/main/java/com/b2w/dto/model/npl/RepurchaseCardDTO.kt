/*
 * Describes a repurchase card bound from JSON by Jackson: a title, a subtitle, a list of image
 * strings and a deeplink, with extra input keys ignored.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RepurchaseCardDTO(
        @JsonProperty("title") val title: String,
        @JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("images") val images: List<String>,
        @JsonProperty("deeplink") val deeplink: String
)
