/*
 * Runs the credit card payment step in two modes chosen by isAddCardFlow. In the saved-card mode a
 * card is picked, its installments are loaded by card id, and the security code triggers a token
 * refresh and a payment post. In the add-card mode each form edit may start an installment lookup
 * by card number prefix. Concluding then gets or reuses a vault token and posts the payment,
 * optionally with data to save the card. Results reach the UI through LiveData, and formState acts
 * as a state machine moving from Startup to LoadedInstallments, BrandNotFoundError or
 * InstalmentFetchError, and then to Concluded or ConcludeError.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.state.CreditCardFormState
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.state.GetInstallmentState
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.state.VaultTokenState
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreateCreditCardInfos
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCard
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardBrandNotFoundError
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardData
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOption
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOrder
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.VaultToken
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.canFetchInstallments
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.getBinNumber
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.getFetchInstalmentNumber
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.isComplete
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment
import io.galvidor.checkout.checkout.shared.ui.CheckoutBaseViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import kotlinx.coroutines.launch

class CreditCardViewModel(
    private val checkoutRepository: CheckoutRepository,
    private val creditCardData: CreditCardData
) : CheckoutBaseViewModel(), LifecycleObserver {

    /**
     * Security code typed for the saved card. It is cleared on selectNewCard and is complete when
     * its length equals the selected card's securityLength.
     */
    var securityCode = ""
        private set

    /**
     * Last successful payment response. It is set to null when a saved-card payment starts and
     * again when that payment fails.
     */
    var setPayment: SetPayment? = null
        private set

    private val _selectedCard = MutableLiveData<SavedCreditCard>()
    val selectedCard: LiveData<SavedCreditCard> = _selectedCard

    /**
     * Load state of the saved-card installments fetched by card id. It carries no data because the
     * installments are copied into the selected card.
     */
    private val _instalmentsFetch = MutableLiveData<StateResponse<Unit>>()
    val instalmentsFetchState: LiveData<StateResponse<Unit>> = _instalmentsFetch

    /**
     * Result of the add-card lookup by card number. Its StateSuccess bin feeds paymentOptionId,
     * the conclude step and installment checking.
     */
    private val _getInstallmentState =
        MutableLiveData<GetInstallmentState>(GetInstallmentState.StateEmpty)
    val getInstallmentState: LiveData<GetInstallmentState> = _getInstallmentState

    private val _selectedInstallment = MutableLiveData<Installment>()
    val selectedInstallment: LiveData<Installment> = _selectedInstallment

    private val _setPaymentState = MutableLiveData<StateResponse<SetPayment>>()
    val setPaymentState: LiveData<StateResponse<SetPayment>> = _setPaymentState

    private val _redirectState = MutableLiveData<Boolean>()
    val redirectState: LiveData<Boolean> = _redirectState

    /**
     * Caches the vault token between conclude attempts. onFormChange empties it on every edit, so
     * an edited card gets a new token.
     */
    private var mVaultToken: VaultTokenState = VaultTokenState.StateEmpty

    private val _formState = MutableLiveData<CreditCardFormState>(CreditCardFormState.Startup)
    val formState: LiveData<CreditCardFormState> = _formState

    var alreadyRedirected = false
    var isAddCardFlow = false
    /**
     * While false, onFormChange ignores edits. It becomes true on resume or through
     * setInstallmentsReady, and false on stop.
     */
    private var isInstallmentFetchReady = false
    /**
     * Copy of the card used for the last add-card lookup. revalidateForInstallmentFetch compares
     * against it to decide whether an edit needs a new lookup.
     */
    private var currentInstalmentsCreditCard: CreditCard? = null
    val featureSaveEnabled get() = CheckoutConfigHelper.SAVED_CREDIT_CARD_ENABLED

    /**
     * -1 means no index has been recorded.
     */
    var selectedCardIndex: Int = -1
        private set

    /**
     * Empty until the add-card lookup succeeds.
     */
    val paymentOptionId: String
        get() = (_getInstallmentState.value as? GetInstallmentState.StateSuccess)
            ?.bin
            ?.creditCardBin
            ?.paymentOptionId
            .orEmpty()

    /**
     * Called only while this object is registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun setInstallmentsFetchReady() {
        isInstallmentFetchReady = true
    }

    fun setInstallmentsReady() {
        isInstallmentFetchReady = true
    }

    /**
     * On stop, a finished or failed conclude falls back to LoadedInstallments, so a later conclude
     * is accepted by the check in setNewCreditCardPaymentAsync.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun setInstallmentsFetchNotReady() {
        isInstallmentFetchReady = false
        when (_formState.value) {
            is CreditCardFormState.Concluded, is CreditCardFormState.ConcludeError -> _formState.value =
                CreditCardFormState.LoadedInstallments
            else -> { /*do nothing*/
            }
        }
    }

    /**
     * False when no card is selected. For example, a securityLength of 3 with "12" typed gives
     * false.
     */
    fun isCvvCompleted() =
        _selectedCard.value?.let { securityCode.length == it.securityLength } ?: false

    fun getSelectedPaymentOptionId() = selectedCard.value?.paymentOptionId.orEmpty()

    fun getSelectedPaymentToken() = selectedCard.value?.tokenVault ?: ""

    /**
     * If no card exists for that order, no state changes.
     */
    fun setSelectedCard(creditCardOrder: CreditCardOrder = CreditCardOrder.FIRST) {
        val creditCard = creditCardData.getCreditCard(creditCardOrder)
        creditCard?.let {
            _selectedCard.value = it
        }

        // The index is recorded only for a card with an id. indexOfFirst gives -1 if no card in
        // the list has that id.
        creditCard?.id?.let {
            creditCardData.setCreditCard(it, creditCardOrder)
            selectedCardIndex = creditCardData.creditCards.indexOfFirst { card -> card.id == it }
        }
    }

    /**
     * Clears the security code and the selected installment so the previous card's values are not
     * reused, then loads installments for the new card.
     */
    fun selectNewCard(position: Int, creditCardOrder: CreditCardOrder) {
        if(creditCardData.creditCards.isEmpty()) return
        securityCode = ""
        val card = creditCardData.creditCards[position]
        selectedCardIndex = position
        creditCardData.setCreditCard(card.id, creditCardOrder)
        _selectedCard.value = card
        _selectedInstallment.value = null

        loadInstallments()
    }

    fun loadInstallments() {
        viewModelScope.launch {
            _instalmentsFetch.value = StateLoading()
            // Passes a null id when no card is selected.
            when (val response = checkoutRepository.getInstalmentsByCardId(_selectedCard.value?.id)) {
                is Success -> with(response.data) {
                    // The first installment is preselected and marked checked. An empty list gives
                    // null.
                    _selectedInstallment.value =
                        installments.firstOrNull()?.apply { checked = true }

                    // Mutates the same card object and assigns it again so that observers are
                    // notified of the new installments.
                    _selectedCard.value = selectedCard.value?.apply {
                        installments = this@with.installments
                    }

                    _instalmentsFetch.value = StateSuccess(Unit)
                }
                is Error -> _instalmentsFetch.value = StateError()
            }
        }
    }

    fun setSecurityCode(cvv: String) {
        securityCode = cvv
        // In the saved-card mode the payment is posted on its own as soon as the code reaches full
        // length, with isRedirect left false.
        if(isCvvCompleted() && !isAddCardFlow) setSavedCardPayment()
    }

    /**
     * Works on a copy because getInstallments writes the brand and security length onto the card
     * it is given.
     */
    fun onFormChange(originalCreditCard: CreditCard) {
        if (isInstallmentFetchReady) {
            launch {
                mVaultToken = VaultTokenState.StateEmpty
                val creditCard = originalCreditCard.copy()
                // A true result resets the form to Startup, which lets the check below start a new
                // lookup in the same pass.
                when (revalidateForInstallmentFetch(creditCard, currentInstalmentsCreditCard?.copy())) {
                    true -> resetFormState()
                    false -> null
                }
                if (creditCard.canFetchInstallments()) {
                    // The lookup runs only from Startup, so edits made while the form is loaded or
                    // failed do nothing unless revalidation reset it.
                    if (_formState.value == CreditCardFormState.Startup) {
                        getInstallments(creditCard)
                        // Set only after the suspended lookup returns.
                        currentInstalmentsCreditCard = creditCard
                    }
                }
            }
        }
    }

    // Returns true when the form has to be reset so installments are fetched again.
    private fun revalidateForInstallmentFetch(
        creditCard: CreditCard,
        currentInstalmentsCreditCard: CreditCard?
    ): Boolean {
        // In BrandNotFoundError, a lookup is redone only for a non-blank prefix that differs from
        // the last one. In InstalmentFetchError, it is redone whenever the card can fetch. In any
        // other state the result is false.
        return when (_formState.value) {
            is CreditCardFormState.BrandNotFoundError -> {
                val creditCardBin = creditCard.getBinNumber()
                val currentCreditCardBin = currentInstalmentsCreditCard?.let { it.getBinNumber() }
                creditCardBin.isNotBlank() && creditCardBin != currentCreditCardBin
            }
            is CreditCardFormState.InstalmentFetchError -> creditCard.canFetchInstallments()
            is CreditCardFormState.LoadedInstallments, is CreditCardFormState.ConcludeError -> {
                val instalmentNumber = creditCard.getFetchInstalmentNumber()
                val currentInstalmentNumber =
                    currentInstalmentsCreditCard?.let { it.getFetchInstalmentNumber() }
                // For example, if both cards give the same non-blank number the form is kept, but
                // a changed or blank number returns true and forces a reset.
                !(instalmentNumber.isNotBlank() && instalmentNumber == currentInstalmentNumber)
            }
            else -> false
        }
    }

    private fun resetFormState() {
        _formState.value = CreditCardFormState.Startup
        _getInstallmentState.value = GetInstallmentState.StateEmpty
        _selectedInstallment.value = null
    }

    /**
     * Writes the looked-up security length and brand onto the given card, which is the copy made
     * in onFormChange.
     */
    private suspend fun getInstallments(creditCard: CreditCard) {
        _getInstallmentState.value = GetInstallmentState.StateLoading

        val fetchInstalmentNumber = creditCard.getFetchInstalmentNumber()
        val response = checkoutRepository.getInstalmentsByCardBin(fetchInstalmentNumber)
        if (response is Success) {
            with(response.data) {
                creditCard.securityCodeLength = this.creditCardBin.securityLength
                creditCard.brand = this.creditCardBin.brand
                _getInstallmentState.value =
                    GetInstallmentState.StateSuccess(this)
                _selectedInstallment.value =
                    installments.firstOrNull()?.apply { checked = true }
                _formState.value = CreditCardFormState.LoadedInstallments
            }
        }

        if (response is Error) {
            _getInstallmentState.value = GetInstallmentState.StateError
            // Brand-not-found is kept apart from other failures so revalidation waits for a
            // different prefix before retrying.
            _formState.value = when (response) {
                is CreditCardBrandNotFoundError -> CreditCardFormState.BrandNotFoundError
                else -> CreditCardFormState.InstalmentFetchError
            }
        }
    }

    fun concludeCreditCardPayment(creditCard: CreditCard) {
        launch {
            // The saved-card path passes true, which is later published through redirectState.
            if(isAddCardFlow) setNewCreditCardPaymentAsync(creditCard)
            else setSavedCardPayment(true)
        }
    }

    private suspend fun setNewCreditCardPaymentAsync(creditCard: CreditCard) {
        // A complete card without a successful lookup is reported as a fetch error instead of
        // being sent.
        if (_getInstallmentState.value !is GetInstallmentState.StateSuccess &&
            creditCard.isComplete()
        ) {
            _formState.value = CreditCardFormState.InstalmentFetchError
            return
        }

        // The cached token is reused if one exists. Otherwise one is requested and cached, and a
        // failure ends the attempt with ConcludeError.
        val vaultToken: VaultToken =
            if ((mVaultToken as? VaultTokenState.StateSuccess)?.vaultToken != null) {
                (mVaultToken as VaultTokenState.StateSuccess).vaultToken
            } else {
                when (val vaultTokenResponse = checkoutRepository.postVaultToken(creditCard)) {
                    is Success -> VaultTokenState.StateSuccess(vaultTokenResponse.data).also {
                        mVaultToken = it
                    }
                    is Error -> {
                        _formState.value = CreditCardFormState.ConcludeError
                        return
                    }
                }
                (mVaultToken as VaultTokenState.StateSuccess).vaultToken
            }

        // The card data comes from the successful lookup state.
        val creditCardBin =
            (_getInstallmentState.value as GetInstallmentState.StateSuccess).bin.creditCardBin

        val creditCardOption = CreditCardOption.buildCreditCardOption(
            vaultToken,
            selectedInstallment.value,
            creditCardBin
        )

        // Save data is sent only when the user asked to save the card and the feature flag is on.
        // Expiry is built as the year, a hyphen, then the month.
        val createCreditCardInfos = when {
            creditCard.save && featureSaveEnabled ->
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
            else -> null
        }

        when (val setPaymentResponse =
            checkoutRepository.postPaymentCreditCard(creditCardOption, createCreditCardInfos)) {
            is Success -> {
                // The response is applied only while the form is still loaded or in a failed
                // conclude, or when alreadyRedirected is set. A form reset by an edit during the
                // request therefore ignores it.
                if (_formState.value is CreditCardFormState.LoadedInstallments
                    || _formState.value is CreditCardFormState.ConcludeError
                    || alreadyRedirected
                ) {
                    setPayment = setPaymentResponse.data
                    _formState.value =
                        CreditCardFormState.Concluded(vaultToken.token, creditCard.securityCode)
                }
            }
            is Error -> _formState.value = CreditCardFormState.ConcludeError
        }
    }

    /**
     * Returns without any state change if the code is incomplete or no card or installment is
     * selected.
     */
    fun setSavedCardPayment(isRedirect: Boolean = false) {
        if(!isCvvCompleted()) return

        val savedCard = _selectedCard.value ?: return
        val installment = _selectedInstallment.value ?: return

        setPayment = null
        _setPaymentState.value = StateLoading()

        viewModelScope.launch {
            var vaultToken: VaultToken? = null
            // A failed refresh does not stop the payment: vaultToken stays null and
            // getCreditCardOption uses the saved card's values instead.
            val vaultTokenResponse = checkoutRepository
                .refreshCardTokenSecurityCode(savedCard.tokenVault, securityCode)
            if (vaultTokenResponse is Success) vaultToken =
                vaultTokenResponse.data

            val creditCardOption = getCreditCardOption(savedCard, installment, vaultToken)
            when (val setPaymentResponse =
                checkoutRepository.postPaymentCreditCard(creditCardOption)) {
                is Success -> {
                    val data = setPaymentResponse.data
                    setPayment = data
                    // Clears the redirect flag, then tells the UI whether this payment came from
                    // conclude (true) or from typing the code (false).
                    alreadyRedirected = false
                    _redirectState.value = isRedirect
                    _setPaymentState.value = StateSuccess(data)
                }
                is Error -> {
                    setPayment = null
                    _setPaymentState.value = StateError()
                }
            }
        }
    }

    private fun getCreditCardOption(
        card: SavedCreditCard,
        installment: Installment,
        vaultToken: VaultToken?
    ): CreditCardOption {
        // Each vault token field falls back to the saved card's value when the refresh failed.
        // amount and userSelectedAmount both take totalRaw.
        return CreditCardOption(
            amount = installment.totalRaw,
            token = vaultToken?.token ?: card.tokenVault,
            maskedNumber = vaultToken?.maskedPan ?: card.number,
            holdersName = vaultToken?.holderName ?: card.holderName,
            installmentQuantity = installment.quantity.toInt(),
            cardNumberHash = vaultToken?.hash ?: card.cardHash,
            expirationDate = vaultToken?.expiryDate ?: formatExpirationDate(card.expirationDate),
            billingId = card.billingId,
            paymentOptionId = card.paymentOptionId,
            userSelectedAmount = installment.totalRaw
        )
    }

    /**
     * Swaps the two parts around the hyphen, so "12-34" becomes "34/12". Input with fewer than two
     * parts gives "".
     */
    private fun formatExpirationDate(expirationDate: String): String {
        val expirationDateSplit = expirationDate.split("-")
        return runCatching { "${expirationDateSplit[1]}/${expirationDateSplit[0]}" }.getOrDefault(
            ""
        )
    }

    /**
     * In the add-card mode the checked flags live in the lookup state. In the saved-card mode the
     * quantity is recorded and the card's installment equal to this one is checked.
     */
    fun selectInstallment(installment: Installment) {
        _selectedInstallment.value = installment
        if(isAddCardFlow) {
            updateInstallmentChecked(installment)
        } else {
            installmentsQty = installment.quantity.toInt()
            _selectedCard.value?.let {
                for(x in it.installments) {
                    x.checked = x == installment
                }
            }
        }
    }

    private fun updateInstallmentChecked(installment: Installment) {
        (_getInstallmentState.value as? GetInstallmentState.StateSuccess)?.also {
            it.isNewInstalments = false
            // Matches by value, not by object. Assigning the same state object again notifies
            // observers, with isNewInstalments set to false.
            for (x in it.bin.installments) x.checked = x.value == installment.value
        }?.let {
            _getInstallmentState.value = it
        }
    }

    fun isErrorInstallment() = _getInstallmentState.value is GetInstallmentState.StateError

    /**
     * Delegates to creditCardData for the card at that order.
     */
    fun setupSecurityLength(creditCardOrder: CreditCardOrder) {
        creditCardData.setupSecurityCodeLength(creditCardOrder)
    }

    /**
     * Quantity of the installment last chosen in the saved-card mode. It starts at 1 and is not
     * updated by the add-card mode.
     */
    var installmentsQty: Int = 1
        private set
}
