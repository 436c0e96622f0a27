/*
 * Carries a product's three prime flags. ProductCell.primeIncluded reads only primeIncluded, and
 * extra JSON keys are ignored.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductPrime(
    @JsonProperty("xpPrime") val xpPrime: Boolean,
    @JsonProperty("rpPrime") val rpPrime: Boolean,
    @JsonProperty("primeIncluded") val primeIncluded: Boolean
)
