/*
 * Groups three remote-config key strings as compile-time constants.
 */
package com.b2w.droidwork.constant

object FirebaseRemoteConfigConstants {
    const val AB_CHECKOUT = "ab_checkout"
    const val AB_SEARCH_VERSION = "ab_search"
    const val AB_FINANCE_VERSION = "ab_pdp_finance"
}
