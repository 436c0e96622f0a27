/*
 * Jackson-mapped button with an id and href; unknown JSON fields are skipped instead of failing
 * deserialization.
 */
package io.galvidor.reviews.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ButtonDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("href") val href: String
)
