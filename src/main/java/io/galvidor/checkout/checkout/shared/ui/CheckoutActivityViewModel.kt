/*
 * Holds the checkout screen's shared state and exposes it as LiveData: the loaded checkout, the
 * summary preview panel, coupon, virtual voucher and payment results, the current step and saved
 * credit cards. Requests go through the repository in coroutines started with launch, and each
 * response is mapped onto the matching state as a Success or Error. fetchCheckout posts a new
 * checkout using the zip code and freight option from setDefaultParams. It copies the returned ids
 * into checkoutConfig and passes the summary preview to onSuccess, which also marks a coupon as
 * applied when the preview carries one. Delivery events come in through refreshDeliveryState, and
 * a newly defined address starts a fresh checkout fetch.
 */
package io.galvidor.checkout.checkout.shared.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import com.b2w.uicomponents.summarypreview.model.SummaryPreviewState
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.data

import io.galvidor.checkout.checkout.payment.coupon.util.StateCoupon
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponApplied
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponError
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponLoading
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponRemoved
import io.galvidor.checkout.checkout.payment.virtualvoucher.util.VirtualVoucherState
import io.galvidor.checkout.checkout.payment.virtualvoucher.util.VirtualVoucherStateError
import io.galvidor.checkout.checkout.payment.virtualvoucher.util.VirtualVoucherStateSuccess
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.util.PickupReceiveState
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.domain.model.Checkout
import io.galvidor.checkout.checkout.shared.domain.model.DeliveryType
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardData
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOrder
import io.galvidor.checkout.checkout.shared.domain.model.payment.Payment
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard
import io.galvidor.checkout.checkout.shared.domain.model.virtualVoucher.VirtualVoucher
import io.galvidor.checkout.checkout.shared.util.CheckoutConfig
import io.galvidor.checkout.checkout.shared.util.CheckoutStep

import kotlinx.coroutines.launch

