/*
 * Checks Android text fields against ordered lists of rules and shows any failure on the field's
 * TextInputLayout. The Builder collects rules per EditText into a map, and build() hands that same
 * map to the validator. validate() walks every field and stops at each field's first failing rule,
 * while clearErrors() removes every shown error.
 */
package com.b2w.droidwork.util.validator;

import android.widget.EditText;

import androidx.collection.SimpleArrayMap;

import com.b2w.droidwork.util.validator.rules.Rule;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public final class TextInputValidator {

    /**
     * Keyed by EditText, with each list holding that field's rules in the order they were added.
     * The map is shared with the Builder, so rules added after build() also apply.
     */
    private final SimpleArrayMap<EditText, List<Rule>> rules;

    private TextInputValidator(Builder builder) {
        rules = builder.rules;
    }

    private static void clearError(TextInputLayout textInput) {
        textInput.setError(null);
        textInput.setErrorEnabled(false);
    }

    /**
     * On success the layout's error is cleared, so a message left from an earlier run does not
     * linger.
     */
    private static boolean validateField(EditText input, TextInputLayout textInput, Rule rule) {
        String text = input.getText().toString();

        boolean isValid = rule.isValid(text);
        if (isValid) {
            clearError(textInput);
        } else {
            textInput.setError(rule.getError());
        }
        return isValid;
    }

    public void clearErrors() {
        for (int i = 0, size = rules.size(); i < size; i++) {
            // The double getParent() cast requires the EditText to be a grandchild of a
            // TextInputLayout; any other parent throws ClassCastException.
            TextInputLayout textInput = (TextInputLayout)rules.keyAt(i).getParent().getParent();

            clearError(textInput);
        }
    }

    public boolean validate() {
        // Every field is checked so that each one shows its first failing rule
        boolean allValid = true;
        for (int i = 0, size = rules.size(); i < size; i++) {
            EditText input = rules.keyAt(i);
            TextInputLayout textInput = (TextInputLayout)input.getParent().getParent();
            List<Rule> fieldRules = rules.valueAt(i);
            // Example: with rules [required, email] on an empty field, required fails, its message
            // is shown and email is never run.
            for (Rule rule : fieldRules) {
                if (!validateField(input, textInput, rule)) {
                    allValid = false;
                    break;
                }
            }
        }

        return allValid;
    }

    public final static class Builder {
        SimpleArrayMap<EditText, List<Rule>> rules;

        public Builder() {
            this.rules = new SimpleArrayMap<>();
        }

        public Builder addRule(final EditText input, final Rule rule) {
            // Repeated calls for the same field append to one list, so a rule added twice runs
            // twice.
            List<Rule> fieldRules = rules.get(input);
            if (fieldRules == null) {
                fieldRules = new ArrayList<>();
                rules.put(input, fieldRules);
            }

            fieldRules.add(rule);
            return this;
        }

        public Builder addRule(final TextInputLayout textInput, final Rule rule) {
            return addRule(textInput.getEditText(), rule);
        }

        public TextInputValidator build() {
            return new TextInputValidator(this);
        }
    }
}
