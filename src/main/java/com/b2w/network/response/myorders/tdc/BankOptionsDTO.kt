/*
 * Bank option read from JSON, with every field nullable and unknown keys skipped.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The label property is read from the JSON key action, not from a key named label.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BankOptionsDTO(
    @JsonProperty("bankId") val bankId: String? = null,
    @JsonProperty("bankValue") val bankValue: String? = null,
    @JsonProperty("action") val label: String? = null)
