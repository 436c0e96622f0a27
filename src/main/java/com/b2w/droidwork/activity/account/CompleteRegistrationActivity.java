/*
 * Shows a registration form prefilled from the Customer extra, checks it locally, sends the edited
 * data to the customer API and closes with a result code that says whether the update succeeded.
 * onCreate builds the views, fills them from the customer, focuses the first blank field and then
 * sets up the validation rules. Both the toolbar done action and the keyboard done action on the
 * phone field run validateAndSubmit, which validates, builds the request and posts it. Server
 * validation errors are shown on the matching inputs. A successful response sets mCustomerUpdated,
 * which finish reads to pick the result.
 */
package com.b2w.droidwork.activity.account;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.b2w.droidwork.R;
import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.service.CustomerApiService;
import com.b2w.droidwork.util.InputUtils;
import com.b2w.utils.mask.MaskEditUtil;
import com.b2w.droidwork.util.validator.TextInputValidator;
import com.b2w.droidwork.util.validator.rules.TextNotEmptyRule;
import com.b2w.droidwork.util.validator.rules.ValidFormattedDate;
import com.b2w.dto.model.b2wapi.customer.ValidationErrorDTO;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.customer.OptIn;
import com.b2w.dto.model.b2wapi.customer.Phone;
import com.b2w.dto.model.b2wapi.customer.type.CustomerType;
import com.b2w.dto.model.b2wapi.customer.type.PersonType;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.utils.logging.CrashlyticsUtils;
import com.google.android.material.textfield.TextInputLayout;

