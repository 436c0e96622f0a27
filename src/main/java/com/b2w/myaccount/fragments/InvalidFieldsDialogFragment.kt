/*
 * Shows a dialog listing invalid field names as bullets. newInstance turns the list into bulleted
 * text and stores it in the arguments, and initViews reads it back into the description after the
 * base setup.
 */
package com.b2w.myaccount.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.style.BulletSpan
import com.b2w.myaccount.R
import kotlin.jvm.JvmStatic

internal class InvalidFieldsDialogFragment : MyAccountDefaultDialogFragment() {

    companion object {
        const val TAG = "MY_ACCOUNT_DIALOG_INVALID_FIELDS"
        const val INVALID_FIELDS_KEY = "INVALID_FIELDS"

        @JvmStatic
        fun newInstance(invalidFields: List<String>): InvalidFieldsDialogFragment {
            val fragment = InvalidFieldsDialogFragment()
            Bundle().apply {
                putCharSequence(INVALID_FIELDS_KEY, invalidFields.toBulletedList())
                fragment.arguments = this
            }

            return fragment
        }
    }

    override fun initViews() {
        super.initViews()
        tvTitle.text = getString(R.string.my_account_dialog_invalid_fields_title)
        tvDescription.text = requireArguments().getCharSequence(INVALID_FIELDS_KEY)
    }
}

private fun List<String>.toBulletedList(): CharSequence {
    // Lines are joined with newlines, and each span covers its line plus the newline after it,
    // except the last. For ["a","bc"], the text "a\nbc" gets spans 0..2 and 2..4. An empty list
    // gives empty text with no spans.
    val stringBuilder = SpannableString(joinToString("\n"))
    var position = 0
    forEachIndexed { index, line ->
        val bulletSpan = BulletSpan(16)
        stringBuilder.setSpan(
            bulletSpan,
            position,
            position + line.length + if (index == size - 1) 0 else 1,
            0
        )
        // Adding 1 steps past the newline separator to the next line's start.
        position += line.length + 1
    }

    return stringBuilder
}
