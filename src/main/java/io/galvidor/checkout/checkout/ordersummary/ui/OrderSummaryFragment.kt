/*
 * Shows the order summary step of checkout and places the order from it. newInstance packs the
 * payment data into arguments, onViewCreated unpacks them into OrderSummaryViewModel.init, and
 * three LiveData observers registered in onCreate drive the shimmer, the current checkout step and
 * the order result. A click on the activity's summary preview either opens the Pix screen or posts
 * the order. A failed post opens one of three dialogs that share the "GENERIC_DIALOG_FRAGMENT"
 * tag, and their button callbacks read the ERROR_TYPE_DIALOG flag and
 * checkoutActivityViewModel.shouldBackToCart to choose between leaving for the payment list, going
 * back and retrying.
 */
package io.galvidor.checkout.checkout.ordersummary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.b2w.uicomponents.basic.GenericDialogFragment
import com.b2w.uicomponents.summarypreview.SummaryPreviewComponent
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.ordersummary.util.PixRedirect
import io.galvidor.checkout.checkout.ordersummary.util.StateOrderSummaryRedirect
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.InvalidCreditCardError
import io.galvidor.checkout.checkout.shared.domain.model.RemovingPreOrderError
import io.galvidor.checkout.checkout.shared.domain.model.Summary
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment
import io.galvidor.checkout.checkout.shared.ui.BaseCheckoutFragment
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.checkout.shared.util.CheckoutStep
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsHelper
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.databinding.FragmentOrderSummaryBinding
import io.galvidor.core.security.riskified.Riskified
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderSummaryFragment : BaseCheckoutFragment(),
    SummaryPreviewComponent.ISummaryPreviewContract,
    OrderSummaryController.OrderSummaryListener, GenericDialogFragment.IGenericErrorDialogFragment {

    /**
     * This view model is scoped to the hosting activity, so the loading flags and shouldBackToCart
     * set here are shared with anything else in that activity that uses it.
     */
    private val checkoutActivityViewModel: CheckoutActivityViewModel by sharedViewModel()
    private val orderSummaryViewModel: OrderSummaryViewModel by viewModel()
    /**
     * Created lazily because it takes this fragment as its listener. It is first touched in
     * setupOrderSummaryErv or when a summary or show-all event arrives.
     */
    private val orderSummaryController: OrderSummaryController by lazy {
        OrderSummaryController(this)
    }
    private val riskified: Riskified by inject()

    private lateinit var viewBinding: FragmentOrderSummaryBinding

    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages? = null

    /**
     * The observers use the fragment, not the view lifecycle, as their owner. LiveData only
     * delivers to a started owner, and by then onCreateView has set viewBinding, which the
     * callbacks use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStateObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentOrderSummaryBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing keys fall back to Bundle defaults rather than to the newInstance defaults.
        // IS_CREDIT_CARD reads as false, installments read as 0 rather than 1, and null strings
        // become empty through orEmpty.
        arguments?.let {
            val pix = it.getParcelable<Pix>(PIX_EXTRA)
            val isCreditCard = it.getBoolean(IS_CREDIT_CARD)
            val creditCardToken = it.getString(CC_TOKEN_EXTRA).orEmpty()
            val creditCardSecurityCode = it.getString(CC_SECURITY_CODE_EXTRA).orEmpty()
            val creditCardInstallments = it.getInt(CC_INSTALLMENTS_EXTRA)
            val setPayment = it.getParcelable<SetPayment>(SET_PAYMENT_EXTRA)

            orderSummaryViewModel.apply {
                init(
                    pix = pix,
                    isCreditCard = isCreditCard,
                    creditCardToken = creditCardToken,
                    creditCardSecurityCode = creditCardSecurityCode,
                    creditCardInstallments = creditCardInstallments,
                    setPayment = setPayment
                )
            }
        }
        // Registers this fragment as the receiver of the summary preview component's contract
        // callbacks, such as onSummaryPreviewClick.
        checkoutActivity.summaryPreviewComponent.setupContract(this)
        setupOrderSummaryErv()
    }

    private fun setupOrderSummaryErv() {
        viewBinding.orderSummaryErv.setController(orderSummaryController)
    }

    private fun setupStateObservers() {
        orderSummaryViewModel.orderState.nonNullObserve(this) { processCheckoutOrderState(it) }
        orderSummaryViewModel.state.nonNullObserve(this) { processOrderSummaryState(it) }
        orderSummaryViewModel.stateRedirect.nonNullObserve(this) { processCheckoutStep(it) }
    }

    /**
     * Handles the result of postOrder. Loading does nothing here because onSummaryPreviewClick
     * already switched the preview loading on. On error the checks run in order:
     * RemovingPreOrderError wins even for card payments, and InvalidCreditCardError gets the card
     * dialog only when isCreditCard is true. Any other case falls through to the generic dialog.
     */
    private fun processCheckoutOrderState(state: StateResponse<CheckoutOrder>) {
        when (state) {
            is StateLoading -> {}
            is StateError -> {
                checkoutActivityViewModel.loadingSummaryPreview(false)

                when {
                    state.errorData is RemovingPreOrderError -> openRemovingPreOrderErrorDialog()

                    orderSummaryViewModel.isCreditCard && state.errorData is InvalidCreditCardError -> {
                        openCreditCardErrorDialog()
                    }

                    else -> {
                        openGenericErrorDialog()
                    }
                }
            }

            is StateSuccess -> {
                // Redirects to the completed order with the returned CheckoutOrder before clearing
                // the preview loading.
                checkoutActivity.redirectToCompletedOrder(state.data)
                checkoutActivityViewModel.loadingSummaryPreview(false)
            }
            else -> {}
        }
    }

    private fun openCreditCardErrorDialog() {
        CheckoutAnalyticsHelper.trackShowErrorDialogEvent("SUMMARY_CREDIT_CARD_VERIFY_DATA_ERROR")

        val dialog = GenericDialogFragment.newInstance(
            description = getString(R.string.card_payment_proceed_summary_error),
            callback = this,
            primaryButtonText = getString(R.string.card_payment_proceed_error_exchange_payment),
            secondaryButtonText = getString(R.string.card_payment_proceed_error_review)
        )

        // Flags this dialog so that both button callbacks can tell it apart from the other two
        // dialogs, which lack the key and read as false. The key is stored only if newInstance
        // created an arguments Bundle.
        dialog.arguments?.putBoolean(ERROR_TYPE_DIALOG, true)
        dialog.show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    private fun openGenericErrorDialog() {
        CheckoutAnalyticsHelper.trackShowErrorDialogEvent("SUMMARY_GENERIC_ERROR")

        // The arguments are positional: title, description, callback, then "try again" as the
        // primary button and "cancel" as the secondary. Through primaryButtonAction, the primary
        // button retries the order unless shouldBackToCart is already true.
        GenericDialogFragment.newInstance(
            getString(R.string.error_title),
            getString(R.string.error_generic_description),
            this,
            getString(R.string.try_again),
            getString(R.string.cancel)
        ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    /**
     * This dialog has only a primary button. Setting shouldBackToCart as it is built makes
     * primaryButtonAction call onBackPressed instead of retrying. It tracks the same event name as
     * the generic dialog.
     */
    private fun openRemovingPreOrderErrorDialog() {
        CheckoutAnalyticsHelper.trackShowErrorDialogEvent("SUMMARY_GENERIC_ERROR")

        GenericDialogFragment.newInstance(
            title = getString(R.string.removing_pre_order_error_title),
            description = getString(R.string.removing_pre_order_error_description),
            callback = this,
            primaryButtonText = getString(R.string.removing_pre_order_error_cta)
        ).also {
            checkoutActivityViewModel.shouldBackToCart = true
        }.show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    /**
     * Tracks the loading of the summary itself, as opposed to the placing of the order. On error
     * the shimmer is hidden, which shows the list with whatever the controller last held.
     */
    private fun processOrderSummaryState(state: StateResponse<Summary>) {
        when (state) {
            is StateLoading -> {
                showShimmer(true)
                checkoutActivityViewModel.setSummaryPreviewLoading(true)
            }

            is StateError -> {
                showShimmer(false)
                checkoutActivityViewModel.setSummaryPreviewLoading(false)
            }

            is StateSuccess -> {
                setupOrderSummary(state.data)
                analyticsHelper.trackOrderSummaryScreen()
                checkoutActivityViewModel.setSummaryPreviewLoading(false)
            }
            else -> {}
        }
    }

    /**
     * Every redirect other than PixRedirect maps to STEP_SUMMARY.
     */
    private fun processCheckoutStep(stateRedirect: StateOrderSummaryRedirect) {
        when (stateRedirect) {
            is PixRedirect -> checkoutActivity.setCurrentStep(CheckoutStep.STEP_SUMMARY_PIX)
            else -> checkoutActivity.setCurrentStep(CheckoutStep.STEP_SUMMARY)
        }
    }

    private fun setupOrderSummary(summary: Summary) {
        showShimmer(false)
        orderSummaryController.setupOrderSummary(summary)
    }

    private fun showShimmer(isLoading: Boolean) {
        // The two views swap: true shows the shimmer and hides the list, and false does the
        // reverse.
        val visibility = isLoading
        viewBinding.shimmerOrderSummary.setVisible(visibility)
        viewBinding.orderSummaryErv.setVisible(!visibility)
    }

    /**
     * Also reached from primaryButtonAction as the retry path. The redirect is read straight from
     * the LiveData value, and if none has been emitted the safe cast gives null and the order is
     * posted.
     */
    override fun onSummaryPreviewClick() {
        riskified.logRequest("/checkout/${checkoutActivityViewModel.checkoutConfig.checkoutId}/purchase")
        val stateRedirect =
            orderSummaryViewModel.stateRedirect.value as? StateOrderSummaryRedirect
        // The Pix screen opens only when the new Pix flow flag is off and the redirect is
        // PixRedirect. In every other case the preview loading is switched on and postOrder runs,
        // and processCheckoutOrderState switches it off again on success or error.
        if (!CheckoutConfigHelper.NEW_PIX_FLOW_ENABLED && stateRedirect is PixRedirect) {
            goToPixPaymentScreen(stateRedirect.pix)
        } else {
            checkoutActivityViewModel.loadingSummaryPreview(true)
            orderSummaryViewModel.postOrder()
        }
    }

    private fun goToPixPaymentScreen(pix: Pix) {
        checkoutActivity.redirectToPixScreen(pix)
    }

    override fun onShowAllProductsClick(show: Boolean) {
        orderSummaryController.showAllProducts(show)
    }

    /**
     * Only one of three outcomes happens. For the flagged card dialog, the activity back stack is
     * popped to the payment list, and popBackStack with flag 0 keeps the named entry. For an
     * unflagged dialog with shouldBackToCart set, onBackPressed is called. Otherwise the order is
     * retried.
     */
    override fun primaryButtonAction() {
        childFragmentManager.apply {
            val isErrorDialog =
                findFragmentByTag("GENERIC_DIALOG_FRAGMENT")?.arguments?.getBoolean(
                    ERROR_TYPE_DIALOG
                ) ?: false
            if (isErrorDialog) {
                // finish flow
                val paymentListV2Fragment =
                    (activity?.supportFragmentManager?.findFragmentByTag("payment_list_v2_tag"))
                if (paymentListV2Fragment == null) {
                    activity?.supportFragmentManager?.popBackStack(
                        "payment_list_tag",
                        0
                    )
                } else {
                    activity?.supportFragmentManager?.popBackStack(
                        "payment_list_v2_tag", 0
                    )
                }
            } else {
                if (checkoutActivityViewModel.shouldBackToCart) {
                    checkoutActivity.onBackPressed()
                } else {
                    // try again
                    onSummaryPreviewClick()
                }
            }
        }
    }

    /**
     * For the flagged card dialog, the secondary button pops the top entry of the activity back
     * stack, while for the other dialogs it only dismisses them. If no dialog with the tag is
     * found, nothing happens.
     */
    override fun secondaryButtonAction() {
        childFragmentManager.apply {
            (findFragmentByTag("GENERIC_DIALOG_FRAGMENT") as? DialogFragment)?.let {
                val isErrorDialog = it.arguments?.getBoolean(ERROR_TYPE_DIALOG) ?: false
                if (isErrorDialog) {
                    activity?.supportFragmentManager?.popBackStack()
                } else {
                    it.dismiss()
                }
            }
        }
    }

    companion object {

        /**
         * These keys link newInstance to onViewCreated and must match on both sides.
         * ERROR_TYPE_DIALOG is instead written into dialog arguments.
         */
        private const val IS_CREDIT_CARD = "is_credit_card"
        private const val CC_TOKEN_EXTRA = "cc_token_extra"
        private const val CC_SECURITY_CODE_EXTRA = "cc_security_code_extra"
        private const val CC_INSTALLMENTS_EXTRA = "cc_installments_extra"
        private const val SET_PAYMENT_EXTRA = "set_payment_extra"
        private const val PIX_EXTRA = "pix_extra"
        const val FRAGMENT_TAG = "order_summary_tag"
        private const val ERROR_TYPE_DIALOG = "error_type_dialog"

        /**
         * Every extra is always written, so onViewCreated sees these defaults: one installment,
         * empty card strings and a null SetPayment. A null pix stays null after the round trip.
         */
        @JvmStatic
        fun newInstance(
            pix: Pix?,
            isCreditCard: Boolean = false,
            creditCardToken: String = "",
            creditCardSecurityCode: String = "",
            creditCardInstallments: Int = 1,
            setPayment: SetPayment? = null
        ): OrderSummaryFragment {
            val fragment = OrderSummaryFragment()
            val bundle = Bundle()
            bundle.putParcelable(PIX_EXTRA, pix)
            bundle.putBoolean(IS_CREDIT_CARD, isCreditCard)
            bundle.putString(CC_TOKEN_EXTRA, creditCardToken)
            bundle.putString(CC_SECURITY_CODE_EXTRA, creditCardSecurityCode)
            bundle.putInt(CC_INSTALLMENTS_EXTRA, creditCardInstallments)
            bundle.putParcelable(SET_PAYMENT_EXTRA, setPayment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
