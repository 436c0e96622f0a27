/*
 * Holds the saved cards and which one is chosen for each of up to two payment slots. setCreditCard
 * looks a card up by id and stores it under a CreditCardOrder. setupSecurityCodeLength then
 * rewrites that stored selection's security length from its brand. availableCards is recomputed on
 * each read from both collections, and replacing creditCards leaves earlier selections in place.
 */
package io.galvidor.checkout.checkout.shared.domain.model.creditcard

import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard

class CreditCardData {
    var creditCards: List<SavedCreditCard> = mutableListOf()
        set(value) {
            // Stores a fresh mutable copy, so later changes to the caller's list are not seen
            // here.
            field = value.toMutableList()
        }
    /**
     * One entry per CreditCardOrder, so at most two selections; setting an order again replaces
     * its card.
     */
    val selectedCards: MutableMap<CreditCardOrder, SavedCreditCard> = mutableMapOf()

    fun getCreditCard(order: CreditCardOrder) = selectedCards[order]

    fun setCreditCard(creditCardId: String, order: CreditCardOrder) {
        // Throws NoSuchElementException when no saved card has this id; with duplicate ids the
        // earliest wins.
        val card = creditCards.first { creditCard -> creditCard.id == creditCardId }
        selectedCards[order] = card
    }

    fun clearCardSelection() {
        if (selectedCards.values.isNotEmpty()) selectedCards.clear()
    }

    // Amex cards use a four-digit security code, all others three.
    private fun getSecurityLengthFromBrand(creditCardBrand: String): Int =
        when (creditCardBrand) {
            "amex" -> 4
            else -> 3
        }

    /**
     * Call after setCreditCard, which stores the unchanged list card; e.g. brand "amex" gives 4,
     * "visa" gives 3, and an empty slot is left untouched.
     */
    fun setupSecurityCodeLength(creditCardOrder: CreditCardOrder) {
        selectedCards[creditCardOrder]?.let {
            val securityCodeLength = getSecurityLengthFromBrand(it.brand)
            val newCard = it.copy(securityLength = securityCodeLength)

            selectedCards[creditCardOrder] = newCard
        }
    }

    /**
     * Excludes cards already chosen for any order by id, so FIRST's card isn't offered for
     * SECOND.
     */
    val availableCards: List<SavedCreditCard>
        get() = creditCards.filter { card -> selectedCards.values.none { it.id == card.id } }
}
