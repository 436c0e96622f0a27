/*
 * Names the live bar feature and the extra keys, with fallbacks, that the service reads from its
 * configuration.
 */
package com.b2w.droidwork.livebar.constants

object LiveBarConstants {

    object Extras {
        const val SITEPAGE = "sitepage"
        const val POSITION = "position"
        const val DEFAULT_SITEPAGE = "live-bar"
        const val DEFAULT_POSITION = "footer"
    }

    const val LIVE_BAR_FEATURE_NAME = "live_bar"
}
