/*
 * Collects a new credit card's number, security code, holder name and expiry date and copies each
 * entry onto a card preview view. Each entry is also written into one shared CreditCard object,
 * which goes to CreditCardViewModel on every change. The view model answers through observed
 * states: a bin and installment result sets the brand, the security code length and the
 * installment choices, and the form state either opens the order summary or shows an error dialog.
 * Save and make-default switches appear only when the view model's save feature flag is on.
 * Installments are picked in a separate activity, and its result selects the installment and sends
 * the payment.
 */
package com.b2w.checkout.ui.creditcardpayment.addcard

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.b2w.checkout.R
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.databinding.FragmentCreditCardBinding
import com.b2w.checkout.databinding.LabeledSwitchLayoutBinding
import com.b2w.checkout.model.creditcard.Bin
import com.b2w.checkout.model.creditcard.CreditCard
import com.b2w.checkout.model.creditcard.Installment
import com.b2w.checkout.model.creditcard.canFetchInstallments
import com.b2w.checkout.model.creditcard.isComplete
import com.b2w.checkout.model.setpayment.SetPayment
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.CheckoutStep
import com.b2w.checkout.ui.base.BaseCheckoutFragment
import com.b2w.checkout.ui.base.CheckoutGenericDialogFragment
import com.b2w.checkout.ui.creditcardpayment.chooseinstallments.ChooseInstallmentsActivity
import com.b2w.checkout.ui.creditcardpayment.util.bindCvvField
import com.b2w.checkout.ui.creditcardpayment.util.setupBrand
import com.b2w.checkout.ui.summarypreview.CheckoutSummaryPreview
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.month
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.observeTextChange
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.year
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The checkout activity's summary preview is given this fragment as its contract in onViewCreated,
 * so a click on that preview reaches onSummaryPreviewClick.
 */
