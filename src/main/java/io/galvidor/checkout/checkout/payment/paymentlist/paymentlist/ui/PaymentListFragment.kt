/*
 * Shows the checkout payment step: it loads the available payment options, hands them to a list
 * controller and turns the user's choices into view-model calls or navigation. Loading, success
 * and error results reach the fragment as LiveData states, and each process method maps one state
 * to shimmer, spinner, error-view or redirect changes. Observers registered in onCreate use the
 * fragment as lifecycle owner, so they stay registered across view recreation. Observers
 * registered in onViewCreated use viewLifecycleOwner. A payment-verification view model is armed
 * after a wallet deeplink and opens the completed-order screen once it reports approval.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.uicomponents.basic.GenericDialogFragment
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.canOpenDeeplink
import com.b2w.utils.extensions.fadeAnimation
import com.b2w.utils.extensions.formatHtml
import com.b2w.utils.extensions.hideSoftKeyboard
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.payment.coupon.util.StateCoupon
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponApplied
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponError
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponLoading
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponRemoved
import io.galvidor.checkout.checkout.payment.paymentlist.shared.ui.AmeRedirectDialogFragment
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.CreditCardInfoState
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPayment
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentError
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentLoading
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentSuccess
import io.galvidor.checkout.checkout.payment.paymentverify.ui.PaymentVerifyViewModel
import io.galvidor.checkout.checkout.payment.paymentverify.util.PaymentApproved
import io.galvidor.checkout.checkout.shared.domain.model.DeliveryType
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.payment.KnowMoreAlert
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.checkout.shared.domain.model.payment.Payment
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment
import io.galvidor.checkout.checkout.shared.ui.BaseCheckoutFragment
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.checkout.shared.util.CheckoutStep
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsHelper
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.completedorder.ui.CompletedOrderActivity
import io.galvidor.checkout.databinding.FragmentPaymentListBinding
import io.galvidor.core.BrandConfig
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.security.riskified.Riskified
import io.galvidor.red.REDDialogBuilder
import io.galvidor.red.models.DialogData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the controller's callback contract, so clicks on list items come back through the
 * override methods below.
 */
class PaymentListFragment : BaseCheckoutFragment(), PaymentListController.IPaymentListControllerContract {

    private val paymentViewModel: PaymentListViewModel by viewModel()
    private val checkoutActivityViewModel: CheckoutActivityViewModel by sharedViewModel()
    /**
     * The controller is created with this fragment as its listener before any view exists, and it
     * is attached to the list only in setupPaymentListERV.
     */
    private val paymentListController = PaymentListController(this)
    private val paymentVerifyViewModel: PaymentVerifyViewModel by viewModel()
    private lateinit var viewBindings: FragmentPaymentListBinding
    private val intentManager: IIntentProvider by inject()
    private val riskified: Riskified by inject()
    private val brandConfig: BrandConfig by inject()
    /**
     * Taken from the last successful Payment result, this flag makes PIX and WALLET choices show
     * the remove-coupon dialog instead of setting the payment.
     */
    private var hasCouponWithoutBenefits: Boolean = false
    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages? = null

    companion object {
        const val FRAGMENT_TAG = "payment_list_tag"
        private const val DELIVERY_TYPE = "DELIVERY_TYPE"

        /**
         * The delivery type may be null and is stored as a Parcelable argument.
         * setupPaymentDeliveryType reads it back under the same key.
         */
        @JvmStatic
        fun newInstance(deliveryType: DeliveryType?) =
            PaymentListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DELIVERY_TYPE, deliveryType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are registered here, before the view exists. Their handlers touch
        // viewBindings, so they rely on states being delivered only once the fragment is at least
        // started, when the binding is already inflated.
        setupObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBindings = FragmentPaymentListBinding.inflate(inflater)
        return viewBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A true value replaces the checkout with the main activity's intent, and a false value is
        // ignored.
        paymentViewModel.shouldKillCheckoutLivedata.observe(viewLifecycleOwner) {
            if (it) {
                startActivity(intentManager.getMainActivityIntent())
            }
        }
        setupPaymentDeliveryType()
        setupPaymentListERV()
        // The payment request is issued on every view creation, so returning to this fragment
        // reloads the option list.
        paymentViewModel.getPayment()

        // On approval, verification is stopped before the completed-order activity starts, so
        // approval is handled once rather than on every later status.
        paymentVerifyViewModel.paymentVerifyStatus.observe(viewLifecycleOwner) {
            if (it is PaymentApproved) {
                paymentVerifyViewModel.forceStop()
                startActivity(CompletedOrderActivity.newIntent(requireContext(), it.orderId))
            }
        }
    }

