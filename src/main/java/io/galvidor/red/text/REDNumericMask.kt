/*
 * Formats and parses numeric text through the wrapped DecimalFormat, and both directions return an
 * empty string for empty input.
 */
package io.galvidor.red.text

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException

/**
 * Utility class which allows to format Strings containing Number types.
 */
class REDNumericMask(val format: DecimalFormat) : REDMask {

    override val pattern: CharSequence
        get() = format.toPattern()

    override fun format(source: CharSequence): CharSequence {

        if (source.isEmpty()) {
            return ""
        }
        // BigDecimal accepts only plain decimal text such as "1234.5", so text that is already
        // formatted must go through parse first.
        return format.format(BigDecimal(source.toString()))
    }

    fun format(number: Number): CharSequence = format.format(number)

    @Throws(ParseException::class)
    override fun parse(source: CharSequence): CharSequence {

        if (source.isEmpty()) {
            return ""
        }
        val value = format.parse(source.toString()) ?: return ""
        return value.toString()
    }
}
