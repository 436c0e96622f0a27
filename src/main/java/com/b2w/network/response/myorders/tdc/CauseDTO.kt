/*
 * A cause read from JSON together with its list of ReasonDTO entries.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * idCause reads id, label reads description and value reads reasons; an absent key leaves its
 * property null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CauseDTO(
    @JsonProperty("id")
    val idCause: String? = null,
    @JsonProperty("description")
    val label: String? = null,
    @JsonProperty("reasons")
    val value: List<ReasonDTO>? = null)
