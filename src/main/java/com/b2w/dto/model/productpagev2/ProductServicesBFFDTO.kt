/*
 * Wraps the list of services from a JSON response, skipping unknown keys.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductServicesBFFDTO(
    @JsonProperty("services")
    val services: List<ServicesBFFDTO>? = null,
)
