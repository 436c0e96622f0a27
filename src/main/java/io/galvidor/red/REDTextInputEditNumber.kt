package io.galvidor.red

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.b2w.utils.LocaleUtils
import com.b2w.utils.extensions.setMaxLength
import io.galvidor.red.text.REDNumericMask
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class REDTextInputEditNumber
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : REDTextInput<REDNumericMask>(context, attrs, defStyleAttr, mask = REDNumericMask(DecimalFormat())) {

    /**
     * A [BigDecimal] representing the value of this [REDTextInputEditNumber]
     */
    var number: BigDecimal?
        get() = text?.takeIf { it.isNotEmpty() }?.let { BigDecimal("${mask.parse(it)}") }
        set(value) {
            setText(value?.let { mask.format(it) })
        }

    /**
     * Optionally allows the cursor to be locked at the start or end of the input
     */
    var lockCursorPosition: CursorPosition? = null

    // The format is changed in place, so the mask setter only runs at invalidateMask. That call
    // sets the max length and input type and gives the watcher its format.
    init {
        context.obtainStyledAttributes(attrs, R.styleable.REDTextInputEditNumber, defStyleAttr, R.style.Widget_RED_TextInputEditText)
            .apply {

                // -1 matches no CursorPosition id, so an unset attribute leaves the cursor
                // unlocked.
                lockCursorPosition = CursorPosition.getById(getInt(R.styleable.REDTextInputEditNumber_lockCursorPosition, -1))

                val maskLocale =
                    LocaleUtils.forLanguageTag(getString(R.styleable.REDTextInputEditNumber_maskLocale))
                val decimalFormatSymbols = DecimalFormatSymbols(maskLocale)

                mask.format.decimalFormatSymbols = decimalFormatSymbols
                // applyPattern resets the digit limits, so the explicit attributes below are read
                // afterwards and fall back to the pattern's values.
                getString(R.styleable.REDTextInputEditNumber_maskPattern)?.let { mask.format.applyPattern(it) }
                mask.format.also {
                    it.minimumIntegerDigits = getInt(R.styleable.REDTextInputEditNumber_minimumIntegerDigits, it.minimumIntegerDigits)
                    it.maximumIntegerDigits = getInt(R.styleable.REDTextInputEditNumber_maximumIntegerDigits, it.maximumIntegerDigits)

                    it.minimumFractionDigits = getInt(R.styleable.REDTextInputEditNumber_minimumFractionDigits, it.minimumFractionDigits)
                    it.maximumFractionDigits = getInt(R.styleable.REDTextInputEditNumber_maximumFractionDigits, it.maximumFractionDigits)

                    it.groupingSize = getInt(R.styleable.REDTextInputEditNumber_groupingSize, it.groupingSize)
                }

                // Invalidate the mask with the new settings
                invalidateMask()
                recycle()
            }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        lockCursorPosition?.apply {
            val pos =
                when (this) {
                    CursorPosition.Start -> 0
                    // End follows the current text length, so it moves as the user types.
                    CursorPosition.End -> text?.length ?: 0
                }

            // setSelection re-enters this method with pos, pos, which then reaches super. Any
            // other selection is not passed on.
            if (selStart != pos || selEnd != pos) {
                setSelection(pos)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onMaskChanged() {
        setMaxLength(computeMaskMaxLength())

        inputType =
            if (mask.format.minimumFractionDigits == 0 && mask.format.maximumFractionDigits > 0) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                InputType.TYPE_CLASS_NUMBER
            }
    }

    /**
     * Compute the maximum number of characters that are possible for the currently set [mask]. This
     * is used to enforce a max length value on this [REDTextInputEditNumber].
     */
    private fun computeMaskMaxLength(): Int {
        var maxLength =
            mask.format.run {
                // Example: 7 integer digits, 2 fraction digits and grouping 3 give 9 + 2
                // separators + 1 decimal separator = 12, as in "1.234.567,89".
                safeAdd(maximumIntegerDigits, maximumFractionDigits)
                    .run {
                        // Add to max digits the grouping characters
                        if (groupingSize > 0) {
                            safeAdd(
                                this,
                                digits = (mask.format.maximumIntegerDigits - 1) / groupingSize
                            )
                        } else {
                            this
                        }
                    }
                    .run {
                        // Add one character to allow for the fractional separator
                        if (maximumFractionDigits > 0) {
                            safeAdd(this, 1)
                        } else {
                            this
                        }
                    }
            }

        return maxLength
    }

    // Caps at Int.MAX_VALUE, so default DecimalFormat limits cannot wrap to a negative length.
    private fun safeAdd(base: Int, digits: Int): Int {
        // base + digits could overflow an Int making a negative number
        return if (Integer.MAX_VALUE - base > digits) base + digits else Integer.MAX_VALUE
    }

    /**
     * Configure whether the cursor stays locked at the start or end of input field
     */
    enum class CursorPosition(val id: Int) {
        Start(1),
        End(2);

        companion object {
            /**
             * Returns null for an unknown id.
             */
            fun getById(id: Int) = values().find { it.id == id }
        }
    }
}
