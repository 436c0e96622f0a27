/*
 * Describes one service by id and its options, read by Jackson from each entry of
 * ProductServicesBFFDTO.services.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ServicesBFFDTO(
    @JsonProperty("id")
    val id: String,

    @JsonProperty("options")
    val options: List<ServiceOptionBFFDTO>
)
