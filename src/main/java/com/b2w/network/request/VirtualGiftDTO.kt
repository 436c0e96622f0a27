/*
 * Holds gift details mapped to JSON by Jackson: a recipient object that cannot be null and an
 * optional message.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualGiftDTO(
    @JsonProperty("to")
    val to: DestinataryVirtualGiftDTO,
    @JsonProperty("message")
    val message: String?
)