    private fun setupPaymentDeliveryType() {
        checkoutActivity.setCurrentStep(CheckoutStep.STEP_PAYMENT)
        // The argument is passed on as is, even when null. The observer below forwards only
        // non-null values to the activity view model.
        paymentViewModel.setPaymentDeliveryType(arguments?.getParcelable(DELIVERY_TYPE))
        paymentViewModel.paymentDeliveryType.apply {
            nonNullObserve(viewLifecycleOwner) { state -> processDeliveryType(state) }
        }
    }

    private fun processDeliveryType(state: DeliveryType) {
        checkoutActivityViewModel.setDeliveryType(state)
    }

    private fun setupPaymentListERV() {
        viewBindings.paymentListErv.setController(paymentListController)
    }

    /**
     * processPaymentState is fed by two sources, the fragment's own payment state and the
     * activity-wide one. Whichever emits last decides what the list shows.
     */
    private fun setupObservers() {
        paymentViewModel.apply {
            paymentState.apply {
                nonNullObserve(this@PaymentListFragment) { state -> processPaymentState(state) }
            }
            setPaymentState.apply {
                nonNullObserve(this@PaymentListFragment) { state -> processSetPaymentState(state) }
            }
        }

        checkoutActivityViewModel.apply {
            cartCouponState.apply {
                nonNullObserve(this@PaymentListFragment) { state -> processApplyCouponState(state) }
            }

            paymentState.apply {
                nonNullObserve(this@PaymentListFragment) { state -> processPaymentState(state) }
            }
        }

        paymentViewModel.creditCardInfoState.nonNullObserve(this) { state -> processSavedCreditCardState(state) }

        // The verification view model receives this fragment's lifecycle events, which its start
        // and stop handling can react to.
        lifecycle.addObserver(paymentVerifyViewModel)
    }

    /**
     * A saved card opens the card screen prefilled and flagged as saved. An error still opens the
     * card screen, but empty. Both paths clear the spinner first.
     */
    private fun processSavedCreditCardState(state: CreditCardInfoState) {
        when (state) {
            is CreditCardInfoState.Loading -> setPaymentLoading(true)
            is CreditCardInfoState.Success -> {
                setPaymentLoading(false)
                checkoutActivity.redirectToCreditCard(
                    creditCardInfo = state.creditCardInfo,
                    isSavedCreditCard = true
                )
            }
            is CreditCardInfoState.Error -> {
                setPaymentLoading(false)
                checkoutActivity.redirectToCreditCard()
            }
        }
    }

    /**
     * setupPaymentMethodsShimmer(false) hides the shimmer, list and error view together. Only then
     * is the error view shown, so it never overlaps a stale list.
     */
    private fun setupErrorView() {
        setupPaymentMethodsShimmer(false)
        checkoutActivityViewModel.setSummaryPreviewVisibility(false)

        viewBindings.errorViewPaymentList.apply {
            setVisible(true)
            // Retry only reissues the payment request. The resulting states reach
            // processPaymentState through the observer.
            onRetryClickListener {
                paymentViewModel.getPayment()
            }
        }
    }

    private fun processPaymentState(state: StateResponse<Payment>) {
        // The summary preview is shown for every state. On error, setupErrorView hides it again in
        // the same call.
        checkoutActivityViewModel.setSummaryPreviewVisibility(true)
        when (state) {
            is StateLoading -> setupPaymentMethodsShimmer(true)
            is StateSuccess -> {
                state.data.apply {
                    setupPaymentMethods(this)
                    // The flag is refreshed on each successful load, so a coupon change that
                    // yields a new Payment also updates the PIX and WALLET gate.
                    hasCouponWithoutBenefits = this.couponWithoutBenefits
                }
                analyticsHelper.trackPaymentListScreen(state.data.analytics)
            }
            is StateError -> {
                setupErrorView()
            }
            else -> {}
        }
    }

    private fun setPaymentLoading(show: Boolean) {
        viewBindings.progressBarPaymentList.root.apply {
            setVisible(show)
            // The fade target is full opacity when showing and zero when hiding.
            fadeAnimation(if (show) 1F else 0F)
        }
    }

