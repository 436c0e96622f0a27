// Replacement for android-form-edittext's Validator (the served 1.2.1 lacks the float range fields the project sets): one test of an EditText's text, with its error message.
package com.andreabaccega.formedittextvalidator;

import android.widget.EditText;

public abstract class Validator {
    protected String errorMessage;

    public Validator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract boolean isValid(EditText et);

    public String getErrorMessage() {
        return errorMessage;
    }
}
