/*
 * Runs an add-credit-card form. On each edit it fetches installments for the card's bin, moves a
 * form state machine along, puts the card in a vault for a token, and posts the credit card
 * payment. onFormChange is the entry point: it resets the form when relevant card data changed,
 * fetches only from Startup, and posts payment once installments are loaded and the card is
 * complete. Lifecycle callbacks allow fetching only between resume and stop. The vault token is
 * cached between payment posts and cleared on every form change, and the installment success state
 * supplies the bin data that payment building reads.
 */
package com.b2w.checkout.ui.creditcardpayment.addcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.b2w.checkout.core.CheckoutBaseViewModel
import com.b2w.checkout.model.creditcard.CreateCreditCardInfos
import com.b2w.checkout.model.creditcard.CreditCard
import com.b2w.checkout.model.creditcard.CreditCardBrandNotFoundError
import com.b2w.checkout.model.creditcard.CreditCardOption
import com.b2w.checkout.model.creditcard.Installment
import com.b2w.checkout.model.creditcard.VaultToken
import com.b2w.checkout.model.creditcard.canFetchInstallments
import com.b2w.checkout.model.creditcard.getBinNumber
import com.b2w.checkout.model.creditcard.getFetchInstalmentNumber
import com.b2w.checkout.model.creditcard.isComplete
import com.b2w.checkout.model.setpayment.SetPayment
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.checkout.utils.CheckoutConfigHelper
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import kotlinx.coroutines.launch