    private fun processSetPaymentState(state: StateSetPayment) {
        // The set-payment path is logged for every emitted state, including loading and error, not
        // just success.
        riskified.logRequest("/checkout/${checkoutActivityViewModel.checkoutConfig.checkoutId}/set-payment")
        when (state) {
            is StateSetPaymentSuccess -> {
                with(checkoutActivityViewModel) {
                    // The summary preview is updated before branching, so it reflects the new
                    // payment whichever redirect follows.
                    updateSummaryPreview(state.setPayment.summaryPreview)
                }

                when (state.paymentType) {
                    PaymentType.WALLET -> {
                        // WALLET redirects only when the response carries a deeplink. Without one,
                        // nothing happens beyond the summary update and hiding the spinner.
                        state.setPayment.deeplink?.let { redirectToAME(it) }
                    }
                    // When the new PIX flow is enabled, the order summary gets a null Pix object.
                    // Otherwise it gets the Pix from the response.
                    PaymentType.PIX -> setupSetPaymentMethods(if (!CheckoutConfigHelper.NEW_PIX_FLOW_ENABLED) state.setPayment.pix else null, state.setPayment)
                    else -> setupSetPaymentMethods(null, state.setPayment)
                }

                paymentViewModel.setPaymentState
                setPaymentLoading(false)
            }
            StateSetPaymentError -> {
                setPaymentLoading(false)
            }
            StateSetPaymentLoading -> {
                setPaymentLoading(true)
            }
        }
    }

    private fun processApplyCouponState(state: StateCoupon) {
        when (state) {
            is StateCouponLoading -> paymentListController.setupIsLoadingCoupon(true)
            is StateCouponApplied -> {
                paymentListController.setupIsLoadingCoupon(false)
                paymentListController.setupCouponApplied(state.couponApplied)
            }
            is StateCouponError -> {
                paymentListController.setupIsLoadingCoupon(false)
                // A null or empty server message falls back to the generic coupon error string.
                val message = if (state.message.isNullOrEmpty()) getString(R.string.coupon_error_message) else state.message
                paymentListController.setupErrorOnApplyCoupon(message)
            }
            is StateCouponRemoved -> {
                paymentListController.setupIsLoadingCoupon(false)
                // Passing null tells the controller that no coupon is applied any more.
                paymentListController.setupCouponApplied(null)
            }
            else -> {}
        }
    }

    private fun setupPaymentMethods(payment: Payment) {
        setupPaymentMethodsShimmer(false)
        // The shimmer call hides the list, so the list must be made visible after it and before
        // the controller receives the data.
        viewBindings.paymentListErv.setVisible(true)

        paymentListController.setupCheckout(payment)
    }

    private fun setupSetPaymentMethods(pix: Pix?, setPayment: SetPayment) {
        checkoutActivity.redirectToOrderSummary(pix, setPayment = setPayment)
    }

    /**
     * All three views are hidden regardless of the flag. Only the shimmer is re-shown when
     * isLoading is true, and callers must show the list or error view afterwards.
     */
    private fun setupPaymentMethodsShimmer(isLoading: Boolean) {
        viewBindings.shimmerPaymentList.setVisible(isLoading)
        viewBindings.paymentListErv.setVisible(false)
        viewBindings.errorViewPaymentList.setVisible(false)
    }

    /**
     * The deeplink opens when the device can handle it. Otherwise a dialog is shown. In both cases
     * verification is armed afterwards, and the spinner shown at the start is hidden before
     * returning.
     */
    private fun redirectToAME(deeplink: String) {
        setPaymentLoading(true)

        with(requireContext()) {
            if (canOpenDeeplink(deeplink)) {
                openDeeplink(deeplink, true)
            } else {
                AmeRedirectDialogFragment.newInstance().show(childFragmentManager, "AmeRedirectDialogFragment")
            }
        }

        paymentVerifyViewModel.setReadyToStart()
        setPaymentLoading(false)
    }

    override fun onSelectPaymentClick(option: Option) {
        // Choosing any option stops a running verification first, so an abandoned wallet attempt
        // cannot open the completed-order screen later.
        paymentVerifyViewModel.forceStop()
        analyticsHelper.trackPaymentListOptionClickEvent(option.id)

        when (option.id) {
            // PIX and WALLET go through the coupon check first. BOLETO sets the payment directly.
            // Card and voucher navigate without setting a payment here. Other ids are ignored.
            PaymentType.PIX, PaymentType.WALLET -> checkCouponWithoutBenefitsBeforeSetPayment(option)
            PaymentType.BOLETO -> {
                paymentViewModel.setPayment(option)
            }
            PaymentType.CARTAO_VISA -> redirectCreditCard()
            PaymentType.VOUCHER -> {
                checkoutActivity.redirectToVoucher()
            }
            else -> {}
        }
    }

