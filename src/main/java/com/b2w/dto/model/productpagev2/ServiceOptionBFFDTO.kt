package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One option of a product service; price stays the text the BFF sends.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceOptionBFFDTO(
    @JsonProperty("id")
    val id: String,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("price")
    val price: String
)
