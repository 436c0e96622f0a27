/*
 * Provides an abstract registration and profile-edit form for a customer account, with email,
 * password, phone, document and a mailing opt-in. `onCreate` takes the origin, customer and token
 * from the launching intent. The base registration flow then sets length limits, formatters and
 * validators on the fields. While the email is typed, a matching address is sent to
 * `mCustomerApiService.createCustomer`, and an "already registered" error brings up a dialog
 * offering a password reset. When a customer with an id was passed in, `setInputTypes` switches
 * the form into edit mode, which locks the email, hides the password and shows a change-password
 * link handled by `onClick`. Subclasses build the final `Customer` in `createCustomer`.
 */
package com.b2w.droidwork.fragment.account;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.andreabaccega.formedittextvalidator.Validator;
import com.andreabaccega.widget.FormEditText;
import com.b2w.droidwork.B2WEditTextValidator;
import com.b2w.droidwork.R;
import com.b2w.droidwork.analytics.constants.LoginOrigin;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.form.FloatLabelFormEditText;
import com.b2w.droidwork.form.textwatcher.PhoneTextWatcher;
import com.b2w.dto.model.b2wapi.customer.Account;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.customer.OptIn;
import com.b2w.dto.model.b2wapi.customer.Phone;
import com.b2w.dto.model.b2wapi.customer.type.CustomerType;
import com.b2w.dto.model.b2wapi.customer.type.PersonType;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.CreateCustomerResponse;

