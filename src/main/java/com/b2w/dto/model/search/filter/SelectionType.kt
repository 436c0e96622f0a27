package com.b2w.dto.model.search.filter

/**
 * value is the string the filter service sends in optionType.selection.
 */
enum class SelectionType(val value: String) {
    SINGLE("SINGLE"),
    MULTI("MULTI"),
    TOGGLE("TOGGLE"),
    SWITCH("SWITCH"),
    RATING("RATING");

    companion object {
        @JvmStatic
        fun fromString(selection: String?): SelectionType {
            // Null and any unrecognized string both map to MULTI, the selection most filters use.
            return values().firstOrNull { it.value == selection } ?: MULTI
        }
    }
}
