/*
 * Validation rule that accepts text matching Android's e-mail pattern.
 */
package com.b2w.droidwork.util.validator.rules;

import android.util.Patterns;

/**
 * Passes only for a well-formed e-mail address.
 */
public class ValidEmailRule extends Rule {

    public ValidEmailRule(String error) {
        super(error);
    }

    @Override
    public boolean isValid(String text) {
        // The null check comes first because a Pattern cannot match against null.
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
