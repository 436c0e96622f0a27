package io.galvidor.red.text

import android.text.Editable
import android.text.Selection

class REDAlphanumericMaskTextWatcher(private val mask: REDAlphanumericMask) : REDMaskTextWatcher() {

    private var selectionIndex = 0
    /**
     * onTextChanged only computes this text and selectionIndex; afterTextChanged writes them into
     * the Editable.
     */
    private var maskedText: String = ""

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (ignoreChange) {
            return
        }
        val prefix: CharSequence
        val suffix: CharSequence
        val masked: CharSequence

        // A change that inserts no chars is handled as a deletion.
        val isDeleting = (count == 0)

        // Example with pattern "###.###": deleting "4" from "123.4" leaves "123.". The last
        // placeholder is at index 2, so one trailing literal is dropped, giving "123".
        if (isDeleting && start == s.length) {
            // Deleting at the end drops everything after the last placeholder of the mask
            val leadingTrackerPosition = mask.lastIndexOf(char = mask.placeholder, startIndex = s.lastIndex)
            prefix = s.dropLast((s.lastIndex - leadingTrackerPosition))
            suffix = ""
        } else {
            // Computes the changes on the left and right hand side of the new char
            prefix = s.subSequence(0, start)
            suffix = s.subSequence(start.plus(count), s.length)
        }

        // formats the new chars
        masked = mask.format(s.subSequence(start, start + count), start, true)

        // Strips off all chars from the suffix and re-formats it
        // according to the mask position after the new chars
        val parsedSuffix: CharSequence = if ((count != before || !(masked.length == count)) && suffix.isNotEmpty()) {
            // The suffix is parsed at its old mask position, start + before, and reformatted where
            // it now begins, start + masked.length.
            val unFormattedSuffix: CharSequence = mask.parse(suffix, start + before)
            mask.format(unFormattedSuffix, start + masked.length)
        } else {
            suffix
        }

        // Computes the cursor position
        selectionIndex = prefix.length + masked.length
        // After a deletion the cursor lands right after the previous placeholder, so it never
        // rests behind a literal.
        if (isDeleting && selectionIndex > 0) {
            // Moves the cursor right after the previous placeholder of the mask.
            val selectionIndexDelete = mask.lastIndexOf(
                char = mask.placeholder,
                startIndex = selectionIndex - 1
            )
            selectionIndex = if (selectionIndexDelete > -1) (selectionIndexDelete + 1) else 0
        }

        // Setting final result.
        maskedText = prefix.toString().plus(masked).plus(parsedSuffix)
    }

    override fun afterTextChanged(s: Editable) {
        if (ignoreChange) {
            return
        }
        updateEditable(s, maskedText)
        Selection.setSelection(s, selectionIndex)
    }
}
