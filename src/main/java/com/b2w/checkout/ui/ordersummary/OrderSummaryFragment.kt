/*
 * Shows the order summary during checkout and turns a tap on the summary preview into an order or
 * a Pix payment redirect. The fragment reads an optional Pix and a credit-card flag from its
 * arguments, passes the Pix to OrderSummaryViewModel, and lists the summary through
 * OrderSummaryController. Three view model streams drive the UI: the summary state switches
 * between a shimmer and the list, the redirect state picks the checkout step, and the order state
 * either opens the completed order or, for credit-card orders, an error dialog. The
 * activity-scoped CheckoutActivityViewModel carries the preview's loading flags.
 */
package com.b2w.checkout.ui.ordersummary

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.checkout.R
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.model.CheckoutOrder
import com.b2w.checkout.model.Summary
import com.b2w.checkout.model.setpayment.Pix
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.CheckoutStep
import com.b2w.checkout.ui.base.BaseCheckoutFragment
import com.b2w.checkout.ui.base.CheckoutGenericDialogFragment
import com.b2w.checkout.ui.summarypreview.CheckoutSummaryPreview
import com.b2w.checkout.utils.CheckoutConfigHelper
import com.b2w.checkout.databinding.FragmentOrderSummaryBinding
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderSummaryFragment : BaseCheckoutFragment(),
    CheckoutSummaryPreview.ISummaryPreviewContract,
    OrderSummaryController.OrderSummaryListener,
    CheckoutGenericDialogFragment.IGenericErrorDialogFragment {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the summary preview outside this
     * fragment sees the same loading flags.
     */
    private val checkoutActivityViewModel: CheckoutActivityViewModel by sharedViewModel()

    /**
     * Scoped to this fragment, unlike the shared activity model above.
     */
    private val orderSummaryViewModel: OrderSummaryViewModel by viewModel()

    /**
     * Built on first use with this fragment as its listener, so show-all-products callbacks come
     * back here.
     */
    private val orderSummaryController by lazy { OrderSummaryController(this) }

    /**
     * Set in onCreateView; showShimmer and setupOrderSummary read it, so they must not run before
     * the view is inflated.
     */
    private lateinit var viewBinding: FragmentOrderSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are bound to the fragment's own lifecycle here, before any view exists, rather
        // than to the view lifecycle.
        setupStateObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOrderSummaryBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was built without arguments or with a null Pix in newInstance.
        val pix = arguments?.getParcelable<Pix>(PIX_EXTRA)
        orderSummaryViewModel.init(pix)
        // Registers this fragment as the preview's contract, so preview taps reach
        // onSummaryPreviewClick.
        getCheckoutActivity().getCheckoutSummaryPreview().setupContract(this)
        setupOrderSummaryErv()
    }

    private fun setupOrderSummaryErv() {
        viewBinding.orderSummaryErv.setController(orderSummaryController)
    }

    private fun setupStateObservers() {
        orderSummaryViewModel.orderState.nonNullObserve(this) {
            processCheckoutOrderState(it)
        }
        orderSummaryViewModel.state.nonNullObserve(this) {
            processOrderSummaryState(it)
        }
        orderSummaryViewModel.stateRedirect.nonNullObserve(this) {
            processCheckoutStep(it)
        }
    }

    private fun processCheckoutOrderState(state: StateResponse<CheckoutOrder>) {
        when (state) {
            is StateLoading -> {
                //Nao implementado por enquanto
            }
            is StateSuccess -> {
                getCheckoutActivity().redirectToCompletedOrder(state.data)
                checkoutActivityViewModel.loadingSummaryPreview(false)
            }
            is StateError -> {
                checkoutActivityViewModel.loadingSummaryPreview(false)
                // Compares with true because a missing arguments bundle gives null, which opens no
                // dialog.
                if (arguments?.getBoolean(IS_CREDIT_CARD) == true) {
                    openErrorDialog()
                }
            }
        }
    }

    private fun processOrderSummaryState(state: StateResponse<Summary>) {
        when (state) {
            is StateLoading -> {
                showShimmer(true)
                checkoutActivityViewModel.setSummaryPreviewLoading(true)

            }
            is StateSuccess -> {
                setupOrderSummary(state.data)
                getAnalyticsHelper().trackOrderSummaryScreen(state.data.analytics)
                checkoutActivityViewModel.setSummaryPreviewLoading(false)
            }
            is StateError -> {
                showShimmer(false)
                checkoutActivityViewModel.setSummaryPreviewLoading(false)
            }
        }
    }

    private fun openErrorDialog() {
        CheckoutGenericDialogFragment.newInstance(
            title = getString(R.string.invalid_card_data_title),
            message = getString(R.string.card_payment_proceed_error),
            buttonListener = this,
            primaryButtonMessage = getString(R.string.card_payment_proceed_error_exchange_payment),
            secundaryButtonMessage = getString(R.string.card_payment_proceed_error_review),
            hasSecundaryButton = true
        ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    private fun processCheckoutStep(stateRedirect: StateOrderSummaryRedirect) {
        when (stateRedirect) {
            is PixRedirect -> getCheckoutActivity().setCurrentStep(CheckoutStep.STEP_SUMMARY_PIX)
            else -> getCheckoutActivity().setCurrentStep(CheckoutStep.STEP_SUMMARY)
        }
    }

    private fun setupOrderSummary(summary: Summary) {
        showShimmer(false)
        orderSummaryController.setupOrderSummary(summary)
    }

    /**
     * The shimmer and the list are always shown in opposite states: true shows only the shimmer,
     * false shows only the list.
     */
    private fun showShimmer(isLoading: Boolean) {
        viewBinding.apply {
            shimmerOrderSummary.setVisible(isLoading)
            orderSummaryErv.setVisible(!isLoading)
        }
    }

    override fun onSummaryPreviewClick() {
        val currentRedirect = orderSummaryViewModel.stateRedirect.value
        // For example, with the new Pix flow off and a PixRedirect current, the tap opens the Pix
        // screen and posts no order; with the flag on, or any other redirect, it shows the preview
        // loader and posts the order.
        if (CheckoutConfigHelper.NEW_PIX_FLOW_ENABLED.not() && currentRedirect is PixRedirect) {
            goToPixPaymentScreen(currentRedirect.pix)
        } else {
            checkoutActivityViewModel.loadingSummaryPreview(true)
            orderSummaryViewModel.postOrder()
        }
    }

    override fun onApplyOrRemoveCouponClick(isApply: Boolean) {
        // The qualified super call runs the default body defined in ISummaryPreviewContract.
        super<CheckoutSummaryPreview.ISummaryPreviewContract>.onApplyOrRemoveCouponClick(isApply)
    }

    private fun goToPixPaymentScreen(pix: Pix) {
        getCheckoutActivity().redirectToPixScreen(pix)
    }

    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages? {
        return null
    }

    override fun onShowAllProductsClick(show: Boolean) {
        orderSummaryController.showAllProducts(show)
    }

    override fun primaryButtonAction() {
        // With flag 0 FragmentManager pops back to the payment_list_tag entry but keeps that
        // entry, returning the user to the payment list.
        getLifecycleActivity()?.supportFragmentManager?.popBackStack(
            "payment_list_tag",
            0
        )
    }

    override fun secundaryButtonAction() {
        // Pops only the top entry, leaving the user one screen back to review the data.
        getLifecycleActivity()?.supportFragmentManager?.popBackStack()
    }

    companion object {
        const val FRAGMENT_TAG = "order_summary_tag"

        private const val PIX_EXTRA = "PIX_EXTRA"

        @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
        private const val IS_CREDIT_CARD = "IS_CREDIT_CARD"


        /**
         * Writing always puts 1, so reading yields a new fragment; its arguments are not part of
         * the parcel.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<OrderSummaryFragment> = object : Parcelable.Creator<OrderSummaryFragment> {
            override fun createFromParcel(source: Parcel): OrderSummaryFragment? {
                return if (source.readInt() == 0) null else OrderSummaryFragment()
            }

            override fun newArray(size: Int): Array<OrderSummaryFragment?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun newInstance(pix: Pix?, isCreditCard: Boolean = false): OrderSummaryFragment {
            val fragment = OrderSummaryFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(PIX_EXTRA, pix)
                putBoolean(IS_CREDIT_CARD,isCreditCard)
            }
            return fragment
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the marker that createFromParcel checks is written; no fragment state goes into the
        // parcel.
        dest.writeInt(1)
    }

}
