/*
 * Holds the state for paying with a saved credit card: the card list, the installments of the
 * chosen card, the chosen installment and the CVV. It also submits the payment through the
 * repository. Call `setSavedCards` first. `selectNewCard` then clears the CVV and the installment
 * and reloads installments, and the load preselects the first one. `setSecurityCode` submits on
 * its own once the CVV reaches the card's length. One `SavedCreditCards` object is shared and
 * changed in place: its card, its installments and their checked flags.
 */
package com.b2w.checkout.ui.creditcardpayment.savedcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.b2w.checkout.core.CheckoutBaseViewModel
import com.b2w.checkout.model.creditcard.CreditCardOption
import com.b2w.checkout.model.creditcard.Installment
import com.b2w.checkout.model.savedcreditcard.SavedCreditCard
import com.b2w.checkout.model.savedcreditcard.SavedCreditCards
import com.b2w.checkout.model.setpayment.SetPayment
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import kotlinx.coroutines.launch

class SavedCardViewModel(
    private val checkoutRepository: ICheckoutRepository
) : CheckoutBaseViewModel() {

    private val _savedCards = MutableLiveData<SavedCreditCards>()
    val savedCards = _savedCards as LiveData<SavedCreditCards>

    private val _instalmentsFetch = MutableLiveData<StateResponse<Unit>>()
    val instalmentsFetchState = _instalmentsFetch as LiveData<StateResponse<Unit>>

    private val _selectedInstallment = MutableLiveData<Installment>()
    val selectedInstallment = _selectedInstallment as LiveData<Installment>

    private val _setPaymentState = MutableLiveData<StateResponse<SetPayment>>()
    val setPaymentState = _setPaymentState as LiveData<StateResponse<SetPayment>>

    private val _redirectState = MutableLiveData<Boolean>()
    val redirectState = _redirectState as LiveData<Boolean>

    private var securityCode = ""
    /**
     * Holds -1 until a card at a valid position is picked. Only `selectNewCard` changes it.
     */
    var selectedCardIndex = -1
        private set

    fun setSavedCards(savedCreditCards: SavedCreditCards?) {
        _savedCards.value = savedCreditCards
    }

    /**
     * Does nothing when no cards have been set. An out-of-range position still clears the CVV but
     * keeps the previous card.
     */
    fun selectNewCard(position: Int) {
        val value = _savedCards.value ?: return

        securityCode = ""
        val card = value.creditCards.getOrNull(position)

        card?.let {
            selectedCardIndex = position
            value.creditCard = it
            // Clearing the installment blocks `setPayment` until the new card's installments have
            // loaded.
            _selectedInstallment.value = null
            loadInstalments()
        }
    }

    fun selectInstallment(installment: Installment?) {
        _selectedInstallment.value = installment
        // Flags are matched with `equals`, so passing null leaves every installment unchecked.
        savedCards.value?.installments?.forEach {
            it.checked = (it == installment)
        }
    }

    fun setSecurityCode(cvv: String) {
        securityCode = cvv
        if (isCvvCompleted()) setPayment()
    }

    /**
     * With `securityLength` 3, "123" gives true, while "12" or "1234" give false. With no card
     * selected the result is false.
     */
    fun isCvvCompleted(): Boolean {
        val cvvSize = securityCode.length
        return savedCards.value?.creditCard?.let {
            cvvSize == it.securityLength
        } == true
    }

    fun setPayment(isRedirect: Boolean = false) {
        // If any precondition fails, the call does nothing and publishes no state.
        if (_savedCards.value?.creditCard != null && _selectedInstallment.value != null && isCvvCompleted()) {
            _setPaymentState.value = StateLoading()

            viewModelScope.launch {
                val response = checkoutRepository.postPaymentCreditCard(
                    getCreditCardOption(
                        _savedCards.value!!.creditCard!!,
                        _selectedInstallment.value!!
                    )
                )

                if (response is Success) {
                    // The redirect flag is published before the success state, so observers of
                    // success can already read it.
                    _redirectState.value = isRedirect
                    _setPaymentState.value = StateSuccess(response.data)
                }

                if (response is Error) {
                    _setPaymentState.value = StateError()
                }
            }
        }
    }

    /**
     * Both `totalValue` and `total` take `installment.totalRaw`. The quantity string is parsed
     * with `toInt`.
     */
    private fun getCreditCardOption(card: SavedCreditCard, installment: Installment) =
        CreditCardOption(
            expire = formatExpirationDate(card.expirationDate),
            number = card.number,
            paymentOptionId = card.paymentOptionId,
            cardName = card.holderName,
            selectedInstallment = installment.quantity.toInt(),
            totalValue = installment.totalRaw,
            total = installment.totalRaw,
            tokenVault = card.tokenVault,
            billingId = card.billingId,
            cardHash = card.cardHash
        )

    /**
     * Expects at least one "-". For example, "2030-12" splits into ["2030", "12"] and gives
     * "12/2030". Any further segments are ignored.
     */
    private fun formatExpirationDate(expirationDate: String): String {
        val formattedDate = expirationDate.split("-")
        return "${formattedDate[1]}/${formattedDate[0]}"
    }

    /**
     * Requests installments for the id of the currently selected card, and that id may be null.
     */
    fun loadInstalments() {
        viewModelScope.launch {
            _instalmentsFetch.value = StateLoading()
            val response =
                checkoutRepository.getInstalmentsByCardId(_savedCards.value?.creditCard?.id)

            if (response is Success) {
                val bin = response.data
                // An empty list makes the selection null. Otherwise the first installment is
                // marked checked and selected.
                _selectedInstallment.value =
                    bin.installments.firstOrNull()?.apply { checked = true }

                // The same object is reassigned after being changed, so that `savedCards`
                // observers are notified.
                _savedCards.value = savedCards.value?.apply {
                    installments = bin.installments
                }
                _instalmentsFetch.value = StateSuccess(Unit)
            }

            if (response is Error) {
                _instalmentsFetch.value = StateError()
            }
        }
    }
}
