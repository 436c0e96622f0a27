/*
 * Masks a CPF-style number as digits are typed. Unless the text already fits the finished layout,
 * it strips everything but digits and adds the dots and dash through the concat helpers. It then
 * writes the result back and restores the cursor through adjustSelection.
 */
package com.b2w.droidwork.form.textwatcher;

import android.text.Editable;
import android.widget.EditText;

public class CPFTextWatcher
        extends BaseTextWatcher {

    public CPFTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String regex = "^?\\d{3}?\\.?\\d{3}?\\.?\\d{3}?\\-?\\d{2}?$";

        if (s.toString().matches(regex))
            return;

        String userInput = "" + s.toString().replaceAll("[^\\d]", "");
        // Detached while setText runs so the rewrite does not call afterTextChanged again; it is
        // reattached right after.
        mEditText.removeTextChangedListener(this);

        int selectEndPosition = mEditText.getSelectionEnd();

        // Checked from longest to shortest: "12345678901" becomes "123.456.789-01" and "1234"
        // becomes "123.4".
        if (userInput.length() >= 10) {
            userInput = concatThirdPart(userInput) + userInput.substring(9);
        } else if (userInput.length() >= 7) {
            userInput = concatSecondPart(userInput) + userInput.substring(6);
        } else if (userInput.length() >= 4) {
            userInput = concatFirstPart(userInput) + userInput.substring(3);
        }

        mEditText.setText(userInput);
        mEditText.addTextChangedListener(this);
        adjustSelection(selectEndPosition, userInput, s);
    }

    /**
     * Each helper needs at least 3, 6 or 9 characters for its substring calls, or it throws
     * StringIndexOutOfBoundsException.
     */
    public static String concatFirstPart(String s) {
        return s.substring(0, 3) + ".";
    }

    public static String concatSecondPart(String s) {
        return concatFirstPart(s) + s.substring(3, 6) + ".";
    }

    public static String concatThirdPart(String s) {
        return concatSecondPart(s) + s.substring(6, 9) + "-";
    }

    public static String concatAllParts(String s) {
        return concatThirdPart(s) + s.substring(9);
    }

}
