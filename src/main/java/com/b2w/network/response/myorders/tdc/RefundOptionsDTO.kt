/*
 * Pairs a label with a list of refund entries, and either one is null when its key is absent.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RefundOptionsDTO(

    @JsonProperty("label")
    val label: String? = null,

    @JsonProperty("refundValues")
    val refundValues: List<RefundDTO>? = null

)
