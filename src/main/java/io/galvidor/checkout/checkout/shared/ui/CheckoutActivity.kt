/*
 * Runs the multi-step checkout flow. onCreate asks CheckoutActivityViewModel to fetch the
 * checkout, and a successful result picks the first screen from its delivery type. The activity
 * then moves between delivery, payment and review fragments by replacing one container and pushing
 * each screen onto the back stack under its tag. LiveData observers keep the progress bar, the
 * error view, the summary preview panel and the toolbar stepper in step with the view model. Back
 * presses go first to the top fragment, and then either finish the activity or pop one step.
 */
package io.galvidor.checkout.checkout.shared.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.b2w.droidwork.activity.BaseB2WActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.util.ClearSaleSDKUtil
import com.b2w.uicomponents.basic.GenericDialogFragment
import com.b2w.uicomponents.summarypreview.SummaryPreviewComponent
import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import com.b2w.uicomponents.summarypreview.model.SummaryPreviewState
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.popAllBackstack
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.ordersummary.ui.OrderSummaryFragment
import io.galvidor.checkout.checkout.payment.coupon.ui.ApplyCouponDialogFragment
import io.galvidor.checkout.checkout.payment.coupon.util.StateCoupon
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui.CreditCardFragment
import io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui.PaymentListFragment
import io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui.PaymentListFragmentV2
import io.galvidor.checkout.checkout.payment.pixpayment.ui.PixPaymentFragment
import io.galvidor.checkout.checkout.payment.virtualvoucher.ui.VirtualVoucherFragment
import io.galvidor.checkout.checkout.payment.virtualvoucher.util.VirtualVoucherState
import io.galvidor.checkout.checkout.payment.virtualvoucher.util.VirtualVoucherStateError
import io.galvidor.checkout.checkout.payment.virtualvoucher.util.VirtualVoucherStateSuccess
import io.galvidor.checkout.checkout.payment.voucher.ui.VoucherFragment
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.PickupOrReceiveFragment
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.PickupReceiveViewModel
import io.galvidor.checkout.checkout.shared.domain.model.CantDeliverSomeProductsError
import io.galvidor.checkout.checkout.shared.domain.model.Checkout
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.DeliveryType
import io.galvidor.checkout.checkout.shared.domain.model.NonRegisteredZipCodeError
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOrder
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCards
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.checkout.shared.util.CheckoutStep
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsHelper
import io.galvidor.checkout.completedorder.ui.CompletedOrderActivity
import io.galvidor.checkout.databinding.ActivityCheckoutBinding
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.security.riskified.Riskified
import io.galvidor.core.service.ICartApiService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the checkout-state view listener, the summary preview contract (action and coupon
 * buttons) and the apply-coupon contract. The coupon dialog reads its state from the shared view
 * model and sends coupon ids back to it through this activity.
 */
