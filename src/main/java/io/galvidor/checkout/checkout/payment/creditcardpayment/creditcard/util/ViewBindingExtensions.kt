/*
 * Extension helpers that connect credit-card form widgets to the card preview and to brand rules.
 * bindCvvField ties a CVV input to a FlippableCreditCardView: the card shows its back while the
 * field has focus, and typed text is copied into the card's cvv. The two setupBrand overloads
 * apply the same brand string and security-code length to the preview and to the CVV input. Both
 * switch to amex variants when the brand contains "amex". refresh and reset drive the installments
 * row from optional quantity, value and discount strings.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util

import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doAfterTextChanged
import com.b2w.uicomponents.basic.CardBrand
import com.b2w.uicomponents.basic.CreditCardView
import com.b2w.uicomponents.basic.FlippableCreditCardView
import com.b2w.utils.extensions.observeTextChange
import com.b2w.utils.extensions.setMaxLength
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.google.android.material.textfield.TextInputEditText
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.databinding.CreditCardInstallmentsViewBinding
import io.galvidor.checkout.databinding.CreditCardSecurityCodeViewBinding

const val AMEX_BRAND_CARD = "amex"

/**
 * Returns the watcher from observeTextChange so the caller can keep it. The focus, text and editor
 * listeners are attached as side effects.
 */
fun FlippableCreditCardView.bindCvvField(
    cvvField: TextInputEditText,
    onCvvChange: (String) -> Unit
): TextWatcher = cvvField.observeTextChange { onCvvChange(it) }.also {
    // Gaining focus shows the back face, and losing it shows the front again.
    cvvField.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) flipBack() else flipFront()
    }
    // A null Editable becomes an empty cvv, never null.
    cvvField.doAfterTextChanged { text -> cvv = text?.toString() ?: "" }
    cvvField.imeOptions = EditorInfo.IME_ACTION_DONE
    cvvField.setOnEditorActionListener { _, action, event ->
        if (action == EditorInfo.IME_ACTION_UNSPECIFIED ||
            action == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_BACK
        ) {
            cvvField.clearFocus()
        }
        // Returning false leaves the action unconsumed, so the platform's default IME handling
        // still runs after focus is cleared.
        false
    }
}

fun FlippableCreditCardView.setupBrand(brand: String, paymentOptionId: String, securityLength: Int) = apply {
	// The match ignores case and accepts substrings, so "AMEX" or "amex_gold" both disable
	// flipping.
	this.isFlipEnabled = !brand.contains(AMEX_BRAND_CARD, true)
	this.cvvMaxLength = securityLength
	this.front.apply {
		this.brand = CardBrand.getById(brand)
		setIssuingLogo(getBrandedCardLogo(paymentOptionId))
	}
}

/**
 * Branches are tested in order. With SHOW_BRAND_CARD_ENABLED off, only ids containing
 * CARTAO_<brand_name>_MASTER get a logo. With it on, any id containing brand_name does. Every
 * other case gives null.
 */
fun CreditCardView.getBrandedCardLogo(paymentOptionId: String): Int? = when {
	!CheckoutConfigHelper.SHOW_BRAND_CARD_ENABLED
		&& paymentOptionId.contains("CARTAO_${context.getString(R.string.brand_name)}_MASTER", true) -> R.drawable.ic_logo_ame
	CheckoutConfigHelper.SHOW_BRAND_CARD_ENABLED
		&& paymentOptionId.contains(context.getString(R.string.brand_name), true) -> R.drawable.ic_ab_logo
	else -> null
}

fun CreditCardSecurityCodeViewBinding.setupBrand(brand: String, securityLength: Int) = apply {
	var infoTextId: Int = R.string.cvv_helper_text
	var infoResId: Int = R.drawable.ic_cvv_helper
	if (brand.contains(AMEX_BRAND_CARD, true)) {
		infoTextId = R.string.cvv_helper_text_amex
		infoResId = R.drawable.ic_cvv_helper_amex
	}
	this.tvCVVHelperText.text = root.resources.getString(infoTextId)
	this.ivCVVHelper.setImageResource(infoResId)
	this.etSecurityCode.setMaxLength(securityLength)
}

fun CreditCardInstallmentsViewBinding.refresh(quantity: String?, value: String?, discount: String?) {
	// Both quantity and value must be non-empty. A null discount is passed as an empty string, so
	// quantity "3", value "10" and a null discount still format.
	val hasInstallment = !quantity.isNullOrEmpty() && !value.isNullOrEmpty()
	val installment = if (hasInstallment) {
		root.resources.getString(R.string.quantity_installment_discount, quantity, value, discount.orEmpty())
	} else {
		null
	}

	// The label shows only when an installment is selected. Otherwise the prompt text appears and
	// the icon turns gray.
	selectedInstalmentLabel.setVisible(installment != null)
	etInstallment.setTextWithHtmlFormat(
		installment ?: root.resources.getString(R.string.select_installments_number)
	)

	val color = ResourcesCompat.getColor(
		root.resources,
		if (installment != null) R.color.color_primary else R.color.checkout_gray_light,
		null
	)
	instalmentSelectorIcon.setColorFilter(color)
}

/**
 * All nulls make hasInstallment false, which gives the empty-selection look.
 */
fun CreditCardInstallmentsViewBinding.reset() = refresh(null, null, null)
