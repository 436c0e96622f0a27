/*
 * Maps three nullable Boolean prime flags, each under its own JSON key, to and from JSON.
 */
package com.b2w.dto.model.wishlist.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown input keys are ignored, and a null flag is left out of the output, so it reads back as
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PrimeDTO(
    @JsonProperty("xpPrime") val xpPrime: Boolean?,
    @JsonProperty("rpPrime") val rpPrime: Boolean?,
    @JsonProperty("primeIncluded") val primeIncluded: Boolean?
)
