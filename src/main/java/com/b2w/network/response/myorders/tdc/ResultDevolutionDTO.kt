/*
 * Holds the texts and carrier choices read from JSON: button, hint and error labels plus an id.
 * Every field defaults to null, so any key may be missing.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResultDevolutionDTO(

    @JsonProperty("buttonLabel")
    val buttonLabel: String? = null,

    @JsonProperty("carrierOptions")
    val carrierOptions: List<CarrierOptionDTO?>? = null,

    @JsonProperty("hintCarrier")
    val hintCarrier: String? = null,

    @JsonProperty("id")
    val id: String? = null,

    @JsonProperty("label")
    val label: String? = null,

    @JsonProperty("messageErrorLabel")
    val messageErrorLabel: String? = null,

    @JsonProperty("messageErrorTitle")
    val messageErrorTitle: String? = null
)
