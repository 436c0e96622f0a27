/*
 * One carrier choice read from JSON: id, label and value strings plus a full CarrierDTO nested
 * under the key obj.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CarrierOptionDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("label") val label: String,
    @JsonProperty("obj") val obj: CarrierDTO,
    @JsonProperty("value") val value: String
)
