/*
 * Shows a credit card mock-up from an inflated layout: brand logo, masked number spread over four
 * text fields, holder name, expiry date, CVV and issuer logo. Styled attributes seed the
 * properties in init, and any brand or number change re-renders the number through
 * invalidateCardNumber. Elevation is kept in two fields, one for the enabled and one for the
 * disabled state, and applied to the inner background view rather than this layout. setElevation
 * and getElevation are redirected to the enabled value. Disabling also fades the whole view to 40%
 * alpha.
 */
package com.b2w.uicomponents.basic

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.CreditCardBinding
import com.b2w.utils.extensions.filterDigits
import com.b2w.utils.extensions.getCompatDrawable
import com.b2w.utils.mask.MaskEditUtil

class CreditCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    companion object {

        private const val ALPHA_STATE_DISABLED = 0.4f
        private const val ALPHA_STATE_ENABLED = 1f

        private const val CARD_NUMBER_DEFAULT = "****************"
        private const val CARD_NUMBER_NUMBER_PLACEHOLDER = '*'
    }

    private val binding = CreditCardBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    // Guards against elevation updates made by the super constructor before the binding exists
    private var superInitialized = false
    /**
     * A new brand changes the mask and redraws the number; a brand without a logo leaves the
     * current logo in place.
     */
    var brand = CardBrand.UNKNOWN
        set(value) {
            field = value
            value.logo?.let {
                binding.creditCardBrandLogo.setImageResource(it)
            }
            invalidateCardNumber()
        }

    var number: CharSequence? = null
        set(value) {
            field = value
            invalidateCardNumber()
        }

    var brandLogo: Drawable?
        get() = binding.creditCardBrandLogo.drawable
        set(value) {
            binding.creditCardBrandLogo.setImageDrawable(value)
        }

    var expirationDate: CharSequence?
        get() = binding.creditCardExpirationDate.text
        set(value) = setExpirationDate(value)

    var holderName: CharSequence?
        get() = binding.creditCardHolderName.text
        set(value) {
            binding.creditCardHolderName.text = value
        }

    var issuingLogo: Drawable?
        get() = binding.creditCardIssuingLogo.drawable
        set(value) {
            binding.creditCardIssuingLogo.let {
                it.setImageDrawable(value)
                it.isVisible = value != null
            }
        }

    var cvv: CharSequence?
        get() = binding.creditCardCvv.text
        set(value) {
            binding.creditCardCvv.text = value
        }

    /**
     * The setter makes the group invisible rather than gone, so a hidden date still keeps its
     * layout space.
     */
    var showExpirationDate: Boolean
        get() = binding.creditCardExpirationDateGroup.isVisible
        set(value) {
            binding.creditCardExpirationDateGroup.isInvisible = !value
        }

    /**
     * Each elevation setter reapplies the elevation, which has effect only once init has begun.
     */
    var elevationDisabled = 0f
        set(value) {
            field = value
            invalidateElevation()
        }
    var elevationEnabled = 0f
        set(value) {
            field = value
            invalidateElevation()
        }

    init {
        // Set before anything else in init so the invalidateElevation call at its end reaches the
        // background view.
        superInitialized = true
        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CreditCardView,
            0,
            0
        )

        brandLogo = attributes.getCompatDrawable(
            context,
            R.styleable.CreditCardView_brandLogo
        )

        holderName = attributes.getString(R.styleable.CreditCardView_holderName)

        // Without a styled number, a default run of placeholder characters is masked instead.
        number = attributes.getString(
            R.styleable.CreditCardView_cardNumber
        ) ?: CARD_NUMBER_DEFAULT

        cvv = attributes.getString(R.styleable.CreditCardView_cvv)

        expirationDate = attributes.getString(R.styleable.CreditCardView_expirationDate)

        issuingLogo = attributes.getCompatDrawable(
            context,
            R.styleable.CreditCardView_issuingLogo
        )

        showExpirationDate = attributes.getBoolean(
            R.styleable.CreditCardView_showExpirationDate,
            true
        )
        attributes.recycle()

        invalidateCardNumber()
        invalidateElevation()
    }

    private fun invalidateCardNumber() {
        // A blank number shows the mask with each # turned into *, e.g. UNKNOWN gives "**** ****
        // **** ****".
        val cardNumber = if (number.isNullOrBlank()) {
            brand.numberMask.replace('#', CARD_NUMBER_NUMBER_PLACEHOLDER)
        } else {
            MaskEditUtil.mask(
                number.toString(),
                brand.numberMask,
                CARD_NUMBER_NUMBER_PLACEHOLDER
            )
        }
        // Each space-separated group goes into its own field; a three-group mask such as AMEX's
        // leaves the fourth field with null text.
        cardNumber.split(" ").also {
            binding.creditCardNumber1.text = it.getOrNull(0)
            binding.creditCardNumber2.text = it.getOrNull(1)
            binding.creditCardNumber3.text = it.getOrNull(2)
            binding.creditCardNumber4.text = it.getOrNull(3)
        }
    }

    /**
     * With formatDate the text goes through formatExpirationDate; false shows it exactly as given.
     */
    fun setExpirationDate(date: CharSequence?, formatDate: Boolean = true) {
        binding.creditCardExpirationDate.text = date?.run {
            if (formatDate) {
                formatExpirationDate(filterDigits())
            } else {
                this
            }
        }
    }

    /**
     * Keeps the first two characters, a slash, then the last two of the rest: "122025" becomes
     * "12/25", "12" becomes "12/", and a single character is returned unchanged.
     */
    private fun formatExpirationDate(date: CharSequence?): CharSequence? =
        date?.filterDigits()?.run {
            if (length < 2) {
                this
            } else {
                "${subSequence(0, 2)}/${subSequence(2, length).toString().takeLast(2)}"
            }
        }

    /**
     * A null id clears the drawable, which also hides the issuing logo view.
     */
    fun setIssuingLogo(id: Int?) {
        issuingLogo = id?.let {
            context.getCompatDrawable(id)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) ALPHA_STATE_ENABLED else ALPHA_STATE_DISABLED
        invalidateElevation()
    }

    /**
     * Stores the value instead of elevating this layout, so the shadow comes from the inner
     * background view.
     */
    override fun setElevation(elevation: Float) {
        elevationEnabled = elevation
    }

    override fun getElevation(): Float = elevationEnabled

    private fun invalidateElevation() {
        if (!superInitialized) return
        // The disabled state uses elevationDisabled, which starts at 0, so a disabled card casts
        // no shadow unless that field is set.
        binding.creditCardBackground.setElevation(if (isEnabled) elevationEnabled else elevationDisabled)
    }
}
