/*
 * Turns a lowercase variant name into a search variant, where only SHOW_NATIVE counts as native.
 */
package com.b2w.droidwork.abtest

enum class SearchABTestVariants {
    SHOW_REACT,
    SHOW_NATIVE,
    OUT,
    VOID;

    val isNativeVariant: Boolean
        get() = this == SHOW_NATIVE

    companion object {
        @JvmStatic
        fun fromString(value: String?): SearchABTestVariants {
            // The match is exact. "show_native" gives SHOW_NATIVE, but "native" or null gives
            // VOID.
            return when (value) {
                "out" -> OUT
                "void" -> VOID
                "show_react" -> SHOW_REACT
                "show_native" -> SHOW_NATIVE
                else -> VOID
            }
        }
    }
}
