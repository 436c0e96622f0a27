/*
 * Wraps a single non-nullable note string under the JSON key note, and unknown keys are skipped.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CommentOrderModificationDTO(
    @JsonProperty("note")
    val note: String
)
