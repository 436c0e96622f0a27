/*
 * Masks a two-part expiry such as "12/25" using the slash-adding concatFirstPart inherited from
 * DateTextWatcher. The listener is detached around setText and the cursor is restored through
 * adjustSelection.
 */
package com.b2w.droidwork.form.textwatcher;

import android.text.Editable;
import android.widget.EditText;

public class CreditCardDateTextWatcher
        extends DateTextWatcher {

    public CreditCardDateTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String regex = "^?\\d{2}?\\/?\\d{2}?$";

        if (s.toString().matches(regex))
            return;

        mEditText.removeTextChangedListener(this);

        String userInput = "" + s.toString().replaceAll("[^\\d]", "");
        int selectEndPosition = mEditText.getSelectionEnd();

        // The slash appears once two digits exist: "12" becomes "12/".
        if (userInput.length() >= 2) {
            userInput = concatFirstPart(userInput) + userInput.substring(2);
        }

        mEditText.setText(userInput);
        mEditText.addTextChangedListener(this);
        adjustSelection(selectEndPosition, userInput, s);

    }
}
