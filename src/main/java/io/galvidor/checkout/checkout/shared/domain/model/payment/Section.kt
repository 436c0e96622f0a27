/*
 * Groups payment options under a title and text, with an optional know-more alert.
 */
package io.galvidor.checkout.checkout.shared.domain.model.payment

data class Section(
    val title: String,
    val options: List<Option>,
    val text: String,
    val knowMoreAlert: KnowMoreAlert? = null
)
