/*
 * Shows a single saved credit card with its installment options and a CVV field during checkout,
 * and turns view-model state into screen updates. Saved cards come in through the fragment
 * arguments and are handed to SavedCardViewModel in initView. LiveData observers then fill the
 * card, installment text, loading and error views, and the redirect to the order summary. Choosing
 * an installment starts a set-payment request at once. The summary-preview button sends the final
 * payment only once the CVV is complete; otherwise it shows an error dialog.
 */
package com.b2w.checkout.ui.creditcardpayment.savedcard

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.checkout.R
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.databinding.FragmentSavedCardBinding
import com.b2w.checkout.model.creditcard.Installment
import com.b2w.checkout.model.savedcreditcard.SavedCreditCard
import com.b2w.checkout.model.savedcreditcard.SavedCreditCards
import com.b2w.checkout.model.setpayment.SetPayment
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.CheckoutStep
import com.b2w.checkout.ui.base.BaseCheckoutFragment
import com.b2w.checkout.ui.base.CheckoutGenericDialogFragment
import com.b2w.checkout.ui.creditcardpayment.chooseinstallments.ChooseInstallmentsActivity
import com.b2w.checkout.ui.creditcardpayment.savedcard.list.SavedCardsListDialogFragment
import com.b2w.checkout.ui.creditcardpayment.util.bindCvvField
import com.b2w.checkout.ui.creditcardpayment.util.setupBrand
import com.b2w.checkout.ui.summarypreview.CheckoutSummaryPreview
import com.b2w.checkout.utils.formatValidateCard
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Implements the summary-preview contract so the activity's preview button calls back here, and
 * ISavedCards so the card-list dialog can report the chosen position.
 */
