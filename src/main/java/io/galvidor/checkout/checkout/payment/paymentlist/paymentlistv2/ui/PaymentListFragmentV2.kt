/*
 * Drives the payment-method step of checkout: it loads the payment options, shows them in a list,
 * and sends each choice, coupon action or proceed click on to the matching next screen. The list
 * is drawn by PaymentListControllerV2, which calls back into the contract methods here; the
 * summary preview calls onSummaryPreviewClick. Data comes from a fragment-scoped
 * PaymentListViewModelV2, a CheckoutActivityViewModel shared with the host activity, and a
 * PaymentVerifyViewModel that reports when an order is approved. Observers added in onCreate
 * follow the fragment lifecycle and touch views through viewBindings. Observers added in
 * onViewCreated follow the view lifecycle and handle selection, proceed and redirect events.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.uicomponents.basic.GenericDialogFragment
import com.b2w.uicomponents.summarypreview.SummaryPreviewComponent
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.canOpenDeeplink
import com.b2w.utils.extensions.fadeAnimation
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
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOrder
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
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.security.ForterService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentListFragmentV2 : BaseCheckoutFragment(),
    PaymentListControllerV2.IPaymentListControllerContract,
    SummaryPreviewComponent.ISummaryPreviewContract {

    /**
     * Assigned only in onCreateView, so the state handlers below that show, hide or scroll views
     * depend on the view already being inflated.
     */
    private lateinit var viewBindings: FragmentPaymentListBinding
    private val paymentViewModel: PaymentListViewModelV2 by viewModel()
    /**
     * Shared with the host activity, so coupon, card and delivery-type state set here can be seen
     * by the other checkout steps.
     */
    private val checkoutActivityViewModel: CheckoutActivityViewModel by sharedViewModel()
    /**
     * Built with this fragment as its contract, so list events such as selection, coupons and
     * scrolling come back to the override methods below.
     */
    private val paymentListController = PaymentListControllerV2(this)
    private val paymentVerifyViewModel: PaymentVerifyViewModel by viewModel()
    private val forterService: ForterService by inject()
    private val coreConstants: CoreConstants by inject()
    private val intentManager: IIntentProvider by inject()

    /**
     * Refetches payment data on every resume, so the list is rebuilt after returning from the
     * card, voucher or AME screens.
     */
    override fun onResume() {
        super.onResume()
        paymentViewModel.getPayment()
    }

    /**
     * The outcome of proceeding is not handled here; it arrives later through the
     * redirectPaymentType observer in onViewCreated.
     */
    override fun onSummaryPreviewClick() {
        paymentViewModel.onProceedPayment()
    }

    /**
     * Observers bound to the fragment lifecycle are registered once per fragment instance, not
     * once per view. Recreating the view therefore does not add them twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        lifecycle.addObserver(paymentViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBindings = FragmentPaymentListBinding.inflate(inflater)
        return viewBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the view model signals that checkout must end, the main activity intent from the
        // intent provider is started.
        paymentViewModel.shouldKillCheckoutLivedata.observe(viewLifecycleOwner) { kill ->
            if (kill) startActivity(intentManager.getMainActivityIntent())
        }

        setupPaymentDeliveryType()
        setupPaymentListERV()

        with(paymentVerifyViewModel) {
            // Only PaymentApproved acts: it opens the completed-order screen with the approved
            // order id, then forceStop halts verification. Every other status is ignored.
            paymentVerifyStatus.observe(viewLifecycleOwner) { status ->
                when (status) {
                    is PaymentApproved -> startActivity(
                        CompletedOrderActivity.newIntent(
                            requireContext(),
                            status.orderId
                        )
                    ).also { forceStop() }
                    else -> return@observe
                }
            }
        }

        // Pushes the option chosen in the view model into the list controller, so the list shows
        // the current selection.
        paymentViewModel.selectedPaymentOption.observe(viewLifecycleOwner) { option ->
            onOptionListItemSelect(option)
        }

        // True moves the activity to STEP_PAYMENT_NEXT and false back to STEP_PAYMENT_V2; see
        // togglePaymentNextStep.
        paymentViewModel.paymentCanProceed.nonNullObserve(viewLifecycleOwner) {
            togglePaymentNextStep(it)
        }

        paymentViewModel.redirectPaymentType.nonNullObserve(viewLifecycleOwner) {
            onPaymentSelectNextStep(it)
        }
    }

    // region: ERV
    private fun onOptionListItemSelect(listItemId: Option) {
        paymentListController.onSelectPayment(listItemId)
    }
    // endregion

    private fun setupPaymentDeliveryType() {
        // Marks this step in the activity and registers the fragment as the summary preview
        // contract, so its click reaches onSummaryPreviewClick.
        checkoutActivity.setCurrentStep(CheckoutStep.STEP_PAYMENT_V2)
        checkoutActivity.summaryPreviewComponent.setupContract(this)
        // The delivery type comes from the arguments written by newInstance and may be null, since
        // newInstance accepts a null type.
        paymentViewModel.setPaymentDeliveryType(arguments?.getParcelable(DELIVERY_TYPE))
        paymentViewModel.paymentDeliveryType.nonNullObserve(viewLifecycleOwner) { processDeliveryType(it) }
    }

    private fun processDeliveryType(deliveryType: DeliveryType) {
        checkoutActivityViewModel.setDeliveryType(deliveryType)
    }

    private fun setupPaymentListERV() {
        viewBindings.paymentListErv.setController(paymentListController)
    }

    private fun setupObservers() {
        // Two sources feed processPaymentState, this view model and the shared activity view
        // model. A payment update from either one re-renders the list.
        paymentViewModel.paymentState.nonNullObserve(this) { processPaymentState(it) }
        paymentViewModel.setPaymentState.nonNullObserve(this) { processSetPaymentState(it) }
        checkoutActivityViewModel.cartCouponState.nonNullObserve(this) {
            processApplyCouponState(it)
        }
        checkoutActivityViewModel.paymentState.nonNullObserve(this) { processPaymentState(it) }
        paymentViewModel.creditCardInfoState.nonNullObserve(this) { processSavedCreditCardState(it) }
        paymentViewModel.paymentOptionSummaryPreviewState.nonNullObserve(this) {
            checkoutActivity.processSummaryPreviewState(it)
        }
        // Attaches the verify view model to the fragment lifecycle as well as observing its
        // status.
        lifecycle.addObserver(paymentVerifyViewModel)
    }

    /**
     * Loading shows the overlay. Success opens the credit-card screen with the saved card info and
     * two flags. Error still opens the credit-card screen, but with no card data.
     */
    private fun processSavedCreditCardState(state: CreditCardInfoState) {
        when (state) {
            is CreditCardInfoState.Loading -> {
                setPaymentLoading(true)
            }
            is CreditCardInfoState.Success -> {
                setPaymentLoading(false)
                checkoutActivity.redirectToCreditCard(state.creditCardInfo, false, true)
            }
            is CreditCardInfoState.Error -> {
                setPaymentLoading(false)
                checkoutActivity.redirectToCreditCard()
            }
        }
    }

    /**
     * Hides the shimmer, the list and the summary preview, then shows the error view, whose retry
     * calls getPayment again.
     */
    private fun setupErrorView() {
        setupPaymentMethodsShimmer(false)
        checkoutActivityViewModel.setSummaryPreviewVisibility(false)
        with(viewBindings.errorViewPaymentList) {
            setVisible(true)
            onRetryClickListener {
                paymentViewModel.getPayment()
            }
        }
    }

    private fun processPaymentState(state: StateResponse<Payment>) {
        // Runs for every state, including errors; setupErrorView then hides the summary preview
        // again in the error case.
        checkoutActivityViewModel.setSummaryPreviewVisibility(true)

        when (state) {
            is StateLoading -> {
                setupPaymentMethodsShimmer(true)
            }
            is StateSuccess -> {
                // Keeps the coupon-without-benefits flag on the view model, where later proceed
                // decisions can read it.
                paymentViewModel.hasCouponWithoutBenefits = state.data.couponWithoutBenefits
                setupPaymentMethods(state.data)
                // Cards go to the shared view model only when the list is not empty, so an empty
                // response does not replace cards that are already known.
                if (state.data.creditCards.isNotEmpty()) {
                    checkoutActivityViewModel.setCreditCards(state.data.creditCards)
                }
                analyticsHelper.trackPaymentListScreen(state.data.analytics)
            }
            is StateError -> {
                setupErrorView()
            }
            else -> Unit
        }
    }

    /**
     * Visibility and alpha change together: full opacity while loading, zero when done.
     */
    private fun setPaymentLoading(isLoading: Boolean) {
        with(viewBindings.progressBarPaymentList.root) {
            setVisible(isLoading)
            fadeAnimation(if (isLoading) 1.0f else 0.0f)
        }
    }

    private fun processSetPaymentState(state: StateSetPayment) {
        when (state) {
            is StateSetPaymentSuccess -> {
                // The summary preview is updated before branching on the payment type, so every
                // successful type refreshes the totals.
                checkoutActivityViewModel.updateSummaryPreview(state.setPayment.summaryPreview)
                when (state.paymentType) {
                    PaymentType.PIX ->
                        setupSetPaymentMethods(
                            if (CheckoutConfigHelper.NEW_PIX_FLOW_ENABLED) {
                                null
                            } else {
                                state.setPayment.pix
                            }
                        )
                    PaymentType.WALLET -> {
                        // A wallet payment navigates only when the response carries a deeplink; if
                        // it does not, nothing opens, but the overlay is still cleared below.
                        state.setPayment.deeplink?.let {
                            redirectToAME(it)
                        }
                    }
                    else -> {
                        setupSetPaymentMethods(setPayment = state.setPayment)
                    }
                }
                when (paymentViewModel.setPaymentState) {
                    else -> Unit
                }
                setPaymentLoading(false)
            }
            // Error and loading only toggle the overlay; no message is shown here.
            StateSetPaymentError -> setPaymentLoading(false)
            StateSetPaymentLoading -> setPaymentLoading(true)
            else -> Unit
        }
    }

    private fun processApplyCouponState(state: StateCoupon) {
        when (state) {
            is StateCouponLoading -> paymentListController.setupIsLoadingCoupon(true)
            is StateCouponError -> {
                paymentListController.setupIsLoadingCoupon(false)
                // A null or empty server message falls back to the default coupon error text.
                paymentListController.setupErrorOnApplyCoupon(
                    state.message.takeIf { msg ->
                        !msg.isNullOrEmpty()
                    } ?: getString(R.string.coupon_error_message)
                )
            }
            is StateCouponRemoved -> {
                paymentListController.setupIsLoadingCoupon(false)
                paymentListController.setupCouponApplied(null)
                // Removing the coupon always lets the user proceed again.
                togglePaymentNextStep(true)
            }
            is StateCouponApplied -> {
                paymentListController.setupIsLoadingCoupon(false)
                paymentListController.setupCouponApplied(state.couponApplied)
            }
            else -> {}
        }
    }

    private fun setupPaymentMethods(payment: Payment) {
        setupPaymentMethodsShimmer(false)
        with(viewBindings.paymentListErv) {
            setVisible(true)
            // The controller gets the payment only after options tied to expired cards have been
            // disabled.
            paymentListController.setupCheckout(updatePaymentOptionsWithExpiredCards(payment))
        }
    }

    /**
     * Recomputes enabled for every option in every section. It is false only when the option's
     * creditCardId matches a saved card whose isExpired is true. For example, an option with
     * creditCardId "c1" and a card c1 with isExpired = true gives enabled = false. No matching
     * card, or an isExpired of false or null, gives enabled = true.
     */
    private fun updatePaymentOptionsWithExpiredCards(payment: Payment): Payment {
        return payment.copy(
            sections = payment.sections.map { section ->
                section.copy(
                    options = section.options.map { option ->
                        option.copy(
                            enabled = payment.creditCards.find { card ->
                                card.id == option.creditCardId
                            }?.isExpired != true
                        )
                    }
                )
            }
        )
    }

    /**
     * Both arguments default to null; callers pass either the Pix data or the whole SetPayment to
     * the order-summary redirect.
     */
    private fun setupSetPaymentMethods(pix: Pix? = null, setPayment: SetPayment? = null) {
        checkoutActivity.redirectToOrderSummary(pix, setPayment = setPayment)
    }

    /**
     * Only the shimmer follows the flag; the list and the error view are always hidden, so callers
     * must show whichever one they need afterwards.
     */
    private fun setupPaymentMethodsShimmer(shouldVisible: Boolean) {
        with(viewBindings) {
            shimmerPaymentList.setVisible(shouldVisible)
            paymentListErv.setVisible(false)
            errorViewPaymentList.setVisible(false)
        }
    }

    /**
     * Shows the overlay while handing off. If some app can open the deeplink it is opened;
     * otherwise AmeRedirectDialogFragment is shown. In both cases the click is tracked and payment
     * verification is set ready to start before the overlay is hidden.
     */
    private fun redirectToAME(deeplink: String) {
        setPaymentLoading(true)
        with(requireContext()) {
            if (canOpenDeeplink(deeplink)) {
                requireContext().openDeeplink(deeplink, true)
            } else {
                AmeRedirectDialogFragment
                    .newInstance()
                    .show(childFragmentManager, "AmeRedirectDialogFragment")
            }
        }
        analyticsHelper.trackAmeAddNewCreditCardClickEvent()
        paymentVerifyViewModel.setReadyToStart()
        setPaymentLoading(false)
    }

    override fun onSelectPaymentClick(sectionId: Int, selectedOption: Option) {
        // Any running payment verification is stopped before a new option is applied.
        paymentVerifyViewModel.forceStop()
        // An option carrying a card id becomes the first card on the shared view model; any other
        // option clears the card selection. The section id then goes with the option to the view
        // model.
        if (!selectedOption.creditCardId.isNullOrEmpty()) {
            checkoutActivityViewModel.setCreditCard(
                selectedOption.creditCardId,
                CreditCardOrder.FIRST
            )
        } else {
            checkoutActivityViewModel.clearCardSelection()
        }
        paymentViewModel.onPaymentOptionSelect(selectedOption, sectionId)
    }

    private fun onPaymentSelectNextStep(redirect: PaymentRedirectState) {
        // The overlay is cleared first, whatever the redirect turns out to be.
        setPaymentLoading(false)
        when (redirect) {
            is PaymentRedirectState.AddCreditCard -> {
                checkoutActivity.redirectToCreditCard()
            }
            is PaymentRedirectState.Voucher -> shouldRedirectToVoucher()
            is PaymentRedirectState.WarningHasCouponAme -> {
                // The step is set back to STEP_PAYMENT_V2, the not-yet-proceeding state, before
                // the coupon warning dialog is tracked and shown on the activity's fragment
                // manager.
                checkoutActivity.setCurrentStep(CheckoutStep.STEP_PAYMENT_V2)
                CheckoutAnalyticsHelper.trackShowErrorDialogEvent(
                    "WALLET_REMOVE_COUPON_WITHOUT_BENEFITS"
                )
                GenericDialogFragment.newInstance(
                    title = getString(R.string.ame_payment_with_invalid_coupon_error_dialog_title),
                    description = getString(
                        R.string.ame_payment_with_invalid_coupon_error_dialog_message
                    ),
                    primaryButtonText = getString(
                        R.string.ame_payment_with_invalid_coupon_error_dialog_confirm_button
                    ),
                ).show(requireActivity().supportFragmentManager, "GENERIC_DIALOG_FRAGMENT")
            }
            is PaymentRedirectState.WarningHasCouponPix -> {
                // Same flow as the AME warning, with Pix-specific analytics and texts.
                checkoutActivity.setCurrentStep(CheckoutStep.STEP_PAYMENT_V2)
                CheckoutAnalyticsHelper.trackShowErrorDialogEvent(
                    "PIX_REMOVE_COUPON_WITHOUT_BENEFITS"
                )
                GenericDialogFragment.newInstance(
                    title = getString(R.string.pix_payment_with_invalid_coupon_error_dialog_title),
                    description = getString(
                        R.string.pix_payment_with_invalid_coupon_error_dialog_message
                    ),
                    primaryButtonText = getString(
                        R.string.pix_payment_with_invalid_coupon_error_dialog_confirm_button
                    ),
                ).show(requireActivity().supportFragmentManager, "GENERIC_DIALOG_FRAGMENT")
            }
            is PaymentRedirectState.AmeAddNewCreditCard -> redirect.deeplink?.let {
                redirectToAME(it)
            }
            else -> Unit
        }
    }

    private fun shouldRedirectToVoucher() {
        checkoutActivity.redirectToVoucher()
    }

    /**
     * Maps the proceed flag onto the activity step: true gives STEP_PAYMENT_NEXT and false gives
     * STEP_PAYMENT_V2.
     */
    private fun togglePaymentNextStep(isEnabled: Boolean) {
        checkoutActivity.setCurrentStep(
            if (isEnabled) {
                CheckoutStep.STEP_PAYMENT_NEXT
            } else {
                CheckoutStep.STEP_PAYMENT_V2
            }
        )
    }

    /**
     * Coupon results come back through cartCouponState, handled by processApplyCouponState.
     */
    override fun onApplyCoupon(coupon: String) {
        checkoutActivityViewModel.applyCoupon(coupon, true)
    }

    override fun onRemoveCoupon() {
        checkoutActivityViewModel.removeCoupon(true)
    }

    /**
     * Each text falls back to a string resource when the alert or its field is null. The default
     * description depends on SHOW_BRAND_CARD_ENABLED, choosing the brand-card message or the
     * AME-card message.
     */
    override fun onSectionTextClick(knowMoreAlert: KnowMoreAlert?) {
        val context = requireContext()
        GenericDialogFragment.newInstance(
            title = knowMoreAlert?.title ?: context.getString(R.string.ame_see_more_dialog_title),
            description = when {
                CheckoutConfigHelper.SHOW_BRAND_CARD_ENABLED -> knowMoreAlert?.content
                    ?: context.getString(R.string.ame_see_more_brand_card_dialog_message)
                else -> knowMoreAlert?.content
                    ?: context.getString(R.string.ame_see_more_ame_card_dialog_message)
            },
            primaryButtonText = context.getString(R.string.ame_see_more_dialog_confirm_button)
        ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    override fun onHolderToggle(position: Int) {
        // Negative positions are ignored. Otherwise the keyboard is hidden and the smooth scroll
        // is queued on the view to run 100 ms later; nothing happens if the view is gone.
        if (position <= -1) return
        view?.apply {
            hideSoftKeyboard()
            postDelayed(
                {
                    viewBindings.paymentListErv.smoothScrollToPosition(
                        position
                    )
                },
                100L
            )
        }
    }

    /**
     * The result of super is discarded. With NO_DELIVERY the whole checkout activity finishes and
     * true marks the back press as handled; any other type returns false.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()

        if (paymentViewModel.paymentDeliveryType.value == DeliveryType.NO_DELIVERY) {
            checkoutActivity.finish()
            return true
        }
        return false
    }

    /**
     * Returns null, so no checkout analytics page is given for this step.
     */
    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages? = null

    companion object {
        const val FRAGMENT_TAG = "payment_list_v2_tag"
        private const val DELIVERY_TYPE = "DELIVERY_TYPE"
        @JvmStatic
        fun newInstance(deliveryType: DeliveryType?) =
            PaymentListFragmentV2().apply {
                // Stores the delivery type under DELIVERY_TYPE, the key setupPaymentDeliveryType
                // reads back from arguments.
                arguments = Bundle().apply {
                    putParcelable(DELIVERY_TYPE, deliveryType)
                }
            }
    }
}
