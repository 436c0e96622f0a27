/*
 * Fixed strings for three option names, used to match input in OptionsType.fromString.
 */
package com.b2w.myorders.datatypes

enum class OptionsName(val type: String) {
    RETURN("RETURN"),
    EXCHANGE("EXCHANGE"),
    CREDIT_ACCOUNT("CREDIT_ACCOUNT")
}