import io.galvidor.core.config.APIFlow;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.commons.lang3.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CompleteRegistrationActivity extends BaseActionBarActivity {

    /**
     * Server field names checked in setValidationErrors. CPF and name must match exactly, but the
     * phone name is a prefix, so any error under it marks the phone input.
     */
    private static final String MAIN_PHONE_FIELD_NAME = "phone.mainPhone";
    private static final String CUSTOMER_CPF_FIELD_NAME = "customer.cpf";
    private static final String CUSTOMER_NAME_FIELD_NAME = "customer.fullName";
    /**
     * The input format matches the birth date mask. The output format is what the API gets, e.g.
     * "05/07/1988" becomes "1988-07-05".
     */
    private static final String INPUT_DATE_FORMAT = "dd/MM/yyyy";
    private static final String OUTPUT_DATE_FORMAT = "yyyy-MM-dd";

    private CustomerApiService mCustomerApiService;
    private Customer mCustomer;
    /**
     * Set to true only in the success branch of the update call, so every other way out reports
     * RESULT_CANCELED.
     */
    private Boolean mCustomerUpdated = false;
    private TextInputValidator mFormValidator;

    private TextInputLayout mCpfTextInput;
    private TextInputLayout mNameTextInput;
    private TextInputLayout mEmailTextInput;
    private TextInputLayout mPhoneTextInput;
    private TextInputLayout mBirthDateTextInput;

    private TextView mGenderErrorMessage;
    private RadioGroup mGenderRadioGroup;
    private RadioButton mMaleRadioButton;
    private RadioButton mFemaleRadioButton;
    private Switch mPromotionOptIn;

    private ProgressDialog mProgressDialog;

    /**
     * The "customer" key must match the one onCreate reads back.
     */
    public static Intent newActivity(Context context, Customer customer) {
        Intent intent = new Intent(context, CompleteRegistrationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("customer", customer);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCustomerApiService = new CustomerApiService(APIFlow.PF);

        // The order matters: the views must exist before setCustomer fills them, focus is chosen
        // from the prefilled text, and the validator rules refer to the input layouts.
        initViews();
        mCustomer = (Customer) getIntent().getSerializableExtra("customer");
        setCustomer(mCustomer);
        setFormInitialFieldFocus();
        setFormValidationRules();
    }

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_complete_registration");
    }

    /**
     * Birth date gets two rules: it must not be empty and it must be a valid formatted date.
     * Gender is not covered here; allFieldsValid checks it.
     */
    private void setFormValidationRules() {
        mFormValidator = new TextInputValidator.Builder()
                .addRule(mCpfTextInput, new TextNotEmptyRule(getResources().getString(R.string.cpf_not_blank_error_message)))
                .addRule(mNameTextInput, new TextNotEmptyRule(getResources().getString(R.string.name_not_blank_error_message)))
                .addRule(mBirthDateTextInput, new TextNotEmptyRule(getResources().getString(R.string.birthdate_not_blank_error_message)))
                .addRule(mBirthDateTextInput, new ValidFormattedDate(getResources().getString(R.string.birthdate_invalid_error_message)))
                .addRule(mPhoneTextInput, new TextNotEmptyRule(getResources().getString(R.string.phone_not_blank_error_message)))
                .build();
    }

    /**
     * Focuses the first blank field in the order CPF, name, birth date, phone. If all four have
     * text, nothing is focused. Email and gender are not considered.
     */
    private void setFormInitialFieldFocus() {
        if (StringUtils.isBlank(mCpfTextInput.getEditText().getText().toString()))
            mCpfTextInput.getEditText().requestFocus();
        else if (StringUtils.isBlank(mNameTextInput.getEditText().getText().toString()))
            mNameTextInput.getEditText().requestFocus();
        else if (StringUtils.isBlank(mBirthDateTextInput.getEditText().getText().toString()))
            mBirthDateTextInput.getEditText().requestFocus();
        else if (StringUtils.isBlank(mPhoneTextInput.getEditText().getText().toString()))
            mPhoneTextInput.getEditText().requestFocus();
    }

    private void setCustomer(Customer customer) {
        // With no customer or no person type, the form is left empty.
        if (customer == null || customer.getType().getPersonType() == null) return;

        PersonType personType = customer.getType().getPersonType();

        String customerName = personType.getFullName();
        if (StringUtils.isNotBlank(customerName)) {
            mNameTextInput.getEditText().setText(customerName);
        }

        String customerCpf = personType.getCpf();
        if (StringUtils.isNotBlank(customerCpf)) {
            mCpfTextInput.getEditText().setText(customerCpf);
            // A CPF the customer already has is shown but locked against editing.
            mCpfTextInput.getEditText().setEnabled(false);
        }

        String customerEmail = customer.getAccount().getId();
        if (StringUtils.isNotBlank(customerEmail)) {
            mEmailTextInput.getEditText().setText(customerEmail);
        }

        // Any gender other than M checks the female button; a missing gender leaves both
        // unchecked.
        String customerGender = personType.getGender() != null? customer.getType().getPersonType().getGender().name() : null;
        if (StringUtils.isNotBlank(customerGender)) {
            if (PersonType.Gender.M.name().equals(customerGender)) {
                mMaleRadioButton.setChecked(true);
            } else {
                mFemaleRadioButton.setChecked(true);
            }
        }

        String birthdate = personType.getFormattedBirthday();
        if (StringUtils.isNotBlank(birthdate)) {
            mBirthDateTextInput.getEditText().setText(birthdate);
        }

        // The phone is prefilled only when a main phone exists, so getPhone(MAIN) is called only
        // in that case.
        if (customer.hasMainPhone()) {
            mPhoneTextInput.getEditText().setText(customer.getTelephones().getPhone(Phone.Type.MAIN).getPhoneString());
        }
    }

    private void initViews() {
        initGenderViews();
        initBirthDateText();
        initCpfText();
        initPhoneText();
        // Name and email are looked up after the masked inputs. All layouts used by the listeners
        // below are assigned by this point.
        mNameTextInput = (TextInputLayout) findViewById(mIdentifierUtils.getItemIdByIdentifier("name_input_layout"));
        mEmailTextInput = (TextInputLayout) findViewById(mIdentifierUtils.getItemIdByIdentifier("email_input_layout"));
        mGenderErrorMessage = (TextView) findViewById(mIdentifierUtils.getItemIdByIdentifier("gender_error_message"));
        mPromotionOptIn = (Switch) findViewById(mIdentifierUtils.getItemIdByIdentifier("promotions_opt_in_switch"));

        // Once the masked birth date reaches its full length, focus jumps to phone. The next call
        // moves CPF to birth date, giving the chain CPF, birth date, phone.
        InputUtils.setFocusToNextFieldOnLengthReached(
                mBirthDateTextInput,
                getResources().getInteger(R.integer.birthday_length_with_mask),
                mPhoneTextInput
        );
        InputUtils.setFocusToNextFieldOnLengthReached(
                mCpfTextInput,
                getResources().getInteger(R.integer.cpf_length_with_mask),
                mBirthDateTextInput
        );
        // The keyboard done action on the last field submits the form, the same as the toolbar
        // done item.
        InputUtils.setActionForEditorDoneAction(mPhoneTextInput, new InputUtils.ActionListener() {
            @Override
            public void onDoneAction() {
                validateAndSubmit();
            }
        });
    }

    private void initCpfText() {
        mCpfTextInput = (TextInputLayout) findViewById(mIdentifierUtils.getItemIdByIdentifier("cpf_input_layout"));
        // The mask inserts separators as the user types, so 11 digits end up as a 14-character
        // string. The text is sent to the API with those separators.
        mCpfTextInput.getEditText().addTextChangedListener(MaskEditUtil.mask(mCpfTextInput.getEditText(), "###.###.###-##", null));
    }

    private void initPhoneText() {
        mPhoneTextInput = (TextInputLayout) findViewById(mIdentifierUtils.getItemIdByIdentifier("phone_input_layout"));
        // The phone is also sent with its mask punctuation, e.g. 11 digits stored as
        // "(##)#####-####".
        mPhoneTextInput.getEditText().addTextChangedListener(MaskEditUtil.mask(mPhoneTextInput.getEditText(), "(##)#####-####", null));
    }

    private void initBirthDateText() {
        mBirthDateTextInput = (TextInputLayout) findViewById(mIdentifierUtils.getItemIdByIdentifier("birth_date_input_layout"));
        // The result has the dd/MM/yyyy shape that getFormattedBirthDate parses.
        mBirthDateTextInput.getEditText().addTextChangedListener(MaskEditUtil.mask(mBirthDateTextInput.getEditText(), "##/##/####", null));
    }

    private void initGenderViews() {
        mGenderRadioGroup = (RadioGroup) findViewById(mIdentifierUtils.getItemIdByIdentifier("gender_radio_group"));
        mMaleRadioButton = (RadioButton) findViewById(mIdentifierUtils.getItemIdByIdentifier("male_radio_option"));
        mFemaleRadioButton = (RadioButton) findViewById(mIdentifierUtils.getItemIdByIdentifier("female_radio_option"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account_register, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_done) {
            validateAndSubmit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void validateAndSubmit() {
        // The keyboard is hidden before validation, so error messages are not covered by it.
        hideSoftKeyboard();
        if (allFieldsValid()) {
            updateCustomerData();
        }
    }

    private void hideSoftKeyboard() {
        try {
            InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            // getCurrentFocus returns null when no view has focus. The catch absorbs the resulting
            // exception so validation and submission still run.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Boolean allFieldsValid() {
        // The text validator runs first so its field errors show even when gender is missing. A
        // checked id of -1 means no radio button is selected.
        Boolean validForm = mFormValidator.validate();
        if (mGenderRadioGroup.getCheckedRadioButtonId() == -1) {
            mGenderErrorMessage.setVisibility(View.VISIBLE);
            validForm = false;
        } else {
            mGenderErrorMessage.setVisibility(View.GONE);
        }
        return validForm;
    }

    private void updateCustomerData() {
        Customer customerUpdateRequest = buildCustomerUpdateRequest();

        // The dialog is shown before the request and dismissed in both the success and error
        // callbacks.
        mProgressDialog = ProgressDialog.show(this, null, mIdentifierUtils.getStringByIdentifier("account_register_processing"));
        // Results are observed on the main thread because the callbacks dismiss the dialog, set
        // field errors and finish the activity.
        mCustomerApiService.updateCustomer(customerUpdateRequest, accountSessionManager.getCustomerToken(), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseApiResponse>() {
                    @Override
                    public void call(BaseApiResponse updateCustomerResponse) {
                        mProgressDialog.dismiss();
                        // On API validation errors the activity stays open with the fields marked.
                        // Only an error-free response sets the flag and closes.
                        if (updateCustomerResponse.hasErrors()) {
                            setValidationErrors(updateCustomerResponse);
                        } else {
                            mCustomerUpdated = true;
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mProgressDialog.dismiss();
                        // On a failed request the dialog closes and the error is logged. The flag
                        // stays false and the form stays open for another try.
                        CrashlyticsUtils.logException(throwable);
                    }
                });
    }

    private Customer buildCustomerUpdateRequest() {
        // allFieldsValid has made sure one button is checked, so an unchecked male button means
        // female.
        PersonType.Gender gender = (mMaleRadioButton.isChecked() ? PersonType.Gender.M : PersonType.Gender.F);
        PersonType personType = new PersonType(
                mNameTextInput.getEditText().getText().toString(),
                mCustomer.getNickname(),
                mCpfTextInput.getEditText().getText().toString(),
                gender.name(),
                getFormattedBirthDate()
        );

        // Mailing follows the switch, while the first privacy policy flag is always sent as
        // accepted.
        OptIn optIn = new OptIn.Creator()
                .withMailing(mPromotionOptIn.isChecked())
                .withPrivacyPolicyV1(true)
                .build();

        Customer customerUpdateRequest = new Customer(optIn, false, null, new CustomerType(personType));
        // The request reuses the original customer's id, which ties the update to the existing
        // record.
        customerUpdateRequest.setId(mCustomer.getId());
        customerUpdateRequest.addPhone(mPhoneTextInput.getEditText().getText().toString(), Phone.Type.MAIN);

        // prepareForUpdate is called only when the original customer already had a non-blank CPF,
        // so customers registering a CPF for the first time skip it.
        if (mCustomer.getType().getPersonType() != null
                && StringUtils.isNotBlank(mCustomer.getType().getPersonType().getCpf())) {
            customerUpdateRequest.prepareForUpdate();
        }

        return customerUpdateRequest;
    }

    private String getFormattedBirthDate() {
        // Both formatters are built on each call from the two patterns above.
        SimpleDateFormat inputFormat = new SimpleDateFormat(INPUT_DATE_FORMAT);
        SimpleDateFormat outputFormat = new SimpleDateFormat(OUTPUT_DATE_FORMAT);
        try {
            return outputFormat.format(inputFormat.parse(mBirthDateTextInput.getEditText().getText().toString()));
        } catch (ParseException e) {
            // Parse failure gives an empty string instead of an exception. The ValidFormattedDate
            // rule is checked before any request is built.
            return "";
        }
    }

    private void setValidationErrors(BaseApiResponse baseApiResponse) {
        // Each server error is matched on its field name. Errors for any other field are ignored.
        for (ValidationErrorDTO validationError : baseApiResponse.getErrorResponse().getValidationErrors()) {
            if (CUSTOMER_CPF_FIELD_NAME.equals(validationError.getFieldName())) {
                mCpfTextInput.setError(getResources().getString(R.string.cpf_invalid_error_message));
            } else if (CUSTOMER_NAME_FIELD_NAME.equals(validationError.getFieldName())) {
                mNameTextInput.setError(getResources().getString(R.string.name_invalid_error_message));
            } else if (validationError.getFieldName().startsWith(MAIN_PHONE_FIELD_NAME)) {
                mPhoneTextInput.setError(getResources().getString(R.string.phone_invalid_error_message));
            }
        }
    }

    @Override
    public void finish() {
        // The launching intent is handed back as result data, so the caller gets the original
        // extras, including the customer as it was before editing.
        Intent data = getIntent();
        // Drop URI permission grants before handing the intent back as the result
        data.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        data.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // RESULT_OK only after a successful update. Back navigation, server errors and failed
        // requests all end as RESULT_CANCELED.
        setResult(mCustomerUpdated ? RESULT_OK : RESULT_CANCELED, data);
        super.finish();
    }
}
