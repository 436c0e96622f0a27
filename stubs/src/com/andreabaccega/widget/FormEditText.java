// Replacement for android-form-edittext's FormEditText (the served 1.2.1 lacks the float range fields the project sets): an EditText that validates itself with its DefaultEditTextValidator.
package com.andreabaccega.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.andreabaccega.formedittextvalidator.Validator;

public class FormEditText extends AppCompatEditText {
    private DefaultEditTextValidator mEditTextValidator;

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditTextValidator = new DefaultEditTextValidator(this, attrs, context);
    }

    public void addValidator(Validator validator) {
        mEditTextValidator.addValidator(validator);
    }

    public DefaultEditTextValidator getEditTextValidator() {
        return mEditTextValidator;
    }

    public void setEditTextValidator(DefaultEditTextValidator editTextValidator) {
        mEditTextValidator = editTextValidator;
    }

    public boolean testValidity() {
        return mEditTextValidator.testValidity();
    }
}
