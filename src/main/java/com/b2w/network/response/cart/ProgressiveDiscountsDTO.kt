/*
 * Holds one progressive discount offer from a cart response: its text, cart lines and minimum
 * quantity, each of which may be null.
 */
package com.b2w.network.response.cart

import com.fasterxml.jackson.annotation.JsonProperty

data class ProgressiveDiscountsDTO (
    @JsonProperty("text") val text: String?,
    @JsonProperty("lines") val cartLine: List<CartLineDTO>?,
    @JsonProperty("minimumQuantity") val minimumQuantity: Int?
)
