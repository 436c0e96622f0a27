/*
 * Masks a five-plus-three postal code such as "24531-020". It strips non-digits and adds the dash
 * once five digits exist. It writes the text back with the listener detached and restores the
 * cursor through adjustSelection.
 */
package com.b2w.droidwork.form.textwatcher;

import android.text.Editable;
import android.widget.EditText;

public class ZipCodeTextWatcher
        extends BaseTextWatcher {

    public ZipCodeTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    public void afterTextChanged(Editable s) {

        // It is a regex like: 24531-020
        final String regex = "^\\d{5}-\\d{3}$";

        // Text already in final form, or longer than eight characters, is left exactly as typed.
        if (s.toString().matches(regex) || s.length() > 8)
            return;

        String userInput = "" + s.toString().replaceAll("[^\\d]", "");
        mEditText.removeTextChangedListener(this);

        int selectEndPosition = mEditText.getSelectionEnd();

        if (userInput.length() >= 5) {
            userInput = concatFirstPart(userInput) + userInput.substring(5);
        }

        mEditText.setText(userInput);
        mEditText.addTextChangedListener(this);
        adjustSelection(selectEndPosition, userInput, s);
    }

    public static String concatFirstPart(String s) {
        return s.substring(0, 5) + "-";
    }

    public static String concatAllParts(String s) {
        return concatFirstPart(s) + s.substring(5);
    }

    /**
     * Gives the same result as concatAllParts; the input needs at least five characters or
     * substring throws.
     */
    public static String formatZipCode(String zipCode) {
        return concatFirstPart(zipCode) + zipCode.substring(5);
    }

}
