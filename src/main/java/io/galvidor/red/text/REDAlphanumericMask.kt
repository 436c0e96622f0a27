package io.galvidor.red.text

/**
 * Utility class which allows to format Strings with alpha-numeric pattern.
 *
 * A pattern can contain at least:
 *   - One group of alpha-numeric digits.
 *   - Other special chars to be printed out during the formatting.
 * i.e. "+(55) ###.###.###"
 *
 * Alpha-numeric, in this case, is defined by the 'placeholder' char.
 * The default value is the hash ('#').
 */
class REDAlphanumericMask constructor(
    override val pattern: CharSequence,
    val placeholder: Char = PLACEHOLDER_DEFAULT
) : REDMask, CharSequence by pattern {

    /**
     * Formats given text in [source], according to the [pattern]
     *
     * @received [source] The String to be formatted
     * @return The formatted String.
     */
    override fun format(source: CharSequence): CharSequence = format(source = source, offset = 0)

    /**
     * Formats given text in [source] at a certain initial position in [pattern],
     * according to the [pattern]
     *
     * @received [source] The String to be formatted
     * @received [offset] Char position in the mask where the formatting starts
     * @received [keepInputMaskChars] Option to keep input chars that match the mask chars
     * @received [truncateMaskLength] Option to truncate format according to pattern
     * @return The formatted String.
     */
    fun format(
        source: CharSequence,
        offset: Int,
        keepInputMaskChars: Boolean = false,
        truncateMaskLength: Boolean = true
    ): CharSequence {

        // Example with pattern "###.###" and offset 0: "123456" gives "123.456", while "123" gives
        // just "123", because the loop stops once the source runs out.
        val formatted = StringBuilder()
        var pos = 0
        // composes the resulting String
        var i = offset
        while (pos < source.length && i < pattern.length) {
            val maskChar = pattern[i]
            val sourceChar = source[pos]
            // With keepInputMaskChars, a source char equal to the literal consumes it. So "123.4"
            // gives "123.4" instead of "123..4".
            if (maskChar != placeholder && !(
                    keepInputMaskChars && maskChar == sourceChar
                    )
            ) {
                formatted.append(maskChar)
            } else {
                formatted.append(sourceChar)
                // increments the String counter once used
                pos++
            }
            i++
        }
        // Source chars past the end of the pattern are appended unformatted only when truncation
        // is off.
        if (!truncateMaskLength) {
            formatted.append(source.subSequence(startIndex = pos, endIndex = source.length))
        }
        return formatted.toString()
    }

    /**
     * Strips off all chars from [source] that doesn't match
     * the [pattern].
     *
     * @received [source] The String to be unFormatted
     * @return The unformatted String.
     */
    override fun parse(source: CharSequence): CharSequence = parse(source, offset = 0)

    /**
     * Strips off all chars from [source] that doesn't match
     * the [pattern] at a certain initial position in [pattern].
     *
     * @received [source] The String to be unFormatted
     * @received [offset] Char position in the mask where the unmasking starts
     * @return The unformatted String.
     */
    fun parse(source: CharSequence, offset: Int): CharSequence {

        val formatted = StringBuilder()
        var pos = 0
        var i = offset

        // Source and pattern advance together, so source.length + offset must not exceed
        // pattern.length. Example: "123.456" with "###.###" gives "123456".
        while (pos < source.length) {
            val currChar = source[pos]
            if (pattern[i] == placeholder) {
                formatted.append(currChar)
            }
            pos++
            i++
        }
        return formatted.toString()
    }

    /**
     * These forward to pattern, so the mask can be searched as its pattern, as the watcher does
     * with lastIndexOf.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = pattern.subSequence(startIndex, endIndex)

    override val length: Int
        get() = pattern.length

    override fun get(index: Int): Char = pattern[index]

    companion object {
        const val PLACEHOLDER_DEFAULT = '#'
    }
}
