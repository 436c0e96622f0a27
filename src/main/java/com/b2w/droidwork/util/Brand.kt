package com.b2w.droidwork.util

/**
 * Enum to manage brands running in the application.
 */
enum class Brand {
    ACOM,
    SHOP,
    SUBA,
    SOUB,
    B2W,
    /**
     * name() and valueOf() use these exact spellings, so renaming one breaks any stored or
     * compared string.
     */
    UNKOWN
}
