/*
 * Shows the checkout's payment-method list through PaymentListController and turns the user's
 * choice into view-model calls and navigation. In onCreate it subscribes to payment, set-payment,
 * coupon and saved-card state from PaymentListViewModel and the activity-shared
 * CheckoutActivityViewModel. Each loading, success or error state becomes shimmer, a full-screen
 * progress overlay, an error view or a redirect on the checkout activity. onViewCreated stores the
 * delivery type from the arguments and requests the payment list, and the controller sends row
 * actions back through the contract callbacks. Choosing the wallet opens a deeplink and arms
 * PaymentVerifyViewModel, whose approval opens the completed-order screen.
 */
package com.b2w.checkout.ui.paymentlist

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.checkout.R
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.databinding.FragmentPaymentListBinding
import com.b2w.checkout.model.DeliveryType
import com.b2w.checkout.model.PaymentType
import com.b2w.checkout.model.payment.Option
import com.b2w.checkout.model.payment.Payment
import com.b2w.checkout.model.setpayment.Pix
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.CheckoutStep
import com.b2w.checkout.ui.base.BaseCheckoutFragment
import com.b2w.checkout.ui.base.CheckoutGenericDialogFragment
import com.b2w.checkout.ui.completedorder.CompletedOrderActivity
import com.b2w.checkout.ui.coupon.StateCartCoupon
import com.b2w.checkout.ui.coupon.StateCartCouponApplied
import com.b2w.checkout.ui.coupon.StateCartCouponError
import com.b2w.checkout.ui.coupon.StateCartCouponLoading
import com.b2w.checkout.ui.coupon.StateCartCouponRemoved
import com.b2w.checkout.ui.paymentverify.PaymentApproved
import com.b2w.checkout.ui.paymentverify.PaymentVerifyViewModel
import com.b2w.checkout.utils.CheckoutConfigHelper
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.extensions.canOpenDeeplink
import com.b2w.droidwork.extensions.fadeAnimation
import com.b2w.droidwork.extensions.openDeeplink
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.hideSoftKeyboard
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentListFragment : BaseCheckoutFragment(), PaymentListController.IPaymentListControllerContract,
    IAmeDialogCallback {

    /**
     * Koin's viewModel() scopes this instance to the fragment, unlike the activity-scoped
     * sharedViewModel below.
     */
    private val paymentViewModel: PaymentListViewModel by viewModel()
    /**
     * sharedViewModel() returns the activity-scoped instance, so coupon and payment state here are
     * the same objects other checkout steps see.
     */
    private val checkoutActivityViewModel: CheckoutActivityViewModel by sharedViewModel()
    /**
     * Receives this fragment as its contract, so list actions come back through
     * onSelectPaymentClick, onApplyCoupon, onHolderToggle and the other overrides.
     */
    private val paymentListController = PaymentListController(this)
    private val paymentVerifyViewModel: PaymentVerifyViewModel by viewModel()
    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages? = null
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBindings: FragmentPaymentListBinding

    // region Fragment Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are tied to the fragment's lifecycle rather than the view's, so they are
        // registered once per fragment instance and stay across view recreation.
        setupObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The return inside also exits onCreateView itself, after the binding is stored for the
        // rest of the class.
        FragmentPaymentListBinding.inflate(inflater).also {
            viewBindings = it
            return viewBindings.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A true value leaves checkout by starting the main activity intent; false is ignored.
        paymentViewModel.shouldKillCheckoutLivedata.observe(viewLifecycleOwner) {
            if (it) {
                startActivity(B2WApplication.getInstance().mainActivityIntent)
            }
        }
        // The delivery type and the controller are set before getPayment, so the list already has
        // its controller when the payment response arrives.
        setupPaymentDeliveryType()
        setupPaymentListERV()
        paymentViewModel.getPayment()
        // Only PaymentApproved acts; every other verify status is ignored.
        paymentVerifyViewModel.paymentVerifyStatus.observe(viewLifecycleOwner) {
            when (it) {
                is PaymentApproved -> startActivity(CompletedOrderActivity.startActivity(requireContext(), it.orderId))
                else -> {}
            }
        }
    }

    // endregion

    // region Observes

    private fun setupPaymentDeliveryType() {
        getCheckoutActivity().setCurrentStep(CheckoutStep.STEP_PAYMENT)
        // If the fragment was built without arguments, null is passed on.
        paymentViewModel.setPaymentDeliveryType(arguments?.getParcelable(DELIVERY_TYPE))
        // Each delivery type emitted is copied into the shared activity view model so other steps
        // see it.
        paymentViewModel.paymentDeliveryType.nonNullObserve(viewLifecycleOwner) {
            processDeliveryType(it)
        }
    }

    private fun processDeliveryType(deliveryType: DeliveryType) {
        checkoutActivityViewModel.setDeliveryType(deliveryType)
    }

    private fun setupPaymentListERV() {
        viewBindings.paymentListErv.setController(paymentListController)
    }

    private fun setupObservers() {
        // Also fed by checkoutActivityViewModel.paymentState below, so whichever source emits last
        // decides what the list shows.
        paymentViewModel.paymentState.nonNullObserve(this) {
            processPaymentState(it)
        }
        paymentViewModel.setPaymentState.nonNullObserve(this) {
            processSetPaymentState(it)
        }
        checkoutActivityViewModel.cartCouponState.nonNullObserve(this) {
            processApplyCouponState(it)
        }
        checkoutActivityViewModel.paymentState.nonNullObserve(this) {
            processPaymentState(it)
        }
        paymentViewModel.creditCardInfoState.nonNullObserve(this) {
            processSavedCreditCardState(it)
        }
        // Registering it as a lifecycle observer lets the verify view model react to this
        // fragment's lifecycle events.
        lifecycle.addObserver(paymentVerifyViewModel)
    }

    // endregion

    // region Saved credit cards

    private fun processSavedCreditCardState(state: CreditCardInfoState) {
        // Both outcomes close the overlay; a failed lookup of saved cards falls back to the
        // add-card screen instead of showing an error.
        when (state) {
            is CreditCardInfoState.Loading -> openFullscreenLoading()
            is CreditCardInfoState.Success -> {
                closeFullscreenLoading()
                getCheckoutActivity().redirectToSavedCreditCard(state.creditCardInfo)
            }
            is CreditCardInfoState.Error -> {
                closeFullscreenLoading()
                getCheckoutActivity().redirectToAddCreditCard()
            }
        }
    }

    // endregion

    // region Payment List

    private fun setupErrorView() {
        // Hides shimmer, list and error view first, then shows the error view with a retry that
        // requests the payment list again.
        setupPaymentMethodsShimmer(false)
        viewBindings.errorViewPaymentList.apply {
            setVisible(true)
            setupAction { paymentViewModel.getPayment() }
        }
    }

    private fun processPaymentState(state: StateResponse<Payment>) {
        when (state) {
            is StateLoading -> setupPaymentMethodsShimmer(true)
            is StateSuccess -> {
                // The list is filled before the screen is tracked, using the analytics data
                // carried by the same payment.
                setupPaymentMethods(state.data)
                getAnalyticsHelper().trackPaymentListScreen(state.data.analytics)
            }
            is StateError -> setupErrorView()
        }
    }

    private fun processSetPaymentState(state: StateSetPayment) {
        when (state) {
            is StateSetPaymentSuccess -> {
                // The summary preview is updated for every payment type before the type-specific
                // redirect.
                checkoutActivityViewModel.updateSummaryPreview(state.setPayment.summaryPreview)
                when (state.paymentType) {
                    // A wallet response without a deeplink does nothing beyond closing the
                    // overlay.
                    PaymentType.WALLET -> state.setPayment.deeplink?.let {
                        redirectToAME(it)
                    }
                    PaymentType.PIX -> {
                        // With the new Pix flow the order summary gets no Pix data; otherwise the
                        // Pix object from the response is passed along.
                        if (CheckoutConfigHelper.NEW_PIX_FLOW_ENABLED) {
                            setupSetPaymentMethods()
                        } else {
                            setupSetPaymentMethods(state.setPayment.pix)
                        }
                    }
                    else -> {
                        setupSetPaymentMethods()
                    }
                }
                paymentViewModel.setPaymentState
                closeFullscreenLoading()
            }
            is StateSetPaymentError -> closeFullscreenLoading()
            is StateSetPaymentLoading -> openFullscreenLoading()
        }
    }

    /**
     * Every terminal coupon state clears the loading flag before updating the controller; removal
     * is shown as an applied coupon of null.
     */
    private fun processApplyCouponState(state: StateCartCoupon) {
        when (state) {
            is StateCartCouponLoading -> paymentListController.setupIsLoadingCoupon(true)
            is StateCartCouponApplied -> {
                paymentListController.setupIsLoadingCoupon(false)
                paymentListController.setupCouponApplied(state.couponApplied)
            }
            is StateCartCouponError -> {
                paymentListController.setupIsLoadingCoupon(false)
                paymentListController.setupErrorOnApplyCoupon(
                    state.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.coupon_error_message)
                )
            }
            is StateCartCouponRemoved -> {
                paymentListController.setupIsLoadingCoupon(false)
                paymentListController.setupCouponApplied(null)
            }
        }
    }

    private fun setupPaymentMethods(payment: Payment) {
        // This call always hides the list, so the list must be made visible after it, not before.
        setupPaymentMethodsShimmer(false)
        viewBindings.paymentListErv.setVisible(true)
        paymentListController.setupCheckout(payment)

    }

    private fun setupSetPaymentMethods(pix: Pix? = null) {
        getCheckoutActivity().redirectToOrderSummary(pix)
    }

    /**
     * Only the shimmer follows the flag; the list and error view are hidden in both cases and
     * callers re-show what they need.
     */
    private fun setupPaymentMethodsShimmer(isLoading: Boolean) {
        viewBindings.shimmerPaymentList.setVisible(isLoading)
        viewBindings.paymentListErv.setVisible(false)
        viewBindings.errorViewPaymentList.setVisible(false)
    }

    private fun openFullscreenLoading() {
        viewBindings.progressBarPaymentList.root.apply {
            setVisible(true)
            fadeAnimation(1.0f)
        }
    }

    private fun closeFullscreenLoading() {
        viewBindings.progressBarPaymentList.root.apply {
            setVisible(false)
            fadeAnimation(0.0f)
        }
    }

    /**
     * The overlay is opened and closed within the same synchronous call, around the deeplink or
     * the install dialog.
     */
    private fun redirectToAME(deeplink: String) {
        openFullscreenLoading()
        if (requireContext().canOpenDeeplink(deeplink)) {
            requireContext().openDeeplink(deeplink, true)
        } else {
            // This fragment is passed as the dialog's callback, so installAmeButtonClick below
            // handles its install action.
            AmeRedirectDialogFragment.newInstance(this, deeplink).show(childFragmentManager, "AmeRedirectDialogFragment")
        }
        // Called after the app or dialog is opened so payment verification can start once the user
        // returns.
        paymentVerifyViewModel.setReadyToStart()
        closeFullscreenLoading()
    }

    // endregion

    // region Callbacks

    override fun onSelectPaymentClick(option: Option) {
        // Any earlier verification is stopped before a new choice is handled; option ids other
        // than the five listed do nothing.
        paymentVerifyViewModel.forceStop()
        when (option.id) {
            PaymentType.WALLET -> onAmePaymentClicked(option)
            PaymentType.VOUCHER -> getCheckoutActivity().redirectToVoucher()
            PaymentType.CARTAO_VISA -> redirectCreditCard()
            PaymentType.PIX -> paymentViewModel.setPayment(option)
            PaymentType.BOLETO -> paymentViewModel.setPayment(option)
            else -> {}
        }
    }

    private fun redirectCreditCard() {
        if (CheckoutConfigHelper.SAVED_CREDIT_CARD_ENABLED) {
            paymentViewModel.getSavedCreditCards()
        } else {
            getCheckoutActivity().redirectToAddCreditCard()
        }
    }

    private fun onAmePaymentClicked(option: Option) {
        // Reads the current shared payment state; a missing value, a non-success state or a
        // different data type all count as no invalid coupon.
        val hasInvalidCoupon = (checkoutActivityViewModel.paymentState.value as? StateSuccess<*>)?.data
            ?.let { it as? Payment }
            ?.couponWithoutBenefits
            ?: false
        if (hasInvalidCoupon) {
            showRemoveInvalidCouponDialog()
        } else {
            paymentViewModel.setPayment(option)
        }
    }

    private fun showRemoveInvalidCouponDialog() {
        // Shown on the activity's fragment manager and passes only a confirm label, so no action
        // is attached to confirming.
        CheckoutGenericDialogFragment.newInstance(
            getString(R.string.ame_payment_with_invalid_coupon_error_dialog_title),
            getString(R.string.ame_payment_with_invalid_coupon_error_dialog_message),
            confirmButtonText = getString(R.string.ame_payment_with_invalid_coupon_error_dialog_confirm_button)
        ).show(requireActivity().supportFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    override fun onApplyCoupon(coupon: String) {
        checkoutActivityViewModel.applyCoupon(coupon)
    }

    override fun onRemoveCoupon() {
        checkoutActivityViewModel.removeCoupon()
    }

    override fun onSectionTextClick() {
        CheckoutGenericDialogFragment.newInstance(
            message = requireContext().getString(R.string.ame_see_more_dialog_title),
            details = requireContext().getString(R.string.ame_see_more_dialog_message),
            confirmButtonText = requireContext().getString(R.string.ame_see_more_dialog_confirm_button)
        ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    override fun onHolderToggle(position: Int) {
        // Negative positions, such as -1, are ignored.
        if (position <= -1) return
        view?.let {
            it.hideSoftKeyboard()
            // The scroll runs 100 ms later, posted after the keyboard-hide request, and only if
            // the view still exists at toggle time.
            it.postDelayed(
                {
                    viewBindings.paymentListErv.smoothScrollToPosition(position)
                },
                100
            )
        }
    }

    /**
     * The base result is discarded; true is returned only for NO_DELIVERY, after finishing the
     * checkout activity.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        if (paymentViewModel.paymentDeliveryType.value == DeliveryType.NO_DELIVERY) {
            getCheckoutActivity().finish()
            return true
        } else {
            return false
        }
    }

    override fun installAmeButtonClick() {
        requireContext().openDeeplink(CheckoutConfigHelper.AME_PLAYSTORE_DEEPLINK, true)
    }

    // endregion

    companion object {
        const val FRAGMENT_TAG = "payment_list_tag"
        private const val DELIVERY_TYPE = "DELIVERY_TYPE"

        /**
         * The delivery type travels in the arguments bundle, which onViewCreated reads back
         * through DELIVERY_TYPE.
         */
        @JvmStatic
        fun newInstance(deliveryType: DeliveryType): PaymentListFragment {
            return PaymentListFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(DELIVERY_TYPE, deliveryType)
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentListFragment> = object : Parcelable.Creator<PaymentListFragment> {
            override fun createFromParcel(parcel: Parcel): PaymentListFragment? {
                // A non-zero marker yields a new empty fragment and zero yields null;
                // writeToParcel always writes 1, so no state is carried across.
                return if (parcel.readInt() != 0) PaymentListFragment() else null
            }

            override fun newArray(size: Int): Array<PaymentListFragment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the presence marker that CREATOR reads.
        parcel.writeInt(1)
    }
}