class CreditCardFragment : BaseCheckoutFragment(),
    CheckoutSummaryPreview.ISummaryPreviewContract {

    companion object {
        const val FRAGMENT_TAG = "credit_card_tag"
        /**
         * Spaces are stripped from card number input, and any digits beyond this count are cut
         * off.
         */
        private const val CARD_NUMBER_MAX_LENGHT = 16

        @JvmStatic
        fun newInstance() = CreditCardFragment()
    }

    private val viewModel: CreditCardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CreditCardViewModel>()
    }
    /**
     * Obtained through getSharedViewModel, so summary preview updates reach the hosting activity's
     * state.
     */
    private val checkoutViewModel: CheckoutActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CheckoutActivityViewModel>()
    }
    /**
     * Both toggle bindings are assigned only in setupSaveToggles, so onToggleSave must not run
     * before it.
     */
    private lateinit var toggleSave: LabeledSwitchLayoutBinding
    private lateinit var toggleMakeMain: LabeledSwitchLayoutBinding
    internal lateinit var viewBindings: FragmentCreditCardBinding
    /**
     * A single mutable card model: every field listener updates it, and it is always passed whole
     * to the view model.
     */
    internal val creditCard = CreditCard()
    /**
     * Created by bindCvvField in setupSecurityCode; resetCvv detaches and reattaches it around
     * clearing the field.
     */
    private lateinit var cvvTextWatcher: TextWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view model as a lifecycle observer so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBindings = FragmentCreditCardBinding.inflate(inflater)
        return viewBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again when the view is recreated.
        setupObservers()

        val checkoutActivity = getCheckoutActivity()
        checkoutActivity.currentStep = CheckoutStep.STEP_ADD_CREDIT_CARD

        checkoutActivity.checkoutSummaryPreview.setupContract(this)

        setupViewObservers()

        setupCreditCard()
    }

    private fun setupObservers() {
        viewModel.getInstallmentState.nonNullObserve(viewLifecycleOwner) {
            processBinState(it)
        }
        viewModel.setPaymentState.nonNullObserve(viewLifecycleOwner) {
            processSetPaymentState(it)
        }
        viewModel.goToOrderSummaryState.nonNullObserve(viewLifecycleOwner) {
            println("")
        }
        viewModel.formState.nonNullObserve(viewLifecycleOwner) {
            processFormState(it)
        }
    }

    private fun setupViewObservers() {
        // Uses a plain Observer instead of nonNullObserve because a null installment must show the
        // placeholder text.
        viewModel.selectedInstallment.observe(viewLifecycleOwner, Observer { installment ->
            val installmentText =
                installment?.run {
                    // A missing discount is passed as an empty string, so the formatted text only
                    // has quantity and value.
                    getString(
                        R.string.quantity_installment_discount,
                        quantity,
                        value,
                        discount ?: ""
                    )
                } ?: getString(R.string.select_installments_number)

            viewBindings.constraintInstallment.etInstallment setTextWithHtmlFormat installmentText
        })
    }

    private fun setupCreditCard() {
        setupCardNumber()
        setupSecurityCode()
        setupHolderName()
        setupExpirationDate()
    }

    /**
     * Runs after super has restored saved view state, so the switch states written here from
     * creditCard are the ones that remain.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        setupSaveToggles(viewModel.featureSaveEnabled)
    }

    private fun setupSaveToggles(enable: Boolean) {
        viewBindings.separatorNewCreditCardToggle setVisible enable

        viewBindings.newCreditCardToggles.toggleSaveCreditCard.run {
            root setVisible enable
            toggleSave = this

            switchView.run {
                // The listener is cleared before isChecked is set so that this setup does not
                // write back into creditCard.
                setOnCheckedChangeListener(null)

                // Checked only when the card is marked to save and the feature is enabled; for
                // example save = true with enable = false leaves it unchecked.
                isChecked = creditCard.save && enable

                isEnabled = enable
                setVisible(enable)
            }
        }

        viewBindings.newCreditCardToggles.toggleSetMainCreditCard.run {
            root setVisible enable
            toggleMakeMain = this

            switchView.run {
                setOnCheckedChangeListener(null)

                // Making the card the main one also needs save, so save = false forces this switch
                // off even when makeDefault is true.
                isChecked = creditCard.save && creditCard.makeDefault && enable

                isEnabled = enable
                setVisible(enable)
            }
        }

        // Called before the new listeners are attached, to sync make-main with the save switch: an
        // unchecked save unchecks and disables make-main.
        onToggleSave()
        toggleSave.run {
            tvSwitchLabel.setText(R.string.toggle_save_credit_card)

            // Tapping anywhere on the row toggles the switch, but only while the feature is
            // enabled.
            root.setOnClickListener {
                if (enable) {
                    switchView.performClick()
                }
            }

            switchView.setOnCheckedChangeListener { _, isChecked ->
                creditCard.save = isChecked
                onToggleSave()
            }
        }

        toggleMakeMain.run {
            tvSwitchLabel.setText(R.string.toggle_save_credit_card_as_main)

            root.setOnClickListener {
                if (enable) {
                    switchView.performClick()
                }
            }

            switchView.setOnCheckedChangeListener { _, isChecked ->
                creditCard.makeDefault = isChecked && creditCard.save
            }
        }
    }

    private fun onToggleSave() {
        if (!toggleSave.switchView.isChecked) {
            toggleMakeMain.switchView.isChecked = false
        }
        toggleMakeMain.switchView.isEnabled = toggleSave.switchView.isChecked
    }

    /**
     * On success the brand and installments are updated, and the security code is cleared only for
     * new installments. Empty and error states clear the brand, and any other state is ignored.
     */
    private fun processBinState(state: GetInstallmentState) {
        if (state is GetInstallmentState.StateSuccess) {
            updateCardBrand(state.bin)
            updateInstalments(state.bin.installments)

            if (state.isNewInstalments) resetCvv()
        } else if (state is GetInstallmentState.StateEmpty || state is GetInstallmentState.StateError) {
            resetNoBrand()
        }
    }

    private fun resetNoBrand() {
        // -1 is stored whenever no brand is known, in place of the bin's securityLength.
        creditCard.securityCodeLength = -1
        with(viewBindings) {
            creditCard.front.clearBrand()

            resetCvv()

            // With the default empty list, a click on the installment row re-sends the form
            // instead of opening the chooser.
            updateInstalments()
        }
    }

    private fun resetCvv() {
        with(viewBindings.securityCodeView.etSecurityCode) {
            // The watcher is detached so that clearing the text does not run the security code
            // callback and call onFormChange.
            removeTextChangedListener(cvvTextWatcher)

            creditCard.securityCode = ""
            setText("")

            addTextChangedListener(cvvTextWatcher)
        }
    }

    /**
     * Only success is handled: it tracks the new-card event and pushes the returned summary
     * preview to the shared view model.
     */
    private fun processSetPaymentState(state: StateResponse<SetPayment>) {
        when (state) {
            is StateError -> {
            }
            is StateLoading -> {
            }
            is StateSuccess -> {
                analyticsHelper.trackNewCardModalEvent()
                checkoutViewModel.updateSummaryPreview(state.data.summaryPreview)
            }
        }
    }

    private fun processFormState(state: CreditCardFormState) {
        when (state) {
            is CreditCardFormState.Concluded -> {
                getCheckoutActivity().redirectToOrderSummary(
                    expandInstallmentMessage = true
                )
            }
            is CreditCardFormState.ConcludeError -> {
                openErrorDialog()
            }
        }
    }

    private fun openErrorDialog() {
        CheckoutGenericDialogFragment.newInstance(
            title = getString(R.string.invalid_card_data_title),
            message = getString(R.string.card_payment_proceed_error)
        ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    /**
     * The bin's security length is stored on the card first, then passed to the card view and to
     * the security code view together with the brand.
     */
    private fun updateCardBrand(bin: Bin) {
        with(bin.creditCardBin) {
            creditCard.securityCodeLength = securityLength
            creditCard.brand = brand

            viewBindings.creditCard.setupBrand(brand, billingId, securityLength)
            viewBindings.securityCodeView.setupBrand(brand, creditCard.securityCodeLength)
        }
    }

    private fun updateInstalments(installments: List<Installment> = listOf()) {
        // The click listener is replaced on every update, so it always captures the latest
        // installment list.
        viewBindings.constraintInstallment.root.setOnClickListener { v ->
            v.requestFocusFromTouch()

            // A card that cannot yet fetch installments gets a dialog asking for the full number
            // first.
            if (!creditCard.canFetchInstallments) {
                showCompleteCardNumberFirst()
                return@setOnClickListener
            }

            // When installments failed or are empty, the current card is sent to the view model
            // again instead of opening the chooser.
            if (viewModel.isErrorInstallment || installments.isEmpty()) {
                onFormChange()
            } else {
                val intent = ChooseInstallmentsActivity.newIntent(
                    requireActivity(),
                    installments
                )
                // 1968 is used as the request code for the chooser.
                startActivityForResult(intent, 1968)
            }
        }
    }

    private fun showCompleteCardNumberFirst() {
        CheckoutGenericDialogFragment.newInstance(
            title = getString(R.string.card_number),
            message = getString(R.string.complete_card_number_first),
            positiveTitle = getString(R.string.got_it)
        ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    private fun setupCardNumber() {
        with(viewBindings.etCardNumber) {
            addTextChangedListener(
                object : TextWatcher {

                    // Seeded with the field's text when the watcher is created, before any edit.
                    private var textBefore = text.toString()

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // Records the text before each edit so that edits which leave the digits
                        // unchanged can be detected.
                        textBefore = s?.toString() ?: ""
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The watcher removes itself so that the setText below does not re-enter
                        // it.
                        removeTextChangedListener(this)

                        // Example: "4111 1111 1111 1111 22" becomes 18 digits, which are cut to
                        // the first 16 and written back to the field.
                        val msisdn = s.toString().replace(" ", "")
                        var toCheck = msisdn
                        if (msisdn.length > CARD_NUMBER_MAX_LENGHT) {
                            toCheck = msisdn.substring(
                                0,
                                CARD_NUMBER_MAX_LENGHT
                            )
                            setText(toCheck)
                            // Puts the cursor back at the start of the edit after the text is
                            // replaced.
                            setSelection(start)
                        }

                        addTextChangedListener(this)

                        // Example: with 16 digits already entered, typing a 17th truncates back to
                        // the same 16, which equal textBefore, so neither the preview nor the view
                        // model is updated.
                        if (textBefore == toCheck) {
                            return
                        }

                        this@CreditCardFragment.viewBindings.creditCard.front.setCardNumber(toCheck)
                        creditCard.pan = toCheck

                        onFormChange()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
            )
        }
    }

    private fun setupSecurityCode() {
        with(this.viewBindings) {
            // bindCvvField returns the watcher kept for resetCvv, and the lambda receives the new
            // security code text.
            cvvTextWatcher = creditCard.bindCvvField(securityCodeView.etSecurityCode) {
                viewBindings.creditCard.setCvv(it)

                this@CreditCardFragment.creditCard.securityCode = it

                onFormChange()
            }
        }
    }

    private fun setupHolderName() {
        with(this.viewBindings) {
            etHolderName.observeTextChange {
                this@CreditCardFragment.creditCard.holderName = it

                viewBindings.creditCard.front.setHolderName(it)

                onFormChange()
            }
        }
    }

    private fun setupExpirationDate() {
        with(this.viewBindings) {
            etExpirationDate.observeTextChange {
                // The month and year extensions are read from the masked text on every change.
                this@CreditCardFragment.creditCard.expiryMonth = it.month
                this@CreditCardFragment.creditCard.expiryYear = it.year

                viewBindings.creditCard.front.setNewValidity(it)

                onFormChange()
            }

            // The mask watcher is added after the change observer and formats the input with the
            // "##/##" pattern.
            etExpirationDate.addTextChangedListener(
                MaskEditUtil.mask(
                    etExpirationDate,
                    "##/##",
                    null
                )
            )
        }
    }

    override fun onApplyOrRemoveCouponClick(hasQuickCoupon: Boolean) {
        super.onApplyOrRemoveCouponClick(hasQuickCoupon)
    }

    /**
     * The only path by which field edits reach the view model; the whole card is sent every time.
     */
    internal fun onFormChange() {
        viewModel.onFormChange(creditCard)
    }

    override fun getCheckoutAnalyticsPage() = CheckoutAnalyticsPages.PAYMENT_CREDIT_CARD

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The installment is read only when the result code equals 1968 and the data holds a
        // parcelable under "INSTALLMENT".
        if (resultCode == 1968 && data != null) {
            data.getParcelableExtra<Installment?>("INSTALLMENT")?.run {
                viewModel.selectInstallment(this)
                // After an installment is selected, the card payment is sent; its success updates
                // the summary preview through processSetPaymentState.
                viewModel.setCreditCardPayment(creditCard)
            }
        }
    }

    override fun onSummaryPreviewClick() {
        // An incomplete card shows the error dialog without calling the view model. Otherwise the
        // card is concluded, and the outcome arrives through formState in processFormState.
        if (!creditCard.isComplete) {
            openErrorDialog()
        } else {
            viewModel.concludeCreditCardPayment(creditCard)
        }
    }
}
