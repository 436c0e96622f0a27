/*
 * Builds a person-type customer from the personal-info form and sends it to the customer API to
 * register, create or update, reporting each outcome to an RxJava Observer of Intent.
 * createCustomer and updateCustomerData build the same PersonType from the full name, a nickname
 * cut from it, the formatted document, a one-letter gender and a birth date converted to
 * yyyy-MM-dd. doRegister stores the customer it built in mCustomer and forwards it in the
 * activity's extras; doCreate submits mCustomer as it stands, and doUpdate also needs mToken, both
 * of which resumeRegister sets. On form errors each action only calls onCompleted.
 */
package com.b2w.droidwork.fragment.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.andreabaccega.widget.FormEditText;
import com.b2w.droidwork.activity.react.HotSiteActivity;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.form.FloatLabelFormEditText;
import com.b2w.droidwork.form.textwatcher.CPFTextWatcher;
import com.b2w.droidwork.form.textwatcher.DateTextWatcher;
import com.b2w.dto.model.b2wapi.customer.Account;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.customer.OptIn;
import com.b2w.dto.model.b2wapi.customer.Phone;
import com.b2w.dto.model.b2wapi.customer.type.CustomerType;
import com.b2w.dto.model.b2wapi.customer.type.PersonType;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.CreateCustomerResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Abstract, so the five view fields below must be non-null before createCustomer, the validators,
 * resumeRegister or setEditMode run, because all of them dereference the fields without checks.
 */
public abstract class PersonalInfoRegisterFragment extends InfoRegisterFragment {
    protected RadioGroup mUserGenderRadioGroup;
    protected RadioButton mGenderFemale;
    protected RadioButton mGenderMale;
    protected FloatLabelFormEditText mUserDateOfBirth;
    protected FloatLabelFormEditText mUserFullName;

    @Override
    protected Customer createCustomer() {
        // The account carries email and password only here; updateCustomerData passes a null
        // account, so credentials are never resent on update.
        Account account = new Account(mUserEmail.getText(), mUserPassword.getText());

        PersonType personType = new PersonType(mUserFullName.getText(), getUserNickname(), getFormattedUserDocument(), getUserGender(), getFormattedDateOfBirth());
        CustomerType customerType = new CustomerType(personType);
        // Mailing opt-in follows the isNotificationPromotion flag, while privacy policy acceptance
        // is always set to true.
        OptIn optin = new OptIn.Creator().withMailing(isNotificationPromotion).withPrivacyPolicyV1(true).build();
        Customer customer = new Customer(optin, false, account, customerType);

        // A phone is added only when the input has non-whitespace text, so an empty phone field
        // yields a customer with no phone entry.
        if (StringUtils.isNotBlank(mUserPhone.getText())) {
            customer.addPhone(mUserPhone.getText(), Phone.Type.MAIN);
        }

        return customer;
    }

    @Override
    protected void addListeners() {

    }

