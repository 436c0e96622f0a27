/*
 * Rewrites the field after each edit. The characters kept by filterDigits are read as a whole
 * number, shifted right by maximumFractionDigits places and written back through the mask's
 * formatter.
 */
package io.galvidor.red.text

import android.text.Editable
import com.b2w.utils.extensions.filterDigits
import java.math.BigDecimal
import kotlin.math.pow

class REDNumericMaskTextWatcher(private val mask: REDNumericMask) : REDMaskTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        if (ignoreChange || s.isEmpty()) {
            return
        }
        val digits = s.filterDigits()
        val digitsOnly = if (digits.isNotEmpty()) digits else "0"

        // The typed digits fill the fraction digits first
        val factor = BigDecimal(10.0.pow(mask.format.maximumFractionDigits).toString())

        // With two fraction digits, "1234" becomes 1234.00 divided by 100, which gives 12.34.
        val number = BigDecimal(digitsOnly.toString())
            .setScale(mask.format.maximumFractionDigits)
            .divide(factor)

        updateEditable(s, mask.format(number))
    }
}
