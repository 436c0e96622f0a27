/*
 * Carries a dialog's icon, title, message and three button labels as Jackson reads them from JSON;
 * unknown keys are skipped, and every field stays nullable, so callers must handle absent values.
 */
package com.b2w.network.response.red

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DialogDTO (
        @JsonProperty("icon")
        val icon: String?,
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("message")
        val message: String?,
        @JsonProperty("positiveButton")
        val positiveButton: String?,
        @JsonProperty("negativeButton")
        val negativeButton: String?,
        @JsonProperty("neutralButton")
        val neutralButton: String?
)
