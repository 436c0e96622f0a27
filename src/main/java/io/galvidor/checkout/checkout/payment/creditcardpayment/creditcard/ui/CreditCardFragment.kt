/*
 * Runs the checkout's credit card payment step in one of two modes: a new-card form for number,
 * holder name, expiry and CVV, or a saved-card mode where only the CVV is typed for a card picked
 * from a list. Typed input is copied into the local CreditCard model and the on-screen flippable
 * card, then passed to CreditCardViewModel. The LiveData observers wired in setupObservers feed
 * bin lookups, installment choices, payment results and redirect signals back into the views. The
 * view model's alreadyRedirected and isAddCardFlow flags decide, each time the view is rebuilt,
 * whether the form is built fresh from the arguments or repainted from the kept model. Tapping the
 * summary preview concludes the payment, and the flow ends in redirectToOrderSummary.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.uicomponents.basic.CardBrand
import com.b2w.uicomponents.basic.FlippableCreditCardView
import com.b2w.uicomponents.basic.GenericDialogFragment
import com.b2w.uicomponents.summarypreview.SummaryPreviewComponent
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.formatValidateCard
import com.b2w.utils.extensions.hideSoftKeyboard
import com.b2w.utils.extensions.month
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.observeTextChange
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setText
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.year
import com.b2w.utils.mask.MaskEditUtil
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.payment.creditcardpayment.choosecreditcard.ui.SavedCardsListDialogFragment
import io.galvidor.checkout.checkout.payment.creditcardpayment.chooseinstallments.ui.ChooseInstallmentsActivity
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.bindCvvField
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.refresh
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.reset
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.setupBrand
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.state.CreditCardFormState
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.state.GetInstallmentState
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Bin
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCard
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOrder
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.canFetchInstallments
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.isComplete
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCards
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment
import io.galvidor.checkout.checkout.shared.ui.BaseCheckoutFragment
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutStep
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsHelper
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.databinding.FragmentCreditCardBinding
import io.galvidor.checkout.databinding.LabeledSwitchLayoutBinding
import kotlin.collections.emptyList
import kotlin.ranges.coerceAtMost
import kotlin.text.isWhitespace
import kotlin.text.take
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the summary preview contract, so the activity's summary component calls
 * onSummaryPreviewClick when the user confirms.
 */
class CreditCardFragment : BaseCheckoutFragment(), SummaryPreviewComponent.ISummaryPreviewContract {

    /**
     * Assigned in onCreateView, so every helper that touches views must run after that point or it
     * throws.
     */
    private lateinit var viewBindings: FragmentCreditCardBinding

    /**
     * Both switch bindings are assigned inside setupSaveToggles before onToggleSave reads them.
     */
    private lateinit var toggleSave: LabeledSwitchLayoutBinding
    private lateinit var toggleMakeMain: LabeledSwitchLayoutBinding
    /**
     * Scoped to this fragment, while checkoutViewModel is shared with the hosting activity and
     * carries the saved card list and summary preview.
     */
    private val viewModel: CreditCardViewModel by viewModel()
    private val checkoutViewModel: CheckoutActivityViewModel by sharedViewModel()

    /**
     * Lives as long as the fragment instance rather than its view, so fillCard can repaint the
     * form from it after the view is recreated.
     */
    internal val creditCard: CreditCard = CreditCard()
    internal val cardViewBinding: FlippableCreditCardView
        get() = viewBindings.creditCardContainer.creditCard

    /**
     * Lazy because arguments are only readable after the fragment is attached; requireArguments
     * throws if newInstance was bypassed.
     */
    private val args: Args by lazy {
        Args(requireArguments())
    }

