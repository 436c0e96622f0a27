/*
 * Runs the voucher step of checkout. It loads the account's vouchers, lets the user apply or
 * remove codes, and decides where the summary-preview button leads. User actions arrive through
 * the controller and summary-preview contracts and are passed to VoucherViewModel. Results come
 * back through LiveData observers that update AddedVoucherController and refresh the summary on
 * the activity-scoped CheckoutActivityViewModel. Navigation happens through checkoutActivity,
 * either by setting currentStep or by calling one of its redirect methods. The observers are
 * registered in onCreate, before onViewCreated can start the first load.
 */
package com.b2w.checkout.ui.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.checkout.R
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.databinding.FragmentVoucherBinding
import com.b2w.checkout.model.voucher.AccountVoucher
import com.b2w.checkout.model.voucher.Voucher
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.CheckoutStep
import com.b2w.checkout.ui.base.BaseCheckoutFragment
import com.b2w.checkout.ui.base.CheckoutGenericDialogFragment
import com.b2w.checkout.ui.paymentlist.CreditCardInfoState
import com.b2w.checkout.ui.summarypreview.CheckoutSummaryPreview
import com.b2w.checkout.ui.voucher.sealedclass.GoToCreditCard
import com.b2w.checkout.ui.voucher.sealedclass.GoToSummary
import com.b2w.checkout.ui.voucher.sealedclass.VoucherStepState
import com.b2w.checkout.utils.CheckoutConfigHelper
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.hideKeyboard
import com.b2w.utils.extensions.nonNullObserve
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoucherFragment :
    BaseCheckoutFragment(),
    AddedVoucherController.IVoucherControllerContract,
    CheckoutSummaryPreview.ISummaryPreviewContract {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists; setupERV runs only
     * after that point.
     */
    private lateinit var viewBindings: FragmentVoucherBinding
    /**
     * viewModel() scopes this model to the fragment, while sharedViewModel() hands back the
     * activity's instance, so its summary refresh is seen by the whole checkout flow.
     */
    private val voucherViewModel: VoucherViewModel by viewModel()
    private val checkoutActivityViewModel: CheckoutActivityViewModel by sharedViewModel()
    /**
     * Built on first use, which can be in setupERV or in an observer callback. It receives this
     * fragment as its contract, so apply and remove events come back to onApplyVoucher and
     * onRemoveVoucher.
     */
    private val addVoucherListController by lazy {
        AddedVoucherController(this)
    }

    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages = CheckoutAnalyticsPages.PAYMENT_VALE_PRESENTE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment, not its view, as lifecycle owner, so each fragment
        // instance registers them only once, even when its view is rebuilt.
        setupObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentVoucherBinding.inflate(inflater).also {
            viewBindings = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupERV()
        setupSummaryPreviewButton()
        // A cached success, for example after the view is rebuilt, skips the network load; a
        // loading, error or empty state starts another load.
        if (voucherViewModel.accountVouchersState.value !is StateSuccess<*>) {
            voucherViewModel.loadAccountVouchers()
        }
    }

    private fun setupObservers() {
        with(voucherViewModel) {
            accountVouchersState.nonNullObserve(this@VoucherFragment) { processAccountVouchersState(it) }
            applyVoucherState.nonNullObserve(this@VoucherFragment) { processApplyState(it) }
            removeVoucherState.nonNullObserve(this@VoucherFragment) { processRemoveState(it) }
            voucherNextStep.nonNullObserve(this@VoucherFragment) { processNextStep(it) }
            creditCardInfoState.nonNullObserve(this@VoucherFragment) { processSavedCreditCardState(it) }
        }
    }

    /**
     * Only GoToCreditCard selects the credit-card step; every other state falls back to the
     * summary step.
     */
    private fun processNextStep(step: VoucherStepState) {
        checkoutActivity.apply {
            currentStep = if (step == GoToCreditCard) {
                CheckoutStep.STEP_VOUCHER_CREDIT_CARD
            } else {
                CheckoutStep.STEP_VOUCHER_SUMMARY
            }
        }
    }

    private fun setupERV() {
        viewBindings.ervAddedVoucherList.setControllerAndBuildModels(addVoucherListController)
    }

    private fun setupSummaryPreviewButton() {
        checkoutActivity.apply {
            // Resets the step to summary each time the view is created and makes this fragment the
            // receiver of preview clicks.
            currentStep = CheckoutStep.STEP_VOUCHER_SUMMARY
            checkoutSummaryPreview.setupContract(this@VoucherFragment)
        }
    }

    /**
     * Loading and error are ignored here, so only a successful load changes the list.
     */
    private fun processAccountVouchersState(state: StateResponse<List<AccountVoucher>>) {
        when (state) {
            is StateLoading -> {
            }
            is StateSuccess -> addVoucherListController.refreshAccountVoucherList(state.data)
            is StateError -> {
            }
        }
    }

    private fun processApplyState(state: StateResponse<Voucher>) {
        when (state) {
            is StateLoading -> {
            }
            is StateSuccess -> {
                processApplySuccess(state.data)
                // Refreshes the shared summary so its totals include the voucher just applied.
                checkoutActivityViewModel.getSummaryPreview()
            }
            is StateError -> {
                // The view model decides from the controller's voucherState whether to use a
                // dialog or an inline error; the dialog path stops the controller's loading first.
                if (voucherViewModel.shouldShowDialogError(addVoucherListController.voucherState)) {
                    addVoucherListController.stopLoading()
                    showInvalidVoucherToApplyDialog()
                } else {
                    addVoucherListController.showManualVoucherError()
                }
            }
        }
    }

    private fun processApplySuccess(voucher: Voucher) {
        addVoucherListController.addVoucher(voucher)
    }

    /**
     * Every dialog in this fragment uses the same fragment-manager tag.
     */
    private fun showInvalidVoucherToApplyDialog() {
        with(requireContext()) {
            CheckoutGenericDialogFragment.newInstance(
                title = getString(R.string.checkout_voucher_invalid_title),
                description = getString(R.string.checkout_voucher_can_not_add_error)
            ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
        }
    }

    private fun showInvalidVoucherToRemoveDialog() {
        with(requireContext()) {
            CheckoutGenericDialogFragment.newInstance(
                title = getString(R.string.checkout_voucher_invalid_title),
                description = getString(R.string.checkout_voucher_invalid_description)
            ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
        }
    }

    /**
     * On success, data is the code of the removed voucher, which the controller takes out of its
     * list before the summary is refreshed.
     */
    private fun processRemoveState(state: StateResponse<String>) {
        when (state) {
            is StateLoading -> {
            }
            is StateSuccess -> {
                addVoucherListController.removeVoucher(state.data)
                checkoutActivityViewModel.getSummaryPreview()
            }
            is StateError -> {
                addVoucherListController.stopLoading()
                showInvalidVoucherToRemoveDialog()
            }
        }
    }

    override fun onApplyVoucher(voucherCode: String) {
        // The code was typed into a field, so the keyboard is closed before the request starts.
        hideKeyboard()
        voucherViewModel.applyVoucher(voucherCode)
    }

    override fun onRemoveVoucher(voucherCode: String?) {
        voucherViewModel.removeVoucher(voucherCode)
    }

    override fun onSummaryPreviewClick() {
        // checkNoStep runs with hasAddedVouchers before voucherNextStep is read below. A null step
        // shows the no-voucher dialog, and a set step also reaches processNextStep through its
        // observer.
        voucherViewModel.checkNoStep(voucherViewModel.hasAddedVouchers)
        when (voucherViewModel.voucherNextStep.value) {
            GoToCreditCard -> redirectCreditCard()
            GoToSummary -> checkoutActivity.redirectToOrderSummary()
            null -> showNeedToAddVoucherDialog()
        }
    }

    private fun redirectCreditCard() {
        // With the flag off, saved cards are never fetched and the user goes straight to adding a
        // new card.
        if (CheckoutConfigHelper.SAVED_CREDIT_CARD_ENABLED) {
            // The observer registered in setupObservers passes the saved-card result to
            // processSavedCreditCardState; an error falls back to adding a new card.
            voucherViewModel.getSavedCreditCards()
        } else {
            checkoutActivity.redirectToAddCreditCard()
        }
    }

    /**
     * Loading is ignored; success hands the card info to the saved-card screen.
     */
    private fun processSavedCreditCardState(state: CreditCardInfoState) {
        when (state) {
            is CreditCardInfoState.Loading -> {
            }
            is CreditCardInfoState.Success -> {
                checkoutActivity.redirectToSavedCreditCard(state.creditCardInfo)
            }
            is CreditCardInfoState.Error -> {
                checkoutActivity.redirectToAddCreditCard()
            }
        }
    }

    private fun showNeedToAddVoucherDialog() {
        with(requireContext()) {
            CheckoutGenericDialogFragment.newInstance(
                title = getString(R.string.checkout_voucher_invalid_title),
                description = getString(R.string.checkout_voucher_no_voucher_description)
            ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
        }
    }

    override fun onBackPressed(): Boolean {
        // super is called for its side effects, but its result is ignored. Returning true consumes
        // the back press while vouchers are applied, and false lets normal back navigation go
        // ahead.
        super.onBackPressed()
        return if (voucherViewModel.hasAddedVouchers) {
            showHasToRemoveVouchersErrorDialog()
            true
        } else {
            false
        }
    }

    private fun showHasToRemoveVouchersErrorDialog() {
        with(requireContext()) {
            CheckoutGenericDialogFragment.newInstance(
                title = getString(R.string.checkout_voucher_remove_vouchers_title),
                description = getString(R.string.checkout_voucher_remove_vouchers_description),
                positiveText = getString(R.string.ok)
            ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = VoucherFragment()

        const val FRAGMENT_TAG = "voucher_tag"
    }
}
