package com.b2w.droidwork.fragment.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.andreabaccega.formedittextvalidator.Validator;
import com.andreabaccega.widget.FormEditText;
import com.b2w.droidwork.constant.Intent.Activity.Register;
import com.b2w.droidwork.service.CustomerApiService;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.b2w.utils.IdentifierUtils;

import io.galvidor.core.manager.IAddressApiService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.koin.java.KoinJavaComponent;

import rx.Observer;

/**
 * A step of the register forms (personal info, address, zip code search). Once the view exists the
 * step finds its fields, limits, validators, watchers and listeners, then refills the fields when
 * the intent carries resume data. The host activity runs the step's create, register, update and
 * remove actions; each ends the observer with the resulting intent or only completes.
 */
public abstract class BaseRegisterFragment extends Fragment {

    protected static final String TAG = "BaseRegisterFragment";

    protected View mView;
    protected Customer mCustomer;
    protected String mToken;
    protected IdentifierUtils mIdentifierUtils = IdentifierUtils.getInstance();
    protected IAddressApiService mAddressApiService = KoinJavaComponent.get(IAddressApiService.class);
    protected CustomerApiService mCustomerApiService = new CustomerApiService();

    public abstract Bundle getResumeData();

    protected abstract void initViews();

    protected abstract void addConstraints();

    protected abstract void addValidators();

    protected abstract void addTextWatchers();

    protected abstract void addListeners();

    protected abstract void resumeRegister();

    protected abstract List<FormEditText> getFormFields();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        addConstraints();
        addValidators();
        addTextWatchers();
        addListeners();
        if (getLifecycleActivity().getIntent().getBooleanExtra(Register.HAS_RESUME_DATA, false)) {
            resumeRegister();
        }
    }

    protected FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void doCreate(Observer<Intent> observer) {
        observer.onCompleted();
    }

    public void doRegister(Observer<Intent> observer) {
        observer.onCompleted();
    }

    public void doUpdate(Observer<Intent> observer) {
        observer.onCompleted();
    }

    public void doRemove(Observer<Intent> observer) {
        observer.onCompleted();
    }

    /**
     * Tests every form field, so each invalid one shows its error; true when any failed.
     */
    protected Boolean hasFormErrors() {
        boolean hasErrors = false;
        for (FormEditText field : getFormFields()) {
            if (!field.testValidity()) {
                hasErrors = true;
            }
        }
        return hasErrors;
    }

    protected TextWatcher validateTextWatcher(final FormEditText editText) {
        return validateTextWatcher(editText, null);
    }

    /**
     * Revalidates the field as the user types, then runs the action, if any.
     */
    protected TextWatcher validateTextWatcher(final FormEditText editText, @Nullable final Runnable action) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    editText.testValidity();
                }
                if (action != null) {
                    action.run();
                }
            }
        };
    }

    /**
     * Fails when the text is shorter than minLength; the message is the string named errorKey.
     */
    protected Validator minLengthInputValidator(String errorKey, final int minLength) {
        return new Validator(mIdentifierUtils.getStringByIdentifier(errorKey)) {
            @Override
            public boolean isValid(EditText et) {
                return et.getText().length() >= minLength;
            }
        };
    }

    protected Drawable getErrorIcon() {
        Drawable icon = ContextCompat.getDrawable(requireContext(), android.R.drawable.ic_dialog_alert);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        return icon;
    }

    protected void showDialog(String message) {
        if (getLifecycleActivity() == null) {
            return;
        }
        new AlertDialog.Builder(getLifecycleActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the server's field errors, one a line, or its message when it names no field.
     */
    protected void setValidationErrors(BaseApiResponse response) {
        ErrorResponse errorResponse = response.getErrorResponse();
        if (errorResponse == null) {
            return;
        }
        String fieldErrors = StringUtils.join(errorResponse.getErrorsByField().values(), "\n");
        showDialog(StringUtils.isNotBlank(fieldErrors) ? fieldErrors : errorResponse.getMessage());
    }
}
