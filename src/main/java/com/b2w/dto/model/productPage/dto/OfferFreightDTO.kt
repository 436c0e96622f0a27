/*
 * Describes one delivery option for an offer: its id, name, price as text and arrival estimate.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored; all four fields are non-null and have no defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OfferFreightDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("price")
    val price: String,
    @JsonProperty("eta")
    val eta: EtaDTO
)
