/*
 * Holds one refund entry that Jackson reads from JSON, and it can be used wherever a
 * ModificationTypeDTO is expected.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RefundDTO(
    @JsonProperty("id")
    val id : String?,
    @JsonProperty("group")
    val group : String?,
    @JsonProperty("value")
    val value : Double?,
    @JsonProperty("label")
    val label : String? = null
) : ModificationTypeDTO
