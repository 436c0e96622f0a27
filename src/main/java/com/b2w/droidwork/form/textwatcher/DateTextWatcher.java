/*
 * Masks a day/month/year value like "01/02/2020". Unless the text already fits that layout, it
 * strips non-digits and adds slashes through the static helpers. It writes the text back with the
 * listener detached and restores the cursor through adjustSelection.
 */
package com.b2w.droidwork.form.textwatcher;

import android.text.Editable;
import android.widget.EditText;

public class DateTextWatcher
        extends BaseTextWatcher {

    public DateTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String regex = "^?\\d{2}?\\/?\\d{2}?\\/?\\d{4}?$";

        if (s.toString().matches(regex))
            return;

        mEditText.removeTextChangedListener(this);

        String userInput = "" + s.toString().replaceAll("[^\\d]", "");
        int selectEndPosition = mEditText.getSelectionEnd();

        // A slash appears as soon as a group is full: "0102" becomes "01/02/" and "01" becomes
        // "01/".
        if (userInput.length() >= 4) {
            userInput = concatSecondPart(userInput) + userInput.substring(4);
        } else if (userInput.length() >= 2) {
            userInput = concatFirstPart(userInput) + userInput.substring(2);
        }

        mEditText.setText(userInput);
        mEditText.addTextChangedListener(this);
        adjustSelection(selectEndPosition, userInput, s);
    }

    public static String concatFirstPart(String s) {
        return s.substring(0, 2) + "/";
    }

    public static String concatSecondPart(String s) {
        return concatFirstPart(s) + s.substring(2, 4) + "/";
    }

    public static String concatAllParts(String s) {
        return concatSecondPart(s) + s.substring(4);
    }

}
