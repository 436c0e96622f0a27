package io.galvidor.red.text

import android.text.Editable
import android.text.InputFilter

abstract class REDMaskTextWatcher : REDTextWatcher() {

    protected var ignoreChange: Boolean = false

    /**
     * Replaces the whole content of [s] with [text], with the input filters
     * disabled and the resulting change events ignored.
     */
    protected fun updateEditable(s: Editable, text: CharSequence) {
        // Filters are removed so they cannot reject or alter the masked text, then restored.
        val filters = s.filters
        s.filters = arrayOf<InputFilter>()
        // Set around replace so the watcher ignores the change events its own edit fires.
        ignoreChange = true

        s.replace(0, s.length, text)

        ignoreChange = false
        s.filters = filters
    }
}
