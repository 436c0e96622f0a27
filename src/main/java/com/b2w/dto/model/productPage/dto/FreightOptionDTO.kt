/*
 * Describes one freight choice from JSON: id, optional name, price kept as a string, an EtaDTO and
 * an optional selection flag.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FreightOptionDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String?,
    @JsonProperty("price") val price: String,
    @JsonProperty("eta") val eta: EtaDTO,
    @JsonProperty("selected") val selected: Boolean?
)
