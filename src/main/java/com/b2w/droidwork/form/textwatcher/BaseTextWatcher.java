/*
 * Base for the input-mask watchers: onTextChanged records whether the last edit only removed text,
 * and subclasses call adjustSelection after rewriting the field so the cursor stays where the user
 * was typing.
 */
package com.b2w.droidwork.form.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class BaseTextWatcher
        implements TextWatcher {

    protected boolean mIsDeleting;
    protected EditText mEditText;

    public BaseTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // count is the number of characters just inserted, so zero means the edit only removed
        // text.
        mIsDeleting = count == 0;
    }

    protected void adjustSelection(int selection, String newString, Editable editable) {
        if (selection > newString.length()) {
            selection = newString.length();
        } else if (!mIsDeleting) {
            int selEndIndex = Math.min(selection, editable.length());
            String newStr = newString.substring(selEndIndex);

            // When inserting, the cursor moves by the difference in tail lengths past the old
            // position: editable "1234", newString "123.4" and selection 4 give 4 + (1 - 0) = 5.
            selection = selEndIndex + (newStr.length() - (editable.toString().substring(selEndIndex).length()));
        }

        // A position of zero or one past the end puts the cursor at the end.
        if (selection > 0 && selection <= mEditText.getText().length()) {
            mEditText.setSelection(selection);
        } else {
            mEditText.setSelection(mEditText.getText().length());
        }
    }
}
