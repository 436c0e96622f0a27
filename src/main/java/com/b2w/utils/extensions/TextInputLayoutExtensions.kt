/*
 * Extensions on a Material TextInputLayout that act through its inner editText. Each access is
 * null-safe, so a layout without an edit text turns them into no-ops. The deprecated helper-text
 * pair sets and clears the error and helper flags together.
 */
package com.b2w.utils.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout

@Deprecated("Use helper functions from REDTextInputLayout.")
fun TextInputLayout.showHelperText(message: String?, @ColorRes color: Int) {
    // Error mode is enabled along with helper text, and hideHelperText turns both off.
    isErrorEnabled = true
    isHelperTextEnabled = true
    helperText = message
    setHelperTextColor(ContextCompat.getColorStateList(context, color))
}

@Deprecated("Use helper functions from REDTextInputLayout.")
fun TextInputLayout.hideHelperText() {
    isErrorEnabled = false
    isHelperTextEnabled = false
}

@Deprecated("Use text functions on TextInputEditText itself.")
fun TextInputLayout.setText(text: String?) = editText?.setText(text)

/**
 * With no editText, this returns the text "null", because toString is called on a null value.
 */
@Deprecated("Use text functions on TextInputEditText itself.")
fun TextInputLayout.text() = editText?.text.toString()

@Deprecated("Use doAfterTextChanged extension on TextInputEditText.")
fun TextInputLayout.addTextChangedListener(callback: (String) -> Unit) {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // The callback gets the full current text on every change. "$text" yields "null" if the
        // text is null.
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            callback.invoke("$text")
        }
    })
}

fun TextInputLayout.showKeyboard(context: Context) {
    // Focus is requested first. The soft input request is then made with the edit text as its
    // view, using SHOW_IMPLICIT.
    editText?.requestFocus()
    // The given context supplies the input method service, not the layout's own context.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    editText?.let { inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
}