class CreditCardViewModel(
    private val checkoutRepository: ICheckoutRepository
) : CheckoutBaseViewModel(), LifecycleObserver {

    /**
     * Snapshot of the card used for the last installment fetch. Later edits are compared with it
     * to decide whether the bin or the fetch number changed.
     */
    private var currentInstalmentsCreditCard: CreditCard? = null
    /**
     * True only between ON_RESUME and ON_STOP. While false, onFormChange drops edits instead of
     * queueing them.
     */
    private var isInstallmentFetchReady = false
    /**
     * Starts as StateEmpty, so isErrorInstallment is false and the payment guard treats
     * installments as not loaded.
     */
    val _getInstallmentState =
        MutableLiveData<GetInstallmentState>(GetInstallmentState.StateEmpty)
    val getInstallmentState: LiveData<GetInstallmentState> = _getInstallmentState

    private val _setPaymentState = MutableLiveData<StateResponse<SetPayment>>()
    val setPaymentState: LiveData<StateResponse<SetPayment>> = _setPaymentState

    private val _goToOrderSummaryState = MutableLiveData<StateResponse<SetPayment>>()
    val goToOrderSummaryState: LiveData<StateResponse<SetPayment>> = _goToOrderSummaryState

    private val _selectedInstallment = MutableLiveData<Installment?>()
    val selectedInstallment: LiveData<Installment?> = _selectedInstallment

    /**
     * Cached vault token. onFormChange sets it back to StateEmpty on every edit, so the next
     * payment post sends the card to the vault again.
     */
    private var mVaultToken: VaultTokenState = VaultTokenState.StateEmpty

    private val _formState = MutableLiveData<CreditCardFormState>(CreditCardFormState.Startup)
    val formState: LiveData<CreditCardFormState> = _formState

    fun getFeatureSaveEnabled() = CheckoutConfigHelper.SAVED_CREDIT_CARD_ENABLED

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun setInstallmentsFetchReady() {
        isInstallmentFetchReady = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun setInstallmentsFetchNotReady() {
        // After stop, a form that concluded or failed to conclude goes back to LoadedInstallments
        // so the user can submit again. Other states stay as they are.
        isInstallmentFetchReady = false
        // return the form to an actionable state
        _formState.value?.let {
            if (it is CreditCardFormState.Concluded || it is CreditCardFormState.ConcludeError) {
                _formState.value = CreditCardFormState.LoadedInstallments
            }
        }
    }

    fun onFormChange(originalCreditCard: CreditCard) {
        if (!isInstallmentFetchReady) return

        launch {

            mVaultToken = VaultTokenState.StateEmpty

            // getInstallments writes brand and security code length onto this copy, and the copy
            // is what gets stored as the snapshot below.
            val creditCard = originalCreditCard.copy() // isolate from the original instance

            // reset the form if the card data changed since the last instalment fetch
            val shouldResetState =
                creditCard.revalidateForInstalmentFetch(currentInstalmentsCreditCard?.copy())

            // Going back to Startup is what lets the fetch check below run in this same call.
            if (shouldResetState) {
                resetFormState()
            }

            // do we have enough data for a new request of installments yet?
            if (!creditCard.canFetchInstallments()) return@launch

            // new requests trigger only from the startup state
            val isFormStartup = _formState.value == CreditCardFormState.Startup

            // The snapshot is taken even when the fetch fails, so later BrandNotFoundError checks
            // compare against this card's bin. After a successful fetch the form is
            // LoadedInstallments, so a card that is already complete goes straight to payment in
            // the same pass.
            if (isFormStartup) {
                getInstallments(creditCard)
                currentInstalmentsCreditCard = creditCard
            }

            // we fetched installments and are done adding data, post vaultToken on server
            if (creditCard.isComplete() && _formState.value is CreditCardFormState.LoadedInstallments) {
                // Runs without concludePayment, so failures here leave the form state alone and no
                // save info is sent.
                setCreditCardPaymentAsync(creditCard)
            }
        }
    }

    /**
     * Returns whether the form should reset to Startup, based on the current form state. Startup,
     * Concluded and any other state return false.
     */
    private fun CreditCard.revalidateForInstalmentFetch(currentInstalmentsCreditCard: CreditCard?): Boolean {
        when (val s = _formState.value) {

            is CreditCardFormState.BrandNotFoundError -> {
                // try new installments fetching only if cc number changed
                val incomingBinNumber = getBinNumber()
                val currentBinNumber = currentInstalmentsCreditCard?.getBinNumber()
                // For example, after a brand-not-found result, retyping the same bin gives no
                // retry, and a blank bin also gives no retry.
                if (incomingBinNumber.isBlank() || incomingBinNumber == currentBinNumber) {
                    return false
                }

                return true
            }

            is CreditCardFormState.InstalmentFetchError -> {
                // try new installments fetching only if incoming card still allows for requests
                return canFetchInstallments()
            }

            is CreditCardFormState.LoadedInstallments, is CreditCardFormState.ConcludeError -> {
                // try new installments fetching only if incoming fetch number changed
                val incomingInstalmentNumber = getFetchInstalmentNumber()
                val currentInstalmentNumber = currentInstalmentsCreditCard?.getFetchInstalmentNumber()
                // Same rule as the bin check, but keyed on the fetch instalment number, so
                // unchanged or blank numbers keep the loaded installments.
                if (incomingInstalmentNumber.isBlank() || incomingInstalmentNumber == currentInstalmentNumber) {
                    return false
                }

                return true
            }

            else -> return false
        }
    }

    private fun resetFormState() {
        _formState.value = CreditCardFormState.Startup
        _getInstallmentState.value = GetInstallmentState.StateEmpty
        _selectedInstallment.value = null
    }

    /**
     * Every outcome writes installment state and form state. Success also sets the selected
     * installment and the card's brand and security length.
     */
    private suspend fun getInstallments(creditCard: CreditCard) {
        _getInstallmentState.value = GetInstallmentState.StateLoading

        val creditCardNumberFilled = creditCard.getFetchInstalmentNumber()
        val response =
            checkoutRepository.getInstalmentsByCardBin(creditCardNumberFilled)

        if (response is Success) {
            val bin = response.data
            creditCard.securityCodeLength = bin.creditCardBin.securityLength
            creditCard.brand = bin.creditCardBin.brand
            // select the first instalment by default
            val defaultSelectedInstallment = bin.installments[0]
            defaultSelectedInstallment.isChecked = true
            _selectedInstallment.value = defaultSelectedInstallment
            _getInstallmentState.value = GetInstallmentState.StateSuccess(bin = bin)
            _formState.value = CreditCardFormState.LoadedInstallments
        }

        if (response is Error) {
            _getInstallmentState.value = GetInstallmentState.StateError
            // A brand-not-found error only clears once the bin changes. Any other error allows a
            // retry while the card can still fetch.
            _formState.value = when (response) {
                is CreditCardBrandNotFoundError -> CreditCardFormState.BrandNotFoundError
                else -> CreditCardFormState.InstalmentFetchError
            }
        }
    }

    /**
     * Runs the same path as setCreditCardPayment with concludePayment set, which enables card
     * saving and the Concluded or ConcludeError form transitions.
     */
    fun concludeCreditCardPayment(creditCard: CreditCard) {
        launch {
            setCreditCardPaymentAsync(creditCard, concludePayment = true)
        }
    }

    fun setCreditCardPayment(creditCard: CreditCard) {
        launch {
            setCreditCardPaymentAsync(creditCard)
        }
    }

    private suspend fun setCreditCardPaymentAsync(
        creditCard: CreditCard,
        concludePayment: Boolean = false
    ) {
        // a complete card cannot be paid without loaded installments
        if (_getInstallmentState.value !is GetInstallmentState.StateSuccess && creditCard.isComplete()) {
            _setPaymentState.value = StateError()
            _formState.value = CreditCardFormState.InstalmentFetchError
            return
        }

        // Uses the cached token if there is one. Otherwise it posts the card to the vault and
        // caches the result. On failure it reports the error and stops, and it marks ConcludeError
        // only when concluding.
        val vaultToken: VaultToken =
            (mVaultToken as? VaultTokenState.StateSuccess)?.vaultToken
                ?: run {
                    val response = checkoutRepository.postVaultToken(creditCard = creditCard)
                    if (response is Success) {
                        mVaultToken = VaultTokenState.StateSuccess(vaultToken = response.data)
                    }

                    if (response is Error) {
                        _setPaymentState.value = StateError(error = response)
                        if (concludePayment) _formState.value =
                            CreditCardFormState.ConcludeError
                        return
                    }

                    (mVaultToken as VaultTokenState.StateSuccess).vaultToken
                }

        // Reads bin data from the installment success state that the guard above checks for.
        val creditCardBin =
            (_getInstallmentState.value as GetInstallmentState.StateSuccess).bin.creditCardBin
        val creditCardOption = CreditCardOption.buildCreditCardOption(
            vaultToken, selectedInstallment.value, creditCardBin
        )

        // Save info is built only when concluding, the card asks to be saved, and the feature flag
        // is on. Expiry is year then month joined by a hyphen.
        val createCreditCardInfos = if (concludePayment && creditCard.save && getFeatureSaveEnabled()) {
            CreateCreditCardInfos(
                vaultToken.hash,
                creditCardBin.securityLength,
                creditCard.pan,
                vaultToken.holderName,
                vaultToken.maskedPan,
                creditCardBin.billingId,
                creditCard.makeDefault,
                creditCardBin.brand,
                "${vaultToken.expiryYear}-${vaultToken.expiryMonth}",
                creditCardBin.paymentOptionId,
                creditCard.getFetchInstalmentNumber(),
                vaultToken.token
            )
        } else null

        val response = checkoutRepository.postPaymentCreditCard(
            creditCardOption, createCreditCardInfos
        )

        if (response is Success) {
            _setPaymentState.value = StateSuccess(response.data)

            // Concluded is set only from LoadedInstallments or ConcludeError. If an edit reset the
            // form to Startup during the request, that state is kept.
            if (concludePayment &&
                (_formState.value is CreditCardFormState.LoadedInstallments
                        || _formState.value is CreditCardFormState.ConcludeError)
            ) {
                _formState.value = CreditCardFormState.Concluded
            }
        }

        if (response is Error) {
            // Unlike a vault failure, this error state carries no response details.
            _setPaymentState.value = StateError()
            if (concludePayment) _formState.value = CreditCardFormState.ConcludeError
        }
    }

    /**
     * Updates the selection and the checked flags of the loaded installments.
     */
    fun selectInstallment(installment: Installment) {
        _selectedInstallment.value = installment
        updateInstallmentChecked(installment)
    }

    private fun updateInstallmentChecked(selected: Installment) {
        val incomingValue = _getInstallmentState.value
        // Changes the existing success state in place and clears newInstalments. Exactly the
        // installments whose value equals the selected value end up checked.
        val newValue = (incomingValue as? GetInstallmentState.StateSuccess)?.apply {
            newInstalments = false
            bin.installments.forEach { it.isChecked = it.value == selected.value }
        }

        // Writes back only when installments were loaded, so that observers are notified of the
        // new checked flags.
        if (incomingValue != null && newValue != null) {
            _getInstallmentState.value = newValue
        }
    }

    /**
     * True only after a failed fetch. A reset or a new fetch clears it.
     */
    fun isErrorInstallment() = _getInstallmentState.value is GetInstallmentState.StateError
}
