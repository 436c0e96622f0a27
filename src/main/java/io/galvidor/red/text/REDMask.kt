package io.galvidor.red.text

import java.text.ParseException

/**
 * format turns raw input into display text; parse takes display text back to raw input and may
 * throw ParseException.
 */
interface REDMask {

    val pattern: CharSequence

    /**
     * Formats given text [source], according to the [pattern]
     *
     * @received [source] The String to be modified
     * @return The formatted String.
     */
    fun format(source: CharSequence): CharSequence

    /**
     * Strips off all chars from [source] that doesn't match
     * the [pattern].
     *
     * @received [source] The String to be unformatted
     * @return The unformatted String.
     */
    @Throws(ParseException::class)
    fun parse(source: CharSequence): CharSequence
}
