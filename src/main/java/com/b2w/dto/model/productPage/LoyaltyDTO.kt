/*
 * Holds a loyalty medal with its title and description, read from JSON.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoyaltyDTO(

    @JsonProperty("medal")
    val medal: String,

    @JsonProperty("title")
    val title: String,

    @JsonProperty("description")
    val description: String

)
