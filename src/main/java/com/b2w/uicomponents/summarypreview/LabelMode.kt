/*
 * Maps the integer labelMode attribute to an enum, and any value other than 0 yields INVISIBLE.
 */
package com.b2w.uicomponents.summarypreview

enum class LabelMode(val value: Int) {
    VISIBLE(0),
    INVISIBLE(1);

    companion object {
        fun fromValue(value: Int): LabelMode {
            return if (value == VISIBLE.value) VISIBLE else INVISIBLE
        }
    }
}
