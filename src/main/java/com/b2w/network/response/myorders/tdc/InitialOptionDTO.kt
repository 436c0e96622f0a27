/*
 * Holds one initial option, an id with its label.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are nullable and default to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InitialOptionDTO(
    @JsonProperty("id")
    val id: String? = null,

    @JsonProperty("label")
    val label: String? = null
)
