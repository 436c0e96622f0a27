package com.b2w.network.response.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One notification opt-in as the preferences service lists it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OptInDTO(
    @JsonProperty("description") val description: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("type") val type: String
)
