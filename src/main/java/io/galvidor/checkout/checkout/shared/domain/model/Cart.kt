/*
 * Groups the cart's lines with a total that is held as a string, not as a numeric type.
 */
package io.galvidor.checkout.checkout.shared.domain.model

data class Cart(
    val lines: List<Line>,
    val total: String
)
