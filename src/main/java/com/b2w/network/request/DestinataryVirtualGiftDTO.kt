/*
 * Pairs a required name and email as a Jackson-mapped object that tolerates unknown keys when
 * read.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DestinataryVirtualGiftDTO(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("email")
    val email: String
)
