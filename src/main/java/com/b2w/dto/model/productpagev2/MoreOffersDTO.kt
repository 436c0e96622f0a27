/*
 * Carries a page of additional offers for a product, along with an address and the pagination data
 * read from "_result".
 */
package com.b2w.dto.model.productpagev2

import com.b2w.dto.model.PaginationResult
import com.b2w.dto.model.b2wapi.address.Address
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored. Offers and address may be null, but result is non-null with no
 * default, so a body without "_result" fails to deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MoreOffersDTO(
    @JsonProperty("offers") val offers : List<ProductOfferDTO>?,
    @JsonProperty("address") val address : Address?,
    @JsonProperty("_result") val result : PaginationResult
)
