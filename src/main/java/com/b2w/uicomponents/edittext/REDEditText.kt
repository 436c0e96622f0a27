package com.b2w.uicomponents.edittext

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** EditText that keeps track of the TextWatchers added through addWatcher,
 *  so the same watcher is never registered twice and all of them can be removed at once.
 */
class REDEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs) {

    private val watchers = mutableSetOf<TextWatcher>()

    fun addWatcher(watcher: TextWatcher) {
        // Removing first keeps a re-added watcher registered only once, because the set does not
        // stop a second addTextChangedListener call.
        if (watchers.contains(watcher)) removeTextChangedListener(watcher)
        watchers.add(watcher)
        addTextChangedListener(watcher)
    }

    fun clearWatchers() {
        // Detaches every watcher that was added through addWatcher.
        watchers.forEach {
            removeTextChangedListener(it)
        }
        watchers.clear()
    }
}
