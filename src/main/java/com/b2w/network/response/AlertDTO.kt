/*
 * Carries one alert parsed from JSON; message is declared non-null, while level and code may be
 * absent and stay null.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertDTO(
        @JsonProperty("message")
        val message: String,

        @JsonProperty("level")
        val level: String?,

        @JsonProperty("code")
        val code: String?
)