    /**
     * Null until setupCardNumber runs; kept so the watcher can be detached around programmatic
     * text changes.
     */
    var cardNumberTextWatcher: TextWatcher? = null
    /**
     * Assigned only by setupSecurityCode, which is why clearAllViewsListeners checks isInitialized
     * before removing it.
     */
    private lateinit var cvvTextWatcher: TextWatcher
    private var expirationDateTextWatcher: TextWatcher? = null

    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages {
        return if (args.isSavedCreditCard) {
            CheckoutAnalyticsPages.PAYMENT_SAVED_CREDIT_CARD
        } else {
            CheckoutAnalyticsPages.PAYMENT_CREDIT_CARD
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate on the child manager, which is where setupButtons shows
        // SavedCardsListDialogFragment. The chosen position switches the screen to saved-card mode
        // before the view model selects that card.
        childFragmentManager.setFragmentResultListener("saved_card_list", this) { _, bundle ->
            val index = bundle.getInt("position")
            setupSavedCard()
            viewModel.selectNewCard(index, args.creditCardOrder)
        }
        // The view model receives this fragment's lifecycle events, not the view's.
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

        // Marks the step and registers this fragment as the summary preview's contract on every
        // view creation, including after returning from a redirect.
        checkoutActivity.run {
            setCurrentStep(CheckoutStep.STEP_ADD_CREDIT_CARD)
            summaryPreviewComponent.setupContract(this@CreditCardFragment)
        }

        // Observers use viewLifecycleOwner, so they are dropped with the view and attached again
        // on each recreation.
        setupObservers()
        setupButtons()

        // A fresh view builds the form from the arguments; once the order summary redirect has
        // happened, the existing selection or typed card is restored instead.
        if (viewModel.alreadyRedirected.not())
            initView()
        else
            fillCard()
    }

    private fun setupObservers() = viewModel.run {
        getInstallmentState.nonNullObserve(viewLifecycleOwner, ::processBinState)
        formState.nonNullObserve(viewLifecycleOwner, ::processFormState)
        selectedCard.nonNullObserve(viewLifecycleOwner, ::processSavedCards)
        selectedInstallment.nonNullObserve(viewLifecycleOwner, ::processSelectInstallment)
        setPaymentState.nonNullObserve(viewLifecycleOwner, ::processSetPayment)
        instalmentsFetchState.nonNullObserve(viewLifecycleOwner, ::processSetInstalmentsFetchState)
        redirectState.nonNullObserve(viewLifecycleOwner, ::processRedirect)
    }

    /**
     * Saved mode selects the card by its order, starts the installment fetch and shows only the
     * CVV field; any other case opens the new-card form.
     */
    private fun initView() {
        if (args.isSavedCreditCard) {
            checkoutActivity.run {
                setCurrentStep(CheckoutStep.STEP_ADD_CREDIT_CARD)
                summaryPreviewComponent.setupContract(this@CreditCardFragment)
            }
            viewModel.setSelectedCard(args.creditCardOrder)
            viewModel.loadInstallments()
            setupSavedCard()
        } else {
            setupNewCard()
        }
    }

    /**
     * Restores whichever mode was last active. For a new card it re-wires the fields and repaints
     * the card view from creditCard, building the expiry as "year-month". For example, year 2030
     * and month 07 give "2030-07", which is then passed to formatValidateCard.
     */
    private fun fillCard() {
        if (!viewModel.isAddCardFlow) {
            checkoutActivity.run {
                setCurrentStep(CheckoutStep.STEP_ADD_CREDIT_CARD)
                summaryPreviewComponent.setupContract(this@CreditCardFragment)
            }
            viewModel.setSelectedCard(args.creditCardOrder)
            setupSavedCard()
        } else {
            viewModel.setInstallmentsReady()
            clearAllViewsListeners()
            setupCardFields()
            cardViewBinding.front.run {
                number = creditCard.pan
                holderName = creditCard.holderName
                setExpirationDate("${creditCard.expiryYear}-${creditCard.expiryMonth}".formatValidateCard())
            }
            // setupCardFields has already attached the number watcher, so this setText goes
            // through it.
            viewBindings.etCardNumber.setText(creditCard.pan)
            // Hands the restored model to the view model so the form state is evaluated again.
            onFormChange()
        }
    }

    /**
     * In a restored add-card flow, a re-emitted selected card must not overwrite the card the user
     * typed, so nothing happens.
     */
    private fun setupCreditCard(savedCreditCard: SavedCreditCard? = null) {
        if (viewModel.alreadyRedirected && viewModel.isAddCardFlow) {
            return
        }
        if (savedCreditCard != null) {
            viewBindings.creditCardContainer.creditCard.run {
                setupBrand(savedCreditCard.brand, savedCreditCard.paymentOptionId, savedCreditCard.securityLength)
                with(front) {
                    number = savedCreditCard.number
                    setExpirationDate(savedCreditCard.expirationDate.formatValidateCard(), true)
                    holderName = savedCreditCard.holderName
                }
            }
            // Only when the security code view's setupBrand returns null does a saved card fall
            // through to the new-card form; a null savedCreditCard always falls through.
            if (viewBindings.securityCodeView.setupBrand(savedCreditCard.brand, savedCreditCard.securityLength) != null) {
                return
            }
        }
        setupNewCard()
    }

    /**
     * The order matters. Clearing the fields and detaching the old watchers before setupCardFields
     * adds new ones keeps each field from ending up with duplicate watchers.
     */
    private fun setupNewCard() {
        viewModel.isAddCardFlow = true
        viewBindings.groupViewsNewCreditCard.setVisible(true)
        setupSaveToggles(viewModel.featureSaveEnabled)
        // The fields are cleared while the previous watchers are still attached, so those watchers
        // see the emptied text.
        clearAllTextFields()
        clearAllViewsListeners()
        setupCardFields()
        clearFormFieldFocus()
        resetCard()
    }

    /**
     * Hides the new-card group and forces the save toggles off; only the CVV watcher is attached
     * again.
     */
    private fun setupSavedCard() {
        viewModel.isAddCardFlow = false
        viewBindings.groupViewsNewCreditCard.setVisible(false)
        setupSaveToggles(false)
        clearAllTextFields()
        clearAllViewsListeners()
        setupSecurityCode()
        clearFormFieldFocus()
    }

    private fun setupCardFields() {
        setupCardNumber()
        setupSecurityCode()
        setupHolderName()
        setupExpirationDate()
    }

    /**
     * Resets the installment row and empties the four text inputs.
     */
    private fun clearAllTextFields() = viewBindings.run {
        constraintInstallment.reset()
        inputLayoutCardNumber.setText("")
        inputLayoutHolderName.setText("")
        inputLayoutExpirationDate.setText("")
        securityCodeView.etSecurityCode.setText("")
    }

    private fun clearAllViewsListeners() = viewBindings.run {
        etCardNumber.removeTextChangedListener(cardNumberTextWatcher)
        etExpirationDate.removeTextChangedListener(expirationDateTextWatcher)
        if (this@CreditCardFragment::cvvTextWatcher.isInitialized) {
            securityCodeView.etSecurityCode.removeTextChangedListener(cvvTextWatcher)
        }
    }

    /**
     * A securityCodeLength of -1 marks that no brand length is known; resetNoBrand uses the same
     * value.
     */
    private fun resetCard() = viewBindings.creditCardContainer.creditCard.run {
        creditCard.securityCode = ""
        creditCard.securityCodeLength = -1
        front.run {
            brandLogo = null
            holderName = getString(R.string.checkout_card_name_place_holder)
            number = null
            setExpirationDate(null)
            cvv = null
        }
    }

    /**
     * Each selected saved card repaints the card and rebuilds its installment list.
     */
    private fun processSavedCards(savedCreditCard: SavedCreditCard) {
        setupCreditCard(savedCreditCard)
        setupInstallments(savedCreditCard.installments)
    }

    /**
     * A null installment still refreshes the row with null quantity, value and discount. Only a
     * non-null one asks the shared view model for a new summary preview for the selected payment
     * option and quantity.
     */
    private fun processSelectInstallment(installment: Installment?) {
        installment?.run {
            checkoutViewModel.getCreditCardSummaryPreview(viewModel.getSelectedPaymentOptionId(), quantity)
        }
        viewBindings.constraintInstallment.refresh(installment?.quantity, installment?.value, installment?.discount)
    }

    /**
     * A failure hides the card and offers a retry that repeats the whole conclude step through
     * onSummaryPreviewClick.
     */
    private fun processSetPayment(state: StateResponse<SetPayment>) {
        when (state) {
            is StateError -> {
                setLoading(false)
                setupErrorView {
                    onSummaryPreviewClick()
                }
            }
            is StateLoading -> setLoading(true)
            is StateSuccess -> {
                showHideCreditCardViews(true)
                checkoutViewModel.updateSummaryPreview(state.data.summaryPreview)
                setLoading(false)
            }
            else -> {}
        }
    }

    /**
     * A failed installment fetch shows the error view, and its retry reloads the installments.
     */
    private fun processSetInstalmentsFetchState(state: StateResponse<Unit>) {
        when (state) {
            is StateError -> {
                setLoading(false)
                setupErrorView {
                    viewModel.loadInstallments()
                }
            }
            is StateLoading -> setLoading(true)
            is StateSuccess -> {
                showHideCreditCardViews(true)
                setLoading(false)
            }
            else -> {}
        }
    }

    /**
     * The alreadyRedirected check stops a second navigation when LiveData delivers the same true
     * value again after the view is recreated.
     */
    private fun processRedirect(canRedirect: Boolean) {
        if (canRedirect && !viewModel.alreadyRedirected) {
            with(viewModel) {
                checkoutActivity.redirectToOrderSummary(
                    isCreditCard = true,
                    creditCardToken = getSelectedPaymentToken(),
                    creditCardSecurityCode = securityCode,
                    creditCardInstallments = installmentsQty,
                    setPayment = setPayment
                )
            }
            // Set after navigating so processRedirect and onViewCreated both treat later passes as
            // a return from the summary.
            viewModel.alreadyRedirected = true
        }
    }

    /**
     * The elvis operator binds tighter than ==, so each entry is compared with the selected
     * quantity, or with "1" when nothing is selected yet. With no selection, the one-installment
     * entry becomes checked and is then applied as the saved card payment.
     */
    private fun setupInstallments(installments: List<Installment>) {
        installments.forEach() {
            it.checked = it.quantity == viewModel.selectedInstallment.value?.quantity ?: "1"
        }
        installments.firstOrNull { it.checked }?.run {
            this@CreditCardFragment.selectInstallment(this)
        }

        // In the add-card flow, the number must be complete enough to fetch installments before
        // the picker opens. The picker's result comes back in onActivityResult.
        viewBindings.constraintInstallment.installmentView.setSafeOnClickListener {
            if (viewModel.isAddCardFlow && creditCard.canFetchInstallments().not()) {
                showCompleteCardNumberFirst()
                return@setSafeOnClickListener
            }
            ChooseInstallmentsActivity.newIntent(requireActivity(), installments).run {
                startActivityForResult(this, REQUEST_CODE_CHOOSE_INSTALLMENT)
            }
        }
    }

    /**
     * Besides recording the choice, this also sets the saved card payment on the view model.
     */
    private fun selectInstallment(installment: Installment) {
        viewModel.run {
            selectInstallment(installment)
            setSavedCardPayment()
        }
    }

    /**
     * Both the loading and the finished state clear the error view and show the summary preview;
     * only the spinner depends on isLoading.
     */
    private fun setLoading(isLoading: Boolean) {
        viewBindings.errorViewSavedCard.setVisible(false)
        checkoutViewModel.setSummaryPreviewVisibility(true)
        checkoutActivity.summaryPreviewComponent.setupSummaryPreviewLoading(isLoading)
    }

    /**
     * Hides the summary preview and the card views so the error view takes their place, with
     * action wired to its retry button.
     */
    private fun setupErrorView(action: () -> Unit) {
        checkoutViewModel.setSummaryPreviewVisibility(false)
        showHideCreditCardViews(false)
        viewBindings.errorViewSavedCard.run {
            setVisible(true)

            onRetryClickListener(action)
        }
    }

    private fun showHideCreditCardViews(shouldShow: Boolean) = viewBindings.run {
        cardViewCreditCard.setVisible(shouldShow)
        creditCardContainer.root.setVisible(shouldShow)
    }

    /**
     * "amex" gives 4 digits; any other brand, including null, gives 3.
     */
    private fun getSecurityLengthFromBrand(creditCardBrand: String?) = when (creditCardBrand) {
        "amex" -> 4
        else -> 3
    }

    /**
     * The Replace button is shown only when the shared list has more than one card. The count is
     * read once here, so later list changes do not update it.
     */
    private fun setupButtons() = viewBindings.creditCardContainer.run {
        btAddNewCard.setSafeOnClickListener {
            setupNewCard()
        }
        btReplace.run {
            val listSize = checkoutViewModel.creditCards.value?.size ?: 0
            setVisible(listSize > 1)
            setSafeOnClickListener {
                SavedCardsListDialogFragment.newInstance(
                    checkoutViewModel.creditCards.value,
                    viewModel.selectedCardIndex
                ).show(childFragmentManager, "SELECTED_CARD_DIALOG_FRAGMENT")
            }
        }
    }

    /**
     * Runs after the framework restores view state, so the switches are set again from creditCard
     * and the current flags.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setupSaveToggles(viewModel.featureSaveEnabled && viewModel.isAddCardFlow)
    }

    /**
     * Each switch listener is cleared before isChecked is written, so the programmatic value is
     * not written back into creditCard. The listeners are attached again below, once both bindings
     * are stored.
     */
    private fun setupSaveToggles(enable: Boolean) = viewBindings.run {
        separatorNewCreditCardToggle.setVisible(enable)
        newCreditCardToggles.run {
            toggleSaveCreditCard.run {
                root.setVisible(enable)
                toggleSave = this
                switchView.run {
                    setOnCheckedChangeListener(null)
                    // Make-main can be checked only when save is also checked and the toggles are
                    // enabled.
                    isChecked = creditCard.save && enable
                    isEnabled = enable
                    setVisible(enable)
                }
            }
            toggleSetMainCreditCard.run {
                root.setVisible(enable)
                toggleMakeMain = this
                switchView.run {
                    setOnCheckedChangeListener(null)
                    isChecked = creditCard.save && creditCard.makeDefault && enable
                    isEnabled = enable
                    setVisible(enable)
                }
            }
        }
        // Runs while the make-main listener is still null, so forcing that switch off here does
        // not change creditCard.makeDefault.
        onToggleSave()
        toggleSave.run {
            tvSwitchLabel.setText(R.string.toggle_save_credit_card)
            // Tapping the row label clicks the switch, but only while the toggles are enabled.
            root.setOnClickListener {
                if (enable)
                    switchView.performClick()
            }
            switchView.run {
                setOnCheckedChangeListener { _, isChecked ->
                    creditCard.save = isChecked
                    onToggleSave()
                }
            }
        }
        toggleMakeMain.run {
            tvSwitchLabel.setText(R.string.toggle_save_credit_card_as_main)
            root.setOnClickListener {
                if (enable)
                    switchView.performClick()
            }
            switchView.run {
                setOnCheckedChangeListener { _, isChecked ->
                    creditCard.makeDefault = isChecked && creditCard.save
                }
            }
        }
    }

    /**
     * Make-main depends on save. Turning save off forces make-main off and disables it; once its
     * listener is attached, this also clears creditCard.makeDefault.
     */
    private fun onToggleSave() {
        if (!toggleSave.switchView.isChecked) {
            toggleMakeMain.switchView.isChecked = false
        }
        toggleMakeMain.switchView.isEnabled = toggleSave.switchView.isChecked
    }

    /**
     * Bin results matter only in the add-card flow. On success the brand and installments are
     * applied, and the CVV is cleared only when the installments are new. An empty or failed
     * lookup resets to no brand.
     */
    private fun processBinState(state: GetInstallmentState) = when {
        viewModel.isAddCardFlow.not() -> Unit
        state is GetInstallmentState.StateSuccess -> {
            updateCardBrand(state.bin)
            updateInstalments(state.bin.installments)

            if (state.isNewInstalments) {
                resetCvv()
            } else Unit
        }
        state is GetInstallmentState.StateEmpty || state is GetInstallmentState.StateError ->
            resetNoBrand()
        else -> Unit
    }

    /**
     * Clears the known CVV length and the CVV, and binds the installment row to an empty list.
     */
    private fun resetNoBrand() {
        creditCard.securityCodeLength = -1

        resetCvv()
        updateInstalments()
    }

    /**
     * The CVV watcher is detached during the clear, so the empty text skips the CVV callback. The
     * view model and model are cleared directly instead.
     */
    private fun resetCvv() {
        viewModel.setSecurityCode("")
        viewBindings.securityCodeView.etSecurityCode.run {
            removeTextChangedListener(cvvTextWatcher)
            creditCard.securityCode = ""
            setText("")
            addTextChangedListener(cvvTextWatcher)
        }
    }

    /**
     * Any state other than an error or a concluded payment is ignored. A concluded payment
     * navigates with its token and security code, then sets alreadyRedirected.
     */
    private fun processFormState(state: CreditCardFormState) {
        when (state) {
            is CreditCardFormState.ConcludeError -> openErrorDialog()
            is CreditCardFormState.Concluded -> {
                analyticsHelper.trackNewCardModalEvent()
                with (state) {
                    checkoutActivity.redirectToOrderSummary(
                        isCreditCard = true,
                        creditCardToken = token,
                        creditCardSecurityCode = securityCode,
                        setPayment = viewModel.setPayment
                    )
                }
                viewModel.alreadyRedirected = true
            }
            else -> {}
        }
    }

    private fun openErrorDialog() {
        CheckoutAnalyticsHelper.trackShowErrorDialogEvent("NEW_CREDIT_CARD_VERIFY_DATA_ERROR")
        GenericDialogFragment.newInstance(
            description = getString(R.string.card_payment_proceed_error)
        ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    /**
     * Applies the bin's brand and CVV length to the model and both views. It then re-masks the
     * typed number with the brand's mask and cuts it to the mask's length.
     */
    private fun updateCardBrand(mBin: Bin) = mBin.creditCardBin.run {
        creditCard.securityCodeLength = securityLength
        creditCard.brand = brand
        cardViewBinding.setupBrand(brand, paymentOptionId, securityLength)
        viewBindings.securityCodeView.setupBrand(brand, creditCard.securityCodeLength)
        viewBindings.etCardNumber.run {
            removeTextChangedListener(cardNumberTextWatcher)
            val position = selectionStart
            // The mask comes from CardBrand.getById on the brand that was just stored.
            val masked = MaskEditUtil.mask(text.toString(), CardBrand.getById(creditCard.brand).numberMask).run {
                take(CardBrand.getById(creditCard.brand).numberMask.length)
            }
            setText(masked)
            // With count 0 the cursor only stays in range. For example, a cursor at 20 in a
            // 19-character masked number moves to 19.
            setSelection(calculateCardNumberCursorPosition(masked, position))
            // The number watcher is attached again only after the re-mask, so the rewrite does not
            // trigger a new lookup through it.
            addTextChangedListener(cardNumberTextWatcher)
        }
    }

    /**
     * Binds the new-card installment row. With the default empty list, a tap still checks the card
     * number but never opens the picker.
     */
    private fun updateInstalments(installments: List<Installment> = emptyList()) = viewBindings.run {
        constraintInstallment.root.setOnClickListener {
            clearFormFieldFocus()
            if (creditCard.canFetchInstallments().not()) {
                showCompleteCardNumberFirst()
                return@setOnClickListener
            }
            // An installment error or an empty list makes the tap do nothing.
            if (viewModel.isErrorInstallment() || installments.isEmpty()) {
                return@setOnClickListener
            }
            ChooseInstallmentsActivity.newIntent(requireActivity(), installments).run {
                startActivityForResult(this, REQUEST_CODE_CHOOSE_INSTALLMENT)
            }
        }
    }

    /**
     * Hides the keyboard for whichever of the four fields has focus, if any.
     */
    private fun clearFormFieldFocus() = viewBindings.run {
        etHolderName.run { if (isFocused) this else null }?.hideSoftKeyboard()
        etCardNumber.run { if (isFocused) this else null }?.hideSoftKeyboard()
        securityCodeView.etSecurityCode.run { if (isFocused) this else null }?.hideSoftKeyboard()
        etExpirationDate.run { if (isFocused) this else null }?.hideSoftKeyboard()
    }

    // region Helper Methods
    private fun showCompleteCardNumberFirst() {
        CheckoutAnalyticsHelper.trackShowErrorDialogEvent("NEW_CREDIT_CARD_ENTER_NUMBER_BEFORE_INSTALLMENT_ERROR")
        GenericDialogFragment.newInstance(
            title = getString(R.string.card_number),
            description = getString(R.string.complete_card_number_first),
            primaryButtonText = getString(R.string.got_it)
        ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }
    // endregion

    // region New Card Listeners
    private fun setupCardNumber() = viewBindings.etCardNumber.run {
        // A new watcher is created each time, and the reference is replaced so
        // clearAllViewsListeners and updateCardBrand detach the current one.
        cardNumberTextWatcher = CardNumberTextWatcher(this, this@CreditCardFragment, this)
        addTextChangedListener(cardNumberTextWatcher)
    }

    /**
     * Maps the pre-edit cursor (start) plus the inserted character count to a position in the
     * masked text; start must not be negative. For example, typing the 4th digit at start 3 gives
     * "1234 5": position 4 is a space, so the cursor moves to 5. Pasting 3 digits at 0 into "1234
     * 5678" moves 3 to the space at 4, then to 5.
     */
    internal fun calculateCardNumberCursorPosition(maskedNumber: String, start: Int, count: Int = 0): Int {
        // Whenever count is positive, position is at least 1, so the position - 1 lookup below
        // stays in range.
        var position = (start + count).coerceAtMost(maskedNumber.length)
        // Only move the cursor when text was added and the cursor is not at the end of the string
        if (count > 0 && position < maskedNumber.length) {
            if (count > 1) {
                // Pasted text: move the cursor past the next mask space, or to the end
                while (position < maskedNumber.length && !maskedNumber[position].isWhitespace()) {
                    position++
                }
                if (position == maskedNumber.length) {
                    return position
                }
            } else if (!maskedNumber[position].isWhitespace() && !maskedNumber[position - 1].isWhitespace()) {
                // Typing between two digits, such as at start 1 in "1234 5", leaves the cursor at
                // 2.
                return position
            }
            // Single char next to a mask space: shift the cursor past it
            position++
        }
        return position
    }

    /**
     * The helper returns the watcher it attaches, so resetCvv and clearAllViewsListeners can
     * detach it. Each CVV change is copied to the card view, the model and the view model.
     */
    private fun setupSecurityCode() {
        cvvTextWatcher = cardViewBinding.bindCvvField(viewBindings.securityCodeView.etSecurityCode) { cvv ->
            cardViewBinding.cvv = cvv
            creditCard.securityCode = cvv
            viewModel.setSecurityCode(cvv)
        }
    }

    /**
     * Copies the holder name into the model and the card's front on every change.
     */
    private fun setupHolderName() = viewBindings.etHolderName.observeTextChange { name ->
        creditCard.holderName = name
        cardViewBinding.front.holderName = name
    }

    /**
     * One listener parses month and year into the model. The "##/##" mask watcher is stored
     * separately so it can be removed before the fields are wired again.
     */
    private fun setupExpirationDate() {
        viewBindings.etExpirationDate.observeTextChange { date ->
            creditCard.run {
                expiryMonth = date.month()
                expiryYear = date.year()
            }
            cardViewBinding.front.setExpirationDate(date)
        }
        expirationDateTextWatcher = MaskEditUtil.mask(viewBindings.etExpirationDate, "##/##", null)
        viewBindings.etExpirationDate.addTextChangedListener(expirationDateTextWatcher)
    }
    // endregion

    internal fun onFormChange() {
        // Passes the whole model so the view model can check the form again.
        viewModel.onFormChange(creditCard)
    }

    /**
     * resultCode is not checked. Any result for this request that carries an "installment" extra
     * becomes the selection, while a null intent or missing extra is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // This code must differ from every other request code this fragment starts activities
            // with.
            REQUEST_CODE_CHOOSE_INSTALLMENT -> {
                data?.getParcelableExtra<Installment>("installment")?.let {
                    viewModel.selectInstallment(it)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSummaryPreviewClick() {
        // In saved-card mode the typed card is not complete, so a completed CVV alone lets the
        // payment be concluded.
        if (creditCard.isComplete() || viewModel.isCvvCompleted()) {
            viewModel.concludeCreditCardPayment(creditCard)
        } else {
            openErrorDialog()
        }
    }

    override fun onBackPressed(): Boolean {
        // Shows the summary preview again, since the error view may have hidden it.
        checkoutViewModel.setSummaryPreviewVisibility(true)
        return super.onBackPressed()
    }

    companion object {
        const val FRAGMENT_TAG = "credit_card_tag"

        /**
         * Used for the installment picker in both the saved-card and the new-card flows.
         */
        private const val REQUEST_CODE_CHOOSE_INSTALLMENT = 1

        private const val ARG_SAVED_CARDS = "saved_cards"
        private const val ARG_IS_SAVED_CREDIT_CARD = "is_saved_credit_card"
        private const val ARG_CREDIT_CARD_ORDER = "credit_card_order"

        @JvmStatic
        fun newInstance(
            creditCardInfo: SavedCreditCards? = null,
            isSavedCreditCard: Boolean = false,
            creditCardOrder: CreditCardOrder = CreditCardOrder.FIRST
        ): CreditCardFragment {
            // Always writes all three keys, which Args reads back; the order is stored as a
            // Serializable.
            return CreditCardFragment().apply {
                val args = Bundle()
                args.putParcelable(ARG_SAVED_CARDS, creditCardInfo)
                args.putBoolean(ARG_IS_SAVED_CREDIT_CARD, isSavedCreditCard)
                args.putSerializable(ARG_CREDIT_CARD_ORDER, creditCardOrder)
                arguments = args
            }
        }
    }

    /**
     * Reads every key when created. The cast of the order needs the key to be present, which
     * newInstance ensures.
     */
    private data class Args(private val arguments: Bundle) {

        val savedCreditCards: SavedCreditCards? =
            arguments.getParcelable(ARG_SAVED_CARDS)
        val isSavedCreditCard =
            arguments.getBoolean(ARG_IS_SAVED_CREDIT_CARD)
        val creditCardOrder =
            arguments.getSerializable(ARG_CREDIT_CARD_ORDER) as CreditCardOrder
    }
}
