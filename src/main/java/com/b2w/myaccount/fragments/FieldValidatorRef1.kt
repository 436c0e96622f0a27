/*
 * Passes each TextInputLayout it receives to the fragment's setFieldValidator, and does nothing
 * else.
 */
package com.b2w.myaccount.fragments

import com.google.android.material.textfield.TextInputLayout

private class FieldValidatorRef1(private val fragment: AccountRegisterFragment) : (TextInputLayout) -> Unit {

    override fun invoke(layout: TextInputLayout) {
        fragment.setFieldValidator(layout)
    }
}
