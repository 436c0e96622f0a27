/*
 * Wires keyboard behaviour onto the EditText inside a TextInputLayout. One helper runs a callback
 * when the IME Done action fires. The other moves focus to a following field once the current text
 * reaches an exact length. Both do nothing when a layout or its EditText is null.
 */
package com.b2w.droidwork.util;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.functions.Action1;

public class InputUtils {
    /**
     * Returning true on Done consumes the event; any other action id returns false, so the
     * TextView's default handling still runs.
     */
    public static void setActionForEditorDoneAction(final TextInputLayout input, final ActionListener actionListener) {

        if(input != null && input.getEditText() != null) {
            input.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        actionListener.onDoneAction();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public static void setFocusToNextFieldOnLengthReached(final TextInputLayout currentField, final int fieldMaxLength, final TextInputLayout nextField) {

        if(currentField != null && currentField.getEditText() != null && nextField != null && nextField.getEditText() != null && fieldMaxLength > 0) {
            RxTextView.textChanges(currentField.getEditText())
                    .subscribe(new Action1<CharSequence>() {
                        @Override
                        public void call(CharSequence charSequence) {
                            // The test is ==, so focus moves only when the length equals the limit
                            // exactly: with a limit of 2, typing "12" moves focus, but pasting
                            // "123" into an empty field does not.
                            if (charSequence.length() == fieldMaxLength) {
                                nextField.requestFocus();
                            }
                        }
                    });
        }
    }

    public interface ActionListener {
        void onDoneAction();
    }

}
