/*
 * Turns a lowercase variant name into a checkout variant, each carrying its own gaValue string.
 * Only CHECKOUT_NATIVE answers true to shouldShowNative.
 */
package com.b2w.droidwork.abtest

enum class CheckoutABTestVariants(val gaValue: String) {
    CHECKOUT_NATIVE("APP_CHECKOUT_002_NATIVE"),
    CHECKOUT_WEB("APP_CHECKOUT_002_WEB"),
    OUT("APP_CHECKOUT_002_OUT"),
    VOID("APP_CHECKOUT_002_VOID");

    fun shouldShowNative(): Boolean {
        return this == CHECKOUT_NATIVE
    }

    companion object {
        @JvmStatic
        fun fromString(value: String?): CheckoutABTestVariants {
            // The match is exact and case-sensitive. For example, "Native" or null both fall
            // through to VOID.
            return when (value) {
                "out" -> OUT
                "void" -> VOID
                "web" -> CHECKOUT_WEB
                "native" -> CHECKOUT_NATIVE
                else -> VOID
            }
        }
    }
}
