/*
 * Holds the state of a checkout payment list screen and drives it from user actions, exposing each
 * piece as read-only LiveData over a private mutable copy. getPayment loads the options,
 * onPaymentOptionSelect records a choice and fetches its summary preview, and onProceedPayment
 * turns the stored choice into a repository call or a redirect event. The hasCouponWithoutBenefits
 * flag is shared by selection and proceeding, and can block wallet and PIX. Repository results are
 * mapped to Success, Error or KillCheckoutError states. A kill result raises the base class flag
 * instead of a screen state.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.b2w.uicomponents.summarypreview.model.SummaryPreviewState
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.CreditCardInfoState
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPayment
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentError
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentLoading
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentSuccess
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.domain.model.DeliveryType
import io.galvidor.checkout.checkout.shared.domain.model.KillCheckoutError
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardData
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOrder
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.checkout.shared.domain.model.payment.Payment
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCards
import io.galvidor.checkout.checkout.shared.ui.CheckoutBaseViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.service.ICartApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * creditCardData is a local holder of cards that getSavedCreditCards consults before asking the
 * repository.
 */
class PaymentListViewModelV2(
    private val checkoutRepository: CheckoutRepository,
    private val cartApiService: ICartApiService,
    private val creditCardData: CreditCardData,
) : CheckoutBaseViewModel(), DefaultLifecycleObserver, KoinComponent {

    /**
     * Set from outside. It is read when an option is selected and again on proceeding, so changing
     * it later does not recompute paymentCanProceed until the next selection.
     */
    var hasCouponWithoutBenefits: Boolean = false
    private val _paymentState = MutableLiveData<StateResponse<Payment>>()
    val paymentState: LiveData<StateResponse<Payment>> = _paymentState

    private val _setPaymentState = MutableLiveData<StateSetPayment>()
    val setPaymentState: LiveData<StateSetPayment> = _setPaymentState

    private val _paymentDeliveryType = MutableLiveData<DeliveryType>()
    val paymentDeliveryType: LiveData<DeliveryType> = _paymentDeliveryType

    private val _creditCardInfoState = MutableLiveData<CreditCardInfoState>()

    val creditCardInfoState: LiveData<CreditCardInfoState>
        get() = _creditCardInfoState

    private val _selectedPaymentOption = MutableLiveData<Option>()
    val selectedPaymentOption: LiveData<Option> = _selectedPaymentOption

    /**
     * Holds -1 before any selection and after resetSelectedPaymentOption.
     */
    private var selectedSectionId: Int = -1
    /**
     * Starts false, so nothing can proceed until an option is selected.
     */
    private val _paymentCanProceed = MutableLiveData(false)
    val paymentCanProceed: LiveData<Boolean> = _paymentCanProceed

    private val _redirectPaymentType = MutableLiveData<PaymentRedirectState>(PaymentRedirectState.Idle)
    val redirectPaymentType: LiveData<PaymentRedirectState> = _redirectPaymentType

    private val _paymentOptionSummaryPreviewState = MutableLiveData<SummaryPreviewState>()
    val paymentOptionSummaryPreviewState: LiveData<SummaryPreviewState>
        get() = _paymentOptionSummaryPreviewState

    private val abTestConfig: ISharedConfigHelper by inject()

    /**
     * Resetting to Idle on stop keeps LiveData from replaying a pending redirect to observers when
     * the screen comes back.
     */
    override fun onStop(owner: LifecycleOwner) {
        _redirectPaymentType.value = PaymentRedirectState.Idle
    }

    /**
     * Loading is set synchronously before the request starts, so observers see it before any
     * result. The three type checks are independent ifs, and a response matching none of them
     * leaves the state at Loading.
     */
    fun getPayment() {
        _paymentState.value = StateLoading()

        launch {
            val response = checkoutRepository.getPaymentListV2()
            if (response is Success) {
                _paymentState.value = StateSuccess(response.data)
            }
            if (response is Error) {
                _paymentState.value = StateError()
            }
            if (response is KillCheckoutError) {
                _shouldKillCheckoutLivedata.value = true
            }
        }
    }

    /**
     * Success carries option.id along with the data, so observers can tell which option the
     * backend accepted.
     */
    private fun setPayment(option: Option) {
        _setPaymentState.value = StateSetPaymentLoading

        launch {
            val response = checkoutRepository.postPayment(option)
            if (response is Success) {
                _setPaymentState.value = StateSetPaymentSuccess(response.data, option.id)
            }
            if (response is Error) {
                _setPaymentState.value = StateSetPaymentError
            }
            if (response is KillCheckoutError) {
                _shouldKillCheckoutLivedata.value = true
            }
        }
    }

    /**
     * A null delivery type is ignored and the previous value stays published.
     */
    fun setPaymentDeliveryType(deliveryType: DeliveryType?) {
        deliveryType?.let {
            _paymentDeliveryType.value = it
        }
    }

    /**
     * Loading is set with value, but the result is posted, so Success always arrives after Loading
     * on the main thread. Cards already held in creditCardData skip the network entirely.
     */
    private fun getSavedCreditCards() {
        _creditCardInfoState.value = CreditCardInfoState.Loading

        // Reuse the cards already held locally before asking the repository
        if(creditCardData.creditCards.isNotEmpty()) {
            // The locally held cards are published with the first card as default and no
            // installments, without asking the repository.
            _creditCardInfoState.postValue(
                CreditCardInfoState.Success(
                    SavedCreditCards(
                        creditCard = creditCardData.getCreditCard(CreditCardOrder.FIRST),
                        creditCards = creditCardData.creditCards,
                        installments = listOf()
                    )
                )
            )
        } else {
            // The repository call runs on the IO dispatcher, which is why postValue is used
            // instead of assigning value from a background thread.
            viewModelScope.launch(Dispatchers.IO) {
                val creditCardInfoState = when (val result = checkoutRepository.getSavedCreditCards()) {
                    is Success -> CreditCardInfoState.Success(result.data)
                    is Error -> CreditCardInfoState.Error
                }
                _creditCardInfoState.postValue(creditCardInfoState)
            }
        }

    }

    /**
     * The selection is always stored first, even for options that return early, so
     * onProceedPayment can act on it later. A warning redirect is raised only when
     * hasCouponWithoutBenefits is true.
     */
    fun onPaymentOptionSelect(option: Option, sectionId: Int) {
        _selectedPaymentOption.value = option
        selectedSectionId = sectionId

        if (hasCouponWithoutBenefits) {
            _redirectPaymentType.value = when (option.id) {
                PaymentType.WALLET -> PaymentRedirectState.WarningHasCouponAme
                PaymentType.PIX -> PaymentRedirectState.WarningHasCouponPix
                else -> PaymentRedirectState.Idle
            }
        }

        // For example, with the coupon flag true and PIX selected, this yields (true &&
        // true).not() = false and proceeding is blocked. With BOLETO selected it yields true.
        _paymentCanProceed.value = (hasCouponWithoutBenefits &&
                (option.id == PaymentType.WALLET || option.id == PaymentType.PIX)).not()

        // Voucher and new-card options get no summary preview. The new card option also clears the
        // selection, which sets paymentCanProceed back to false.
        when (option.id) {
            PaymentType.VOUCHER,
            PaymentType.NEW_CREDIT_CARD -> {
                return
            }
            PaymentType.NEW_AME_CREDIT_CARD -> {
                redirectToAddAmeNewCreditCard(option.deepLink)
                return
            }
            else -> {}
        }

        // Wallet and PIX still get a preview here even when the coupon warning blocked proceeding.
        _paymentOptionSummaryPreviewState.value = SummaryPreviewState.Loading

        launch {
            val response = checkoutRepository.getSummaryPreview(
                paymentOptionId = option.id.name,
            )
            if (response is Success) {
                _paymentOptionSummaryPreviewState.value = SummaryPreviewState.Success(response.data)
            }
            if (response is Error) {
                _paymentOptionSummaryPreviewState.value = SummaryPreviewState.Error
            }
        }
    }

    /**
     * A null selection falls through to else and does nothing. Every card brand listed below
     * shares one credit card path.
     */
    fun onProceedPayment() {
        val paymentType = _selectedPaymentOption.value

        when (paymentType?.id) {
            PaymentType.WALLET -> setPaymentWallet()
            PaymentType.PIX -> setPaymentPix()
            // A null deep link produces no redirect, but the selection is still reset.
            PaymentType.NEW_AME_CREDIT_CARD -> redirectToAddAmeNewCreditCard(paymentType?.deepLink)
            PaymentType.VOUCHER -> redirectToVoucher()
            PaymentType.NEW_CREDIT_CARD -> _redirectPaymentType.value = PaymentRedirectState.AddCreditCard
            PaymentType.BOLETO -> setPaymentBoleto()
            PaymentType.CARTAO_VISA,
            PaymentType.CARTAO_MASTERCARD,
            PaymentType.CARTAO_HIPERCARD,
            PaymentType.CARTAO_ELO,
            PaymentType.CARTAO_JCB,
            PaymentType.CARTAO_DINERSCLUB,
            PaymentType.CARTAO_DINERS,
            PaymentType.CARTAO_AURA,
            PaymentType.CARTAO_AMEX -> {
                redirectCreditCard()
            }
            else -> {}
        }
    }

    /**
     * Resetting after the redirect means returning from the add-card flow requires a fresh
     * selection.
     */
    private fun redirectToAddAmeNewCreditCard(deeplink: String?) {
        deeplink?.let {
            _redirectPaymentType.value = PaymentRedirectState.AmeAddNewCreditCard(it)
        }
        resetSelectedPaymentOption()
    }

    private fun setPaymentWallet() {
        _selectedPaymentOption.value?.let { selectedPaymentOption ->
            setPayment(selectedPaymentOption)
        }
    }

    /**
     * The coupon flag is checked again here, so a PIX selection that predates the flag turning
     * true still shows the warning instead of posting.
     */
    private fun setPaymentPix() {
        if (hasCouponWithoutBenefits.not()) {
            _selectedPaymentOption.value?.let { selectedPaymentOption ->
                setPayment(selectedPaymentOption)
            }
        } else {
            _redirectPaymentType.value = PaymentRedirectState.WarningHasCouponPix
        }
    }

    private fun setPaymentBoleto() {
        _selectedPaymentOption.value?.let { selectedPaymentOption ->
            setPayment(selectedPaymentOption)
        }
    }

    /**
     * With saved cards enabled, the result goes to creditCardInfoState rather than to a redirect
     * event, so observers must watch both.
     */
    private fun redirectCreditCard() {
        if(CheckoutConfigHelper.SAVED_CREDIT_CARD_ENABLED) {
            getSavedCreditCards()
        } else {
            _redirectPaymentType.value = PaymentRedirectState.AddCreditCard
        }
    }

    private fun redirectToVoucher() {
        _redirectPaymentType.value = PaymentRedirectState.Voucher
    }

    /**
     * These three values are cleared together so that the stored selection and the ability to
     * proceed stay consistent.
     */
    private fun resetSelectedPaymentOption() {
        selectedSectionId = -1
        _selectedPaymentOption.value = null
        _paymentCanProceed.value = false
    }

}
