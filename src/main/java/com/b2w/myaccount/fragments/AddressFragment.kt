/*
 * Shows an address form that collects the recipient, document, zip code and street details, or in
 * the plus-code layout a plus code with a state and city picked from lists, and passes them to an
 * activity-shared AddressViewModel to save. newInstance stores the plus-code flag and a recipient
 * text in the arguments. onCreateView reads that flag to choose the layout, and onViewCreated then
 * binds views, fills the initial state, sets tags, wires listeners and attaches observers, in that
 * order. Text and mask listeners copy input into the view model as the user types, and the save
 * button copies every field once more before calling save. Results posted on viewModel.result
 * drive inline errors, focus, autofill and bottom sheets, and the fragment itself receives the
 * picks from the state and city list dialogs it opens.
 */
package com.b2w.myaccount.fragments

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.b2w.myaccount.R
import com.b2w.myaccount.analytics.PlusCodeAnalyticsHelper
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.epoxy.controller.PlusCodeCityListSelectListener
import com.b2w.myaccount.epoxy.controller.PlusCodeStateListSelectListener
import com.b2w.myaccount.utils.AddressResult
import com.b2w.myaccount.utils.MyAccountConfigHelper
import com.b2w.myaccount.validation.AddressNumberFieldValidator
import com.b2w.myaccount.validation.BlankFieldValidator
import com.b2w.myaccount.validation.CPFFieldValidator
import com.b2w.myaccount.validation.PersonNameFieldValidator
import com.b2w.myaccount.viewmodel.AddressViewModel
import com.b2w.uicomponents.MaskedEditText
import com.b2w.uicomponents.ValidableTextInputLayout
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.addTextChangedListener
import com.b2w.utils.extensions.isVisible
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setText
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showKeyboard
import com.b2w.utils.extensions.text
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddressFragment :
    Fragment(),
    PlusCodeStateListSelectListener,
    PlusCodeCityListSelectListener {

    companion object {
        /**
         * The stored flag is the AND of MyAccountConfigHelper.enablePlusCode and the caller's
         * request, so with the config toggle off the plain layout is inflated even when
         * usePlusCode is true.
         */
        fun newInstance(
            usePlusCode: Boolean = false,
            recipientText: String = ""
        ): AddressFragment {
            return AddressFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(
                    USE_PLUS_CODE,
                    MyAccountConfigHelper.enablePlusCode && usePlusCode
                )
                bundle.putString(RECIPIENT_TEXT, recipientText)
                arguments = bundle
            }
        }
        const val TAG = "MY_ACCOUNT_ADDRESS_FRAGMENT"
        /**
         * Argument keys written by newInstance and read back in getLayout and setupInitialLayout.
         */
        private const val RECIPIENT_TEXT = "RECIPIENT_TEXT"
        private const val USE_PLUS_CODE = "USE_PLUS_CODE"
        const val PLUS_CODE_TAG = "MY_ACCOUNT_ADDRESS_WITH_PLUS_CODE_FRAGMENT"
        /**
         * Fragment-manager tags under which the unavailable-location and location-change bottom
         * sheets are shown.
         */
        const val UNAVAIlABLE_LOCATION_TAG = "UNAVAIlABLE_LOCATION_TAG"
        const val LOCATION_CHANGE_TAG = "LOCATION_CHANGE_TAG"
    }

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and its form
     * state outlives this fragment's view.
     */
    private val viewModel: AddressViewModel by sharedViewModel()
    /**
     * Fields that showInlineErrors revalidates by tag and whose errors a successful save in
     * editing mode clears; the document field joins only when the view model requires a document.
     */
    private val validableForms = mutableListOf<ValidableTextInputLayout>()

    private lateinit var scrollView: ScrollView
    private lateinit var documentField: ValidableTextInputLayout
    private lateinit var zipCodeField: TextInputLayout
    private lateinit var streetField: ValidableTextInputLayout
    private lateinit var numberField: ValidableTextInputLayout
    private lateinit var complementField: TextInputLayout
    private lateinit var referenceField: TextInputLayout
    private lateinit var neighborhoodField: ValidableTextInputLayout
    private lateinit var cityField: TextInputLayout
    private lateinit var stateField: TextInputLayout
    /**
     * Bound only in the plus-code layout and null in the plain one, so every use goes through a
     * safe call or follows a non-blank check.
     */
    private var plusCodeField: TextInputLayout? = null
    private lateinit var mainAddress: SwitchCompat
    private lateinit var mainAddressInfo: TextView
    private lateinit var save: B2WButton
    private lateinit var unknownZipCode: TextView
    private lateinit var zipCodeEditText: MaskedEditText
    private lateinit var documentEditText: MaskedEditText
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var addComplement: TextView
    private lateinit var addReference: TextView
    private lateinit var formGroup: Group
    private lateinit var requiredDocumentInfo: View
    internal lateinit var recipientField: ValidableTextInputLayout
    /**
     * Becomes true once fillAddress has run; before that refreshMainAddressVisibility leaves the
     * main-address switch and info as the layout defines them.
     */
    private var isFilled = false
    /**
     * tvUsePlusCode exists only in the plain layout and the two below only in the plus-code
     * layout; the others stay null, and their safe-call listeners are skipped.
     */
    private var tvUsePlusCode: TextView? = null
    private var tvWhatIsPlusCode: TextView? = null
    private var tvAlertReadMore: TextView? = null
    /**
     * Assigned only when stateClickListener or cityClickListener opens the dialog; onSelectState
     * and onSelectCity dismiss through these lateinit properties, so a selection must follow an
     * open by this instance.
     */
    private lateinit var stateListDialog: PlusCodeStateListDialog
    private lateinit var cityListDialog: PlusCodeCityListDialog
    /**
     * Set by getLayout during onCreateView, so it holds the argument's value from onViewCreated
     * onward.
     */
    private var usePlusCode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setupObservers attaches the result observer, so whatever result the shared
        // view model is holding is cleared before this screen begins reacting to results.
        viewModel.clearAddressResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getLayout also sets usePlusCode as a side effect, which onViewCreated and every setup
        // step depend on.
        val view = inflater.inflate(getLayout(), container, false)
        return view
    }

    private fun getLayout(): Int {
        // Missing arguments give false and therefore the plain layout.
        usePlusCode = arguments?.getBoolean(USE_PLUS_CODE) ?: false
        return if (usePlusCode) R.layout.fragment_address_with_plus_code else R.layout.fragment_address
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (usePlusCode) {
            PlusCodeAnalyticsHelper.trackPlusCodePageView()
            setPlusCodeTitle()
        }

        // setupViews must run first because every later step reads the lateinit views it binds;
        // tags must be set before observers can deliver BadFormatted results that look fields up
        // by tag.
        setupViews()

        setupInitialLayout()

        setTags()

        setupListeners()

        setupObservers()
    }

    private fun setPlusCodeTitle() {
        requireActivity().setTitle(
            requireContext().getString(R.string.my_account_address_with_plus_code_title)
        )
    }

    private fun setTags() {
        // BadFormatted results are matched against these exact strings by showInlineErrors,
        // focusOnField and showDialogWhenHasManyInlineErrors, so any change here must be made in
        // those places too.
        recipientField.tag = "address.recipientName"
        documentField.tag = "address.recipientDocumentNumber"
        zipCodeField.tag = "address.zipCode"
        streetField.tag = "address.address"
        neighborhoodField.tag = "address.neighborhood"
        numberField.tag = "address.number"
        cityField.tag = "address.city"
        stateField.tag = "address.state"
        if (usePlusCode)
            plusCodeField?.tag = "address.plusCode"
    }

    private fun setupInitialLayout() {
        // A missing recipient text falls back to an empty string.
        val recipientText = arguments?.getString(RECIPIENT_TEXT) ?: ""
        recipientField.setText(recipientText)
        // In editing mode the fields are filled from the view model and save is enabled; for a new
        // address save starts disabled and is enabled only when fillAddress runs after an
        // Autocompleted result.
        if (viewModel.isEditingMode) {
            fillAddress()
        } else {
            setSaveButtonEnabled(false)
        }
    }

    private fun setupViews() {
        requireView().also { view ->
            scrollView = view.findViewById(R.id.scroll_view)
            constraintLayout = view.findViewById(R.id.constraint_layout)
            formGroup = view.findViewById(R.id.forms)
            recipientField = view.findViewById(R.id.recipient)
            documentField = view.findViewById(R.id.recipient_document)
            // The layout must use MaskedEditText inside this field and the zip code field, or
            // these casts throw ClassCastException.
            documentEditText = documentField.editText as MaskedEditText
            requiredDocumentInfo = view.findViewById(R.id.required_document_info)
            zipCodeField = view.findViewById(R.id.zip_code)
            zipCodeEditText = zipCodeField.editText as MaskedEditText
            unknownZipCode = view.findViewById(R.id.unknown_zip_code)
            streetField = view.findViewById(R.id.street)
            numberField = view.findViewById(R.id.number)
            complementField = view.findViewById(R.id.complement)
            addComplement = view.findViewById(R.id.add_complement)
            addReference = view.findViewById(R.id.add_reference)
            referenceField = view.findViewById(R.id.reference)
            neighborhoodField = view.findViewById(R.id.neighborhood)
            cityField = view.findViewById(R.id.city)
            stateField = view.findViewById(R.id.state)
            mainAddress = view.findViewById(R.id.main_address)
            mainAddressInfo = view.findViewById(R.id.main_address_info)
            save = view.findViewById(R.id.save)
            // Only the ids of the inflated layout exist; in the plain layout the use-plus-code
            // link is visible only while the config toggle is on.
            if (usePlusCode) {
                plusCodeField = view.findViewById(R.id.plus_code)
                tvWhatIsPlusCode = view.findViewById(R.id.what_is_plus_code)
                tvAlertReadMore = view.findViewById(R.id.alert_read_more)
            } else {
                tvUsePlusCode = view.findViewById(R.id.use_plus_code)
                tvUsePlusCode?.setTextWithHtmlFormat(
                    getString(R.string.my_account_address_use_plus_code)
                )
                tvUsePlusCode?.setVisible(MyAccountConfigHelper.enablePlusCode)
            }
        }

        // The array needs at least two entries; entry 1 goes as the first constructor argument and
        // entry 0 as the second, the same order used for the number validator below.
        resources.getStringArray(R.array.address_recipient_name_validations)
            .also { recipientFieldValidations ->
                PersonNameFieldValidator(recipientFieldValidations[1], recipientFieldValidations[0])
                    .run { recipientField.addValidator(this) }
            }

        CPFFieldValidator(
            requireContext().resources.getString(R.string.cpf_invalid_error_message),
            requireContext().resources.getString(R.string.cpf_not_blank_error_message)
        ).run { documentField.addValidator(this) }

        val addressNumberValidations = resources.getStringArray(R.array.address_number_validations)
        AddressNumberFieldValidator(
            addressNumberValidations[1],
            addressNumberValidations[0]
        )
            .run { numberField.addValidator(this) }

        BlankFieldValidator(requireActivity().getString(R.string.address_street_validation))
            .run { streetField.addValidator(this) }

        BlankFieldValidator(requireActivity().getString(R.string.address_neighborhood_validation))
            .run { neighborhoodField.addValidator(this) }

        // Zip code, city and state are not in this list; zip code errors are set directly in the
        // focus listener and showInlineErrors, and city and state are never revalidated by tag.
        validableForms.addAll(
            listOf(
                recipientField,
                streetField,
                numberField,
                neighborhoodField
            )
        )

        // The document field is shown and validated only when the view model requires it;
        // otherwise it keeps the visibility set in the layout.
        if (viewModel.requireRecipientDocument) {
            validableForms.add(documentField)
            enableRecipientDocument()
        }
    }

    /**
     * unmaskedText drops mask characters, so a zip code typed as 01310-100 unmasks to 01310100,
     * with length 8, and counts as complete.
     */
    private fun isZipCodeCompletelyFilled() = zipCodeEditText.unmaskedText.length == 8

    /**
     * Complete only at exactly 7 characters; a null field or null text compares null with 7 and
     * gives false.
     */
    private fun isPlusCodeCompletelyFilled() = plusCodeField?.text()?.length == 7

    /**
     * Three cases once the form is filled: with no addresses both views are hidden; with exactly
     * one, the switch shows only when creating and the info only when editing; with more, the
     * switch shows unless this address is main. Example: editing the main address among three
     * hides the switch and shows the info.
     */
    private fun refreshMainAddressVisibility(addresses: List<Address>) {
        if (isFilled) {
            if (addresses.isEmpty()) {
                mainAddress.setVisible(false)
                mainAddressInfo.setVisible(false)
            } else if (addresses.size == 1) {
                mainAddress.setVisible(!viewModel.isEditingMode)
                mainAddressInfo.setVisible(viewModel.isEditingMode)
            } else {
                mainAddress.setVisible(!viewModel.isMain)
                mainAddressInfo.setVisible(viewModel.isMain)
            }
        }
    }

    private fun setupListeners() {
        recipientField.addTextChangedListener { viewModel.recipientName = it }
        documentField.addTextChangedListener { viewModel.recipientDocument = it }
        // Empty text is ignored here and in the neighborhood listener, so clearZipCode emptying
        // the fields leaves the previous view model values; the save handler still copies the
        // field text directly.
        streetField.addTextChangedListener {
            streetField.text()?.length?.let { length ->
                if (length > 0) {
                    viewModel.street = it
                }
            }
        }

        neighborhoodField.addTextChangedListener {
            neighborhoodField.text()?.length?.let { length ->
                if (length > 0) {
                    viewModel.neighborhood = it
                }
            }
        }
        numberField.addTextChangedListener { viewModel.number = it }
        referenceField.addTextChangedListener { viewModel.reference = it }
        complementField.addTextChangedListener { viewModel.complement = it }
        // Any edit that leaves fewer than 8 digits clears the derived street, neighborhood, city
        // and state, so deleting one digit erases an autofilled address.
        zipCodeField.addTextChangedListener { _ ->
            if (!isZipCodeCompletelyFilled()) {
                clearZipCode()
            }
        }
        unknownZipCode.setOnClickListener {
            Intent(Intent.ACTION_VIEW, Uri.parse(MyAccountConfigHelper.ZIP_CODE_FINDER_LINK)).run {
                startActivity(this)
            }
        }

        // Leaving an incomplete zip code shows entry 1 of the zip code messages with a thicker
        // border; the Autocompleted branch removes both.
        zipCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !isZipCodeCompletelyFilled()) {
                zipCodeField.apply {
                    error = requireContext().resources.getStringArray(
                        R.array.address_zip_code_validations
                    )[1]
                    setBoxStrokeWidth(2)
                }
            }
        }

        // The plus code reaches the view model only when the field loses focus with 7 characters;
        // the !! cannot fail, because this listener is attached only through a non-null
        // plusCodeField.
        plusCodeField?.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!isPlusCodeCompletelyFilled()) {
                    setPlusCodeInputError()
                } else {
                    clearPlusCodeInputError()
                    viewModel.plusCode = plusCodeField!!.text()
                }
            }
        }

        // The tapped link is visible when clicked, so true is passed: the reference field opens,
        // the link hides, and the keyboard opens on the field.
        addReference.setOnClickListener { view ->
            setFormVisible(referenceField, addReference, view.isVisible())
            referenceField.also { field ->
                field.showKeyboard(requireContext())
            }
        }
        addComplement.setOnClickListener { view ->
            setFormVisible(complementField, addComplement, view.isVisible())
            complementField.also { field ->
                field.showKeyboard(requireContext())
            }
        }
        // The mask listeners store digits only, without the mask characters, for the zip code and
        // document.
        zipCodeEditText.addOnMaskAppliedListener {
            viewModel.zipCode = zipCodeEditText.unmaskedText
        }
        documentEditText.addOnMaskAppliedListener {
            viewModel.recipientDocument = documentEditText.unmaskedText
        }
        // When focus leaves, the complement field stays open only if it holds non-blank text;
        // otherwise it collapses back to its add link. The reference field below does the same.
        complementField.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setFormVisible(
                    complementField,
                    addComplement,
                    !complementField.text().isNullOrBlank()
                )
            }
        }
        referenceField.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setFormVisible(
                    referenceField,
                    addReference,
                    !referenceField.text().isNullOrBlank()
                )
            }
        }
        // The callback arguments are ignored and the switch's current state is read instead.
        mainAddress.setOnCheckedChangeListener { _, _ ->
            viewModel.isMain = mainAddress.isChecked
        }
        // Every field is copied again on save, so the view model gets the current text even where
        // a listener skipped an empty value; plusCode is null in the plain layout. The analytics
        // event fires on every tap in both layouts.
        save.setSafeOnClickListener {
            PlusCodeAnalyticsHelper.trackPlusCodeFormButtonsEvent(
                "salvar-endereço"
            )
            viewModel.apply {
                street = streetField.text()
                recipientName = recipientField.text()
                zipCode = zipCodeEditText.unmaskedText
                number = numberField.text()
                complement = complementField.text()
                reference = referenceField.text()
                neighborhood = neighborhoodField.text()
                city = cityField.text()
                state = stateField.text()
                isMain = mainAddress.isChecked
                plusCode = plusCodeField?.text()
                save()
            }
        }
        tvUsePlusCode?.setSafeOnClickListener {
            PlusCodeAnalyticsHelper.trackOpenUsePlusCodeModal()
            showPlusCodeInfoDialog(true)
        }
        tvWhatIsPlusCode?.setSafeOnClickListener {
            PlusCodeAnalyticsHelper.trackPlusCodeFormButtonsEvent("o-que-e-pluscode")
            showPlusCodeInfoDialog(false)
        }
        tvAlertReadMore?.setSafeOnClickListener {
            PlusCodeAnalyticsHelper.trackPlusCodeFormButtonsEvent("lermais")
            showLocationChangeDialog()
        }
        // In the plus-code layout state and city are picked from list dialogs; both the layout and
        // its inner edit text open the list, so a tap on either works.
        if (usePlusCode) {
            stateField.setSafeOnClickListener(::stateClickListener)
            stateField.editText?.setSafeOnClickListener(::stateClickListener)

            cityField.setSafeOnClickListener(::cityClickListener)
            cityField.editText?.setSafeOnClickListener(::cityClickListener)
        }
    }

    /**
     * With followUp the primary button reads "use plus code", the content link is shown and
     * pressing it resets the form; without it both buttons use the "got it" text, the link is
     * empty and the primary button only dismisses.
     */
    private fun showPlusCodeInfoDialog(followUp: Boolean) {
        val primaryButton = if (followUp) {
            R.string.my_account_address_use_plus_code_button_text
        } else {
            R.string.my_account_address_i_got_it_button_text
        }
        val title = getString(R.string.my_account_address_use_plus_code_title)
        val content = getString(R.string.my_account_address_use_plus_code_content)
        val primaryButtonText = getString(primaryButton)
        val secondaryButtonText = getString(R.string.my_account_address_i_got_it_button_text)
        val clickContentText = getString(R.string.my_account_address_use_plus_code_content_link)
        PlusCodeGenericBottomSheet.newInstance(
            title,
            content,
            primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            link = if (followUp) clickContentText else ""
        ).apply {
            show(
                this@AddressFragment.childFragmentManager,
                "USE_PLUS_CODE_BOTTOM_SHEET"
            )
            setPrimaryButtonClick {
                if (followUp) {
                    this@AddressFragment.resetFormsForPlusCode()
                }
                dismiss()
            }
            setSecondaryButtonClick { }
        }
    }

    /**
     * Clears the view model's zip code and the derived fields, then hides the form group; it keeps
     * the current layout.
     */
    internal fun resetFormsForPlusCode() {
        viewModel.zipCode = ""
        clearZipCode()
        formGroup.setVisible(false)
    }

    private fun showUnavailableLocationDialog() {
        PlusCodeAnalyticsHelper.trackOpenPlusCodeUnavailableLocationModal()
        val title = getString(R.string.my_account_address_plus_code_unavailable_location_title)
        val content = getString(R.string.my_account_address_plus_code_unavailable_location_content)
        val primaryButtonText =
            getString(R.string.my_account_address_plus_code_unavailable_location_button_text)
        PlusCodeGenericBottomSheet.newInstance(
            title,
            content,
            primaryButtonText
        ).apply {
            show(
                this@AddressFragment.childFragmentManager,
                UNAVAIlABLE_LOCATION_TAG
            )
            // Dropping the plus code before going back means a later save will not resend the
            // rejected code; back is pressed through the sheet's own activity.
            setPrimaryButtonClick {
                PlusCodeAnalyticsHelper.trackPlusCodeUnavailableLocationPostalCodeButtonEvent()
                viewModel.plusCode = null
                this@apply.requireActivity().onBackPressed()
            }
        }
    }

    private fun showLocationChangeDialog() {
        val title = getString(R.string.my_account_address_plus_code_location_change_title)
        val content = getString(R.string.my_account_address_plus_code_location_change_content)
        val primaryButtonText = getString(R.string.my_account_address_i_got_it_button_text)
        PlusCodeGenericBottomSheet.newInstance(
            title,
            content,
            primaryButtonText
        ).apply {
            show(
                this@AddressFragment.childFragmentManager,
                LOCATION_CHANGE_TAG
            )
            setPrimaryButtonClick { }
        }
    }
    /**
     * Clearing focus fires the plus code field's blur listener, which stores or flags the code
     * before a list dialog opens.
     */
    private fun clearFocusFromPlusCodeInitialFields() {
        recipientField.clearFocus()
        plusCodeField?.clearFocus()
    }

    internal fun stateClickListener(it: View) {
        clearFocusFromPlusCodeInitialFields()
        val title = getString(R.string.my_account_select_state_title)
        val tag = "PLUS_CODE_STATE_LIST_DIALOG"
        stateListDialog = PlusCodeStateListDialog.newInstance(title)
        stateListDialog.show(childFragmentManager, tag)
        PlusCodeAnalyticsHelper.trackOpenPlusCodeStateModal()
    }

    internal fun cityClickListener(it: View) {
        clearFocusFromPlusCodeInitialFields()
        // The city list opens only after a state is set; otherwise the tap does nothing beyond
        // clearing focus.
        if (!stateField.text().isNullOrEmpty()) {
            val title = getString(R.string.my_account_select_city_title)
            val tag = "PLUS_CODE_CITY_LIST_DIALOG_FRAGMENT"
            cityListDialog = PlusCodeCityListDialog.newInstance(title)
            cityListDialog.show(childFragmentManager, tag)
            PlusCodeAnalyticsHelper.trackOpenPlusCodeCityModal()
        }
    }

    private fun setupObservers() {
        // Each new address list goes through refreshMainAddressVisibility, which has no effect
        // until isFilled is true.
        viewModel.addresses.observe(
            viewLifecycleOwner,
            this::refreshMainAddressVisibility
        )

        // Change tracking drives the save button only in editing mode; a new address relies on
        // fillAddress to enable it.
        viewModel.isFieldsChanged.observe(viewLifecycleOwner) {
            if (viewModel.isEditingMode) {
                setSaveButtonEnabled(it)
            }
        }

        // Example: with manual filling off and an autofill that returned a street but no
        // neighborhood, street is locked and neighborhood stays editable.
        viewModel.allowManualFilling.observe(viewLifecycleOwner) { isEnabled ->
            streetField.isEnabled = isEnabled
            // An empty neighborhood always stays editable
            neighborhoodField.isEnabled = if (viewModel.neighborhood.isNotEmpty()) {
                isEnabled
            } else {
                true
            }
        }

        viewModel.result.observe(viewLifecycleOwner) {
            when (it) {
                is AddressResult.Saved -> {
                    // For a new address a Saved result changes nothing here; in editing mode the
                    // inline errors are cleared and the main-address views are recomputed.
                    if (viewModel.isEditingMode) {
                        validableForms.forEach { field -> field.error = null }
                        viewModel.addresses.value?.let { addresses ->
                            refreshMainAddressVisibility(addresses)
                        }
                    }
                }

                is AddressResult.BadFormatted -> {
                    // Inline errors come first, then a dialog only if more than one distinct named
                    // field failed, then scroll and focus go to the first reported tag.
                    showInlineErrors(it)
                    showDialogWhenHasManyInlineErrors(it)
                    focusOnField(it.tags.first())
                }

                is AddressResult.Autocompleted -> {
                    // Errors are cleared only on fields that now hold a value, while zip code,
                    // city and state are always cleared; fillAddress then reveals the form and
                    // enables save.
                    if (viewModel.street.isNotBlank()) streetField.error = null
                    if (viewModel.number.isNotBlank()) numberField.error = null
                    if (viewModel.neighborhood.isNotBlank()) neighborhoodField.error = null
                    zipCodeField.error = null
                    zipCodeField.setBoxStrokeWidth(0)
                    cityField.error = null
                    stateField.error = null
                    fillAddress()
                }

                is AddressResult.UnknownError -> {
                    MaterialAlertDialogBuilder(requireContext()).run {
                        setTitle(R.string.my_account_dialog_address_unknown_error_title)
                        setMessage(R.string.my_account_dialog_address_unknown_error_body)
                        setPositiveButton(R.string.my_account_dialog_address_unknown_error_confirmation, null)
                        show()
                    }
                }

                is AddressResult.InvalidPlusCode -> {
                    // Same message and border as the blur check on an incomplete plus code.
                    setPlusCodeInputError()
                }

                is AddressResult.PlusCodeNotAvailableForLocation -> {
                    showUnavailableLocationDialog()
                }

                else -> Unit
            }
        }
    }

    private fun setPlusCodeInputError() {
        plusCodeField?.let { field ->
            field.error = getString(R.string.my_account_address_plus_code_input_error)
            field.setBoxStrokeWidth(2)
        }
    }

    private fun clearPlusCodeInputError() {
        plusCodeField?.let { field ->
            field.error = null
            field.setBoxStrokeWidth(0)
        }
    }

    /**
     * A new state invalidates the city, so the city is emptied in both the view and the view
     * model, enabled for picking, and the form group is hidden until a city triggers a lookup.
     */
    override fun onSelectState(state: String) {
        PlusCodeAnalyticsHelper.trackPlusCodeStateSelectEvent(state)
        stateField.setText(state)
        viewModel.state = state
        cityField.setText(null)
        cityField.isEnabled = true
        formGroup.setVisible(false)
        viewModel.city = ""
        stateListDialog.dismiss()
    }

    /**
     * Picking a city stores it and then attempts the plus-code lookup.
     */
    override fun onSelectCity(city: String) {
        PlusCodeAnalyticsHelper.trackPlusCodeCitySelectEvent(city)
        cityField.setText(city)
        cityListDialog.dismiss()
        viewModel.city = city
        getPlusCodeAddressIfPossible()
    }

    private fun getPlusCodeAddressIfPossible() {
        // The lookup runs only with a non-blank plus code and a non-blank city; the !! cannot fail
        // once the first check passes.
        if (!plusCodeField?.text().isNullOrBlank() && viewModel.city.isNotBlank())
            viewModel.getPlusCodeAddress(plusCodeField!!.text())
    }

    /**
     * Only the views and their errors are cleared; because the street and neighborhood listeners
     * skip empty text, the view model keeps its previous street and neighborhood.
     */
    private fun clearZipCode() {
        streetField.setText(null)
        neighborhoodField.setText(null)
        cityField.setText(null)
        stateField.setText(null)
        streetField.error = null
        neighborhoodField.error = null
        cityField.error = null
        stateField.error = null
    }

    private fun clearPlusCode() {
        zipCodeField.setText(null)
        clearZipCode()
    }

    private fun enableRecipientDocument() {
        documentField.setVisible(true)
        requiredDocumentInfo.setVisible(true)
    }

    /**
     * Known tags map to their display labels with any asterisk removed; unknown tags such as city
     * or state are dropped and duplicates collapse. Example: zipCode, number and city give two
     * names, so the dialog shows; number twice gives one, so no dialog.
     */
    private fun showDialogWhenHasManyInlineErrors(result: AddressResult.BadFormatted) {

        val invalidFields = result.tags.mapNotNull {
            when (it) {
                "address.zipCode" -> getString(R.string.my_account_field_zip_code)
                "address.neighborhood" -> getString(R.string.my_account_field_neighborhood)
                "address.recipientDocumentNumber" -> getString(R.string.my_account_field_recipient_document)
                "address.number" -> getString(R.string.my_account_field_number)
                "address.address" -> getString(R.string.my_account_field_street)
                "address.recipientName" -> getString(R.string.my_account_field_recipient)
                else -> null
            }?.replace("*", "")
        }.distinct()

        if (invalidFields.size > 1) {
            InvalidFieldsDialogFragment.newInstance(invalidFields).show(
                childFragmentManager,
                "MY_ACCOUNT_DIALOG_INVALID_FIELDS"
            )
        }
    }

    private fun setSaveButtonEnabled(isEnabled: Boolean) {
        // Tint and enabled state change together, so the button never looks enabled while it is
        // disabled.
        save.setBackgroundTint(
            if (isEnabled) R.color.color_primary else R.color.disabled_button
        )
        save.isEnabled = isEnabled
    }

    /**
     * isFilled is set before the main-address refresh below so that refresh takes effect.
     */
    private fun fillAddress() {
        isFilled = true
        formGroup.setVisible(true)
        setSaveButtonEnabled(true)
        viewModel.apply {
            // Zip code is written first: its change listener clears street, neighborhood, city and
            // state when the zip is incomplete, and the lines after it refill them from the view
            // model.
            zipCodeField.setText(zipCode)
            recipientField.setText(recipientName)
            numberField.setText(number)
            streetField.setText(street)
            neighborhoodField.setText(neighborhood)
            cityField.setText(city)
            stateField.setText(state)
            complementField.setText(complement)
            referenceField.setText(reference)
            mainAddress.isChecked = isMain
            plusCodeField?.setText(plusCode)
            addresses.value?.let { addresses ->
                refreshMainAddressVisibility(addresses)
            }
            // Complement and reference open expanded only when they already have text; otherwise
            // their add links show.
            setFormVisible(complementField, addComplement, complement.isNotBlank())
            setFormVisible(referenceField, addReference, reference.isNotBlank())
        }
    }

    /**
     * Non-zip tags revalidate the matching field in validableForms, and tags with no match are
     * ignored; a zip code tag shows entry 0 of the zip code messages, unlike the blur check, which
     * uses entry 1.
     */
    private fun showInlineErrors(result: AddressResult.BadFormatted) {
        result.tags.forEach { tag ->
            if (tag != "address.zipCode") {
                validableForms.firstOrNull { it.tag == tag }?.validate()
            } else {
                zipCodeField.apply {
                    error = requireContext().resources.getStringArray(
                        R.array.address_zip_code_validations
                    )[0]
                    setBoxStrokeWidth(2)
                }
            }
        }
    }

    /**
     * The field's offset is mapped into the scroll view's coordinates, and the view scrolls so the
     * field's top is at the top before it takes focus; an unknown tag does nothing.
     */
    private fun focusOnField(tag: String) {
        view
            ?.findViewWithTag<TextInputLayout>(tag)
            ?.also {
                val fieldRect = Rect()
                scrollView.offsetDescendantRectToMyCoords(it, fieldRect)
                scrollView.scrollTo(0, fieldRect.top)
                it.requestFocus()
            }
    }

    /**
     * A form and its add link always have opposite visibility.
     */
    private fun setFormVisible(form: View, button: View, isVisible: Boolean) {
        form.setVisible(isVisible)
        button.setVisible(!isVisible)
    }
}
