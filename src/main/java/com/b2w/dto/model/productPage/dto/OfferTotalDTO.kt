/*
 * Carries an offer's total including freight, bound from the offerWithFreight JSON key and null
 * when absent.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OfferTotalDTO(
    @JsonProperty("offerWithFreight") val offerWithFreight: String?,
)
