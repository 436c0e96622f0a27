/*
 * Groups three prime flags for a product, each mapped from the same-named JSON key.
 */
package com.b2w.dto.model.b2wapi.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored when reading; the flags are non-null Booleans, so the null-omitting
 * rule never drops them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Prime(
    @JsonProperty("xpPrime")
    val xpPrime: Boolean,
    @JsonProperty("rpPrime")
    val rpPrime: Boolean,
    @JsonProperty("primeIncluded")
    val primeIncluded: Boolean
)
