/*
 * Binds a product preview JSON object to fields through Jackson's JsonProperty names. Keys not
 * declared here are ignored during deserialization instead of failing it.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NPLProductPreview(
    @JsonProperty("id")
    val id: String,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("rating")
    val rating: Rating,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("specifications")
    val specifications: Specification,

    @JsonProperty("gallery")
    val gallery: List<String>
)
