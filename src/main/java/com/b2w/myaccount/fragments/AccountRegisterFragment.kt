/*
 * Runs one account form in three modes chosen by fragment arguments: create a new account, edit an
 * existing customer, and complete a customer's missing data (edit and complete both set).
 * onViewCreated first binds the views and, when editing, fills the form from the passed customer.
 * It then builds the validation state in a fixed order: the mandatory field list, the
 * rule-to-field map, input masks, focus-loss checks and the form validator. Submit sends either a
 * captcha-guarded create request or an update, and subscribeRequest merges server validation
 * errors with the local rules before it navigates, finishes or shows errors. When the e-mail field
 * loses focus, a check-only create request runs, and a 409 reply to it opens a password recovery
 * dialog.
 */
package com.b2w.myaccount.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.util.validator.TextInputValidator
import com.b2w.droidwork.util.validator.rules.Rule
import com.b2w.droidwork.util.validator.rules.ValidEmailRule
import com.b2w.droidwork.util.validator.rules.ValidFormattedDate
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.CreateCustomerResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import com.b2w.myaccount.R
import com.b2w.myaccount.activities.AccountRegisterActivity
import com.b2w.myaccount.activities.OnBackPressedListener
import com.b2w.myaccount.datatypes.Gender
import com.b2w.myaccount.domain.Customer
import com.b2w.myaccount.mapper.asLegacyCustomer
import com.b2w.myaccount.repository.IMyAccountRepository
import com.b2w.myaccount.utils.AccountRegisterAnalyticsHelper
import com.b2w.myaccount.utils.MyAccountConfigHelper
import com.b2w.myaccount.validation.PasswordQuality
import com.b2w.myaccount.validation.PasswordStrengthValidator
import com.b2w.myaccount.validation.ValidBirthday
import com.b2w.myaccount.validation.ValidCPFRule
import com.b2w.myaccount.validation.ValidNameRule
import com.b2w.myaccount.validation.ValidPasswordRule
import com.b2w.myaccount.validation.ValidPhoneDDDRule
import com.b2w.myaccount.validation.ValidPhoneRule
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.safeShow
import com.b2w.utils.extensions.setResourceTextWithMultipleSpans
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.logging.CrashlyticsUtils
import com.b2w.utils.mask.IMaskCallback
import com.b2w.utils.mask.MaskUtil
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputLayout

import io.galvidor.core.security.CaptchaProvider
import io.galvidor.core.security.ForterService

import org.koin.android.ext.android.inject

import rx.Subscription

