/*
 * Declares the Forter site id and enabled flag, plus the config key names and placeholder default
 * site id strings.
 */
package io.galvidor.core.security

interface ForterConfigHelper {
    val siteId: String
    val isEnabled : Boolean

    companion object {
        const val FORTER_FEATURE = "forter";
        const val FORTER_SITEID = "siteId";
        const val FORTER_SITEID_DEFAULT_VALUE = "YOUR_FORTER_SITE_ID"

        const val FORTER_SITEID_TEST = "siteIdTest";
        const val FORTER_SITEID_TEST_DEFAULT_VALUE = "YOUR_FORTER_TEST_SITE_ID"
    }
}
