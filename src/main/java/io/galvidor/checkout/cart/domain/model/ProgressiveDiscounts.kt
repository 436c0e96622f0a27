/*
 * Pairs one text string with a list of cart lines.
 */
package io.galvidor.checkout.cart.domain.model

data class ProgressiveDiscounts(val text: String, val cartLine: List<CartLine>)
