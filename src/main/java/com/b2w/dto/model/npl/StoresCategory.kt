/*
 * Holds one store category's name, id and image, read from JSON that may carry extra fields, and
 * is Serializable.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoresCategory(
    @JsonProperty("name") val name: String, @JsonProperty("id") val id: String, @JsonProperty("image") val image: String,
) : Serializable
