/*
 * Builds one row per saved card and turns a tap into a delayed selection callback.
 * setupSalvedCards stores the list and the checked index, then requests a rebuild. buildModels
 * then marks the row at that index as checked.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.choosecreditcard.ui

import com.airbnb.epoxy.EpoxyController

import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard

private const val ON_CARD_SELECTED_DELAY = 200L

class SavedCardsListController(
    internal val contract: ISalvedCardsListControllerContract
) : EpoxyController() {

    interface ISalvedCardsListControllerContract {
        fun cardSelect(position: Int)
    }

    var creditCards: List<SavedCreditCard>? = null
    /**
     * A value of -1 leaves no row checked; indexOfFirst also yields -1 when no card is main.
     */
    var selectedCreditCardIndex = -1

    /**
     * Bumped on every tap, so only the latest pending selection can still fire.
     */
    private var selectionToken = 0

    override fun buildModels() {
        creditCards?.forEachIndexed { index, creditCard ->
            cardsListHolder {
                id("cards_list_$index")
                savedCreditCard(creditCard)
                markAsChecked(index == selectedCreditCardIndex)
                onClickListener { view ->
                    val token = ++selectionToken
                    // Waits 200 ms and then rechecks the token. For example, taps on rows 1 and
                    // then 2 within that time produce tokens 1 and 2, so only row 2 is selected. A
                    // row whose view has left the window is dropped as well.
                    view.postDelayed({
                        if (token == selectionToken && view.isAttachedToWindow) {
                            selectedCreditCardIndex = index
                            contract.cardSelect(index)
                        }
                    }, ON_CARD_SELECTED_DELAY)
                }
            }
        }
    }

    fun setupSalvedCards(creditCards: List<SavedCreditCard>, preSelectedIndex: Int) {
        this.creditCards = creditCards
        // A negative index falls back to the card marked as main
        selectedCreditCardIndex = preSelectedIndex.takeIf { it >= 0 }
            ?: creditCards.indexOfFirst { it.main }
        requestModelBuild()
    }
}