    private fun redirectCreditCard() {
        // With saved cards enabled, navigation waits for creditCardInfoState, and
        // processSavedCreditCardState performs the redirect.
        if (CheckoutConfigHelper.SAVED_CREDIT_CARD_ENABLED) {
            paymentViewModel.getSavedCreditCards()
        } else checkoutActivity.redirectToCreditCard()
    }

    private fun checkCouponWithoutBenefitsBeforeSetPayment(option: Option) {
        if (hasCouponWithoutBenefits) {
            showRemoveInvalidCouponDialog(option)
        } else {
            paymentViewModel.setPayment(option)
        }
    }

    /**
     * The dialogs are shown on the activity's fragment manager. They offer a single confirm
     * button, and this method does not set the payment, so a PIX or WALLET choice stops here.
     */
    private fun showRemoveInvalidCouponDialog(option: Option) {
        when (option.id) {
            PaymentType.WALLET -> {
                CheckoutAnalyticsHelper.trackShowErrorDialogEvent("WALLET_REMOVE_COUPON_WITHOUT_BENEFITS")
                GenericDialogFragment.newInstance(
                    title = getString(R.string.ame_payment_with_invalid_coupon_error_dialog_title),
                    description = getString(R.string.ame_payment_with_invalid_coupon_error_dialog_message),
                    primaryButtonText = getString(R.string.ame_payment_with_invalid_coupon_error_dialog_confirm_button)
                ).show(requireActivity().supportFragmentManager, "GENERIC_DIALOG_FRAGMENT")
            }
            PaymentType.PIX -> {
                CheckoutAnalyticsHelper.trackShowErrorDialogEvent("PIX_REMOVE_COUPON_WITHOUT_BENEFITS")
                GenericDialogFragment.newInstance(
                    title = getString(R.string.pix_payment_with_invalid_coupon_error_dialog_title),
                    description = getString(R.string.pix_payment_with_invalid_coupon_error_dialog_message),
                    primaryButtonText = getString(R.string.pix_payment_with_invalid_coupon_error_dialog_confirm_button)
                ).show(requireActivity().supportFragmentManager, "GENERIC_DIALOG_FRAGMENT")
            }
            else -> {}
        }
    }

    override fun onApplyCoupon(coupon: String) {
        // Coupon results come back through cartCouponState and are handled in
        // processApplyCouponState.
        checkoutActivityViewModel.applyCoupon(coupon)
    }

    override fun onRemoveCoupon() {
        checkoutActivityViewModel.removeCoupon()
    }

    override fun onSectionTextClick(knowMoreAlert: KnowMoreAlert?) {
        analyticsHelper.trackAmeKnowMoreClickEvent()

        with(requireContext()) {
            // Server-provided title and content take priority. The string fallbacks apply only
            // when the alert or its fields are null, and the message fallback depends on the
            // brand-card flag.
            val title = knowMoreAlert?.title ?: getString(R.string.ame_see_more_dialog_title)
            val message = if (CheckoutConfigHelper.SHOW_BRAND_CARD_ENABLED) {
                knowMoreAlert?.content ?: getString(R.string.ame_see_more_brand_card_dialog_message)
            } else {
                // The brand name is inserted into the fallback message for the non-brand-card
                // case.
                knowMoreAlert?.content ?: getString(R.string.ame_see_more_ame_card_dialog_message, brandConfig.brandName)
            }

            GenericDialogFragment.newInstance(
                title,
                message,
                primaryButtonText = getString(R.string.ame_see_more_dialog_confirm_button)
            ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
        }
    }

    override fun onHolderToggle(position: Int) {
        // Negative positions are ignored. The scroll is posted 100 ms after the keyboard is hidden
        // rather than run in the same pass.
        if (position > -1) {
            view?.apply {
                hideSoftKeyboard()
                postDelayed({
                    viewBindings.paymentListErv.smoothScrollToPosition(position)
                }, 100)
            }
        }
    }

    override fun onAdditionalInfoClick(dialog: DialogData) {
        REDDialogBuilder(requireContext())
            .setTitle(dialog.title)
            .setMessage(dialog.message?.formatHtml())
            .setNeutralButton(dialog.neutralButton, null)
            .show()
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()

        // Without delivery, the payment step ends the whole checkout activity and reports the back
        // press as handled. Otherwise false is returned and the caller handles it.
        if (paymentViewModel.paymentDeliveryType.value == DeliveryType.NO_DELIVERY) {
            checkoutActivity.finish()
            return true
        }
        return false
    }
}
