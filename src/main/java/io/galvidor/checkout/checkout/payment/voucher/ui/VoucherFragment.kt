/*
 * Runs the voucher payment step of checkout: the user applies or removes voucher codes, then
 * continues to a credit card step or to the order summary. Observers set up in onCreate listen to
 * VoucherViewModel state streams. User actions come in through the AddedVoucherController and
 * summary preview contracts and are passed on to the view model. Results come back through those
 * observers, which update the controller's list and ask the shared CheckoutActivityViewModel to
 * reload the summary preview. Back navigation is blocked while any voucher is still added.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui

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
import com.b2w.utils.extensions.hideKeyboard
import com.b2w.utils.extensions.nonNullObserve

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.CreditCardInfoState
import io.galvidor.checkout.checkout.payment.voucher.util.GoToCreditCard
import io.galvidor.checkout.checkout.payment.voucher.util.GoToSummary
import io.galvidor.checkout.checkout.payment.voucher.util.VoucherStepState
import io.galvidor.checkout.checkout.shared.domain.model.voucher.AccountVoucher
import io.galvidor.checkout.checkout.shared.domain.model.voucher.Voucher
import io.galvidor.checkout.checkout.shared.ui.BaseCheckoutFragment
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivity
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.checkout.shared.util.CheckoutStep
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsHelper
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.databinding.FragmentVoucherBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements both contracts so the voucher list controller and the activity's summary preview
 * component can call back into this fragment.
 */
