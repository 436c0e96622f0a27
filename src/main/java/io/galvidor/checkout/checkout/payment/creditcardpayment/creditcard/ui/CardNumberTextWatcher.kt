/*
 * Reformats a card number as the user types it. Each edit is masked and capped using the mask of
 * the brand stored on the fragment's credit card. The result is written back with this watcher
 * detached, and the cursor is moved. If the text really changed, the unmasked digits go to the
 * card preview and the model, and the form is told it changed.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui

import android.text.Editable
import android.text.TextWatcher
import com.b2w.uicomponents.basic.CardBrand
import com.b2w.utils.mask.MaskEditUtil
import com.google.android.material.textfield.TextInputEditText

/**
 * @see [TextWatcher]
 */
internal class CardNumberTextWatcher(
    private val editText: TextInputEditText,
    private val fragment: CreditCardFragment,
    private val inputField: TextInputEditText
) : TextWatcher {

    /**
     * Starts as the field's initial text and is refreshed by beforeTextChanged on every edit. It
     * is used to find the deleted character and to detect no-op edits.
     */
    private var textBefore: String = editText.text.toString()

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textBefore = s?.toString() ?: ""
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val cardBrand = CardBrand.getById(fragment.creditCard.brand)
        val trimmedCardNumber = s.trim().toString()

        // A single deleted digit is kept as typed; anything else is re-masked
        val maskedCardNumber = when {
            // before == 1 means one character was removed at start. If it was a digit, the text is
            // kept as typed. If it was a whitespace separator, the text is re-masked, which puts
            // the separator back. take then caps the text at the mask length, so extra digits are
            // dropped.
            before == 1 && !textBefore[start].isWhitespace() -> trimmedCardNumber
            else -> MaskEditUtil.mask(trimmedCardNumber, cardBrand.numberMask)
        }.take(cardBrand.numberMask.length)

        // Detaching from inputField around setText keeps that write from re-entering onTextChanged
        // through inputField.
        inputField.removeTextChangedListener(this)
        editText.setText(maskedCardNumber)
        inputField.addTextChangedListener(this)

        val newCursorPosition =
            fragment.calculateCardNumberCursorPosition(maskedCardNumber, start, count)
        editText.setSelection(newCursorPosition)

        // Skips the model updates when the edit changed nothing, for example a digit cut off by
        // the length cap.
        if (textBefore == editText.text.toString()) return

        // The pan and the preview hold only the unmasked digits.
        val cardNumber = MaskEditUtil.unmask(maskedCardNumber)
        fragment.cardViewBinding.front.number = cardNumber
        fragment.creditCard.pan = cardNumber
        fragment.onFormChange()
    }
}
