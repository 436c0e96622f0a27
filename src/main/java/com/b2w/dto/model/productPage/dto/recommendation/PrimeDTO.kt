/*
 * Jackson-mapped set of three nullable prime flags; unknown properties are skipped, and a null
 * value stays distinct from false.
 */
package com.b2w.dto.model.productPage.dto.recommendation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PrimeDTO(@JsonProperty("xpPrime") val xpPrime: Boolean?,@JsonProperty("rpPrime")val rpPrime: Boolean?, @JsonProperty("primeIncluded")val primeIncluded: Boolean?)
