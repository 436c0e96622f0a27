package io.galvidor.checkout.checkout.shared.domain.model.creditcard

/**
 * Keys selectedCards, so at most two cards can be selected at once.
 */
enum class CreditCardOrder {
    FIRST, SECOND
}