import org.apache.commons.lang3.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class InfoRegisterFragment extends BaseRegisterFragment implements View.OnClickListener {

    /**
     * Name given to the minimal customer built only to check whether an email is already
     * registered.
     */
    public static final String ACCOUNT_VALIDATION_DEFAULT_NAME = "Account Validation";

    protected TextView mPrivacyPolicyText;
    protected FloatLabelFormEditText mUserEmail;
    protected FloatLabelFormEditText mUserPassword;
    protected FloatLabelFormEditText mUserPhone;
    protected FloatLabelFormEditText mUserDocument;
    protected ProgressBar mUserLoginValidateProgress;
    protected Boolean isNotificationPromotion = true;
    protected Switch mMailingOptIn;
    protected String mOrigin;
    protected boolean isEditing;
    protected TextView mUserPasswordChange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These extras may be absent. `mCustomer` then stays null, which later keeps the form out
        // of edit mode.
        mOrigin = getLifecycleActivity().getIntent().getStringExtra("origin");
        mCustomer = (Customer) getLifecycleActivity().getIntent().getSerializableExtra("customer");
        mToken = getLifecycleActivity().getIntent().getStringExtra("token");
    }

    @Override
    public Bundle getResumeData() {
        // Saves the form state as a `Customer` built by the subclass and flags that resume data is
        // present, so the registration can be restored later.
        Bundle b = new Bundle();
        Customer customer = createCustomer();
        b.putBoolean("hasResumeData", true);
        b.putSerializable("customer", customer);
        return b;
    }

    @Override
    protected void addConstraints() {
        // `setFilters` replaces any filters already on the field. Phone input is capped at 14
        // characters and password input at 50.
        mUserPhone.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        mUserPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }

    @Override
    protected void addTextWatchers() {
        // Formats the phone field as the user types.
        mUserPhone.getEditText().addTextChangedListener(new PhoneTextWatcher(mUserPhone.getEditText()));
        // Validates the email and also runs the live registration check.
        mUserEmail.getEditText().addTextChangedListener(emailTextWatcher(mUserEmail.getEditText()));
        // Each field returned by `getFormFields` also gets the generic validating watcher.
        for (FormEditText formEditText : getFormFields()) {
            formEditText.addTextChangedListener(validateTextWatcher(formEditText));
        }
    }

    @Override
    protected void addValidators() {
        mUserEmail.getEditText().addValidator(emailValidator());
        // The password needs at least 5 characters and the phone at least 12. The phone count
        // includes any characters the phone formatter inserts.
        mUserPassword.getEditText().addValidator(minLengthInputValidator("account_register_invalid_password", 5));
        mUserPhone.getEditText().addValidator(minLengthInputValidator("account_register_invalid_phone", 12));
    }

    protected boolean cameFromNonPurchaseFlow() {
        // Also true when no origin extra was passed, since `equals(null)` is false.
        return !LoginOrigin.CHECKOUT.getValue().equals(mOrigin);
    }

    protected void setOptional(FloatLabelFormEditText floatLabelFormEditText) {
        // Appends the "(opcional)" marker to the field's current hint. It then relaxes the
        // validator so an empty value passes.
        floatLabelFormEditText.setHint(floatLabelFormEditText.getEditText().getHint().toString() + " (opcional)");
        // This cast assumes the field's validator is a `B2WEditTextValidator`; any other type
        // throws `ClassCastException`.
        B2WEditTextValidator b2WEditTextValidator = (B2WEditTextValidator) floatLabelFormEditText.getEditText().getEditTextValidator();
        b2WEditTextValidator.setEmptyAllowed(true, getContext());
        floatLabelFormEditText.getEditText().setEditTextValidator(b2WEditTextValidator);
    }

    //Email Validator
    private Validator emailValidator() {
        return new Validator(mIdentifierUtils.getStringByIdentifier("account_register_invalid_email")) {
            @Override
            public boolean isValid(EditText et) {
                return Patterns.EMAIL_ADDRESS.matcher(et.getText()).matches();
            }
        };
    }

    private TextWatcher emailTextWatcher(final FormEditText editText) {
        return validateTextWatcher(editText, new Runnable() {
            @Override
            public void run() {
                // The check runs only for a non-blank, well-formed address, so partial input while
                // typing triggers no network call.
                if (StringUtils.isNotBlank(editText.getText()) && Patterns.EMAIL_ADDRESS.matcher(editText.getText()).matches()) {
                    // A throwaway customer carrying only the email and default name and title.
                    // Only the already-registered error in the response is acted on.
                    Account account = new Account(mUserEmail.getText(), null);

                    PersonType personType = new PersonType(ACCOUNT_VALIDATION_DEFAULT_NAME, "Sr.", "", null, null);
                    CustomerType customerType = new CustomerType(personType);
                    Customer customer = new Customer(false, account, customerType);

                    mUserLoginValidateProgress.setVisibility(View.VISIBLE);
                    mCustomerApiService
                            .createCustomer(customer, false)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Action1<CreateCustomerResponse>() {
                                @Override
                                public void call(CreateCustomerResponse createCustomerResponse) {
                                    // Any other error, or a success, changes nothing on screen.
                                    // The progress spinner is hidden by the completion action.
                                    if (createCustomerResponse.hasErrors() && createCustomerResponse.getErrorResponse().isAlreadyRegistered()) {
                                        editText.setError(mIdentifierUtils.getStringByIdentifier("account_register_login_exists"), getErrorIcon());
                                        // Offers a password reset for the email that turned out to
                                        // be taken.
                                        recoverPassword();
                                    }
                                }

                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    mUserLoginValidateProgress.setVisibility(View.GONE);
                                }
                            }, new Action0() {
                                @Override
                                public void call() {
                                    mUserLoginValidateProgress.setVisibility(View.GONE);
                                }
                            });
                }

            }
        });
    }

    private void recoverPassword() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        builder.setTitle(mIdentifierUtils.getStringIdByIdentifier("account_register_recover_password_title"));
        builder.setMessage(mIdentifierUtils.getStringByIdentifier("account_register_recover_password", mUserEmail.getEditText().getText()))
                .setCancelable(true)
                .setPositiveButton(mIdentifierUtils.getStringIdByIdentifier("account_register_recover_password_yes"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // This dialog is dismissed in both the error and the completion actions,
                        // so it closes whatever the outcome.
                        final ProgressDialog progressDialog = ProgressDialog.show(getLifecycleActivity(), null, getString(mIdentifierUtils.getStringIdByIdentifier("account_register_processing")));
                        mCustomerApiService
                                .retrievePassword(mUserEmail.getText())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Action1<BaseApiResponse>() {
                                    @Override
                                    public void call(BaseApiResponse baseApiResponse) {
                                        // A failed reset shows a toast and leaves the screen open.
                                        if (baseApiResponse.hasErrors()) {
                                            Toast.makeText(getLifecycleActivity().getBaseContext(), mIdentifierUtils.getStringIdByIdentifier("change_password_failed"), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Toast.makeText(getLifecycleActivity().getBaseContext(), mIdentifierUtils.getStringByIdentifier("activity_authenticator_password_sent", mUserEmail.getText()), Toast.LENGTH_SHORT).show();
                                        // After a successful reset the registration screen closes,
                                        // since the account already exists.
                                        getLifecycleActivity().finish();
                                    }

                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Log.e(TAG, String.valueOf(throwable.getMessage()));
                                        progressDialog.dismiss();
                                    }
                                }, new Action0() {
                                    @Override
                                    public void call() {
                                        progressDialog.dismiss();
                                    }
                                });
                    }
                })
                .setNegativeButton(mIdentifierUtils.getStringIdByIdentifier("account_register_recover_password_no"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    protected String getFormattedUserDocument() {
        // Keeps only the digits, so "123.456.789-09" becomes "12345678909".
        return mUserDocument.getText().replaceAll("[^\\d]", "");
    }

    abstract protected Customer createCustomer();

    @Override
    protected void resumeRegister() {
        // Re-reads the customer from the intent, replacing any value set earlier. A missing extra
        // would make the lookups below fail.
        mCustomer = (Customer) getLifecycleActivity().getIntent().getSerializableExtra("customer");

        mUserEmail.getEditText().setText(mCustomer.getAccount().getId());
        mUserPassword.getEditText().setText(mCustomer.getAccount().getPassword());
        // The phone is filled in only when the customer has a main phone.
        if (mCustomer.getTelephones().getPhone(Phone.Type.MAIN) != null) {
            mUserPhone.getEditText().setText(mCustomer.getTelephones().getPhone(Phone.Type.MAIN).getPhoneString());
        }
    }

    protected void setEditMode() {
        // Here `setEditMode` is reached only via `setInputTypes`, which has already checked that
        // the customer and its id are non-null.
        isEditing = mCustomer != null;

        if (isEditing) {

            // Edit mode hides the password field and its hint and shows a change-password link
            // instead. That link's clicks go to `onClick`.
            mUserPassword.setVisibility(View.GONE);
            mUserEmail.getEditText().setEnabled(false);
            mView.findViewById(mIdentifierUtils.getItemIdByIdentifier("user_password_hint")).setVisibility(View.GONE);
            mUserPasswordChange.setVisibility(View.VISIBLE);
            mUserPasswordChange.setOnClickListener(this);

            // A document already on file cannot be changed, while an empty one stays editable.
            if(StringUtils.isNotBlank(mCustomer.getDocument())) {
                mUserDocument.getEditText().setEnabled(false);
            }

            mUserEmail.getEditText().setText(mCustomer.getAccount().getId());

            // placeholder value for the hidden password field
            mUserPassword.getEditText().setText("0123456");

            if (mCustomer.hasMainPhone()) {
                // The stored phone string goes through `PhoneTextWatcher.concatAllParts` before it
                // is shown.
                mUserPhone.getEditText().setText(PhoneTextWatcher.concatAllParts(mCustomer.getTelephones().getPhone(Phone.Type.MAIN).getPhoneString()));
            }

            OptIn optIn = mCustomer.getOptIn();
            // The switch is set only when a mailing preference exists. Otherwise it keeps its
            // current state.
            if (optIn != null && optIn.getMailing() != null) {
                mMailingOptIn.setChecked(optIn.getMailing());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the change-password link by requesting a reset for the customer's account email.
        // Unlike the other calls, there is no `subscribeOn` here, so the request subscribes on the
        // calling thread. Failures are only logged.
        mCustomerApiService.retrievePassword(mCustomer.getAccount().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseApiResponse>() {
                    @Override
                    public void call(BaseApiResponse baseApiResponse) {
                        if (baseApiResponse.hasErrors()) {
                            Toast.makeText(getContext(), mIdentifierUtils.getStringIdByIdentifier("change_password_failed"),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            showResetPasswordMessage();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("CHANGE PSW", throwable.toString());
                    }
                });
    }

    private void showResetPasswordMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.reset_password_title));
        // The email shown in this message comes from the SSO manager, not from `mCustomer`.
        builder.setMessage(String.format(getString(R.string.reset_password_email_was_sent_dialog_message),
                B2WApplication.getSSOManager().getCustomerEmail()));
        builder.setPositiveButton(getString(R.string.email_help_activity_dialog_success_positive_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //Do nothing
            }
        });

        builder.show();
    }

    protected void setInputTypes() {
        // Must run after the views are bound, because it also decides whether to enter edit mode.
        mUserEmail.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mUserPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Edit mode needs both a customer and its id. A customer without an id keeps the form in
        // plain registration mode.
        if(mCustomer != null && mCustomer.getId() != null){
            setEditMode();
        }
    }

}
