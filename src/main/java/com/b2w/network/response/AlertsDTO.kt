/*
 * Holds one alert's level, message and code from JSON, and each getter returns an empty string for
 * a missing or null value, unlike AlertDTO, which keeps nulls.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertsDTO(
        @JsonProperty("level")
        private val _level: String?,
        @JsonProperty("message")
        private val _message: String?,
        @JsonProperty("code")
        private val _code: String?) {

    val level: String
        get() = _level ?: ""

    val message: String
        get() = _message ?: ""

    val code: String
        get() = _code ?: ""
}
