/*
 * Pairs a text with a deeplink, bound by Jackson from same-named JSON keys.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonProperty

data class ActionDTO constructor(
    @JsonProperty("text") val text: String,
    @JsonProperty("deeplink") val deeplink: String
)