/**
 * checkoutConfig is public and changed in place here (checkout id, transaction id, delivery type).
 * Card selection is delegated to creditCardData.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class CheckoutActivityViewModel(
    private val checkoutRepository: CheckoutRepository,
    val checkoutConfig: CheckoutConfig,
    private val creditCardData: CreditCardData
) : CheckoutBaseViewModel() {

    /**
     * Use this property to force back
     */
    var shouldBackToCart = false

    /**
     * fetchCheckout overwrites this value with the id of the next checkout it receives.
     */
    fun clearCheckoutId() {
        checkoutConfig.checkoutId = ""
    }

    /**
     * Set to loading at the start of each fetchCheckout. checkoutHasInternationalProducts and
     * hasDeliveryTypeVirtualVoucher read the loaded checkout from here.
     */
    private val _state: MutableLiveData<StateResponse<Checkout>> =
        MutableLiveData()
    val state: LiveData<StateResponse<Checkout>> = _state

    /**
     * Written from fetch, coupon, delivery and preview requests alike, so observers see whichever
     * of these finished last.
     */
    private val _summaryPreviewState: MutableLiveData<SummaryPreviewState> =
        MutableLiveData()
    val summaryPreviewState: LiveData<SummaryPreviewState> = _summaryPreviewState

    private val _isSummaryPreviewLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isSummaryPreviewLoading: LiveData<Boolean> = _isSummaryPreviewLoading

    private val _isSummaryPreviewShown: MutableLiveData<Boolean> = MutableLiveData()
    val isSummaryPreviewShown: LiveData<Boolean> = _isSummaryPreviewShown

    private val _checkoutStep = MutableLiveData<CheckoutStep>()
    /**
     * This is the same object as _checkoutStep, typed as MutableLiveData, so callers can set it
     * directly as well as through setCurrentStep.
     */
    val checkoutStepLiveData: MutableLiveData<CheckoutStep> = _checkoutStep

    private val _cartCouponState: MutableLiveData<StateCoupon> =
        MutableLiveData()
    val cartCouponState: LiveData<StateCoupon> = _cartCouponState

    private val _virtualVoucherState: MutableLiveData<VirtualVoucherState> =
        MutableLiveData()

    internal val virtualVoucherState: LiveData<VirtualVoucherState> = _virtualVoucherState

    /**
     * Sent with every fetchCheckout; a null value is sent as an empty string.
     */
    private var firstPreferredFreightOptionId: String? = null

    private val _paymentState: MutableLiveData<StateResponse<Payment>> = MutableLiveData()
    val paymentState: LiveData<StateResponse<Payment>> = _paymentState

    /**
     * Written only inside this class, and replaced by the loaded checkout's address zip code
     * whenever that zip code is not blank.
     */
    var defaultZipCode = ""
        private set

    fun setDefaultParams(zipCode: String?, freightOptionId: String?) {
        this.defaultZipCode = zipCode ?: ""
        this.firstPreferredFreightOptionId = freightOptionId
    }

    /**
     * Called only from refreshDeliveryState when an address is defined, so the new checkout is
     * requested with that zip code.
     */
    private fun redefineZipCodeAndFetchCheckout(zipCode: String) {
        this.defaultZipCode = zipCode
        fetchCheckout()
    }

    fun fetchCheckout() {
        launch {
            // Reset on every fetch, so a back-to-cart request raised earlier does not carry over
            // to the new checkout.
            shouldBackToCart = false
            _state.value = StateLoading()

            when (
                val response = checkoutRepository.postNewCheckout(
                    defaultZipCode,
                    firstPreferredFreightOptionId ?: ""
                )
            ) {

                is Success -> {
                    val checkout = response.data
                    // A null tid is stored as an empty string, so transactionId is always written,
                    // replacing the previous checkout's value.
                    checkoutConfig.apply {
                        checkoutId = checkout.id
                        transactionId = checkout.tid.orEmpty()
                    }
                    // If the request went out with a blank zip code and the returned address has
                    // one, later fetches reuse it. A blank address zip code leaves the current
                    // value unchanged.
                    checkout.address.zipCode.takeIf { it.isNotBlank() }?.let { defaultZipCode = it }
                    _state.value = StateSuccess(checkout)

                    onSuccess(checkout.summaryPreview)

                    // Runs after onSuccess, so it replaces the Success it just posted with Hidden
                    // when there are no freight options and the checkout holds physical products.
                    // A checkout with only virtual products keeps its preview.
                    if (checkout.freight.isEmpty() && !checkout.checkoutHasOnlyVirtualProducts()) {
                        _summaryPreviewState.value = SummaryPreviewState.Hidden
                    }
                }

                is Error -> _state.value = StateError(response)
            }
        }
    }

    /**
     * Maps delivery-step states onto the summary preview. States not listed are ignored.
     */
    fun refreshDeliveryState(pickupReceiveState: PickupReceiveState) {
        when (pickupReceiveState) {
            is PickupReceiveState.Loaded -> onSuccess(pickupReceiveState.summaryPreview)
            PickupReceiveState.ErrorNoFreightOption ->
                _summaryPreviewState.value = SummaryPreviewState.Hidden
            PickupReceiveState.Error ->
                _summaryPreviewState.value = SummaryPreviewState.Error
            PickupReceiveState.Loading ->
                _summaryPreviewState.value = SummaryPreviewState.Loading
            is PickupReceiveState.DefinedCheckoutAddress ->
                redefineZipCodeAndFetchCheckout(pickupReceiveState.zipCode)
            else -> {}
        }
    }

    /**
     * Posts Success even when summaryPreview is null. Coupon state changes only when the preview
     * reports an applied coupon; otherwise an earlier coupon state stays as it was.
     */
    private fun onSuccess(summaryPreview: SummaryPreview?) {
        _summaryPreviewState.value = SummaryPreviewState.Success(summaryPreview)
        summaryPreview?.couponApplyed()?.let {
            _cartCouponState.value = StateCouponApplied(it)
        }
    }

    fun updateSummaryPreview(summaryPreview: SummaryPreview) {
        _summaryPreviewState.value = SummaryPreviewState.Success(summaryPreview)
    }

    fun loadingSummaryPreview(loading: Boolean) {
        _isSummaryPreviewLoading.value = loading
    }

    /**
     * The loading flag is raised in the outer coroutine and cleared after the inner request
     * whether it succeeded or failed. On failure only VirtualVoucherStateError is posted, with no
     * message.
     */
    fun postVirtualVoucher(virtualVoucher: VirtualVoucher) {
        launch {
            _isSummaryPreviewLoading.value = true

            // The request runs in a child coroutine of this scope
            launch {
                when (val response = checkoutRepository.postVirtualVolcher(virtualVoucher)) {
                    is Success -> {
                        _virtualVoucherState.value = VirtualVoucherStateSuccess(virtualVoucher)
                    }

                    is Error -> {
                        _virtualVoucherState.value = VirtualVoucherStateError
                    }
                }
                _isSummaryPreviewLoading.value = false
            }
        }
    }

    /**
     * Loading is set before launch, so observers see it at once rather than when the coroutine
     * starts.
     */
    fun getSummaryPreview() {
        _summaryPreviewState.value = SummaryPreviewState.Loading

        launch {
            when (val response = checkoutRepository.getSummaryPreview()) {
                is Success -> onSuccess(response.data)
                is Error -> _summaryPreviewState.value = SummaryPreviewState.Error
            }
        }
    }

    /**
     * Same flow as getSummaryPreview, but the preview is priced for the chosen payment option and
     * installment count.
     */
    fun getCreditCardSummaryPreview(paymentOptionId: String, installmentQuantity: String) {
        _summaryPreviewState.value = SummaryPreviewState.Loading

        launch {
            when (
                val response = checkoutRepository.getCreditCardSummaryPreview(
                    paymentOptionId, installmentQuantity
                )
            ) {
                is Success -> onSuccess(response.data)
                is Error -> _summaryPreviewState.value = SummaryPreviewState.Error
            }
        }
    }

    /**
     * The applied state carries the coupon string passed in, not one read from the response. The
     * preview is set directly rather than through onSuccess, and the payment sections from the
     * response are published as a new Payment.
     */
    fun applyCoupon(coupon: String, isAmeFlow: Boolean = false) {

        launch {
            _cartCouponState.value = StateCouponLoading

            when (val response = checkoutRepository.applyCoupon(coupon, isAmeFlow)) {
                is Success -> {
                    val data = response.data
                    _cartCouponState.value = StateCouponApplied(coupon)
                    _summaryPreviewState.value = SummaryPreviewState.Success(data.summaryPreview)

                    val payment = Payment(
                        couponWithoutBenefits = data.couponWithoutBenefits,
                        sections = data.sections

                    )
                    _paymentState.value = StateSuccess(payment)
                }
                is Error -> {
                    // The repository's error message goes to the coupon state; summary and payment
                    // states keep their previous values.
                    val errorMessage = response.message
                    _cartCouponState.value = StateCouponError(errorMessage)
                }
            }
        }
    }

    /**
     * Posts the removed coupon state, then the payment, then the preview, so observers of each see
     * the order in that sequence.
     */
    fun removeCoupon(isAmeFlow: Boolean = false) {
        launch {
            _cartCouponState.value = StateCouponLoading

            when (val response = checkoutRepository.removeCoupon(isAmeFlow)) {
                is Success -> {
                    val result = response.data

                    _cartCouponState.value = StateCouponRemoved
                    val payment = Payment(
                        couponWithoutBenefits = result.couponWithoutBenefits,
                        sections = result.sections

                    )
                    _paymentState.value = StateSuccess(payment)

                    _summaryPreviewState.value = SummaryPreviewState.Success(result.summaryPreview)
                }
                is Error -> {
                    val errorMessage = response.message
                    _cartCouponState.value = StateCouponError(errorMessage)
                }
            }
        }
    }

    /**
     * Returns false until a checkout has loaded, or whenever the state holds no checkout data.
     */
    fun checkoutHasInternationalProducts(): Boolean {
        return state.value?.data()?.hasInternationalProducts() ?: false
    }

    fun setCurrentStep(step: CheckoutStep) {
        _checkoutStep.value = step
    }

    fun setSummaryPreviewLoading(isLoading: Boolean) {
        _isSummaryPreviewLoading.value = isLoading
    }

    fun setSummaryPreviewVisibility(isVisible: Boolean = true) {
        _isSummaryPreviewShown.value = isVisible
    }

    fun setDeliveryType(deliveryType: DeliveryType?) {
        checkoutConfig.deliveryType = deliveryType
    }

    /**
     * True unless the delivery type is NO_DELIVERY. A null type also returns true.
     */
    fun showToolbarDeliveryStep(): Boolean =
        checkoutConfig.deliveryType == null || checkoutConfig.deliveryType != DeliveryType.NO_DELIVERY

    /**
     * Null unless the state is StateSuccess, so callers must treat null as "not known yet".
     */
    val hasDeliveryTypeVirtualVoucher: Boolean? get() =
        ((state.value) as? StateSuccess)?.data?.hasVirtualVoucherDeliveryType()

    /**
     * Starts as an empty list, so observers get a non-null value before setCreditCards is called.
     */
    private val _creditCards: MutableLiveData<List<SavedCreditCard>> =
        MutableLiveData(ArrayList())

    val creditCards: LiveData<List<SavedCreditCard>> = _creditCards

    /**
     * Changes only the selection inside creditCardData; the creditCards LiveData is not re-posted.
     */
    fun setCreditCard(creditCardId: String, order: CreditCardOrder) {
        creditCardData.setCreditCard(creditCardId, order)
    }

    /**
     * Publishes the value read back from creditCardData after assigning it, so the LiveData shows
     * what creditCardData holds.
     */
    fun setCreditCards(creditCards: List<SavedCreditCard>) {
        creditCardData.creditCards = creditCards
        _creditCards.value = creditCardData.creditCards
    }

    /**
     * Like setCreditCard, this only affects creditCardData and posts nothing to observers.
     */
    fun clearCardSelection() {
        creditCardData.clearCardSelection()
    }
}
