/*
 * Formats strings against '#' patterns, either once through mask or continuously through insert.
 * insert returns a TextWatcher, which the caller must add to the field. On each change it unmasks
 * the current text, rebuilds it against the pattern, writes it back and moves the cursor to the
 * end. The watcher removes separators with unmask and recognises them with isASign, so the two
 * must agree on the same characters.
 */
package com.b2w.utils.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object MaskUtil {

    /**
     * Remove format signs
     * ".", "-", "/" "(", ")", "," and " "
     */
    fun unmask(s: String): String {
        return s.replace("[.]".toRegex(), "")
            .replace("[-]".toRegex(), "")
            .replace("[/]".toRegex(), "")
            .replace("[(]".toRegex(), "")
            .replace("[)]".toRegex(), "")
            .replace(" ".toRegex(), "")
            .replace(",".toRegex(), "")
    }

    /**
     * Apply mask on [text].
     *
     * @param mask  Mask string. Should be composed of '#' and other characters that can be part of the
     *              field separation, like '.', '-', '/'
     * @param text  Text to be masked.
     */
    fun mask(mask: String, text: String): String {
        var i = 0
        var maskMod = ""
        for (m in mask.toCharArray()) {
            if (m != '#') {
                maskMod += m
                continue
            }

            // Stops at the first '#' with no character left, so a separator just before it stays:
            // mask "##-##" with "12" gives "12-", with "123" gives "12-3".
            maskMod += try {
                text[i]
            } catch (e: Exception) {
                break
            }
            i++
        }
        return maskMod
    }

    /**
     * Listen to changes of [ediTxt] and automatically apply [mask].
     *
     */
    fun insert(ediTxt: EditText, mask: String, afterMask: IMaskCallback?): TextWatcher {
        return object : TextWatcher {
            /**
             * Set before setText so the onTextChanged fired by that call only records the new
             * unmasked text instead of masking again and recursing.
             */
            var isUpdating: Boolean = false
            /**
             * Unmasked text from the previous pass; its length is compared with the current one to
             * tell deletions from insertions.
             */
            var old = ""

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val str = unmask(s.toString())

                if (isUpdating) {
                    old = str
                    isUpdating = false
                    return
                }

                var i = 0
                var newStr = ""

                // A separator is skipped only when all of str is used and the text shrank: mask
                // "##-##", old "123", str "12" gives "12" rather than "12-".
                for (m in mask) {
                    if (m != '#') {
                        //OK to add [ m ] to newStr ...
                        if (i != str.length || str.length >= old.length) {
                            newStr += m
                        }
                        continue
                    }

                    // ... else, fetch character at i position of str
                    try {
                        newStr += str[i]
                    } catch (e: Exception) {
                        break
                    }
                    i++
                }

                if (newStr.isNotEmpty()) {
                    // Last character
                    var lastChar: Char = newStr[newStr.length - 1]
                    var isMask = false

                    // Equal lengths mean only a separator was deleted; trailing separators are
                    // dropped, then one more character, so backspacing "12-" (old "12") yields
                    // "1".
                    while (isASign(lastChar) && str.length == old.length) {
                        newStr = newStr.substring(0, newStr.length - 1)
                        // Breaks out when the string held nothing but separators.
                        lastChar = newStr.lastOrNull() ?: break
                        isMask = true
                    }
                    if (newStr.isNotEmpty() && isMask) {
                        newStr = newStr.substring(0, newStr.length - 1)
                    }
                }

                isUpdating = true
                ediTxt.setText(newStr)
                // The cursor always jumps to the end, even after an edit in the middle.
                ediTxt.setSelection(newStr.length)
                afterMask?.runAfterMask(newStr)
            }
        }
    }

    /**
     * Must match the characters unmask strips, or a separator missing here would survive the
     * trimming in insert.
     */
    fun isASign(c: Char): Boolean {
        val sym = '.' // .
        val minus = '-' // -
        val bar = '/'// /
        val char = '(' // (
        val char2 = ')' // )
        val space = ' ' // space
        val comma = ',' // ,

        return c == sym || c == minus || c == bar || c == char || c == char2 || c == comma || c == space
    }
}
