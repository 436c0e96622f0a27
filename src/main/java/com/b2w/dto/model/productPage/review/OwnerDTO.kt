/*
 * Holds a review owner's optional name read from JSON; unknown properties are skipped.
 */
package com.b2w.dto.model.productPage.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OwnerDTO(
    @JsonProperty("name") val name: String? = null
)