class SavedCardFragment :
    BaseCheckoutFragment(),
    CheckoutSummaryPreview.ISummaryPreviewContract,
    SavedCardsListDialogFragment.ISavedCards {

    /**
     * Both view models are created on first access without synchronization, through Koin; the
     * checkout one is shared with the host activity.
     */
    private val viewModel: SavedCardViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val checkoutViewModel: CheckoutActivityViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel() }

    /**
     * Set in onCreateView; every observer callback writes to it, so no state may be delivered
     * before the view exists.
     */
    private lateinit var viewBindings: FragmentSavedCardBinding

    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages = CheckoutAnalyticsPages.PAYMENT_SAVED_CREDIT_CARD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered once per fragment instance with the fragment as lifecycle
        // owner. LiveData only delivers while the owner is started, which comes after onCreateView
        // has set viewBindings.
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBindings = FragmentSavedCardBinding.inflate(inflater)
        return viewBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        checkoutActivity.setCurrentStep(CheckoutStep.STEP_ADD_CREDIT_CARD)
        checkoutActivity.checkoutSummaryPreview.setupContract(this)
        // The ViewModel gets the SavedCreditCards parcelled by newInstance, or null if the
        // fragment was built without arguments.
        viewModel.setSavedCards(arguments?.getParcelable(SAVED_CARDS))
        setupSecurityCode()
        setupButtons()
    }

    private fun setupButtons() {
        viewBindings.btAddNewCard.setSafeOnClickListener {
            checkoutActivity.redirectToAddCreditCard()
        }
        viewBindings.btReplace.apply {
            // Computed once from the current value, not observed. With null or one card the count
            // is 0 or 1, so the button is hidden but keeps its layout space. With two or more
            // cards it is shown.
            visibility = if ((viewModel.getSavedCards().value?.creditCards?.size ?: 0) <= 1)
                View.INVISIBLE
            else
                View.VISIBLE
            setSafeOnClickListener {
                // The dialog receives the current selected index so it can mark it, and reports
                // back through cardSelect.
                SavedCardsListDialogFragment.newInstance(
                    this@SavedCardFragment,
                    viewModel.getSavedCards().value?.creditCards,
                    viewModel.selectedCardIndex
                ).show(childFragmentManager, "SELECTED_CARD_DIALOG_FRAGMENT")
            }
        }
    }

    private fun setupObservers() {
        viewModel.getSavedCards().nonNullObserve(this) { processSavedCards(it) }
        viewModel.getSelectedInstallment().nonNullObserve(this) { processSelectInstallment(it) }
        viewModel.getSetPaymentState().nonNullObserve(this) { processSetPayment(it) }
        viewModel.getInstalmentsFetchState().nonNullObserve(this) { processSetInstalmentsFetchState(it) }
        viewModel.getRedirectState().nonNullObserve(this) { processRedirect(it) }
    }

    private fun processSavedCards(savedCreditCards: SavedCreditCards) {
        setupCreditCard(savedCreditCards.creditCard)
        setupInstallments(savedCreditCards.installments)
    }

    /**
     * A null card leaves the card view and CVV field unchanged. Brand and security length set both
     * the card art and the expected CVV length.
     */
    private fun setupCreditCard(creditCard: SavedCreditCard?) {
        creditCard?.let {
            viewBindings.creditCard.apply {
                setupBrand(it.brand, it.billingId, it.securityLength)
                front.apply {
                    setCardNumber(it.number)
                    setNewValidity(it.expirationDate.formatValidateCard())
                    setHolderName(it.holderName)
                }
            }

            viewBindings.securityCodeView.setupBrand(it.brand, it.securityLength)
        }
    }

    /**
     * A null installment shows the "select installments" prompt. Otherwise quantity, value and
     * discount are formatted into HTML text, with an empty string when there is no discount.
     */
    private fun processSelectInstallment(installment: Installment?) {
        viewBindings.viewInstallments.etInstallment.setTextWithHtmlFormat(
            installment?.run {
                getString(
                    R.string.quantity_installment_discount, quantity,
                    value, discount ?: ""
                )
            } ?: getString(R.string.select_installments_number)
        )
    }

    private fun setupInstallments(installments: List<Installment>?) {
        // Keep the selected installment, or fall back to the first one
        val installment = viewModel.getSelectedInstallment().value ?: installments?.firstOrNull()
        installment?.apply {
            checked = true
            // Runs on every saved-cards emission, so each one also starts a set-payment request.
            selectInstallment(this)
        }
        installments?.apply {
            // The click handler captures this list, so it is replaced on each emission and
            // reflects the newest installments.
            viewBindings.viewInstallments.installmentView.setSafeOnClickListener {
                startActivityForResult(
                    ChooseInstallmentsActivity.newIntent(requireActivity(), this),
                    REQUEST_CHOOSE_INSTALLMENT
                )
            }
        }
    }

    /**
     * Records the choice, then requests payment at once so the summary preview shows totals for
     * that installment.
     */
    private fun selectInstallment(installment: Installment) {
        viewModel.selectInstallment(installment)
        viewModel.setPayment()
    }

    private fun setupSecurityCode() {
        viewBindings.creditCard.bindCvvField(viewBindings.securityCodeView.etSecurityCode) {
            viewModel.setSecurityCode(it)
        }
    }

    /**
     * Despite its name, this also clears any error state: it hides the error view, shows the card
     * content and preview, and only passes isLoading on to the preview's spinner.
     */
    private fun setLoading(isLoading: Boolean) {
        viewBindings.errorViewSavedCard.setVisible(false)
        viewBindings.viewSavedCard.setVisible(true)
        checkoutViewModel.setSummaryPreviewVisibility(true)
        checkoutActivity.checkoutSummaryPreview.setupSummaryPreviewLoading(isLoading)
    }

    /**
     * Hides the card content and summary preview and wires the retry button to the given action.
     */
    private fun setupErrorView(action: () -> Unit) {
        checkoutViewModel.setSummaryPreviewVisibility(false)
        viewBindings.viewSavedCard.setVisible(false)
        viewBindings.errorViewSavedCard.run {
            setVisible(true)
            setupAction(action)
        }
    }

    private fun processSetPayment(state: StateResponse<SetPayment>) {
        when (state) {
            is StateError -> {
                setLoading(false)
                // Retrying a failed set-payment goes through onSummaryPreviewClick, so the CVV
                // check runs again first.
                setupErrorView(::onSummaryPreviewClick)
            }
            is StateLoading -> setLoading(true)
            is StateSuccess -> {
                checkoutViewModel.updateSummaryPreview(state.data.summaryPreview)
                setLoading(false)
            }
        }
    }

    private fun processSetInstalmentsFetchState(state: StateResponse<Unit>) {
        when (state) {
            is StateError -> {
                setLoading(false)
                // A failed installment fetch retries by reloading installments only.
                setupErrorView { viewModel.loadInstalments() }
            }
            is StateLoading -> setLoading(true)
            is StateSuccess -> setLoading(false)
        }
    }

    private fun processRedirect(state: Boolean) {
        // A false value is ignored, so only a true emission leaves this screen.
        if (state) checkoutActivity.redirectToOrderSummary(paymentType = true)
    }

    override fun cardSelect(position: Int) {
        // The typed CVV belongs to the previous card, so it is cleared before the ViewModel
        // switches cards.
        viewBindings.securityCodeView.etSecurityCode.apply {
            setText("")
            clearFocus()
        }
        viewModel.selectNewCard(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == REQUEST_CHOOSE_INSTALLMENT && data != null) {
            // The chosen installment comes back as a parcelable extra; a missing extra changes
            // nothing.
            val extra = data.getParcelableExtra<Installment>("INSTALLMENT")
            extra?.run {
                selectInstallment(this)
            }
        }
    }

    private fun openErrorDialog() {
        CheckoutGenericDialogFragment.newInstance(
            getString(R.string.invalid_card_data_title),
            getString(R.string.saved_card_payment_proceed_error)
        ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    override fun onSummaryPreviewClick() {
        // The final payment is sent, with true, only when the ViewModel reports a complete CVV;
        // otherwise a dialog explains the invalid card data.
        if (viewModel.isCvvCompleted()) viewModel.setPayment(true)
        else openErrorDialog()
    }

    override fun onBackPressed(): Boolean {
        // Makes the summary preview visible again, since an error view may have hidden it, before
        // normal back handling.
        checkoutViewModel.setSummaryPreviewVisibility(true)
        return super.onBackPressed()
    }

    override fun describeContents(): Int = 0

    /**
     * Only the int 1 is written; no card data or arguments go into the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedCardFragment> {
            override fun createFromParcel(source: Parcel): SavedCardFragment? {
                // A non-zero flag yields a new fragment with no arguments, and zero yields null.
                return if (source.readInt() != 0) SavedCardFragment()
                else null
            }

            override fun newArray(size: Int): Array<SavedCardFragment?> {
                return arrayOfNulls(size)
            }
        }

        private const val SAVED_CARDS = "SAVED_CARDS"

        /**
         * Request code for ChooseInstallmentsActivity, passed to startActivityForResult.
         */
        private const val REQUEST_CHOOSE_INSTALLMENT = 1968

        const val FRAGMENT_TAG = "saved_credit_card_tag"

        @JvmStatic
        fun newInstance(creditCardInfo: SavedCreditCards): SavedCardFragment {
            val fragment = SavedCardFragment()

            val bundle = Bundle()
            bundle.putParcelable(SAVED_CARDS, creditCardInfo)

            fragment.arguments = bundle
            return fragment
        }
    }
}
