/*
 * Drives an address form used to create, edit or remove an address, or to register a customer
 * together with one. onCreate reads the customer, the address and two flags from the host
 * activity's launch intent. The field setup hooks cap lengths, lock the zip-derived fields and
 * attach watchers, so that a zip lookup or a search-screen result fills those fields and unlocks
 * them. createAddress turns the form into an Address, which doCreate, doUpdate, doRegister and
 * getResumeData send or store. Each do-method reports back through an Observer<Intent>.
 */
package com.b2w.droidwork.fragment.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.andreabaccega.widget.FormEditText;
import com.b2w.droidwork.activity.account.AddressRegisterActivity;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.form.FloatLabelFormEditText;
import com.b2w.droidwork.form.textwatcher.CPFTextWatcher;
import com.b2w.droidwork.form.textwatcher.ZipCodeTextWatcher;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.response.AddressListResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class AddressRegisterFragment extends BaseRegisterFragment {

    protected FloatLabelFormEditText mRecipientName;

    protected FloatLabelFormEditText mRecipientDocument;

    protected FloatLabelFormEditText mUserAddress;

    protected FloatLabelFormEditText mUserAddressNumber;

    protected FloatLabelFormEditText mUserAddressExtra;

    protected FloatLabelFormEditText mUserZipCode;

    protected FloatLabelFormEditText mUserAddressReference;

    protected FloatLabelFormEditText mUserAddressNeighborhood;

    protected FloatLabelFormEditText mUserAddressCityState;

    protected LinearLayout mCompleteRegistrationDisclaimer;

    /**
     * Address being edited, read from the launch intent. When it is null, createAddress defaults
     * isMain to false. doUpdate and doRemove read its id.
     */
    protected Address mAddress;

    protected ProgressBar mUserZipProgress;

    protected TextView mFindZipTextView;

    protected TextView mRecipientDocumentDisclaimer;

    /**
     * Boxed flags filled from primitive boolean extras in onCreate, so they hold values only after
     * onCreate has run.
     */
    private Boolean mShouldShowCompleteRegistrationDisclaimerView;

    /**
     * When true and the document view exists, the document gets a 14-character cap, a CPF watcher
     * and a validator. It is also added to getFormFields and copied into createAddress as digits
     * only.
     */
    private Boolean mShouldRequireRecipientDocument;

    /**
     * Request code linking findZipClick's startActivityForResult to the check in onActivityResult.
     */
    public final static int FIND_ADDRESS_REQUEST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Customer, address and both flags all come from the activity's launch intent. A missing
        // boolean extra defaults to false.
        mCustomer = (Customer) getLifecycleActivity().getIntent().getSerializableExtra("customer");
        mAddress = (Address) getLifecycleActivity().getIntent().getSerializableExtra("address");
        // The token captured here is the one doUpdate and doRemove send, while doCreate fetches a
        // fresh token when it runs.
        mToken = B2WApplication.getSSOManager().getCustomerToken();

        mShouldShowCompleteRegistrationDisclaimerView = getLifecycleActivity().getIntent().getBooleanExtra("shouldShowCompleteRegistrationDisclaimer", false);

        mShouldRequireRecipientDocument = getLifecycleActivity().getIntent().getBooleanExtra("shouldRequireRecipientDocument", false);

        // No address, or an address without an id, means a new address is being created, so there
        // is nothing to delete. The cast requires the host to be an AddressRegisterActivity.
        if (mAddress == null || StringUtils.isBlank(mAddress.getId())) {
            ((AddressRegisterActivity) getLifecycleActivity()).dismissDeleteButton();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void addConstraints() {
        // Character caps: 100 for the name, 14 for the document, 9 for the zip as typed and 5 for
        // the number.
        mRecipientName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        if (mRecipientDocument != null && mShouldRequireRecipientDocument) {
            mRecipientDocument.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }

        mUserZipCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        // Every field that depends on the zip starts disabled. The zip lookup or the search result
        // unlocks it.
        mUserAddress.getEditText().setEnabled(false);
        mUserAddressNumber.getEditText().setEnabled(false);
        mUserAddressNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        mUserAddressExtra.getEditText().setEnabled(false);
        mUserAddressReference.getEditText().setEnabled(false);
        mUserAddressNeighborhood.getEditText().setEnabled(false);
        mUserAddressCityState.getEditText().setEnabled(false);
    }



    @Override
    protected void addTextWatchers() {
        // Three zip watchers are attached: formatting, validation with the lookup, and clearing of
        // the dependent fields. A zip edit calls them in the order they were added.
        mUserZipCode.getEditText().addTextChangedListener(new ZipCodeTextWatcher(mUserZipCode.getEditText()));
        mUserZipCode.getEditText().addTextChangedListener(validateZipCodeTextWatcher(mUserZipCode.getEditText()));
        mUserZipCode.getEditText().addTextChangedListener(clearFormTextWatcher());

        if (mRecipientDocument != null && mShouldRequireRecipientDocument) {
            mRecipientDocument.getEditText().addTextChangedListener(new CPFTextWatcher(mRecipientDocument.getEditText()));
        }


        // Each entry from getFormFields, the zip included, also gets a plain validation watcher.
        for (FormEditText editText : getFormFields()) {
            editText.addTextChangedListener(validateTextWatcher(editText));
        }
    }

    @Override
    public Bundle getResumeData() {
        // Each call builds a fresh Address from the form and appends it to mCustomer, so the
        // customer in the bundle carries the typed address. The bundle also sets hasResumeData to
        // true.
        Address address = createAddress();
        mCustomer.addAddress(address);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasResumeData", true);
        bundle.putSerializable("customer", mCustomer);

        return bundle;
    }

    /**
     * Any zip change, typed or set in code, blanks and disables the six zip-derived fields, so a
     * street from an old zip never stays beside a new one.
     */
    private TextWatcher clearFormTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUserAddress.getEditText().setText(null);
                mUserAddressNumber.getEditText().setText(null);
                mUserAddressExtra.getEditText().setText(null);
                mUserAddressReference.getEditText().setText(null);
                mUserAddressCityState.getEditText().setText(null);
                mUserAddressNeighborhood.getEditText().setText(null);

                mUserAddress.getEditText().setEnabled(false);
                mUserAddressNumber.getEditText().setEnabled(false);
                mUserAddressExtra.getEditText().setEnabled(false);
                mUserAddressReference.getEditText().setEnabled(false);
                mUserAddressNeighborhood.getEditText().setEnabled(false);
                mUserAddressCityState.getEditText().setEnabled(false);

            }
        };
    }

    /**
     * Hands a Runnable to validateTextWatcher, which decides when it runs. The Runnable looks up
     * the zip digits and fills the form from the response.
     */
    private TextWatcher validateZipCodeTextWatcher(final FormEditText editText) {
        return validateTextWatcher(editText, new Runnable() {
            @Override
            public void run() {
                // Only the digits are checked. For example, "12345-678" gives "12345678", while
                // text with no digits gives an empty string, and then no spinner or request
                // starts.
                if (StringUtils.isNotBlank(getFormattedZipCode())) {
                    mUserZipProgress.setVisibility(View.VISIBLE);

                    // The result is delivered on the main thread because the callbacks write to
                    // views.
                    mAddressApiService
                            .getAddressByZip(getFormattedZipCode())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<AddressListResponse>() {
                                @Override
                                public void call(AddressListResponse response) {
                                    // Only the first address in the returned list is used.
                                    if (!response.hasErrors() && !response.getAddressList().isEmpty()) {
                                        Address address = response.getAddressList().get(0);

                                        // A blank street, or the literal text "null", leaves the
                                        // street empty and unlocks it for typing. Otherwise the
                                        // street is filled in and stays disabled. The neighborhood
                                        // below follows the same rule.
                                        if (StringUtils.isBlank(address.getAddress()) || "null".equals(address.getAddress())) {
                                            mUserAddress.getEditText().setEnabled(true);
                                        } else {
                                            mUserAddress.getEditText().setText(address.getAddress());
                                        }

                                        if (StringUtils.isBlank(address.getNeighborhood()) || "null".equals(address.getNeighborhood())) {
                                            mUserAddressNeighborhood.getEditText().setEnabled(true);
                                        } else {
                                            mUserAddressNeighborhood.getEditText().setText(address.getNeighborhood());
                                        }

                                        // City and state are joined into one field, for example "X
                                        // / Y". Number, extra and reference are always unlocked
                                        // after a successful lookup.
                                        mUserAddressCityState.getEditText().setText(address.getCity() + " / " + address.getState());

                                        mUserAddressNumber.getEditText().setEnabled(true);
                                        mUserAddressExtra.getEditText().setEnabled(true);
                                        mUserAddressReference.getEditText().setEnabled(true);

                                    } else {

                                        // A 500 status shows a dialog and clears the zip, which
                                        // through clearFormTextWatcher also wipes the dependent
                                        // fields. Other error statuses mark the zip field with the
                                        // invalid-zip error instead.
                                        if (response.getErrorResponse().getHttpStatusCode() == 500) {
                                            showDialog(mIdentifierUtils.getStringByIdentifier("account_register_zip_code_error"));
                                            mUserZipCode.getEditText().setText(null);
                                        } else {
                                            mUserZipCode.getEditText().setError(mIdentifierUtils.getStringByIdentifier("account_register_invalid_zip_code", getErrorIcon()));
                                        }
                                    }
                                }
                            }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            // The spinner is hidden on both error and completion,
                                            // since either one ends the stream.
                                            Log.e(TAG, throwable.toString());
                                            mUserZipProgress.setVisibility(View.GONE);
                                        }
                                    }, new Action0() {
                                        @Override
                                        public void call() {
                                            mUserZipProgress.setVisibility(View.GONE);
                                        }
                                    }
                            );

                }
            }
        });
    }

    @Override
    protected void addValidators() {
        // The zip validator is built with a minimum of 8 and the invalid-zip message key.
        mUserZipCode.getEditText().addValidator(minLengthInputValidator("account_register_invalid_zip_code", 8));

        if (mRecipientDocument != null && mShouldRequireRecipientDocument) {
            // A minimum of 14 requires a fully formatted document, matching the 14-character cap.
            mRecipientDocument.getEditText().addValidator(minLengthInputValidator("account_register_invalid_user_document", 14));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Editing mode prefills the form from the passed address. The zip is written first
        // because, once the zip watchers are attached, a zip change clears the other zip-derived
        // fields.
        if (mAddress != null) {
            mUserZipCode.getEditText().setText(mAddress.getZipCode());
            mUserAddress.getEditText().setText(mAddress.getAddress());
            mUserAddressNumber.getEditText().setText(mAddress.getNumber());
            mUserAddressExtra.getEditText().setText(mAddress.getAdditionalInfo());
            mUserAddressReference.getEditText().setText(mAddress.getReference());
            mUserAddressNeighborhood.getEditText().setText(mAddress.getNeighborhood());
            mUserAddressCityState.getEditText().setText(mAddress.getCity() + " / " + mAddress.getState());
            mRecipientName.getEditText().setText(mAddress.getRecipientName());
        }

        // The completion disclaimer depends on its flag. The document field and its disclaimer are
        // shown whenever those views exist, whatever mShouldRequireRecipientDocument holds.
        if (mShouldShowCompleteRegistrationDisclaimerView && mCompleteRegistrationDisclaimer != null) {
            mCompleteRegistrationDisclaimer.setVisibility(View.VISIBLE);
        }

        if (mRecipientDocumentDisclaimer != null) {
            mRecipientDocumentDisclaimer.setVisibility(View.VISIBLE);
        }

        if (mRecipientDocument != null) {
            mRecipientDocument.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void addListeners() {
        mFindZipTextView.setOnClickListener(findZipClick());

    }

    /**
     * Subclasses supply the Intent that opens the address search screen.
     */
    public abstract Intent getAddressSearchIntent();

    private View.OnClickListener findZipClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen's answer comes back in onActivityResult under
                // FIND_ADDRESS_REQUEST.
                Intent intent = getAddressSearchIntent();
                startActivityForResult(intent, FIND_ADDRESS_REQUEST);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FIND_ADDRESS_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                // The zip is written before the other fields because the zip watcher clears and
                // locks them on change. The values set below then refill them.
                mUserZipCode.getEditText().setText(bundle.getString("zipCodeKey"));

                // Same blank-or-"null" rule as the zip lookup: a usable value is filled in,
                // otherwise the field is unlocked for typing.
                if (StringUtils.isNotBlank(bundle.getString("addressKey")) && !"null".equals(bundle.getString("addressKey"))) {
                    mUserAddress.getEditText().setText(bundle.getString("addressKey"));
                } else {
                    mUserAddress.getEditText().setEnabled(true);
                }

                if (StringUtils.isNotBlank(bundle.getString("neighborhoodKey")) && !"null".equals(bundle.getString("neighborhoodKey"))) {
                    mUserAddressNeighborhood.getEditText().setText(bundle.getString("neighborhoodKey"));
                } else {
                    mUserAddressNeighborhood.getEditText().setEnabled(true);
                }

                // City and state from the result are joined into the single combined field.
                mUserAddressCityState.getEditText().setText(bundle.getString("cityKey") + " / " + bundle.getString("stateKey"));
            }
        }
    }

    @Override
    protected List<FormEditText> getFormFields() {

        // Order: name, zip, street, number, extra, reference, neighborhood, city/state, then the
        // document only when it is required. addTextWatchers attaches a validation watcher to each
        // entry.
        List<FormEditText> form = new ArrayList<>();
        form.add(mRecipientName.getEditText());
        form.add(mUserZipCode.getEditText());
        form.add(mUserAddress.getEditText());
        form.add(mUserAddressNumber.getEditText());
        form.add(mUserAddressExtra.getEditText());
        form.add(mUserAddressReference.getEditText());
        form.add(mUserAddressNeighborhood.getEditText());
        form.add(mUserAddressCityState.getEditText());

        if (mRecipientDocument != null && mShouldRequireRecipientDocument) {
            form.add(mRecipientDocument.getEditText());
        }

        return form;
    }

    protected String getFormattedZipCode() {

        // Keeps digits only, so "12345-678" becomes "12345678". This is the value the lookup and
        // createAddress send.
        String regex = "[^\\d]";
        return mUserZipCode.getText().replaceAll(regex, "");
    }

    @Override
    protected void resumeRegister() {
        // Restores the customer's saved address when resuming. City and state are written only
        // when both are non-blank, otherwise that field keeps its current text.
        Address address = getCustomerAddress();
        if (address != null) {
            mUserAddress.getEditText().setText(address.getAddress());
            mUserAddressReference.getEditText().setText(address.getReference());
            mUserAddressNumber.getEditText().setText(address.getNumber());
            mUserAddressExtra.getEditText().setText(address.getAdditionalInfo());
            mUserAddressNeighborhood.getEditText().setText(address.getNeighborhood());
            mUserZipCode.getEditText().setText(address.getZipCode());
            mRecipientName.getEditText().setText(address.getRecipientName());

            if (mRecipientDocument != null && mShouldRequireRecipientDocument) {
                mRecipientDocument.getEditText().setText(address.getRecipientDocumentNumber());
            }

            if (StringUtils.isNotBlank(address.getCity()) && StringUtils.isNotBlank(address.getState()))
                mUserAddressCityState
                        .getEditText()
                        .setText(address.getCity() + " / " + address.getState());
        }
    }

    protected Address getCustomerAddress() {
        // Replaces mCustomer with the customer from the launch intent before reading its address.
        mCustomer = (Customer) getLifecycleActivity().getIntent().getSerializableExtra("customer");

        return mCustomer.getAddress();
    }

    protected Address createAddress() {
        // The document is sent as digits only, and only when it is required and non-empty. For
        // example, "111.222.333-44" becomes "11122233344".
        String recipientDocumentNumber = null;

        if (mRecipientDocument != null && mShouldRequireRecipientDocument) {
            recipientDocumentNumber = mRecipientDocument.getText().replaceAll("[^\\d]", "");
        }

        // Editing keeps the existing address's main flag, while with no address passed in, the new
        // one is not main.
        Boolean isMain = false;
        if (mAddress != null) {
            isMain = mAddress.isMain();
        }

        // City and state go in as the single combined field text, while the zip goes in as digits
        // only.
        Address address = new Address(mRecipientName.getText(), mUserAddress.getText(),
                        mUserAddressNumber.getText(), mUserAddressExtra.getText(),
                        mUserAddressNeighborhood.getText(), mUserAddressReference.getText(),
                        mUserAddressCityState.getText(), getFormattedZipCode(), isMain);

        if (StringUtils.isNotEmpty(recipientDocumentNumber)) {
            address.setRecipientDocumentNumber(recipientDocumentNumber);
        }

        return address;
    }

    @Override
    public void doCreate(final Observer<Intent> observer) {
        // When the form has errors, the observer is completed without a value, so the caller
        // receives no Intent.
        if (!hasFormErrors()) {
             mAddressApiService
                    .createAddress(createAddress(), mCustomer.getId(), true, B2WApplication.getSSOManager().getCustomerToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                if (response.hasErrors()) {
                                    setValidationErrors(response);
                                } else {
                                    // The first saved address becomes the result Intent through
                                    // buildAddressFormResultIntent.
                                    Address address = response.getAddressList().get(0);
                                    observer.onNext(buildAddressFormResultIntent(address));
                                }
                            }, e -> {
                                // This failure dialog appends the exception's message to the
                                // localized text, unlike the other operations.
                                showDialog(mIdentifierUtils.getStringByIdentifier("account_register_address_info_error") + e.getMessage());
                                Log.e(TAG, e.toString());
                                observer.onError(e);
                            }, () -> observer.onCompleted()
                    );

        } else {
            observer.onCompleted();
        }
    }

    @Override
    public void doRegister(final Observer<Intent> observer) {

        if (!hasFormErrors()) {
            // Registration adds the address to the customer and creates the whole customer in one
            // request, passing false as the second argument.
            mCustomer.addAddress(createAddress());

            mCustomerApiService
                    .createCustomer(mCustomer, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                if (!response.hasErrors()) {
                                    // On success, the launch intent's extras are reused with
                                    // "customer" overwritten by the updated customer, and emitted
                                    // in a new Intent.
                                    Bundle bundle = getLifecycleActivity().getIntent().getExtras();
                                    bundle.putSerializable("customer", mCustomer);
                                    Intent intent = new Intent();
                                    intent.putExtras(bundle);
                                    observer.onNext(intent);
                                } else {
                                    // A rejected registration shows the generic dialog and also
                                    // marks the server's validation errors on the form.
                                    showDialog(mIdentifierUtils.getStringByIdentifier("account_register_address_info_error"));
                                    setValidationErrors(response);
                                }
                            }, e -> {
                                showDialog(mIdentifierUtils.getStringByIdentifier("account_register_address_info_error"));
                                Log.e(TAG, e.toString());
                                observer.onError(e);
                                observer.onCompleted();
                            }, () -> observer.onCompleted()
                    );

        } else {
            observer.onCompleted();
        }

    }

    @Override
    public void doUpdate(final Observer<Intent> observer) {
        // Update needs mAddress with an id, since that id names the address to replace. It sends
        // the token captured in onCreate.
        if (!hasFormErrors()) {
            mAddressApiService
                    .updateAddress(createAddress(), mCustomer.getId(), mAddress.getId(), true, mToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                if (response.hasErrors()) {
                                    setValidationErrors(response);
                                } else {
                                    Address address = response.getAddressList().get(0);
                                    observer.onNext(buildAddressFormResultIntent(address));
                                }
                            }, e -> {
                                showDialog(mIdentifierUtils.getStringByIdentifier("account_register_address_info_error"));
                                Log.e(TAG, e.toString());
                                observer.onError(e);
                            }, () -> observer.onCompleted()
                    );

        } else {
            observer.onCompleted();
        }

    }

    /**
     * Result extras are zipCode, addressId and the whole saved address.
     */
    private Intent buildAddressFormResultIntent(Address address) {
        return new Intent()
                .putExtra("zipCode", address.getZipCode())
                .putExtra("addressId", address.getId())
                .putExtra("address", address);
    }

    @Override
    public void doRemove(final Observer<Intent> observer) {
        // Removal runs without form validation and needs both the customer id and mAddress's id.
        mAddressApiService
                .deleteAddress(mCustomer.getId(), mAddress.getId(), mToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.hasErrors()) {
                                // The server's cannot-remove-last-address error gets its own fixed
                                // dialog. Other errors go to the form's validation display.
                                if (response.getErrorResponse().isCantRemoveLastAddress()) {
                                    showCannotRemoveLastAddressDialog();
                                } else {
                                    setValidationErrors(response);
                                }
                            } else {
                                // On success the activity's own launch intent is emitted as the
                                // result.
                                observer.onNext(getLifecycleActivity().getIntent());
                            }
                        },  e -> {
                            showDialog(mIdentifierUtils.getStringByIdentifier("account_register_address_info_error"));
                            Log.e(TAG, e.toString());
                            observer.onError(e);
                            observer.onCompleted();
                        }, () -> observer.onCompleted()
                );
    }

    private void showCannotRemoveLastAddressDialog() {
        // Fixed-text warning whose single button only dismisses it.
        new AlertDialog.Builder(getLifecycleActivity())
                .setTitle("Aviso")
                .setMessage("Não é possível apagar o último endereço.")
                .setPositiveButton("Ok", null)
                .create()
                .show();
    }
}
