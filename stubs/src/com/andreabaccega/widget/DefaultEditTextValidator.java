// Replacement for android-form-edittext's DefaultEditTextValidator (the served 1.2.1 lacks the float range fields the project sets): the FormEditText attributes, the test their testType names, and the added validators.
package com.andreabaccega.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.andreabaccega.formedittextvalidator.Validator;
import com.b2w.droidwork.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultEditTextValidator {
    /** The testType values the project uses: no test, an integer range, a decimal range. */
    public static final int TEST_NOCHECK = 10;
    public static final int TEST_NUMERIC_RANGE = 15;
    public static final int TEST_FLOAT_NUMERIC_RANGE = 16;

    protected boolean emptyAllowed;
    protected int testType;
    protected String testErrorString;
    protected String classType;
    protected String customRegexp;
    protected String emptyErrorString;
    protected String customFormat;
    protected int minNumber;
    protected int maxNumber;
    protected float floatminNumber;
    protected float floatmaxNumber;
    protected EditText editText;

    private final List<Validator> mAddedValidators = new ArrayList<>();
    private Validator mTestValidator;
    private String mEmptyError;

    public DefaultEditTextValidator(EditText editText, AttributeSet attrs, Context context) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormEditText);
        emptyAllowed = a.getBoolean(R.styleable.FormEditText_emptyAllowed, false);
        testType = a.getInt(R.styleable.FormEditText_testType, TEST_NOCHECK);
        testErrorString = a.getString(R.styleable.FormEditText_testErrorString);
        classType = a.getString(R.styleable.FormEditText_classType);
        customRegexp = a.getString(R.styleable.FormEditText_customRegexp);
        emptyErrorString = a.getString(R.styleable.FormEditText_emptyErrorString);
        customFormat = a.getString(R.styleable.FormEditText_customFormat);
        minNumber = a.getInt(R.styleable.FormEditText_minNumber, Integer.MIN_VALUE);
        maxNumber = a.getInt(R.styleable.FormEditText_maxNumber, Integer.MAX_VALUE);
        floatminNumber = a.getFloat(R.styleable.FormEditText_floatminNumber, -Float.MAX_VALUE);
        floatmaxNumber = a.getFloat(R.styleable.FormEditText_floatmaxNumber, Float.MAX_VALUE);
        a.recycle();

        setEditText(editText);
        resetValidators(context);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /** Builds the test for the current fields; validators added with addValidator stay. */
    public void resetValidators(Context context) {
        mEmptyError = emptyErrorString != null
                ? emptyErrorString : context.getString(R.string.formedittext_error_field_must_not_be_empty);
        String rangeError = testErrorString != null
                ? testErrorString : context.getString(R.string.formedittext_error_number_not_in_range);
        switch (testType) {
            case TEST_NUMERIC_RANGE:
                mTestValidator = new Validator(rangeError) {
                    @Override
                    public boolean isValid(EditText et) {
                        try {
                            long value = Long.parseLong(et.getText().toString().trim());
                            return value >= minNumber && value <= maxNumber;
                        } catch (NumberFormatException e) {
                            return false;
                        }
                    }
                };
                break;
            case TEST_FLOAT_NUMERIC_RANGE:
                mTestValidator = new Validator(rangeError) {
                    @Override
                    public boolean isValid(EditText et) {
                        try {
                            double value = Double.parseDouble(et.getText().toString().trim());
                            return value >= floatminNumber && value <= floatmaxNumber;
                        } catch (NumberFormatException e) {
                            return false;
                        }
                    }
                };
                break;
            // Any other testType gets no test here, and classType, customRegexp and customFormat
            // are read but never used; the library's own DefaultEditTextValidator has tests for
            // other types, such as regexp, email or custom, built from those fields.
            default:
                mTestValidator = null;
        }
    }

    public void setEmptyAllowed(boolean emptyAllowed, Context context) {
        this.emptyAllowed = emptyAllowed;
        resetValidators(context);
    }

    public void addValidator(Validator validator) {
        mAddedValidators.add(validator);
    }

    /**
     * An empty field passes only when empty is allowed; other text must pass the testType test and
     * then every added validator. The first failure is shown as the field's error; a pass clears it.
     */
    public boolean testValidity() {
        if (TextUtils.isEmpty(editText.getText())) {
            if (emptyAllowed) {
                editText.setError(null);
                return true;
            }
            editText.setError(mEmptyError);
            return false;
        }
        List<Validator> validators = new ArrayList<>();
        if (mTestValidator != null) {
            validators.add(mTestValidator);
        }
        validators.addAll(mAddedValidators);
        for (Validator validator : validators) {
            if (!validator.isValid(editText)) {
                editText.setError(validator.getErrorMessage());
                return false;
            }
        }
        editText.setError(null);
        return true;
    }
}