class VoucherFragment : BaseCheckoutFragment(),
    AddedVoucherController.IVoucherControllerContract,
    SummaryPreviewComponent.ISummaryPreviewContract {

    override fun getCheckoutAnalyticsPage() = CheckoutAnalyticsPages.PAYMENT_VALE_PRESENTE

    private lateinit var viewBindings: FragmentVoucherBinding
    private val voucherViewModel by viewModel<VoucherViewModel>()
    private val checkoutActivityViewModel by sharedViewModel<CheckoutActivityViewModel>()
    /**
     * Lazy, so the controller is built on first use with this fragment as its callback contract.
     */
    private val addVoucherListController by lazy { AddedVoucherController(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered here with the fragment itself as lifecycle owner, not in
        // onViewCreated, so each fragment instance adds them only once even when its view is
        // recreated.
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBindings = FragmentVoucherBinding.inflate(inflater)
        return viewBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupERV()
        setupSummaryPreviewButton()

        // Fetches vouchers unless a success is already held, so a recreated view reuses the loaded
        // list; a loading, error or empty state triggers a new call.
        if (voucherViewModel.accountVouchersState.value !is StateSuccess) {
            voucherViewModel.loadAccountVouchers()
        }
    }

    private fun setupObservers() {
        voucherViewModel.apply {
            accountVouchersState.nonNullObserve(this@VoucherFragment) {
                processAccountVouchersState(it)
            }

            applyVoucherState.nonNullObserve(this@VoucherFragment) {
                processApplyState(it)
            }

            removeVoucherState.nonNullObserve(this@VoucherFragment) {
                processRemoveState(it)
            }

            voucherNextStep.nonNullObserve(this@VoucherFragment) {
                processNextStep(it)
            }

            creditCardInfoState.nonNullObserve(this@VoucherFragment) {
                processSavedCreditCardState(it)
            }
        }
    }

    /**
     * Any step other than GoToCreditCard, including GoToSummary, maps to STEP_VOUCHER_SUMMARY.
     */
    private fun processNextStep(step: VoucherStepState) =
        checkoutActivity.apply {
            when (step) {
                GoToCreditCard -> setCurrentStep(CheckoutStep.STEP_VOUCHER_CREDIT_CARD)
                else -> setCurrentStep(CheckoutStep.STEP_VOUCHER_SUMMARY)
            }
        }

    private fun setupERV() {
        viewBindings.ervAddedVoucherList.setControllerAndBuildModels(addVoucherListController)
    }

    private fun setupSummaryPreviewButton() {
        checkoutActivity.let { checkout ->
            checkout.setCurrentStep(CheckoutStep.STEP_VOUCHER_SUMMARY)
            // Registers this fragment so taps on the preview reach onSummaryPreviewClick.
            checkout.summaryPreviewComponent.setupContract(this)
        }
    }

    /**
     * Only a success changes the UI, by replacing the controller's account voucher list; loading
     * and error are ignored.
     */
    private fun processAccountVouchersState(state: StateResponse<List<AccountVoucher>>) {
        when (state) {
            is StateLoading -> {
            }
            is StateSuccess -> addVoucherListController.refreshAccountVoucherList(state.data)
            is StateError -> {
            }
            else -> {}
        }
    }

    private fun processApplyState(state: StateResponse<Voucher>) {
        when (state) {
            is StateLoading -> {
            }
            is StateSuccess -> {
                processApplySuccess(state.data)
                // Reloads the summary preview after the voucher is added to the list, so the shown
                // totals include it.
                checkoutActivityViewModel.getSummaryPreview()
            }
            is StateError -> {
                // The controller's voucherState decides how the failure is shown: a dialog, after
                // loading stops, or otherwise an inline error on the manual code entry.
                if (voucherViewModel.shouldShowDialogError(addVoucherListController.voucherState)) {
                    addVoucherListController.stopLoading()
                    showInvalidVoucherToApplyDialog()
                    // Leaves early so the inline error is not shown as well as the dialog.
                    return
                }

                addVoucherListController.showManualVoucherError()
            }
            else -> {}
        }
    }

    private fun processApplySuccess(voucher: Voucher) {
        addVoucherListController.addVoucher(voucher)
    }

    private fun showInvalidVoucherToApplyDialog() {
        requireContext().let {
            CheckoutAnalyticsHelper.trackShowErrorDialogEvent("ADD_INVALID_VOUCHER_ERROR")

            GenericDialogFragment.newInstance(
                it.getString(R.string.checkout_voucher_invalid_title),
                it.getString(R.string.checkout_voucher_can_not_add_error)
            ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
        }
    }

    private fun showInvalidVoucherToRemoveDialog() {
        requireContext().let {
            GenericDialogFragment.newInstance(
                it.getString(R.string.checkout_voucher_invalid_title),
                it.getString(R.string.checkout_voucher_invalid_description)
            ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
        }
    }

    private fun processRemoveState(state: StateResponse<String>) {
        when (state) {
            is StateLoading -> {
            }
            is StateSuccess -> {
                // The success payload is the removed voucher's code, which the controller uses to
                // drop that entry.
                addVoucherListController.removeVoucher(state.data)
                // Refreshes the summary so totals no longer include the removed voucher.
                checkoutActivityViewModel.getSummaryPreview()
            }
            is StateError -> {
                // Stops the list's loading state before the dialog opens, so the list is not left
                // loading after a failed removal.
                addVoucherListController.stopLoading()
                showInvalidVoucherToRemoveDialog()
            }
            else -> {}
        }
    }

    override fun onApplyVoucher(voucherCode: String) {
        hideKeyboard()
        voucherViewModel.applyVoucher(voucherCode)
    }

    override fun onRemoveVoucher(voucherCode: String?) {
        voucherViewModel.removeVoucher(voucherCode)
    }

    override fun onSummaryPreviewClick() {
        // The next step is read right after checkNoStep, so this code depends on checkNoStep
        // setting voucherNextStep at once. A null value means no step was chosen, and a dialog
        // asks the user to add a voucher.
        voucherViewModel.checkNoStep(voucherViewModel.hasAddedVouchers)

        val nextStep = voucherViewModel.voucherNextStep.value

        when {
            nextStep == GoToCreditCard -> {
                redirectCreditCard()
            }
            nextStep == GoToSummary -> {
                checkoutActivity.redirectToOrderSummary()
            }
            nextStep == null -> {
                showNeedToAddVoucherDialog()
            }
        }
    }

    private fun redirectCreditCard() {
        // With saved cards enabled, the redirect is deferred: the view model loads the cards and
        // processSavedCreditCardState redirects once the result arrives.
        if (CheckoutConfigHelper.SAVED_CREDIT_CARD_ENABLED) {
            voucherViewModel.getSavedCreditCards()
        } else {
            checkoutActivity.redirectToCreditCard()
        }
    }

    /**
     * An error still redirects, only without saved card info, so a failed card lookup never blocks
     * checkout.
     */
    private fun processSavedCreditCardState(state: CreditCardInfoState) {
        when (state) {
            is CreditCardInfoState.Loading -> {}
            is CreditCardInfoState.Success -> checkoutActivity.redirectToCreditCard(state.creditCardInfo)
            is CreditCardInfoState.Error -> checkoutActivity.redirectToCreditCard()
        }
    }

    private fun showNeedToAddVoucherDialog() {
        requireContext().let {
            CheckoutAnalyticsHelper.trackShowErrorDialogEvent("NEED_TO_ADD_VOUCHER_ERROR")

            GenericDialogFragment.newInstance(
                it.getString(R.string.checkout_voucher_invalid_title),
                it.getString(R.string.checkout_voucher_no_voucher_description)
            ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
        }
    }

    override fun onBackPressed(): Boolean {
        // The result of the base handler is dropped; whether back is consumed depends only on
        // hasAddedVouchers.
        super.onBackPressed()

        // Returning true keeps the user on this step while vouchers are applied, so they must
        // remove them before leaving.
        if (voucherViewModel.hasAddedVouchers) {
            showHasToRemoveVouchersErrorDialog()
            return true
        }

        return false
    }

    private fun showHasToRemoveVouchersErrorDialog() {
        requireContext().let {
            CheckoutAnalyticsHelper.trackShowErrorDialogEvent("REMOVE_VOUCHER_BEFORE_BACK_ERROR")

            GenericDialogFragment.newInstance(
                it.getString(R.string.checkout_voucher_remove_vouchers_title),
                it.getString(R.string.checkout_voucher_remove_vouchers_description),
                null,
                it.getString(R.string.ok)
            ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
        }
    }

    companion object {
        /**
         * Tag string under which this fragment can be added to or looked up in a fragment manager.
         */
        const val FRAGMENT_TAG = "voucher_tag"

        @JvmStatic
        fun newInstance() = VoucherFragment()
    }
}
