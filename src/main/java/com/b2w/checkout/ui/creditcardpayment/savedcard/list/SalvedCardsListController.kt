/*
 * Epoxy controller that builds one CardsListHolder row per saved card and tracks which row is
 * checked. setupSalvedCards stores the list, picks the first selection and requests a build. A tap
 * on a row then records its index and passes it to the contract.
 */
package com.b2w.checkout.ui.creditcardpayment.savedcard.list

import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.model.savedcreditcard.SavedCreditCard

class SalvedCardsListController(private val contract: ISalvedCardsListControllerContract) : EpoxyController() {

    var creditCards: List<SavedCreditCard>? = null
    /**
     * A value of -1 means no row is checked. indexOfFirst also returns -1 when no card has main
     * set.
     */
    var selectedCreditCardIndex = -1

    override fun buildModels() {
        creditCards?.forEachIndexed { index, savedCreditCard ->
            cardsListHolder {
                // The ids depend on position, so a card that moves in the list is treated as a
                // different model.
                id("cards_list_$index")
                indexPosition(index)
                savedCreditCard(savedCreditCard)
                markAsChecked(index == selectedCreditCardIndex)
                onSelectedCard {
                    // No build is requested here, so the other rows keep their markAsChecked until
                    // the next build.
                    selectedCreditCardIndex = it
                    contract.cardSelect(it)
                }
            }
        }
    }

    fun setupSalvedCards(creditCards: List<SavedCreditCard>, preSelectedIndex: Int) {
        this.creditCards = creditCards
        // A negative index falls back to the main card
        selectedCreditCardIndex = preSelectedIndex.takeIf { it >= 0 } ?: creditCards.indexOfFirst { it.main }
        requestModelBuild()
    }

    interface ISalvedCardsListControllerContract {
        fun cardSelect(position: Int)
    }
}