    @Override
    protected void addConstraints() {
        super.addConstraints();

        // Fourteen characters fits a CPF in its masked form 000.000.000-00, which is 11 digits
        // plus three separators.
        mUserDocument.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        // Ten characters fits the dd/MM/yyyy text that getFormattedDateOfBirth parses.
        mUserDateOfBirth.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    @Override
    protected void addTextWatchers() {
        mUserDocument.getEditText().addTextChangedListener(new CPFTextWatcher(mUserDocument.getEditText()));
        mUserDateOfBirth.getEditText().addTextChangedListener(new DateTextWatcher(mUserDateOfBirth.getEditText()));

        super.addTextWatchers();
    }

    @Override
    protected void addValidators() {
        super.addValidators();

        // The minimum of 14 matches the maximum set in addConstraints, so the document passes only
        // at exactly 14 characters.
        mUserDocument.getEditText().addValidator(minLengthInputValidator("account_register_invalid_user_document", 14));

        // Outside the purchase flow these three fields go through setOptional after the
        // minimum-length validator is attached.
        if (cameFromNonPurchaseFlow()) {
            setOptional(mUserDocument);
            setOptional(mUserDateOfBirth);
            setOptional(mUserPhone);
        }
    }

    /**
     * Converts the typed date from dd/MM/yyyy to yyyy-MM-dd: "25/12/1990" becomes "1990-12-25".
     * SimpleDateFormat is lenient by default, so "31/02/1990" rolls over to "1990-03-03".
     */
    private String getFormattedDateOfBirth() {
        SimpleDateFormat dir = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd");
        // Returned unchanged when parsing throws, so unparseable input sends an empty birth date.
        String dateOfBirth = "";

        try {
            dateOfBirth = dtf.format(dir.parse(mUserDateOfBirth.getText()));
        } catch (ParseException e) {
            // Do nothing
        }

        return dateOfBirth;
    }

    /**
     * Takes the first character of the checked button's label. When neither button is checked, the
     * female label is used, and an empty label makes substring throw.
     */
    private String getUserGender() {
        String genderCode;
        if (mGenderMale.isChecked()) {
            genderCode = mGenderMale.getText().toString().substring(0, 1);
        } else {
            genderCode = mGenderFemale.getText().toString().substring(0, 1);
        }

        return genderCode;
    }

    /**
     * Splits on single spaces and keeps the first word: "Maria Silva" gives "Maria", and a
     * one-word name is returned whole. A leading space gives an empty first element, so the
     * nickname becomes "".
     */
    private String getUserNickname() {
        String nickname;

        String[] userFullName = mUserFullName.getText().split(" ");
        if (userFullName.length > 1) {
            nickname = userFullName[0];
        } else {
            nickname = mUserFullName.getText();
        }
        return nickname;
    }

    /**
     * Lists the six text inputs of the form; the gender radio group is not among them.
     */
    @Override
    protected List<FormEditText> getFormFields() {
        return Arrays.asList(mUserDateOfBirth.getEditText(),
                mUserPhone.getEditText(),
                mUserDocument.getEditText(),
                mUserEmail.getEditText(),
                mUserFullName.getEditText(),
                mUserPassword.getEditText());
    }

    @Override
    protected void resumeRegister() {
        super.resumeRegister();

        // The "customer" extra is the one doRegister and doCreate put into the intent extras; it
        // is null when the activity started without it.
        mCustomer = (Customer) getLifecycleActivity().getIntent().getSerializableExtra("customer");
        mToken = B2WApplication.getSSOManager().getCustomerToken();

        // Prefills name, document and birthday only when that extra was present.
        if (mCustomer != null) {
            mUserFullName.getEditText().setText(mCustomer.getType().getPersonType().getFullName());
            mUserDocument.getEditText().setText(mCustomer.getType().getPersonType().getCpf());
            mUserDateOfBirth.getEditText().setText(mCustomer.getType().getPersonType().getFormattedBirthday());
        }
    }

    @Override
    public void doRegister(final Observer<Intent> observer) {
        // With form errors the observer gets onCompleted and never an Intent.
        if (!hasFormErrors()) {
            final Customer customerData = createCustomer();

           mCustomerApiService.createCustomer(customerData, false)
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(
                           new Action1<CreateCustomerResponse>() {
                               @Override
                               public void call(CreateCustomerResponse response) {
                                   final ErrorResponse error = response.getErrorResponse();

                                   // Continues when there is no error or when the error says the
                                   // personal info is valid for registration. Other problems in
                                   // that response do not block this step.
                                   if ((error != null && error.isPersonalInfoValidForRegister()) || error == null) {
                                       // The customer is added to the launching intent's own
                                       // extras, so the next step receives everything the activity
                                       // was started with plus this customer.
                                       final Bundle bundle = getLifecycleActivity().getIntent().getExtras();
                                       bundle.putSerializable("customer", customerData);

                                       // mCustomer is set only on this success path, so a later
                                       // doCreate submits exactly this payload.
                                       mCustomer = customerData;
                                       Intent i = new Intent();
                                       i.putExtras(bundle);
                                       observer.onNext(i);
                                   } else if (error != null) {
                                       setValidationErrors(response);
                                   }
                               }
                           },
                           new Action1<Throwable>() {
                               @Override
                               public void call(Throwable error) {
                                   // Unlike doCreate and doUpdate, failures here show a dialog
                                   // before onError and onCompleted are both called.
                                   error.printStackTrace();
                                   showDialog(mIdentifierUtils.getStringByIdentifier("account_register_personal_info_error"));
                                   observer.onError(error);
                                   observer.onCompleted();
                               }
                           },
                           new Action0() {
                               @Override
                               public void call() {
                                   observer.onCompleted();
                               }
                           });
        } else {
            observer.onCompleted();
        }
    }

    @Override
    public void doCreate(final Observer<Intent> observer) {
        if (!hasFormErrors()) {
            // Uses the same endpoint as doRegister with the flag set to true, submitting the
            // stored mCustomer rather than re-reading the form.
            mCustomerApiService.createCustomer(mCustomer, true).observeOn((AndroidSchedulers.mainThread()))
                    .subscribe(new Action1<CreateCustomerResponse>() {
                        @Override
                        public void call(CreateCustomerResponse createCustomerResponse) {
                            // Any error in the response stops the flow here, unlike doRegister,
                            // which lets personal-info-valid errors through.
                            if (createCustomerResponse.hasErrors()) {
                                setValidationErrors(createCustomerResponse);
                            } else {
                                Intent intent = new Intent();
                                final Bundle bundle = getLifecycleActivity().getIntent().getExtras();
                                bundle.putSerializable("customer", mCustomer);
                                intent.putExtras(bundle);
                                observer.onNext(intent);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            observer.onError(throwable);
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            observer.onCompleted();
                        }
                    });
        } else {
            observer.onCompleted();
        }
    }

    @Override
    public void doUpdate(final Observer<Intent> observer) {
        if (!hasFormErrors()) {
            // Authenticates with the customer token that resumeRegister read from the SSO manager.
            mCustomerApiService.updateCustomer(updateCustomerData(), mToken, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Action1<BaseApiResponse>() {
                                @Override
                                public void call(BaseApiResponse response) {
                                    if (response.hasErrors()) {
                                        setValidationErrors(response);
                                    } else {
                                        // Passes the activity's current intent on unchanged, with
                                        // no customer extra added.
                                        observer.onNext(getLifecycleActivity().getIntent());
                                    }
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable error) {
                                    observer.onError(error);
                                }
                            },
                            new Action0() {
                                @Override
                                public void call() {
                                    observer.onCompleted();
                                }
                            });
        } else {
            observer.onCompleted();
        }
    }

    /**
     * Requires mCustomer to be non-null, because its id is copied onto the new payload.
     */
    private Customer updateCustomerData() {
        PersonType personType = new PersonType(mUserFullName.getText(), getUserNickname(), getFormattedUserDocument(), getUserGender(), getFormattedDateOfBirth());
        CustomerType customerType = new CustomerType(personType);
        OptIn optin = new OptIn.Creator().withMailing(isNotificationPromotion).withPrivacyPolicyV1(true).build();

        Customer customerData = new Customer(optin, false, null, customerType);
        customerData.setId(mCustomer.getId());

        if (StringUtils.isNotBlank(mUserPhone.getText())) {
            customerData.addPhone(mUserPhone.getText(), Phone.Type.MAIN);
        }

        // Only customers that already have a CPF are prepared for update
        if (mCustomer.getType() != null
                && mCustomer.getType().getPersonType() != null
                && StringUtils.isNotBlank(mCustomer.getType().getPersonType().getCpf())) {
            customerData.prepareForUpdate();
        }

        return customerData;
    }

    /**
     * Turns edit mode on exactly when mCustomer exists, then fills the form from it.
     */
    @Override
    protected void setEditMode() {
        super.setEditMode();
        isEditing = mCustomer != null;

        if (isEditing) {
            String cpf = mCustomer.getType().getPersonType().getCpf();
            if (StringUtils.isNotBlank(cpf)) {
                // The stored CPF goes through concatAllParts before display; a blank CPF leaves
                // the field untouched.
                mUserDocument.getEditText().setText(CPFTextWatcher.concatAllParts(cpf));
            }

            mUserFullName.getEditText().setText(mCustomer.getType().getPersonType().getFullName());

            String dateOfBirth = mCustomer.getType().getPersonType().getFormattedBirthday();
            if (StringUtils.isNotBlank(dateOfBirth)) {
                mUserDateOfBirth.getEditText().setText(dateOfBirth);
            }

            // Clears the gender choice first. A stored gender M checks male, any other non-null
            // gender checks female, and a null gender leaves both unchecked, so getUserGender then
            // falls back to the female label.
            mUserGenderRadioGroup.clearCheck();
            if (mCustomer.getType() != null
                    && mCustomer.getType().getPersonType() != null
                    && mCustomer.getType().getPersonType().getGender() != null) {
                if (PersonType.Gender.M.toString().equals(mCustomer.getType().getPersonType().getGender().name())) {
                    mGenderMale.setChecked(true);
                } else {
                    mGenderFemale.setChecked(true);
                }
            }
        }
    }

    protected void openPrivacyPolicyActivity() {
        try {
            // Reads the URL from the customer_support_service feature's "url_privacy_policy"
            // extra, with an empty default.
            Uri uri = Uri.parse(B2WApplication.getFeatureByService(
                    "customer_support_service").getExtra("url_privacy_policy", ""));
            startActivity(HotSiteActivity.newActivityWithoutGeolocationBar(requireContext(), uri));
        } catch (Exception e) {
            Log.e(TAG, "Failed to open privacy policy activity", e);
        }
    }
}
