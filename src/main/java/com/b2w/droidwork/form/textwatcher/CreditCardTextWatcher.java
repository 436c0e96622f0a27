/*
 * Groups card digits with spaces on every change. It keeps no deletion state and always moves the
 * cursor to the end after rewriting.
 */
package com.b2w.droidwork.form.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class CreditCardTextWatcher
        implements TextWatcher {

    private EditText mEditText;

    public CreditCardTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String userInput = "" + s.toString().replaceAll("[^\\d]", "");
        // Removed while setText runs so the rewrite does not re-enter afterTextChanged.
        mEditText.removeTextChangedListener(this);

        // Later checks overwrite earlier ones, so the longest matching layout wins. Exactly four
        // digits stay unspaced, 14 digits give "1234 567890 1234", 15 give 4-6-5 and 16 or more
        // give 4-4-4-rest.
        if (userInput.length() > 3) {
            String mask = userInput.substring(0, 4);

            if (userInput.length() > 4) {
                mask = userInput.substring(0, 4) + " " + userInput.substring(4);
            }
            if (userInput.length() > 9) {
                mask = userInput.substring(0, 4) + " " + userInput.substring(4, 10);
            }
            if (userInput.length() > 10) {
                mask = userInput.substring(0, 4) + " " + userInput.substring(4, 10) + " " + userInput.substring(10);
            }
            if (userInput.length() > 15) {
                mask = userInput.substring(0, 4) + " " + userInput.substring(4, 8) + " " + userInput.substring(8, 12) + " " + userInput.substring(12);
            }

            mEditText.setText(mask);
            mEditText.setSelection(mask.length());
        } else {
            // Up to three digits are written back unchanged.
            mEditText.setText(userInput);
            mEditText.setSelection(userInput.length());
        }

        mEditText.addTextChangedListener(this);
    }
}
