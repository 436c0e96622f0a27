/*
 * Holds a label, value and id read from JSON.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Implements ModificationTypeDTO, so it fits wherever that type is expected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExchangeValueDTO(
    @JsonProperty("label")
    val label: String? = null,

    @JsonProperty("value")
    val value: String? = null,

    @JsonProperty("id")
    val id: String? = null,
): ModificationTypeDTO
