/*
 * Masks a phone number as "(DD)NNNN-NNNN", or as "(DD)NNNNN-NNNN" once there are eleven digits.
 * Unless the text already fits the pattern, it strips non-digits and rebuilds the groups through
 * the static helpers with the listener detached. It then restores the cursor through
 * adjustSelection.
 */
package com.b2w.droidwork.form.textwatcher;

import android.text.Editable;
import android.widget.EditText;

public class PhoneTextWatcher
        extends BaseTextWatcher {

    public PhoneTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    public void afterTextChanged(Editable s) {

        // This is a regex like: (11)11111-1111
        final String regex = "^\\(?\\d{2}?\\)?\\-?\\d{5}?\\-?\\d{4}?$";

        if (s.toString().matches(regex))
            return;

        mEditText.removeTextChangedListener(this);

        String userInput = "" + s.toString().replaceAll("[^\\d]", "");
        int selectEndPosition = mEditText.getSelectionEnd();

        // The middle group takes 4 digits, and 5 once the 11 digits of a mobile number are typed,
        // so "1133334444" becomes "(11)3333-4444" and "11987654321" becomes "(11)98765-4321".
        if (userInput.length() >= 6) {
            // middleEnd is worked out again from the raw digits, so the dash moves one place right
            // when the eleventh digit arrives; six digits give "(11)3333-".
            userInput = concatSecondPart(userInput) + userInput.substring(middleEnd(userInput));
        } else if (userInput.length() >= 2) {
            // Two to five digits only get the area-code parentheses: "113" becomes "(11)3".
            userInput = concatFirstPart(userInput) + userInput.substring(2);
        }

        mEditText.setText(userInput);
        mEditText.addTextChangedListener(this);
        adjustSelection(selectEndPosition, userInput, s);
    }

    public static String concatFirstPart(String s) {
        return "(" + s.substring(0, 2) + ")";
    }

    public static String concatSecondPart(String s) {
        return concatFirstPart(s) + s.substring(2, middleEnd(s)) + "-";
    }

    public static String concatAllParts(String s) {
        return concatSecondPart(s) + s.substring(middleEnd(s));
    }

    /**
     * Index where the middle group ends in the raw digits; concatSecondPart needs at least that
     * many characters.
     */
    private static int middleEnd(String s) {
        return s.length() >= 11 ? 7 : 6;
    }

}
