/*
 * Reads the form validation attributes from this module's own FormEditText styleable after the
 * parent constructor has run, and assigns them to the inherited fields. It then rebinds the edit
 * text and rebuilds the validators so they use these values. The integer or float bounds are read
 * only when the test type asks for that range check.
 */
package com.b2w.droidwork;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.andreabaccega.widget.DefaultEditTextValidator;

/**
 * This class allows the use of other styleable attributes alonside the form_edittext-inspired ones
 */
public class B2WEditTextValidator extends DefaultEditTextValidator {
    public B2WEditTextValidator(EditText editText, AttributeSet attrs, Context context) {
        super(editText, attrs, context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormEditText);

        emptyAllowed = a.getBoolean(R.styleable.FormEditText_emptyAllowed, false);
        testType = a.getInt(R.styleable.FormEditText_testType, 10);
        testErrorString = a.getString(R.styleable.FormEditText_testErrorString);
        classType = a.getString(R.styleable.FormEditText_classType);
        customRegexp = a.getString(R.styleable.FormEditText_customRegexp);
        emptyErrorString = a.getString(R.styleable.FormEditText_emptyErrorString);
        customFormat = a.getString(R.styleable.FormEditText_customFormat);

        // 15: integer range check
        if (testType == 15) {
            minNumber = a.getInt(R.styleable.FormEditText_minNumber, Integer.MIN_VALUE);
            maxNumber = a.getInt(R.styleable.FormEditText_maxNumber, Integer.MAX_VALUE);
        }
        // 16: float range check
        if (testType == 16) {
            // The lower default is -Float.MAX_VALUE because Float.MIN_VALUE is the smallest
            // positive float, not the most negative one.
            floatminNumber = a.getFloat(R.styleable.FormEditText_floatminNumber, -Float.MAX_VALUE);
            floatmaxNumber = a.getFloat(R.styleable.FormEditText_floatmaxNumber, Float.MAX_VALUE);
        }

        // Recycling hands the array back to the framework, so every read must happen before this
        // line.
        a.recycle();

        setEditText(editText);
        resetValidators(context);
    }
}
