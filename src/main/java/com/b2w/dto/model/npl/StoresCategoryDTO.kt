/*
 * Models one store category as read from JSON, with display name, id and image, each a non-null
 * string.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoresCategoryDTO(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("id")
    val id: String,
    @JsonProperty("image")
    val image: String
)
