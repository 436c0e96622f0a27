/*
 * Builds an alphanumeric-masked text input whose mask pattern and placeholder come from XML
 * attributes, caps its length to the mask length and exposes the unmasked text.
 */
package io.galvidor.red

import android.content.Context
import android.util.AttributeSet
import com.b2w.utils.extensions.setMaxLength
import io.galvidor.red.text.REDAlphanumericMask

class REDTextInputEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : REDTextInput<REDAlphanumericMask?>(context, attrs, defStyleAttr, null) {

    init {
        context.obtainStyledAttributes(
                attrs,
                R.styleable.REDTextInputEditText,
                defStyleAttr,
                R.style.Widget_RED_TextInputEditText
            )
            .apply {

                // Only the first character is used; a missing or empty attribute falls back to
                // '#'.
                val placeHolder =
                    getString(R.styleable.REDTextInputEditText_maskPlaceHolder)?.firstOrNull() ?: '#'

                val pattern = getString(R.styleable.REDTextInputEditText_mask)

                // Assigning mask runs the base setter, which calls onMaskChanged and reformats any
                // existing text.
                pattern?.let { mask = REDAlphanumericMask(it, placeHolder) }

                recycle()
            }
    }

    // Without a mask the raw text is returned; a null text gives an empty string.
    val unmaskedText: CharSequence
        get() = text?.run { mask?.parse(this) ?: this } ?: ""

    override fun onMaskChanged() {
        mask?.let { setMaxLength(it.length) }
    }
}
