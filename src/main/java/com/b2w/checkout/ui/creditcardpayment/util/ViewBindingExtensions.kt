/*
 * Extension functions that connect a CVV input and the security-code helper views to a flippable
 * card preview, and adapt both to the card brand. bindCvvField adds listeners to the CVV field:
 * focus flips the card to its back and losing focus flips it to its front, every edit is copied
 * onto the card, and Done or Back clears focus. The two setupBrand overloads use the same
 * case-insensitive "amex" substring test. One toggles flipping and sets the card's CVV length,
 * brand and billing id. The other picks the helper text and image and limits the field length.
 */
package com.b2w.checkout.ui.creditcardpayment.util

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import com.b2w.checkout.R
import com.b2w.checkout.databinding.CreditCardSecurityCodeViewBinding
import com.b2w.uicomponents.basic.FlippableCreditCardView
import com.b2w.utils.extensions.observeTextChange
import com.b2w.utils.extensions.setMaxLength
import com.google.android.material.textfield.TextInputEditText

const val AMEX_BRAND_CARD = "amex"

fun FlippableCreditCardView.bindCvvField(cvvField: TextInputEditText, onCvvChange: (String) -> Unit): TextWatcher {
    // The returned watcher is the one from observeTextChange, so removing it detaches only the
    // onCvvChange callback; the card-mirroring watcher added below stays on the field.
    return cvvField.observeTextChange { onCvvChange(it) }.also {
        // Assigning the listener replaces any focus listener already set on the field.
        cvvField.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) this.flipBack() else this.flipFront()
        }

        cvvField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing Needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing Needed
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the card's CVV is cleared rather
                // than left stale.
                this@bindCvvField.setCvv(if (s != null) s.toString() else "")
            }
        })

        // Forces the keyboard's action key to send IME_ACTION_DONE, which the listener below
        // handles.
        cvvField.imeOptions = EditorInfo.IME_ACTION_DONE

        cvvField.setOnEditorActionListener { _, i, keyEvent ->
            when {
                // Clearing focus triggers the focus listener above, which flips the card back to
                // its front.
                i == EditorInfo.IME_ACTION_UNSPECIFIED
                        || i == EditorInfo.IME_ACTION_DONE
                        || keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_BACK -> cvvField.clearFocus()
            }

            // Returning false leaves the event unconsumed, so the system's default action handling
            // still runs.
            return@setOnEditorActionListener false
        }
    }
}

fun FlippableCreditCardView.setupBrand(
    brand: String,
    billingId: String,
    securityLength: Int
): FlippableCreditCardView {
    // The test is a substring match in any case, so "Amex" or "AMEX_CREDIT" both turn flipping
    // off.
    this.setFlipEnabled(!brand.contains(AMEX_BRAND_CARD, ignoreCase = true))

    this.setCvvMaxLength(securityLength)

    this.front.setBrand(brand)
    this.front.setBillingId(billingId)

    // Returns the receiver so calls can be chained.
    return this
}

fun CreditCardSecurityCodeViewBinding.setupBrand(
    brand: String,
    securityLength: Int
): CreditCardSecurityCodeViewBinding {
    val cvvHelperTextResource: Int
    val cvvHelperImageResource: Int

    // Uses the same brand test as the card overload, so the helper text and the card preview agree
    // for one brand.
    if (brand.contains(AMEX_BRAND_CARD, ignoreCase = true)) {
        cvvHelperTextResource = R.string.cvv_helper_text_amex
        cvvHelperImageResource = R.drawable.ic_cvv_helper_amex
    } else {
        cvvHelperTextResource = R.string.cvv_helper_text
        cvvHelperImageResource = R.drawable.ic_cvv_helper
    }

    tvCVVHelperText.text = root.resources.getString(cvvHelperTextResource)
    ivCVVHelper.setImageResource(cvvHelperImageResource)

    etSecurityCode.setMaxLength(securityLength)

    return this
}
