/*
 * Exposes the firebase_remote_config feature's enabled state and its minimum fetch interval. Both
 * come from a Feature that is looked up once, at object initialization.
 */
package com.b2w.droidwork.configs

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

object FirebaseRemoteConfigB2WConfigsHelper {

    /**
     * This is resolved when the object is first accessed, so B2WApplication must already be able
     * to serve features at that point.
     */
    private val mFeature: Feature = B2WApplication.getFeatureByService("firebase_remote_config")

    @JvmStatic
    val isEnabled: Boolean
        get() {
            return mFeature.isEnabled
        }

    private const val FEATURE_MIN_TIME_TO_FETCH = "minTimeIntervalToFetch"
    // 12 hours, in seconds
    private const val FEATURE_MIN_TIME_TO_FETCH_DEFAULT = 43200L
    @JvmStatic
    val minTimeIntervalToFetch: Long
        get() {
            // When the extra is absent, the fallback is 43200 seconds.
            return mFeature.getLongExtra(
                FEATURE_MIN_TIME_TO_FETCH,
                FEATURE_MIN_TIME_TO_FETCH_DEFAULT
            )
        }

}
