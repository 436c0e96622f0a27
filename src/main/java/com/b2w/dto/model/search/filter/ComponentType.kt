/*
 * Lists the filter component kinds with their string values. fromString turns a string back into
 * its constant.
 */
package com.b2w.dto.model.search.filter

enum class ComponentType(val value: String) {
    CAROUSEL("carousel"),
    RATING("rating"),
    TOGGLE("toggle"),
    SELECT("select"),
    RANGE("range");

    companion object {
        @JvmStatic
        fun fromString(type: String?): ComponentType {
            // Null and unknown strings both give SELECT, so "slider" gives SELECT.
            return when (type ?: SELECT.value) {
                RATING.value -> RATING
                TOGGLE.value -> TOGGLE
                SELECT.value -> SELECT
                CAROUSEL.value -> CAROUSEL
                RANGE.value -> RANGE
                else -> SELECT
            }
        }
    }
}