class AccountRegisterFragment : Fragment(),
    MyAccountGenderDialog.GenderListener,
    OnBackPressedListener {
    /**
     * Injected through Koin's lazy inject, so it resolves on first use; it serves the create,
     * update, existence-check and password-retrieval calls.
     */
    private val myAccountRepository: IMyAccountRepository by inject()

    /**
     * Read from the arguments on every access; when the fragment has no origin argument, every
     * analytics call here reports the login screen origin.
     */
    internal val origin: String
        get() = arguments?.getString(ORIGIN) ?: LoginOrigin.LOGIN_SCREEN.value

    /**
     * Used only when MyAccountConfigHelper enables captcha; otherwise create requests go out
     * without a token.
     */
    private val captchaProvider: CaptchaProvider by inject()
    private val forterService: ForterService by inject()
    /**
     * The cast happens on first access, so this fragment must be hosted by AccountRegisterActivity
     * or that access throws ClassCastException.
     */
    internal val accountRegisterActivity by lazy { requireActivity() as AccountRegisterActivity }
    /**
     * Replaced on each isValidationSuccessful call and read by showErrors; each showErrors call
     * follows an isValidationSuccessful call, so the list is set before it is read.
     */
    private lateinit var invalidFields: List<TextInputLayout>
    /**
     * In edit mode this holds the customer from the arguments with its password cleared, and
     * userEditedSomeField compares it with the form. In create mode it stays null until the first
     * submit, then it holds the submitted data and later the id from the server.
     */
    private var customer: Customer? = null
    /**
     * Comes from the arguments in edit mode and is passed unchanged to every update request.
     */
    private var mToken: String? = null
    /**
     * Built by setupFields. It decides which fields are checked on focus loss even when empty,
     * which rules go into formValidator, and which fields complete mode validates. Edit mode can
     * add birthday or phone a second time; contains-based checks are unaffected.
     */
    private lateinit var mandatoryFields: MutableList<TextInputLayout>

    /**
     * This and the other view references below are assigned in findViews, which onViewCreated
     * calls first; reading any of them before that throws UninitializedPropertyAccessException.
     */
    @Suppress("LateinitUsage")
    private lateinit var svMyAccount: ScrollView

    @Suppress("LateinitUsage")
    private lateinit var tvMyAccountTopText: TextView

    @Suppress("LateinitUsage")
    private lateinit var tilMyAccountFieldName: TextInputLayout

    @Suppress("LateinitUsage")
    private lateinit var clMyAccountFieldGender: ConstraintLayout

    @Suppress("LateinitUsage")
    private lateinit var tvMyAccountFieldGenderHint: TextView

    @Suppress("LateinitUsage")
    private lateinit var tvMyAccountFieldGender: TextView

    @Suppress("LateinitUsage")
    private lateinit var tvMyAccountFieldGenderHelperText: TextView

    @Suppress("LateinitUsage")
    private lateinit var tilMyAccountFieldBirthday: TextInputLayout

    @Suppress("LateinitUsage")
    private lateinit var tilMyAccountFieldCpf: TextInputLayout

    @Suppress("LateinitUsage")
    private lateinit var tilMyAccountFieldPhone: TextInputLayout

    @Suppress("LateinitUsage")
    private lateinit var tilMyAccountFieldEmail: TextInputLayout

    @Suppress("LateinitUsage")
    private lateinit var tilMyAccountFieldPassword: TextInputLayout

    @Suppress("LateinitUsage")
    private lateinit var llMyAccountPasswordQuality: LinearLayout

    @Suppress("LateinitUsage")
    private lateinit var cbReceivePromotionalEmails: MaterialCheckBox

    @Suppress("LateinitUsage")
    private lateinit var tvJuridicPerson: TextView

    @Suppress("LateinitUsage")
    private lateinit var lpiPasswordStrengthQuality: LinearProgressIndicator

    @Suppress("LateinitUsage")
    private lateinit var tvPasswordStrength: TextView

    @Suppress("LateinitUsage")
    private lateinit var ivPasswordTip: ImageView

    @Suppress("LateinitUsage")
    private lateinit var btMyAccountSubmit: B2WButton

    @Suppress("LateinitUsage")
    private lateinit var tvMyAccountPrivacyPolicy: TextView

    /**
     * Keys are rule instances and values are the fields they check. Birthday and phone each have
     * two rules, so a field can appear as a value more than once.
     */
    @Suppress("LateinitUsage")
    private lateinit var validations: Map<Rule, TextInputLayout>

    /**
     * Holds only the rules of mandatory fields, and it is built once, after mandatoryFields is
     * final; create mode runs it when the server answers.
     */
    @Suppress("LateinitUsage")
    private lateinit var formValidator: TextInputValidator

    /**
     * Maps each field's view tag to its user-facing label, for the invalid-fields dialog.
     */
    @Suppress("LateinitUsage")
    private lateinit var tagLabelMap: Map<String, String>

    /**
     * Kept so onDestroy can unsubscribe; each new request overwrites the previous reference of its
     * kind.
     */
    private var createCustomerSubscription: Subscription? = null
    private var retrievePasswordSubscription: Subscription? = null
    private var updateCustomerSubscription: Subscription? = null
    private lateinit var cbReceiveSms: MaterialCheckBox

    private var resultBundle: Bundle? = null

    /**
     * Second submit button, shown only in plain edit mode; every tint and loading change is
     * applied to both buttons so they stay in sync.
     */
    private lateinit var persistentButton: B2WButton
    private lateinit var persistentButtonContainer: View

    /**
     * Runs on every resume, so returning from a dialog-hosting activity or from the background
     * logs the page view again.
     */
    override fun onResume() {
        super.onResume()
        AccountRegisterAnalyticsHelper.trackPageView(
            origin = origin,
            isEditMode = isEditing(),
            isCompleteMode = isCompleting()
        )
        FacebookUtils.getInstance().trackSignUpPageView(origin)
        forterService.trackAccountSignUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_register, container, false)

    /**
     * The order matters: populateFields runs before any text watcher is added, so prefilled values
     * do not trigger masks, validators or retinting. initValidations must run before
     * addLostFocusValidation and initFormValidator, because both read validations and
     * mandatoryFields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        findViews(view)
        setupEmailHelperText()
        if (isEditing()) {
            // Complete mode keeps the inline submit button and hides the name field; plain edit
            // mode switches to the persistent button instead.
            if (isCompleting()) {
                btMyAccountSubmit.setTitle(getString(R.string.my_account_continue))
                tvMyAccountTopText.text = getString(R.string.complete_user_top_text)
                tilMyAccountFieldName.setVisible(false)
            } else {
                persistentButtonContainer.setVisible(true)
                persistentButton.setTitle(getString(R.string.my_account_save_changes))
                btMyAccountSubmit.setVisible(false)
                tvMyAccountTopText.setVisible(false)
            }
            // Fields that cannot be changed in either edit flow are hidden: e-mail, password, the
            // password meter, both opt-in checkboxes, the legal-entity link and the privacy
            // policy.
            tilMyAccountFieldEmail.setVisible(false)
            tilMyAccountFieldPassword.setVisible(false)
            llMyAccountPasswordQuality.setVisible(false)
            cbReceivePromotionalEmails.setVisible(false)
            tvJuridicPerson.setVisible(false)
            cbReceiveSms.setVisible(false)
            tvMyAccountPrivacyPolicy.setVisible(false)

            customer = arguments?.getParcelable(CUSTOMER)
            // Cleared because the hidden password field reads back as an empty string through
            // getFieldValue(...).orEmpty(), so an untouched form compares equal to this customer.
            customer?.password = ""
            mToken = arguments?.getString(TOKEN)

            // Starts grey because nothing has been edited yet; the watchers and the gender
            // callback recolour the buttons as the form changes.
            btMyAccountSubmit.setBackgroundTint(R.color.light_gray)
            persistentButton.setBackgroundTint(R.color.light_gray)

            populateFields(customer)
        }
        setupPrivacyPolicy()
        initTagLabelMap()
        initValidations()
        initTextWatchers()
        addLostFocusValidation()
        initFormValidator()
        setupGenderClick()
        setupJuridicPersonClick()
        setupPasswordTipClick()
        setupSubmitClick()
        // Registered last so that no earlier programmatic setText can trigger a retint.
        setupChangeButtonColorListeners()
    }

    /**
     * Applies only when the new e-mail validation flow is on; otherwise the layout's own helper
     * text is kept.
     */
    private fun setupEmailHelperText() {
        if (MyAccountConfigHelper.isNewEmailValidationFlowEnabled()) {
            tilMyAccountFieldEmail.helperText =
                getString(R.string.my_account_description_email)
        }
    }

    /**
     * Recolours both buttons on every keystroke in name, birthday, CPF, phone and password. Each
     * recolour builds a Customer from the form through getSubmitButtonColor. E-mail has no watcher
     * here, and gender changes are handled in setGenderListener.
     */
    private fun setupChangeButtonColorListeners() {
        tilMyAccountFieldBirthday.editText?.addTextChangedListener(
            object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    btMyAccountSubmit.setBackgroundTint(
                        getSubmitButtonColor()
                    )
                    persistentButton.setBackgroundTint(getSubmitButtonColor())
                }
            }
        )
        tilMyAccountFieldCpf.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btMyAccountSubmit.setBackgroundTint(
                    getSubmitButtonColor()
                )
                persistentButton.setBackgroundTint(getSubmitButtonColor())
            }
        })

        tilMyAccountFieldPhone.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btMyAccountSubmit.setBackgroundTint(
                    getSubmitButtonColor()
                )
                persistentButton.setBackgroundTint(getSubmitButtonColor())
            }
        })

        tilMyAccountFieldPassword.editText?.addTextChangedListener(
            object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    btMyAccountSubmit.setBackgroundTint(
                        getSubmitButtonColor()
                    )
                    persistentButton.setBackgroundTint(getSubmitButtonColor())
                }
            }
        )

        tilMyAccountFieldName.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btMyAccountSubmit.setBackgroundTint(
                    getSubmitButtonColor()
                )
                persistentButton.setBackgroundTint(getSubmitButtonColor())
            }
        })
    }

    /**
     * Returns a colour resource id. In create mode it is always primary; in edit mode it is
     * primary only while the form differs from the loaded customer. Example: editing and retyping
     * the original phone number gives light grey again.
     */
    private fun getSubmitButtonColor(): Int {
        return if (isEditing()) {
            if (userEditedSomeField()) {
                R.color.color_primary
            } else {
                R.color.light_gray
            }
        } else {
            R.color.color_primary
        }
    }

    /**
     * Binds every view field; it has to run before any other setup method touches them.
     */
    private fun findViews(view: View) {
        with(view) {
            svMyAccount = findViewById(R.id.my_account_sv)
            tvMyAccountTopText = findViewById(R.id.my_account_top_text_tv)
            tilMyAccountFieldName = findViewById(R.id.my_account_field_name_til)
            clMyAccountFieldGender = findViewById(R.id.my_account_field_gender_cl)
            tvMyAccountFieldGenderHint = findViewById(R.id.my_account_field_gender_hint_tv)
            tvMyAccountFieldGender = findViewById(R.id.my_account_field_gender_tv)
            tvMyAccountFieldGenderHelperText = findViewById(R.id.my_account_field_gender_helper_tv)
            tilMyAccountFieldBirthday = findViewById(R.id.my_account_field_birthday_til)
            tilMyAccountFieldCpf = findViewById(R.id.my_account_field_cpf_til)
            tilMyAccountFieldPhone = findViewById(R.id.my_account_field_phone_til)
            tilMyAccountFieldEmail = findViewById(R.id.my_account_field_email_til)
            tilMyAccountFieldPassword = findViewById(R.id.my_account_field_password_til)
            llMyAccountPasswordQuality = findViewById(R.id.my_account_password_quality_ll)
            cbReceivePromotionalEmails =
                findViewById(R.id.my_account_receive_promotional_emails_cb)
            tvJuridicPerson = findViewById(R.id.my_account_juridic_person_tv)
            lpiPasswordStrengthQuality = findViewById(R.id.password_strength_quality_lpi)
            tvPasswordStrength = findViewById(R.id.password_strength_tv)
            ivPasswordTip = findViewById(R.id.password_tip_iv)
            btMyAccountSubmit = findViewById(R.id.my_account_submit_bt)
            persistentButton = findViewById(R.id.persistent_button)
            persistentButtonContainer = findViewById(R.id.persistent_button_container)
            tvMyAccountPrivacyPolicy = findViewById(R.id.my_account_privacy_policy_tv)
            cbReceiveSms = findViewById(R.id.cb_my_account_receive_sms)
        }
    }

    /**
     * Email, name, birthday and phone are always mandatory. CPF joins when no CPF is known, which
     * covers create mode because customer is still null there. Password joins only in create mode,
     * since edit modes hide it.
     */
    private fun setupFields(customer: Customer?) {
        mandatoryFields = mutableListOf(
            tilMyAccountFieldEmail,
            tilMyAccountFieldName,
            tilMyAccountFieldBirthday,
            tilMyAccountFieldPhone
        )
        if (isCpfMandatory(tilMyAccountFieldCpf)) {
            mandatoryFields.add(tilMyAccountFieldCpf)
        }
        if (!isEditing()) {
            mandatoryFields.add(tilMyAccountFieldPassword)
        } else {
            // In edit modes, setupField adds a field and relabels it only when the customer
            // already has a value for it or when completing.
            customer?.let {
                setupGenderField(it.gender)
                setupField(
                    it.birthday,
                    tilMyAccountFieldBirthday,
                    R.string.my_account_label_birthday_mandatory
                )
                setupField(
                    it.cpf,
                    tilMyAccountFieldCpf,
                    R.string.my_account_label_cpf_mandatory
                )
                setupField(
                    it.phone,
                    tilMyAccountFieldPhone,
                    R.string.my_account_label_phone_mandatory
                )
            }
        }
    }

    /**
     * Always shows the mandatory gender hint; in complete mode an existing gender hides the gender
     * picker together with its helper text.
     */
    private fun setupGenderField(gender: String?) {
        tvMyAccountFieldGenderHint.text = getString(R.string.my_account_label_gender_mandatory)
        if (!gender.isNullOrEmpty() && isCompleting()) {
            clMyAccountFieldGender.setVisible(false)
            tvMyAccountFieldGenderHelperText.setVisible(false)
        }
    }

    /**
     * Does nothing when there is no value and the fragment is not completing. Example: completing
     * a customer with a phone number sets the hint, adds the field and hides it, while a customer
     * with no birthday gets a visible, mandatory birthday field. Plain edit with an empty value
     * leaves the field untouched.
     */
    private fun setupField(newValue: String?, field: TextInputLayout, stringId: Int) {
        if (!newValue.isNullOrEmpty() || isCompleting()) {
            field.hint = getString(stringId)
            // CPF is added only when it is still missing; every other field passed here is always
            // added.
            if (!isCpfField(field) || isCpfMandatory(field)) {
                mandatoryFields.add(field)
            }
            field.setVisible((!isCompleting() || newValue.isNullOrEmpty()))
        }
    }

    /**
     * Fields are identified by comparing their view tag's text with the tag string resources.
     */
    private fun isCpfField(field: TextInputLayout): Boolean =
        field.tag.toString() == getString(R.string.my_account_tag_cpf)

    /**
     * True only for the CPF field and only while the customer has no CPF, so an existing CPF is
     * never made mandatory.
     */
    private fun isCpfMandatory(field: TextInputLayout) =
        isCpfField(field) && customer?.cpf.isNullOrEmpty()

    /**
     * A null customer leaves the form unchanged; this is reached only in edit mode.
     */
    private fun populateFields(customer: Customer?) = with(customer) {
        this ?: return@with

        tilMyAccountFieldName.editText?.setText(name)

        // The gender hint changes only when a gender exists; the gender text is set either way.
        if (!gender.isNullOrEmpty()) {
            tvMyAccountFieldGenderHint.text =
                getString(R.string.my_account_label_gender_mandatory)
        }
        tvMyAccountFieldGender.text = gender
        tilMyAccountFieldBirthday.editText?.setText(birthday)
        tilMyAccountFieldCpf.editText?.setText(cpf)
        // A known CPF locks the field, so only a missing CPF can be entered.
        tilMyAccountFieldCpf.isEnabled = cpf.isNullOrEmpty()
        tilMyAccountFieldPhone.editText?.setText(phone)
        tilMyAccountFieldEmail.editText?.setText(email)
        tilMyAccountFieldPassword.editText?.setText(password)
        cbReceivePromotionalEmails.isChecked = mailing
        cbReceiveSms.isChecked = receiveSMS
    }

    /**
     * setupFields runs first, so mandatoryFields is ready before any caller reads it together with
     * validations.
     */
    private fun initValidations() {
        setupFields(customer)
        val emailRule = ValidEmailRule(
            getString(R.string.error_invalid_email)
        )
        val passwordRule = ValidPasswordRule(
            getString(R.string.error_invalid_password)
        )
        val nameRule = ValidNameRule(
            getString(R.string.error_invalid_name)
        )
        val birthdayRule = ValidBirthday(getString(R.string.error_invalid_birthday))
        val birthdayFormatRule = ValidFormattedDate(getString(R.string.error_invalid_birthday))
        val cpfRule = ValidCPFRule(getString(R.string.error_invalid_cpf))
        val phoneDDDRule = ValidPhoneDDDRule(getString(R.string.error_invalid_phone))
        val phoneRule = ValidPhoneRule(getString(R.string.error_invalid_phone))

        // Email and password rules stay in the map even when those fields are hidden, but they
        // reach formValidator only when the field is mandatory.
        validations = mapOf(
            emailRule to tilMyAccountFieldEmail,
            passwordRule to tilMyAccountFieldPassword,
            nameRule to tilMyAccountFieldName,
            birthdayRule to tilMyAccountFieldBirthday,
            birthdayFormatRule to tilMyAccountFieldBirthday,
            cpfRule to tilMyAccountFieldCpf,
            phoneDDDRule to tilMyAccountFieldPhone,
            phoneRule to tilMyAccountFieldPhone
        )
    }

    /**
     * Birthday, CPF and phone each get a formatting mask. The mask callback validates a field once
     * its masked text reaches the layout's counter maximum length, and it clears the error when
     * the text is emptied. The masks are 10, 14 and 14 characters long.
     */
    private fun initTextWatchers() {
        tilMyAccountFieldBirthday.editText?.let {
            it.addTextChangedListener(
                MaskUtil.insert(
                    ediTxt = it,
                    mask = BirthdayTextMask,
                    afterMask = AfterMaskValidation(tilMyAccountFieldBirthday) { til ->
                        setFieldValidator(til)
                    }
                )
            )
        }

        tilMyAccountFieldCpf.editText?.let {
            it.addTextChangedListener(
                MaskUtil.insert(
                    ediTxt = it,
                    mask = CpfTextMask,
                    afterMask = AfterMaskValidation(tilMyAccountFieldCpf) { til ->
                        setFieldValidator(til)
                    }
                )
            )
        }

        tilMyAccountFieldPhone.editText?.let {
            it.addTextChangedListener(
                MaskUtil.insert(
                    ediTxt = it,
                    mask = PhoneTextMask,
                    afterMask = AfterMaskValidation(tilMyAccountFieldPhone) { til ->
                        setFieldValidator(til)
                    }
                )
            )
        }

        // The pair from PasswordStrengthValidator gives the meter progress (first) and the quality
        // used for label and colour (second), recomputed after each change.
        tilMyAccountFieldPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val quality = PasswordStrengthValidator.getPasswordQuality(s.toString())
                lpiPasswordStrengthQuality.setProgressCompat(quality.first, true)
                setPasswordQualityInfo(quality.second)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Sets the strength label and meter colour from the resources held by the quality value.
     */
    fun setPasswordQualityInfo(quality: PasswordQuality) {
        tvPasswordStrength.text = getString(quality.scoreText)
        lpiPasswordStrengthQuality.setIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                quality.scoreColor
            )
        )
    }

    private fun isEmailField(field: TextInputLayout): Boolean =
        field.tag.toString() == getString(R.string.my_account_tag_email)

    /**
     * Birthday and phone appear twice in validations.values, so their listener is set twice; the
     * second call replaces the first, leaving one listener per field.
     */
    private fun addLostFocusValidation() {
        validations.values.forEach {
            it.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // A missing EditText counts as no text.
                    val hasText = it.editText?.text?.isNotBlank() ?: false
                    // Optional fields are checked only when they have text. An empty optional
                    // field gets its error and border cleared, so leaving it blank never shows as
                    // invalid.
                    if (hasText || mandatoryFields.contains(it)) {
                        setFieldValidator(it)
                        // Leaving a valid e-mail field also asks the server whether the address is
                        // already registered.
                        if (isEmailField(it)) {
                            checkAccountExistence()
                        }
                    } else {
                        it.error = null
                        it.setBoxStrokeWidth(0)
                    }
                }
            }
        }
    }

    /**
     * Collects every rule mapped to this field, for example both birthday rules, and runs them
     * together. Failure widens the box stroke to 2; success resets it to 0 with a focused width of
     * 1.
     */
    internal fun setFieldValidator(field: TextInputLayout) {
        val builder = TextInputValidator.Builder()
        val fieldValidations =
            validations.filterValues { textInputLayout -> textInputLayout == field }
        fieldValidations.keys.forEach { rule ->
            builder.addRule(field, rule)
        }
        val validator = builder.build()
        if (!validator.validate()) {
            setErrorBorder(field)
        } else {
            field.setBoxStrokeWidth(0)
            field.setBoxStrokeWidthFocused(1)
        }
    }

    /**
     * Keeps only map entries whose field is mandatory, so optional fields never fail the
     * create-mode form check.
     */
    private fun initFormValidator() {
        val builder = TextInputValidator.Builder()
        validations
            .filter { entry ->
                mandatoryFields.contains(entry.value)
            }
            .forEach {
                builder.addRule(it.value, it.key)
            }
        formValidator = builder.build()
    }

    private fun setupGenderClick() {
        clMyAccountFieldGender.setSafeOnClickListener {
            // Clearing focus first fires the focus-loss validation of whichever field was being
            // edited, before the dialog opens.
            clearAllFocus()
            MyAccountGenderDialog.newInstance().show(
                childFragmentManager,
                MY_ACCOUNT_GENDER_DIALOG_TAG
            )
        }
    }

    /**
     * Callback from MyAccountGenderDialog. A null gender clears the text. Both buttons are
     * retinted because gender is part of the form that userEditedSomeField compares.
     */
    override fun setGenderListener(gender: Gender?) {
        tvMyAccountFieldGender.text = gender?.let { getString(it.value) }
        btMyAccountSubmit.setBackgroundTint(getSubmitButtonColor())
        persistentButton.setBackgroundTint(getSubmitButtonColor())
    }

    private fun setupJuridicPersonClick() {
        tvJuridicPerson.setSafeOnClickListener {
            requireContext().openDeeplink(
                deeplink = MyAccountConfigHelper.JURIDIC_PERSON_LINK
            )
        }
    }

    private fun setupPasswordTipClick() {
        ivPasswordTip.setSafeOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.my_account_password_tip_title)
                .setMessage(R.string.my_account_password_tip_description)
                .setPositiveButton(R.string.my_account_dialog_confirm, null)
                .show()
        }
    }

    /**
     * Both buttons show loading first. Create mode sends the request without checking locally
     * first; its local rules run only when the server answers, in subscribeRequest. Edit mode
     * sends nothing when the form matches the loaded customer and just resets loading.
     */
    private fun onSubmitButtonClick() {
        isSubmitting(true)
        if (!isEditing()) {
            createCustomer()
        } else {
            if (userEditedSomeField()) {
                if (isCompleting()) {
                    onCompleteModeSubmitClick()
                } else {
                    updateCustomer()
                }
            } else {
                isSubmitting(false)
            }
        }
    }

    private fun setupSubmitClick() {
        btMyAccountSubmit.setSafeOnClickListener { onSubmitButtonClick() }
        persistentButton.setSafeOnClickListener { onSubmitButtonClick() }
    }

    /**
     * Complete mode validates locally before sending and stops with errors shown if any field
     * fails.
     */
    private fun onCompleteModeSubmitClick() {
        if (isValidationSuccessful()) {
            updateCustomer()
        } else {
            isSubmitting(false)
            showErrors()
        }
    }

    /**
     * Blank or whitespace-only text gives null, so an empty field and an absent value compare the
     * same in Customer.
     */
    private fun getFieldValue(field: TextInputLayout): String? = field.editText?.text
        .toString()
        .takeIf { it.isNotBlank() }

    /**
     * Complete mode runs each mandatory field's own rules, and create mode runs formValidator;
     * plain edit mode runs neither, so only focus-loss errors and server errors count there.
     * Server errors are then merged in, and every distinct field that shows an error is collected
     * and bordered. Returns true when none remain.
     */
    private fun isValidationSuccessful(errorResponse: ErrorResponse? = null): Boolean {
        // Fires the focus-loss listener of the focused field, so a half-edited field is validated
        // before errors are collected.
        clearAllFocus()
        if (isCompleting()) {
            mandatoryFields.forEach {
                setFieldValidator(it)
            }
        }
        if (!isEditing()) {
            formValidator.validate()
        }
        // Runs after local validation so that a local error message on a field takes precedence
        // over the server's.
        setupErrorsFromResponse(errorResponse)
        val fieldsWithErrors = mutableListOf<TextInputLayout>()
        // distinct() is needed because birthday and phone are each mapped by two rules and would
        // otherwise be counted twice.
        val uniqueFieldsWithError =
            validations.values.distinct().filter { field -> field.error != null }
        fieldsWithErrors.addAll(uniqueFieldsWithError)
        invalidFields = fieldsWithErrors
        invalidFields.forEach {
            setErrorBorder(it)
        }
        return invalidFields.none()
    }

    private fun clearAllFocus() {
        validations.values.forEach {
            it.clearFocus()
        }
    }

    private fun setErrorBorder(til: TextInputLayout) {
        til.setBoxStrokeWidth(2)
    }

    /**
     * No invalid field does nothing, a single one gets focus directly, and two or more open a
     * dialog listing their labels.
     */
    private fun showErrors() {
        if (invalidFields.size == 1) {
            invalidFields.first().editText?.requestFocus()
        } else if (invalidFields.size > 1) {
            InvalidFieldsDialogFragment
                .newInstance(
                    invalidFields.map {
                        // A field whose tag has no entry in tagLabelMap is listed with an empty
                        // label.
                        tagLabelMap[it.tag.toString()] ?: EMPTY
                    }
                )
                .show(
                    childFragmentManager,
                    DIALOG_INVALID_FIELDS_TAG
                )

            // Posted so the scroll runs after pending layout passes.
            svMyAccount.post {
                svMyAccount.scrollTo(0, svMyAccount.top)
            }
        }
    }

    /**
     * Keys are the same tag strings that isCpfField, isEmailField and getFieldTag compare against
     * view tags.
     */
    private fun initTagLabelMap() {
        tagLabelMap = mapOf(
            getString(R.string.my_account_tag_email) to getString(R.string.my_account_field_email),
            getString(R.string.my_account_tag_password) to getString(R.string.my_account_field_password),
            getString(R.string.my_account_tag_name) to getString(R.string.my_account_field_name),
            getString(R.string.my_account_tag_gender) to getString(R.string.my_account_field_gender),
            getString(R.string.my_account_tag_birthday) to getString(R.string.my_account_field_birthday),
            getString(R.string.my_account_tag_cpf) to getString(R.string.my_account_field_cpf),
            getString(R.string.my_account_tag_phone) to getString(R.string.my_account_field_phone)
        )
    }

    /**
     * Sends the form as a legacy customer with the stored token. The reply goes through
     * subscribeRequest with isRegister true, which is the path that validates and finishes.
     */
    private fun updateCustomer() {
        updateCustomerSubscription = myAccountRepository
            .updateCustomer(getCustomerFromForm().asLegacyCustomer(true), mToken, true)
            .networkSubscribe()
            .subscribe(
                { subscribeRequest(it, true) },
                { throwRequest(it) }
            )
    }

    /**
     * Stores the submitted form in customer, so a 409 reply and the post-registration navigation
     * use this data.
     */
    private fun createCustomer() {
        customer = getCustomerFromForm()
        checkCaptchaAndCreateRequest(customer = customer)
    }

    /**
     * Reads the current form into a new Customer that keeps the loaded id. Blank fields become
     * null, the password becomes an empty string, and gender is the label's raw text even when it
     * still shows the select prompt.
     */
    private fun getCustomerFromForm(): Customer {
        val name: String? = getFieldValue(tilMyAccountFieldName)
        val gender = tvMyAccountFieldGender.text.toString()
        val birthday: String? = getFieldValue(tilMyAccountFieldBirthday)
        val cpf: String? = getFieldValue(tilMyAccountFieldCpf)
        val phone: String? = getFieldValue(tilMyAccountFieldPhone)
        val email: String? = getFieldValue(tilMyAccountFieldEmail)
        val password: String = getFieldValue(tilMyAccountFieldPassword).orEmpty()
        val mailing: Boolean = cbReceivePromotionalEmails.isChecked
        val id: String? = customer?.id
        val receiveSMS = cbReceiveSms.isChecked
        return Customer(
            name = name,
            gender = gender,
            birthday = birthday,
            cpf = cpf,
            phone = phone,
            email = email,
            password = password,
            mailing = mailing,
            receiveSMS = receiveSMS,
            id = id
        )
    }

    /**
     * isRegister false marks the existence check; true is a real registration. With captcha
     * enabled, the request is sent only from the captcha success callback, using its token and the
     * configured captcha type; the failure callback sends nothing.
     */
    private fun checkCaptchaAndCreateRequest(
        customer: Customer?,
        isRegister: Boolean = true
    ) {
        val isCaptchaEnabled = MyAccountConfigHelper.isCaptchaEnabled()
        if (isCaptchaEnabled) {
            captchaProvider.secureWithCaptcha(
                accountRegisterActivity,
                {
                    postCustomerCreateRequest(
                        customer,
                        it.tokenResult,
                        MyAccountConfigHelper.getCaptchaType,
                        isRegister
                    )
                },
                { }
            )
        } else {
            postCustomerCreateRequest(customer, isRegister = isRegister)
        }
    }

    @Suppress("LongParameterList")
    private fun postCustomerCreateRequest(
        customer: Customer?,
        captchaToken: String? = null,
        captchaType: String? = null,
        isRegister: Boolean
    ) {
        // Both kinds of request share this subscription field, so a later request replaces the
        // stored reference.
        createCustomerSubscription = myAccountRepository
            .createCustomer(customer?.asLegacyCustomer(), isRegister, captchaToken, captchaType)
            .networkSubscribe()
            .subscribe(
                { subscribeRequest(it, isRegister) },
                { throwRequest(it) }
            )
    }

    /**
     * Handles replies to creates, existence checks and updates. Any error response is tracked as a
     * failed registration, existence checks included. The trailing isSubmitting(false) runs on
     * every branch except the status 0 throw.
     */
    @Suppress("LongMethod", "ComplexMethod")
    private fun subscribeRequest(
        response: BaseApiResponse?,
        isRegister: Boolean
    ) {
        val error = response?.errorResponse
        if (error != null) {
            AccountRegisterAnalyticsHelper.trackRegister(success = false)
        }
        when {
            // A null error makes this comparison false. Status 0 throws only for real
            // registrations; for existence checks it is ignored.
            error?.httpStatusCode == 0 ->
                if (isRegister) throw Exception()
            // A conflict in create mode offers password recovery. It prefers the stored customer's
            // e-mail and falls back to the e-mail field, because customer stays null until the
            // first submit.
            error?.httpStatusCode == HTTP_ERROR_CODE_CONFLICT && !isEditing() ->
                recoverPassword(customer?.email ?: getFieldValue(tilMyAccountFieldEmail))
            // Existence checks without a conflict end here with nothing done besides resetting
            // loading.
            isRegister ->
                if (isValidationSuccessful(error)) {
                    AccountRegisterAnalyticsHelper.trackSubmitSuccess(
                        origin = origin,
                        isEditMode = isEditing(),
                        isCompleteMode = isCompleting()
                    )
                    when {
                        !isEditing() && MyAccountConfigHelper.isNewEmailValidationFlowEnabled() -> {
                            // Only a CreateCustomerResponse carries the new id, and it is copied
                            // into customer so activateRegistration passes it on.
                            if (response is CreateCustomerResponse) {
                                customer = customer?.copy(id = response.id)
                                AccountRegisterAnalyticsHelper.trackRegister(success = true)
                            }
                            activateRegistration()
                        }
                        // The older flow hands the customer to the activity for login and closes
                        // it.
                        !isEditing() &&
                            !MyAccountConfigHelper.isNewEmailValidationFlowEnabled() -> {
                            accountRegisterActivity.prepareLogin(customer?.asLegacyCustomer())
                            accountRegisterActivity.finish()
                        }
                        else -> {
                            // Both edit modes end here: a success toast, then the activity closes.
                            Toast.makeText(
                                this.requireContext(),
                                R.string.my_account_edit_user_success,
                                Toast.LENGTH_SHORT
                            ).show()
                            accountRegisterActivity.finish()
                        }
                    }
                } else {
                    // Server validation errors or local rule failures keep the user on the form
                    // with the invalid fields highlighted.
                    showErrors()
                    AccountRegisterAnalyticsHelper.trackSubmitError(
                        origin = origin,
                        isEditMode = isEditing(),
                        isCompleteMode = isCompleting(),
                        errorResponse = error
                    )
                }
        }

        isSubmitting(false)
    }

    /**
     * Handles transport failures for every request sent through postCustomerCreateRequest and
     * updateCustomer, including the background e-mail check, so a failed check also opens the
     * error dialog.
     */
    private fun throwRequest(throwable: Throwable) {
        MyAccountErrorDialog.newInstance().safeShow(
            childFragmentManager,
            MY_ACCOUNT_ERROR_DIALOG_TAG
        )
        AccountRegisterAnalyticsHelper.trackSubmitError(
            origin = origin,
            isEditMode = isEditing(),
            isCompleteMode = isCompleting(),
            errorMessage = throwable.message
        )
        throwable.printStackTrace()
        CrashlyticsUtils.logException(throwable)
        isSubmitting(false)
    }

    // Sends a non-persisting create request to find out whether the e-mail is already registered.
    private fun checkAccountExistence() {
        // Skips the check while the e-mail field shows a validation error, so a malformed address
        // is never sent.
        if (tilMyAccountFieldEmail.error == null) {
            checkCaptchaAndCreateRequest(
                customer = Customer(
                    name = "Fake Name",
                    email = getFieldValue(tilMyAccountFieldEmail),
                    password = "fakepass"
                ),
                isRegister = false
            )
        }
    }

    /**
     * Each server validation error is placed on the view whose tag getFieldTag derives from the
     * error's field name. A field that already has an error keeps it.
     */
    private fun setupErrorsFromResponse(errorResponse: ErrorResponse?) {
        errorResponse?.validationErrors?.forEach {
            val fieldTag: String = getFieldTag(fieldName = it.fieldName)
            val field: TextInputLayout = requireView().findViewWithTag(fieldTag)
            field.error = field.error ?: it.message
        }
    }

    /**
     * Matching uses containment and checks phone first. Example: any field name that contains
     * phone maps to the phone tag. Names matching neither are used as the tag directly, so they
     * must equal a view tag.
     */
    private fun getFieldTag(fieldName: String): String {
        return if (fieldName.contains(PHONE)) {
            getString(R.string.my_account_tag_phone)
        } else if (fieldName.contains(NICKNAME)) {
            getString(R.string.my_account_tag_name)
        } else {
            fieldName
        }
    }

    /**
     * Formats the privacy policy text with a primary-colour span and a bold span, and makes the
     * whole view open the configured deep link.
     */
    private fun setupPrivacyPolicy() {
        tvMyAccountPrivacyPolicy.setResourceTextWithMultipleSpans(
            resource = R.string.my_account_privacy_policy_text,
            textArg = getString(R.string.my_account_privacy_policy),
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_primary
                )
            ),
            StyleSpan(Typeface.BOLD)
        )

        val privacyPolicyDeepLink = MyAccountConfigHelper.PRIVACY_POLICY_DEEP_LINK
        tvMyAccountPrivacyPolicy.setSafeOnClickListener {
            requireContext().openDeeplink(privacyPolicyDeepLink)
        }
    }

    /**
     * Loading state is always applied to both buttons together.
     */
    private fun isSubmitting(isSubmitting: Boolean) {
        btMyAccountSubmit.setIsLoading(isSubmitting)
        persistentButton.setIsLoading(isSubmitting)
    }

    /**
     * A null e-mail shows no dialog. The dialog offers to send a password-recovery request and is
     * tracked as an already-registered e-mail before it is shown.
     */
    private fun recoverPassword(email: String?) {
        if (email == null) return
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.my_account_dialog_retrieve_password_title))
        builder.setMessage(
            getString(
                R.string.my_account_dialog_retrieve_password_content,
                email
            )
        )
            .setCancelable(true)
            .setPositiveButton(getString(R.string.my_account_dialog_retrieve_password_yes)) { _, _ ->
                val progressDialog = ProgressDialog.show(
                    requireContext(),
                    null,
                    getString(R.string.my_account_progress_dialog)
                )
                // The progress dialog is dismissed on error or on completion; a success item alone
                // leaves it open until completion arrives.
                retrievePasswordSubscription = myAccountRepository
                    .retrievePassword(email)
                    .networkSubscribe()
                    .subscribe(
                        { },
                        {
                            Log.e(
                                ERROR_TAG,
                                it?.message ?: UNEXPECTED_ERROR
                            )
                            AccountRegisterAnalyticsHelper.trackRecoverPasswordError(
                                origin,
                                it?.message
                            )
                            progressDialog.dismiss()
                        },
                        { progressDialog.dismiss() }
                    )
            }
            .setNegativeButton(getString(R.string.my_account_dialog_retrieve_password_no)) { dialog, _ ->

                dialog.cancel()
            }
        val alert = builder.create()
        AccountRegisterAnalyticsHelper.trackEmailAlreadyRegistered(origin)
        alert.show()
    }

    /**
     * Always false outside edit mode. It relies on Customer's structural equality, so any changed
     * field, including gender, makes it true.
     */
    private fun userEditedSomeField(): Boolean =
        isEditing() && customer != getCustomerFromForm()

    override fun onDestroy() {
        // Unsubscribing here drops pending create, update or recover responses once the fragment
        // is destroyed.
        createCustomerSubscription?.unsubscribe()
        updateCustomerSubscription?.unsubscribe()
        retrievePasswordSubscription?.unsubscribe()
        super.onDestroy()
    }

    // Returns true once any text field or the gender has been filled in.
    private fun isFormPristine(): Boolean {
        // Empty fields read as empty strings, so only whitespace-free emptiness across every
        // validated field counts as untouched. Example: a form with only a gender chosen still
        // returns true.
        val textFieldsNotChanged =
            validations.values.map { it.editText?.editableText.toString() }.all { it.isBlank() }

        return !(textFieldsNotChanged && tvMyAccountFieldGender.text == getString(R.string.select_option))
    }

    /**
     * True in create mode once anything has been entered; an untouched create form therefore exits
     * without a prompt.
     */
    private fun isCreateModeUnfinished(): Boolean =
        !isEditing() && isFormPristine()

    /**
     * The checks run in a fixed order. A started create form prompts first. Complete mode always
     * prompts, even with no changes. Edit mode prompts only when something changed. Anything else
     * finishes the activity directly.
     */
    override fun onBackPressed() {
        // Uses the same three conditions as the dialogs below, so every prompt shown is also
        // tracked as an unfinished form.
        if (isCreateModeUnfinished() || isCompleting() || userEditedSomeField()) {
            AccountRegisterAnalyticsHelper.trackUnfinishedForm(
                origin = origin,
                isEditMode = isEditing(),
                isCompleteMode = isCompleting()
            )
        }

        when {
            isCreateModeUnfinished() ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.my_account_dialog_unfinished_form_title)
                    .setMessage(R.string.my_account_dialog_unfinished_form_content)
                    .setPositiveButton(
                        R.string.my_account_dialog_unfinished_form_continue,
                        null
                    )
                    .setNegativeButton(R.string.my_account_dialog_unfinished_form_exit_without_saving) { _, _ ->
                        activity?.finish()
                    }
                    .show()
            isCompleting() ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.my_account_dialog_unfinished_form_title)
                    .setMessage(R.string.my_account_dialog_unfinished_form_content_complete_mode)
                    .setPositiveButton(
                        R.string.my_account_dialog_unfinished_form_continue_edit_mode,
                        null
                    )
                    .setNegativeButton(R.string.my_account_dialog_unfinished_form_exit_without_saving) { _, _ ->
                        activity?.finish()
                    }
                    .show()
            userEditedSomeField() ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.my_account_dialog_unfinished_form_title_edit_mode)
                    .setMessage(R.string.my_account_dialog_unfinished_form_content)
                    .setPositiveButton(
                        R.string.my_account_dialog_unfinished_form_continue_edit_mode,
                        null
                    )
                    .setNegativeButton(R.string.my_account_dialog_unfinished_form_exit_without_saving) { _, _ ->
                        activity?.finish()
                    }
                    .show()
            else ->
                accountRegisterActivity.finish()
        }
    }

    /**
     * Missing arguments or a missing flag both read as false, which is create mode.
     */
    private fun isEditing(): Boolean =
        arguments?.getBoolean(IS_EDITING) ?: false

    /**
     * Only meaningful together with the editing flag, since onViewCreated checks it inside the
     * editing branch.
     */
    private fun isCompleting(): Boolean =
        arguments?.getBoolean(IS_COMPLETING) ?: false

    /**
     * Runs after a successful registration in the new e-mail flow. It prepares login with the
     * customer, whose id the response may have set, and replaces this screen with the sign-in
     * landing page.
     */
    private fun activateRegistration() {
        accountRegisterActivity.prepareLogin(customer?.asLegacyCustomer())
        accountRegisterActivity.loadFragment(
            SignInLandingPageFragment.newInstance(customer?.asLegacyCustomer()),
            SIGN_IN_LANDING_PAGE_TAG
        )
    }

    /**
     * The argument keys here must match the keys read back by origin, isEditing, isCompleting and
     * onViewCreated.
     */
    companion object {
        const val TAG = "ACCOUNT_REGISTER_FRAGMENT_TAG"
        private const val IS_EDITING = "isEditing"
        private const val IS_COMPLETING = "isCompleting"
        private const val ORIGIN = "origin"
        private const val CUSTOMER = "customer"
        private const val TOKEN = "token"
        private const val EMPTY = ""
        private const val DIALOG_INVALID_FIELDS_TAG = "MY_ACCOUNT_DIALOG_INVALID_FIELDS"
        private const val MY_ACCOUNT_GENDER_DIALOG_TAG = "my_account_gender_dialog_tag"
        private const val MY_ACCOUNT_ERROR_DIALOG_TAG = "MY_ACCOUNT_ERROR_DIALOG"
        private const val SIGN_IN_LANDING_PAGE_TAG = "SIGN_IN_LANDING_PAGE_TAG"
        /**
         * Conflict status, treated as an already registered e-mail in create mode.
         */
        private const val HTTP_ERROR_CODE_CONFLICT = 409
        private const val BirthdayTextMask = "##/##/####"
        private const val CpfTextMask = "###.###.###-##"
        private const val PhoneTextMask = "(##)#####-####"
        /**
         * Substrings of server field names that getFieldTag maps to the phone and name tags.
         */
        const val PHONE = "phone"
        const val NICKNAME = "nickname"
        const val ERROR_TAG = "RECOVER_PASS_ERROR"
        const val UNEXPECTED_ERROR = "unexpected error"

        /**
         * Puts every value in the arguments, null customer and token included. A customer must be
         * passed when isEditing is true, because edit mode populates and compares the form against
         * it.
         */
        @JvmStatic
        fun newInstance(
            origin: String,
            customer: Customer? = null,
            token: String? = null,
            isEditing: Boolean = false,
            isCompleting: Boolean = false
        ): AccountRegisterFragment {
            return AccountRegisterFragment().apply {
                arguments = bundleOf(
                    ORIGIN to origin,
                    IS_EDITING to isEditing,
                    IS_COMPLETING to isCompleting,
                    CUSTOMER to customer,
                    TOKEN to token
                )
            }
        }
    }

    /**
     * Mask callback that clears the error on an emptied field and runs the given validator once
     * the text is as long as the field's counter maximum length; all other lengths do nothing.
     */
    private class AfterMaskValidation(
        val field: TextInputLayout,
        val fieldValidator: (TextInputLayout) -> Unit
    ) :
        IMaskCallback {

        override fun runAfterMask(s: CharSequence) {
            when (s.length) {
                0 -> field.error = null
                field.counterMaxLength -> fieldValidator(field)
            }
        }
    }
}
