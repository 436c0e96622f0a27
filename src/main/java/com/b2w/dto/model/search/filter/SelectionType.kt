package com.b2w.dto.model.search.filter

import androidx.annotation.StringDef

/**
 * Runtime retention keeps the annotation readable by reflection, and StringDef lets lint restrict
 * annotated String values to the constants below.
 */
@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    SelectionType.SINGLE,
    SelectionType.MULTI,
    SelectionType.TOGGLE,
    SelectionType.SWITCH,
    SelectionType.RATING
)
annotation class SelectionType {
    companion object {
        const val SINGLE = "SINGLE"
        const val MULTI = "MULTI"
        const val TOGGLE = "TOGGLE"
        const val SWITCH = "SWITCH"
        const val RATING = "RATING"
    }
}
