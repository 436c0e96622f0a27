/*
 * Runs the checkout flow. On creation it wires the toolbar and LiveData observers to
 * CheckoutActivityViewModel, then asks the view model to fetch the checkout for a zip code and
 * freight option read from the launching intent. The fetched delivery type picks the first screen:
 * payment list, pickup-or-receive, or virtual voucher. Later steps are pushed by fragments calling
 * the public redirect methods, and each one replaces the single container and adds a back stack
 * entry under its tag. Several view model streams drive the summary preview bar's visibility and
 * loading state, and back presses go first to the top fragment before this activity finishes or
 * pops one step.
 */
package com.b2w.checkout.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.b2w.checkout.R
import com.b2w.checkout.model.Checkout
import com.b2w.checkout.model.CheckoutOrder
import com.b2w.checkout.model.DeliveryType
import com.b2w.checkout.model.NonRegisteredZipCodeError
import com.b2w.checkout.model.savedcreditcard.SavedCreditCards
import com.b2w.checkout.model.setpayment.Pix
import com.b2w.checkout.model.summarypreview.SummaryPreview
import com.b2w.checkout.model.summarypreview.SummaryPreviewState
import com.b2w.checkout.ui.base.CheckoutGenericDialogFragment
import com.b2w.checkout.ui.base.IOnBackPressed
import com.b2w.checkout.ui.completedorder.CompletedOrderActivity
import com.b2w.checkout.ui.coupon.ApplyCouponDialogFragment
import com.b2w.checkout.ui.creditcardpayment.addcard.CreditCardFragment
import com.b2w.checkout.ui.creditcardpayment.savedcard.SavedCardFragment
import com.b2w.checkout.ui.ordersummary.OrderSummaryFragment
import com.b2w.checkout.ui.paymentlist.PaymentListFragment
import com.b2w.checkout.ui.pickupreceive.PickupOrReceiveFragment
import com.b2w.checkout.ui.pixpayment.PixPaymentFragment
import com.b2w.checkout.ui.summarypreview.CheckoutSummaryPreview
import com.b2w.checkout.ui.virtualvoucher.VirtualVoucherFragment
import com.b2w.checkout.ui.virtualvoucher.VirtualVoucherState
import com.b2w.checkout.ui.virtualvoucher.VirtualVoucherStateError
import com.b2w.checkout.ui.virtualvoucher.VirtualVoucherStateSuccess
import com.b2w.checkout.ui.voucher.VoucherFragment
import com.b2w.droidwork.activity.BaseB2WActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.util.ClearSaleSDKUtil
import com.b2w.uicomponents.basic.GenericErrorView
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.popAllBackstack
import com.b2w.utils.extensions.setVisible
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutActivity : BaseB2WActivity(), SetCheckoutStateViewsListener,
    CheckoutSummaryPreview.ISummaryPreviewContract {
    // True when the activity is recreated, so the fragment back stack is cleared before navigating
    private var resetNavigation: Boolean = false
    private val checkoutActivityViewModel: CheckoutActivityViewModel by viewModel()

    /**
     * Resolved on first use. Every use happens from observers or callbacks registered after
     * setContentView in onCreate, so the lookup runs against the inflated layout.
     */
    val checkoutSummaryPreview by lazy {
        findViewById<CheckoutSummaryPreview>(R.id.checkout_summary_preview)
    }
    companion object {
        @JvmStatic
        fun newActivity(context: Context, deliveryType: String?, cep: String?): Intent {
            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra("freightOptionId", deliveryType)
            // "NONE" means no zip code was given; the stored user address is used instead
            if (cep != "NONE") {
                intent.putExtra("cep", cep)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClearSaleSDKUtil.collectDeviceInformation()
        setContentView(R.layout.activity_checkout)
        // Set before any navigation can happen, so the first fragment loaded after a recreation
        // clears the restored back stack. The toolbar and observers are wired before the fetch is
        // started.
        resetNavigation = savedInstanceState != null
        setCheckoutStateViews()
        setupObservers()
        checkoutActivityViewModel.fetchCheckout(getZipcode(), intent.getStringExtra("freightOptionId"))
    }

    /**
     * Falls back in order: the intent's "cep", then the current user's stored address cep, then an
     * empty string when neither exists.
     */
    fun getZipcode(): String {
        return intent.getStringExtra("cep")
            ?: B2WApplication.mCurrentUserAddress?.cep
            ?: ""
    }

    private fun setupObservers() {
        checkoutActivityViewModel.state.nonNullObserve(this) { state ->
            processCreateCheckoutState(state)
        }
        checkoutActivityViewModel.summaryPreviewState.nonNullObserve(this) {
            processSummaryPreviewState(it)
        }
        checkoutActivityViewModel.currentAddress.nonNullObserve(this) { address ->
            checkoutSummaryPreview.setVisible(address == null || !address.hasErrorAlert())
        }
        checkoutActivityViewModel.isSummaryPreviewLoading.nonNullObserve(this) {
            checkoutSummaryPreview.setupSummaryPreviewLoading(it)
        }
        checkoutActivityViewModel.isSummaryPreviewShown.nonNullObserve(this) {
            processSummaryPreviewVisibility(it)
        }
        checkoutActivityViewModel.virtualVoucherState.nonNullObserve(this) {
            processVirtualVoucherState(it)
        }
    }

    /**
     * Success hides the error and progress views, navigates by delivery type and then binds the
     * preview. A NonRegisteredZipCodeError is routed to the pickup-or-receive screen instead of
     * the error view, and any other error shows the retry view. Loading shows the progress bar and
     * hides any previous error.
     */
    private fun processCreateCheckoutState(state: StateResponse<Checkout>) {
        when (state) {
            is StateSuccess -> {
                hiddenErrorCrateCheckout()
                findViewById<ProgressBar>(R.id.checkout_progress_bar)?.run {
                    setVisible(false)
                }

                initNavigation(state.data.deliveryType)
                setupCheckoutSummaryPreview(state.data.summaryPreview)
            }
            is StateError -> {
                when (state.errorData) {
                    is NonRegisteredZipCodeError -> {
                        hiddenErrorCrateCheckout()
                        redirectToPickupOrReceive()
                    }
                    else -> {
                        errorCreateCheckout()
                    }
                }
                findViewById<ProgressBar>(R.id.checkout_progress_bar)?.run {
                    setVisible(false)
                }
            }
            is StateLoading -> {
                findViewById<ProgressBar>(R.id.checkout_progress_bar)?.run {
                    setVisible(true)
                }
                hiddenErrorCrateCheckout()
            }
        }
    }

    private fun initNavigation(deliveryType: DeliveryType) {
        when (deliveryType) {
            DeliveryType.NO_DELIVERY -> redirectToPaymentList(deliveryType)
            DeliveryType.PICKUP, DeliveryType.RECEIVE -> redirectToPickupOrReceive()
            DeliveryType.VIRTUAL_VOUCHER -> redirectVirtualVoucher()
            else -> {}
        }
    }

    private fun hiddenErrorCrateCheckout() {
        findViewById<GenericErrorView>(R.id.unavailable_checkout_error_view).setVisible(false)
    }

    private fun errorCreateCheckout() {
        findViewById<GenericErrorView>(R.id.unavailable_checkout_error_view).apply {
            setVisible(true)
            setupAction {
                // Retries the same fetch as onCreate. getZipcode is re-evaluated on each tap, so a
                // stored address that appeared since the first attempt is used.
                checkoutActivityViewModel.fetchCheckout(getZipcode(), intent.getStringExtra("freightOptionId"))
            }
        }
    }

    private fun processSummaryPreviewState(state: SummaryPreviewState) {
        when (state) {
            is SummaryPreviewState.Success -> {
                setupCheckoutSummaryPreview(state.data)
                checkoutSummaryPreview.setVisible(true)
                checkoutSummaryPreview.setupSummaryPreviewLoading(false)
            }
            is SummaryPreviewState.Error -> {
                showDefaultSummaryPreviewDialogError()
                checkoutSummaryPreview.setVisible(true)
                checkoutSummaryPreview.setupSummaryPreviewLoading(false)
            }
            is SummaryPreviewState.Loading -> {
                checkoutSummaryPreview.setVisible(true)
                checkoutSummaryPreview.setupSummaryPreviewLoading(true)
            }
            is SummaryPreviewState.Hidden -> {
                checkoutSummaryPreview.setVisible(false)
            }
        }
    }

    private fun processSummaryPreviewVisibility(isSummaryPreviewShown: Boolean) {
        checkoutSummaryPreview.setVisible(isSummaryPreviewShown)
    }

    private fun processVirtualVoucherState(virtualVoucherState: VirtualVoucherState) {
        when (virtualVoucherState) {
            is VirtualVoucherStateSuccess -> {
                openPaymentListFragment()
            }
            is VirtualVoucherStateError -> {
                CheckoutGenericDialogFragment
                    .newInstance(
                        getString(R.string.virtual_voucher_error_dialod_title),
                        getString(R.string.virtual_voucher_error_dialod_message),
                        confirmButtonText = getString(R.string.virtual_voucher_error_dialod_confirm_button)
                    )
                    .show(supportFragmentManager, "GENERIC_DIALOG_FRAGMENT")
            }
        }
    }

    private fun showDefaultSummaryPreviewDialogError() {
        CheckoutGenericDialogFragment.newInstance(
            dialogTitle = getString(R.string.error_title),
            dialogMessage = getString(R.string.error_generic_description)
        ).show(supportFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    private fun redirectToPickupOrReceive() {
        // Passes the intent's freight option id, or an empty string when the extra is missing.
        // resetNavigation is forwarded so this screen can be the root after a recreation.
        loadCheckoutFragment(
            PickupOrReceiveFragment.newInstance(intent.getStringExtra("freightOptionId") ?: ""),
            "pickup_or_receive_tag",
            resetNavigation
        )
    }

    private fun redirectVirtualVoucher() {
        loadCheckoutFragment(VirtualVoucherFragment.newInstance(), "virtual_voucher_fragment_tag", resetNavigation)
    }

    fun redirectToPaymentList(deliveryType: DeliveryType? = null) {
        // The comparison with true treats a null flag like false. Only an explicit true sends the
        // user to the virtual voucher screen first.
        if (checkoutActivityViewModel.hasDeliveryTypeVirtualVoucher == true) {
            redirectVirtualVoucher()
        } else {
            openPaymentListFragment(deliveryType)
        }
    }

    private fun openPaymentListFragment(deliveryType: DeliveryType? = null) {
        loadCheckoutFragment(
                PaymentListFragment.newInstance(deliveryType),
                "payment_list_tag",
                resetNavigation
        )
    }

    /**
     * This and the following step screens use the default of no reset, so they only push onto the
     * existing back stack.
     */
    fun redirectToVoucher() {
        loadCheckoutFragment(VoucherFragment.newInstance(), "voucher_tag")
    }

    fun redirectToPixScreen(pix: Pix) {
        loadCheckoutFragment(PixPaymentFragment.newInstance(pix), "pix_payment_tag")
    }

    fun redirectToOrderSummary(pix: Pix? = null, isCreditCard: Boolean = false) {
        loadCheckoutFragment(OrderSummaryFragment.newInstance(pix, isCreditCard), "order_summary_tag")
    }

    fun redirectToSavedCreditCard(creditCardInfo: SavedCreditCards) {
        loadCheckoutFragment(SavedCardFragment.newInstance(creditCardInfo), "saved_credit_card_tag")
    }

    fun redirectToAddCreditCard() {
        loadCheckoutFragment(CreditCardFragment.newInstance(), "credit_card_tag")
    }

    /**
     * A reset pops every back stack entry and clears the flag, so only the first navigation after
     * a recreation starts from an empty stack. The tag names both the fragment and its back stack
     * entry. commit schedules the transaction rather than running it at once.
     */
    private fun loadCheckoutFragment(fragment: Fragment, tag: String, resetNavigation: Boolean = false) {
        if (resetNavigation) {
            supportFragmentManager.popAllBackstack()
            this.resetNavigation = false
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun setupCheckoutSummaryPreview(summaryPreview: SummaryPreview?) {
        // Makes the preview visible even when summaryPreview is null, but binds data only when one
        // is given. The activity is passed in as the contract that receives preview callbacks.
        findViewById<CheckoutSummaryPreview>(R.id.checkout_summary_preview)?.run {
            setVisible(true)
            summaryPreview?.let {
                setupSummaryPreview(it, this@CheckoutActivity)
            }
        }
    }
    fun redirectToCompletedOrder(checkoutOrder: CheckoutOrder?) {
        // A null order does nothing and the user stays in checkout. Otherwise the completed-order
        // screen starts and this activity finishes, so back cannot return to checkout.
        if (checkoutOrder != null) {
            CompletedOrderActivity.startActivity(this, checkoutOrder)
            finish()
        }
    }

    override fun onSummaryPreviewClick() {
        // Delegates to the inherited implementation without adding behavior.
        super.onSummaryPreviewClick()
    }

    private fun backStepCheckout() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Only the last fragment in the manager's list is asked, and true means it consumed the press.
     * With no fragments, or a last fragment that doesn't implement IOnBackPressed, the press is
     * not consumed.
     */
    private fun callFragmentOnBackPressed(): Boolean {
        if (supportFragmentManager.fragments.isNotEmpty()) {
            val currentFragment = supportFragmentManager.fragments.last()
            if (currentFragment is IOnBackPressed) {
                return currentFragment.onBackPressed()
            }
        }
        return false
    }

    override fun onBackPressed() {
        // The order matters. A fragment that consumes the press wins first. Next, the activity
        // finishes on the delivery step with exactly one back stack entry, or when the checkout
        // fetch is in error. Otherwise one entry is popped, so the payment step with two entries
        // returns to delivery.
        when {
            callFragmentOnBackPressed() -> {
                return
            }
            isFirstStep().and(isLastFragment()) -> {
                finish()
            }
            checkoutActivityViewModel.state.value is StateError -> {
                finish()
            }
            else -> {
                backStepCheckout()
            }
        }
    }

    /**
     * Compares against the step last set through setCurrentStep; no step set yet counts as not
     * first.
     */
    private fun isFirstStep() = checkoutActivityViewModel.checkoutStepLiveData.value == CheckoutStep.STEP_DELIVERY

    /**
     * True only when exactly one entry remains; an empty stack does not count.
     */
    private fun isLastFragment() = supportFragmentManager.backStackEntryCount == 1

    fun setCurrentStep(step: CheckoutStep) {
        checkoutActivityViewModel.setCurrentStep(step)
    }

    override fun setCheckoutStateViews() {
        val toolbar = findViewById<Toolbar>(R.id.checkout_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The toolbar's up arrow runs the same back logic as the system back button, including
        // fragment interception.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // On each step change the progress bar animates to the step's value, and each label takes
        // the step's color for it. The delivery label's visibility comes from the view model, and
        // the preview's actions are reconfigured for the new step.
        checkoutActivityViewModel.checkoutStepLiveData.nonNullObserve(this) { checkoutStep ->
            findViewById<LinearProgressIndicator>(R.id.toolbar_steps_lpi)?.run {
                setProgressCompat(checkoutStep.progressValue, true)
            }

            findViewById<TextView>(R.id.toolbar_delivery_tv)?.run {
                setVisible(checkoutActivityViewModel.showToolbarDeliveryStep())
                setTextColor(ContextCompat.getColor(this@CheckoutActivity, checkoutStep.deliveryToolbarTvColor))
            }

            findViewById<TextView>(R.id.toolbar_payment_tv)?.run {
                setTextColor(ContextCompat.getColor(this@CheckoutActivity, checkoutStep.paymentToolbarTvColor))
            }

            findViewById<TextView>(R.id.toolbar_review_tv)?.run {
                setTextColor(ContextCompat.getColor(this@CheckoutActivity, checkoutStep.summaryToolbarTvColor))
            }

            checkoutSummaryPreview.setupActions(checkoutStep)
        }
    }

    override fun onApplyOrRemoveCouponClick(applyCoupon: Boolean) {
        // true opens the coupon dialog, while false removes the applied coupon through the view
        // model straight away with no confirmation.
        when (applyCoupon) {
            true -> ApplyCouponDialogFragment.newInstance().show(
                supportFragmentManager,
                "ApplyOrRemoveCouponDialogFragment"
            )
            else -> checkoutActivityViewModel.removeCoupon()
        }
    }
}