class CheckoutActivity : BaseB2WActivity(), SetCheckoutStateViewsListener,
    SummaryPreviewComponent.ISummaryPreviewContract,
    IApplyCouponContract {

    /**
     * Public so hosted fragments can share the same checkout view model, which Koin scopes to this
     * activity.
     */
    val checkoutActivityViewModel: CheckoutActivityViewModel by viewModel()
    private val pickupReceiveViewModel: PickupReceiveViewModel by viewModel()
    private val accountSessionManager: AccountSessionManager by inject()
    private val coreConstants: CoreConstants by inject()
    private val cartApiService: ICartApiService by inject()
    private val abTestConfig: ISharedConfigHelper by inject()
    private val riskified: Riskified by inject()

    /**
     * Assigned only in setCheckoutStateViews. onCreate calls that before setupObservers, so every
     * observer that touches summaryPreviewComponent sees it initialised. Reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _summaryPreviewComponent: SummaryPreviewComponent

    val summaryPreviewComponent: SummaryPreviewComponent
        get() = _summaryPreviewComponent

    /**
     * True only after recreation from saved state. loadCheckoutFragment clears it the first time a
     * flagged navigation pops the back stack.
     */
    private var resetNavigation = false
    private lateinit var viewBinding: ActivityCheckoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreations, before the layout is inflated.
        ClearSaleSDKUtil.collectDeviceInformation()
        viewBinding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // A restored activity already has fragments on the back stack, so the first later
        // loadCheckoutFragment call that passes this flag pops the stack first instead of stacking
        // a second copy on top.
        resetNavigation = savedInstanceState != null
        setCheckoutStateViews()
        setupObservers()
        // Only a fresh start clears the stored checkout id. A recreated activity keeps its id, so
        // the fetch below continues the same checkout.
        if (savedInstanceState == null)
            checkoutActivityViewModel.clearCheckoutId()

        // The zip code comes from the intent extra, or from the current user address when the
        // extra is absent. Either source may be null, and so may the freight option id.
        checkoutActivityViewModel.setDefaultParams(intent.getStringExtra(CEP_EXTRA)
            ?: B2WApplication.mCurrentUserAddress?.cep, intent.getStringExtra(FREIGHT_OPTION_ID_EXTRA))
        // The result does not come back here. It arrives through the state observer in
        // setupObservers, which calls processCreateCheckoutState.
        checkoutActivityViewModel.fetchCheckout()

        // The path is built from whatever checkoutId the config holds right after fetchCheckout is
        // called.
        riskified.logRequest("/checkout/${checkoutActivityViewModel.checkoutConfig.checkoutId}")

        viewBinding.checkoutToolbar.apply {
            step1.text = getString(R.string.chekout_step_delivery)
            step2.text = getString(R.string.chekout_step_payment)
            step3.text = getString(R.string.chekout_step_review)
        }
    }


    private fun setupObservers() {
        checkoutActivityViewModel.state.nonNullObserve(this) {
            processCreateCheckoutState(it)
        }
        checkoutActivityViewModel.summaryPreviewState.nonNullObserve(this) {
            processSummaryPreviewState(it)
        }


        // Hides the panel while the current address has an error alert. A null address shows the
        // panel, because null != true.
        pickupReceiveViewModel.currentAddress.nonNullObserve(this) {
            summaryPreviewComponent.setVisible(it?.hasErrorAlert() != true)
        }

        checkoutActivityViewModel.isSummaryPreviewLoading.nonNullObserve(this) { isLoading ->
            summaryPreviewComponent.setupSummaryPreviewLoading(isLoading = isLoading)
        }

        checkoutActivityViewModel.isSummaryPreviewShown.nonNullObserve(this) { isSummaryPreviewShown ->
            processSummaryPreviewVisibility(isSummaryPreviewShown)
        }

        checkoutActivityViewModel.virtualVoucherState.nonNullObserve(this) {
            processVirtualVoucherState(it)
        }

    }

    /**
     * The progress bar is visible only while loading. On success the error view is hidden, the
     * first screen is chosen and the summary preview is filled. Any other state changes nothing
     * but the progress bar.
     */
    private fun processCreateCheckoutState(state: StateResponse<Checkout>) {
        viewBinding.checkoutProgressBar.setVisible(state is StateLoading)
        when (state) {
            is StateSuccess -> {
                hideCreateCheckoutError()
                initNavigation(state.data.deliveryType)
                setupCheckoutSummaryPreview(state.data.summaryPreview)
            }

            is StateError -> handleStateError(state.errorData)
            is StateLoading -> hideCreateCheckoutError()
            else -> {}
        }
    }

    /**
     * RECEIVE and PICKUP share the pickup-or-receive screen. NO_DELIVERY skips delivery and goes
     * straight to the payment list, carrying its type. Any other type leaves the current screen as
     * it is.
     */
    private fun initNavigation(deliveryType: DeliveryType) {
        when (deliveryType) {
            DeliveryType.RECEIVE, DeliveryType.PICKUP -> redirectToPickupOrReceive()
            DeliveryType.VIRTUAL_VOUCHER -> redirectVirtualVoucher()
            DeliveryType.NO_DELIVERY -> redirectToPaymentList(deliveryType)
            else -> {}
        }
    }

    /**
     * An unregistered zip code is not shown as an error; the user is sent to the pickup-or-receive
     * screen to choose an address. Undeliverable products end in a back action, and every other
     * error offers a retry that fetches the checkout again.
     */
    private fun handleStateError(error: Error?) {
        when (error) {
            is NonRegisteredZipCodeError -> {
                hideCreateCheckoutError()
                redirectToPickupOrReceive()
            }
            is CantDeliverSomeProductsError -> {
                // The server message is used only when the config flag is on and the message is
                // non-empty. A null or empty message, or the flag off, falls back to the local
                // default text.
                setupCustomErrorMessage(title = getString(R.string.non_deliverable_products_error_title),
                    message = error.message?.takeIf { CheckoutConfigHelper.BFF_MESSAGE_FOR_CART_ITEM_ERROR_ENABLED && it.isNotEmpty() }
                        ?: getString(R.string.non_deliverable_products_error_message),
                    actionLabel = getString(R.string.non_deliverable_products_error_action),
                    action = { onBackPressed() }
                )
            }
            else -> {
                setupCustomErrorMessage(
                    title = getString(R.string.error_title),
                    message = getString(R.string.error_service_unavailable),
                    actionLabel = getString(R.string.try_again),
                    action = { checkoutActivityViewModel.fetchCheckout() }
                )
            }
        }
    }

    /**
     * A blank title falls back to the generic error title, so callers may omit it. For example,
     * title "" shows error_title above the given message.
     */
    private fun setupCustomErrorMessage(
        title: String = "",
        message: String,
        actionLabel: String,
        action: () -> Unit
    ) {
        viewBinding.unavailableCheckoutErrorView.apply {
            setVisible(true)
            setText(
                title.takeIf { it.isNotEmpty() } ?: getString(R.string.error_title), message
            )
            onRetryClickListener(action)
            retryButton.setTitle(actionLabel)
        }
    }

    private fun hideCreateCheckoutError() = viewBinding.unavailableCheckoutErrorView.setVisible(false)
    /**
     * Every branch sets the panel's visibility. Success and Error also switch its loading
     * indicator off. Error keeps the panel visible behind the error dialog, so the user can still
     * see it.
     */
    internal fun processSummaryPreviewState(state: SummaryPreviewState) {
        when (state) {
            is SummaryPreviewState.Success -> {
                setupCheckoutSummaryPreview(state.data)
                summaryPreviewComponent.setVisible(true)
                summaryPreviewComponent.setupSummaryPreviewLoading(false)
            }
            is SummaryPreviewState.Hidden -> summaryPreviewComponent.setVisible(false)
            is SummaryPreviewState.Error -> {
                showDefaultSummaryPreviewDialogError()
                summaryPreviewComponent.setVisible(true)
                summaryPreviewComponent.setupSummaryPreviewLoading(false)
            }
            is SummaryPreviewState.Loading -> {
                summaryPreviewComponent.setVisible(true)
                summaryPreviewComponent.setupSummaryPreviewLoading(true)
            }
        }
    }

    private fun processSummaryPreviewVisibility(isSummaryPreviewShown: Boolean) {
        summaryPreviewComponent.setVisible(isSummaryPreviewShown)
    }

    /**
     * Success opens the payment list with no delivery type, using the null default. Error only
     * shows a one-button information dialog, and navigation stays where it is.
     */
    private fun processVirtualVoucherState(virtualVoucherState: VirtualVoucherState) {
        when (virtualVoucherState) {
            is VirtualVoucherStateSuccess -> openPaymentListFragment()
            is VirtualVoucherStateError -> {
                val dialog = GenericDialogFragment.newInstance(
                    title = getString(R.string.virtual_voucher_error_dialod_title),
                    description = getString(R.string.virtual_voucher_error_dialod_message),
                    primaryButtonText = getString(R.string.virtual_voucher_error_dialod_confirm_button)
                )
                dialog.show(supportFragmentManager, GENERIC_DIALOG_TAG)
            }
        }
    }

    /**
     * The analytics event is tracked before the dialog is shown, under the same tag the virtual
     * voucher error dialog uses.
     */
    private fun showDefaultSummaryPreviewDialogError() {
        CheckoutAnalyticsHelper.trackShowErrorDialogEvent("SUMMARY_GENERIC_ERROR")
        val dialog = GenericDialogFragment.newInstance(
            getString(R.string.error_title),
            getString(R.string.error_generic_description)
        )
        dialog.show(supportFragmentManager, GENERIC_DIALOG_TAG)
    }

    /**
     * Does nothing only when a fragment with this tag exists and is resumed. An existing but
     * paused fragment is replaced by a new one. For example, a NonRegisteredZipCodeError that
     * arrives while the pickup screen is open leaves that screen in place.
     */
    private fun redirectToPickupOrReceive() {
        supportFragmentManager.findFragmentByTag(PICKUP_OR_RECEIVE_TAG)
            ?.takeIf { it.isResumed }
            ?: loadCheckoutFragment(
                PickupOrReceiveFragment.newInstance(),
                PICKUP_OR_RECEIVE_TAG,
                resetNavigation
            )
    }

    /**
     * Passes resetNavigation, so after recreation this first-screen navigation clears the restored
     * stack.
     */
    private fun redirectVirtualVoucher() {
        loadCheckoutFragment(
            VirtualVoucherFragment.newInstance(),
            "virtual_voucher_fragment_tag", resetNavigation
        )
    }

    /**
     * The flag is compared with == true, so null or false both lead to the payment list.
     */
    fun redirectToPaymentList(
        deliveryType: DeliveryType? = null
    ) =
        if (checkoutActivityViewModel.hasDeliveryTypeVirtualVoucher == true) redirectVirtualVoucher()
        else openPaymentListFragment(deliveryType)


    /**
     * The card-list flag selects PaymentListFragmentV2, and otherwise the older payment list is
     * used.
     */
    private fun showNewUi() = CheckoutConfigHelper.listCardsEnabled


    /**
     * Each variant gets its own tag, so its back stack entry names which payment list is shown.
     */
    private fun openPaymentListFragment(
        deliveryType: DeliveryType? = null
    ) {
        val fragment: Fragment
        val tag: String
        if (showNewUi()) {
            fragment = PaymentListFragmentV2.newInstance(deliveryType)
            tag = "payment_list_v2_tag"
        } else {
            fragment = PaymentListFragment.newInstance(deliveryType)
            tag = "payment_list_tag"
        }
        loadCheckoutFragment(
            fragment,
            tag,
            resetNavigation
        )
    }

    /**
     * Like the pix, order summary and credit card routes, this never passes resetNavigation, so it
     * always stacks on the current screen. Only the first-screen routes can clear the stack.
     */
    fun redirectToVoucher() {
        loadCheckoutFragment(VoucherFragment.newInstance(), "voucher_tag")
    }

    fun redirectToPixScreen(pix: Pix) {
        loadCheckoutFragment(PixPaymentFragment.newInstance(pix), "pix_payment_tag")
    }

    /**
     * The defaults describe a payment that is not by card: an empty token and security code and
     * one installment.
     */
    fun redirectToOrderSummary(
        pix: Pix? = null,
        isCreditCard: Boolean = false,
        creditCardToken: String = "",
        creditCardSecurityCode: String = "",
        creditCardInstallments: Int = 1,
        setPayment: SetPayment? = null
    ) {
        loadCheckoutFragment(
            OrderSummaryFragment.newInstance(
                pix,
                isCreditCard,
                creditCardToken,
                creditCardSecurityCode,
                creditCardInstallments,
                setPayment
            ), "order_summary_tag"
        )
    }

    /**
     * Seeds the view model's cards only when its list holds a value that is empty; a null value
     * skips seeding. It prefers the creditCards list. Otherwise it uses the single creditCard,
     * after copying the installments onto that object, and wraps it in a list; with neither it
     * uses an empty list. The single card is then marked FIRST.
     */
    fun redirectToCreditCard(
        creditCardInfo: SavedCreditCards? = null,
        usesBalance: Boolean = false,
        isSavedCreditCard: Boolean = false
    ) {
        creditCardInfo?.let {
            if (checkoutActivityViewModel.creditCards.value?.isEmpty() == true) {
                val creditCards = it.creditCards.takeIf { cards -> cards.isNotEmpty() }
                    ?: (it.creditCard?.apply { installments = it.installments }?.let { listOf(it) }
                        ?: listOf())
                checkoutActivityViewModel.setCreditCards(creditCards)
                it.creditCard?.let { creditCard ->
                    checkoutActivityViewModel.setCreditCard(
                        creditCard.id, CreditCardOrder.FIRST
                    )
                }
            }
        }
        loadCheckoutFragment(
            CreditCardFragment.newInstance(creditCardInfo, isSavedCreditCard),
            "credit_card_tag"
        )
    }

    /**
     * The parameter shadows the field, so this.resetNavigation clears the activity flag after one
     * full pop, and later flagged calls just stack. Each replace is added to the back stack under
     * its tag, so one back press pops one screen.
     */
    private fun loadCheckoutFragment(
        fragment: Fragment, tag: String, resetNavigation: Boolean = false
    ) {
        if (resetNavigation) {
            supportFragmentManager.popAllBackstack()
            this.resetNavigation = false
        }
        supportFragmentManager.beginTransaction().replace(
                R.id.container, fragment, tag
            ).addToBackStack(tag).commit()
    }

    /**
     * The panel becomes visible even when summaryPreview is null; only the content update is
     * skipped.
     */
    fun setupCheckoutSummaryPreview(summaryPreview: SummaryPreview?) {
        viewBinding.checkoutSummaryPreview.apply {
            setVisible(true)
            summaryPreview?.let {
                setupSummaryPreview(summaryPreview, this@CheckoutActivity)
            }
        }
    }

    /**
     * The order object is left out only when the component flag is on, closeOrderFirst is off and
     * the id is non-empty. In that case the completed-order screen gets just the id. finish then
     * removes checkout from the task.
     */
    fun redirectToCompletedOrder(order: CheckoutOrder) {
        val shouldOmitOrderObject = CheckoutConfigHelper.AME_COMPONENT_ENABLED
                && !CheckoutConfigHelper.closeOrderFirst
                && order.id.isNotEmpty()

        val intent =
            CompletedOrderActivity.newIntent(this, order.id, if (shouldOmitOrderObject) null else order)
        startActivity(intent)
        finish()
    }

    private fun backStepCheckout() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Returns true when the top fragment consumed the back press, so the activity does nothing
     * more.
     */
    private fun callFragmentOnBackPressed(): Boolean {
        val fragments = supportFragmentManager.fragments
        if (fragments.lastOrNull() is IOnBackPressed && fragments.isNotEmpty()) {
            return (supportFragmentManager.fragments.last() as IOnBackPressed).onBackPressed()
        }
        return false
    }

    /**
     * Finishes when the delivery step has only one back stack entry, when the checkout state is an
     * error, or when shouldBackToCart is set. For example, at the delivery step with two entries,
     * back pops one screen instead.
     */
    override fun onBackPressed() {
        if (callFragmentOnBackPressed()) return
        when {
            (isFirstStep() && isLastFragment()) || checkoutActivityViewModel.state.value is StateError || checkoutActivityViewModel.shouldBackToCart -> finish()
            else -> {
                backStepCheckout()
            }
        }
    }

    private fun isFirstStep() =
        checkoutActivityViewModel.checkoutStepLiveData.value == CheckoutStep.STEP_DELIVERY

    /**
     * A count of 1 means only the first checkout screen is on the stack.
     */
    private fun isLastFragment() = supportFragmentManager.backStackEntryCount == 1

    fun setCurrentStep(step: CheckoutStep) {
        checkoutActivityViewModel.setCurrentStep(step)
    }

    /**
     * Must run before any observer reads summaryPreviewComponent, which is why it assigns the
     * field first.
     */
    override fun setCheckoutStateViews() {
        _summaryPreviewComponent = viewBinding.checkoutSummaryPreview
        viewBinding.checkoutToolbar.apply {
            setSupportActionBar(stepperToolbar)
            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
            stepperToolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            // Each step emission moves the progress bar and recolours all three step labels. It
            // shows the delivery label only when the view model allows it, then reconfigures the
            // summary preview buttons for that step.
            checkoutActivityViewModel.checkoutStepLiveData.nonNullObserve(this@CheckoutActivity) {
                toolbarStepsLpi.setProgressCompat(it.progressValue, true)
                step1.apply {
                    setVisible(checkoutActivityViewModel.showToolbarDeliveryStep())
                    setTextColor(ContextCompat.getColor(this@CheckoutActivity, it.deliveryToolbarTvColor))
                }
                step2.setTextColor(
                    ContextCompat.getColor(
                        this@CheckoutActivity,
                        it.paymentToolbarTvColor
                    )
                )
                step3.setTextColor(
                    ContextCompat.getColor(
                        this@CheckoutActivity,
                        it.summaryToolbarTvColor
                    )
                )
                summaryPreviewComponent.setupActions(
                    actionText = it.actionText,
                    actionButtonVisibility = it.btActionVisibility,
                    showApplyOrRemoveCouponButton = it.showApplyOrRemoveCouponButton,
                    showCryptoInfoText = it.showCryptoInfoText,
                    actionButtonEnabled = it.btActionEnabled
                )
            }
        }
    }

    /**
     * The coupon dialog observes this LiveData to react to applying and removing coupons.
     */
    override fun getCouponState(): LiveData<StateCoupon> =
        checkoutActivityViewModel.cartCouponState

    override fun onDialogApplyClick(couponId: String) {
        checkoutActivityViewModel.applyCoupon(couponId)
    }

    /**
     * With apply true, the coupon dialog opens and its apply click returns through
     * onDialogApplyClick. With apply false, the coupon is removed directly without a dialog.
     */
    override fun onApplyOrRemoveCouponClick(apply: Boolean) {
        if (apply) {
            ApplyCouponDialogFragment.newInstance().show(
                supportFragmentManager, "ApplyOrRemoveCouponDialogFragment"
            )
        } else {
            checkoutActivityViewModel.removeCoupon()
        }
    }

    companion object {

        private const val FREIGHT_OPTION_ID_EXTRA = "freightOptionId"
        private const val CEP_EXTRA = "cep"
        private const val PICKUP_OR_RECEIVE_TAG = "pickup_or_receive_tag"
        private const val GENERIC_DIALOG_TAG = "GENERIC_DIALOG_FRAGMENT"

        /**
         * deliveryType is stored under the freight option id extra, and onCreate reads it back as
         * that id. A null cep is still put as a null extra, so getStringExtra returns null and
         * onCreate falls back to the user address.
         */
        @JvmStatic
        fun newActivity(context: Context, deliveryType: String?, cep: String?): Intent {
            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra(FREIGHT_OPTION_ID_EXTRA, deliveryType)
            // "NONE" marks that no zip code should be passed on
            if (cep != "NONE") {
                intent.putExtra(CEP_EXTRA, cep)
            }
            return intent
        }
    }
}
