/*
 * Answers A/B queries from two sources: the single "ab_tests_running" feature, whose boolean
 * extras mark which configs are enabled, and strings from the remote config manager that give each
 * parameter's variant. Every variant read is recorded in an in-memory map, which
 * getAbTestsRunningTrackerString flattens for tracking.
 */
package io.galvidor.core.manager.abtest

import android.util.Log
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.manager.IFirebaseRemoteConfigManager

class ABTestManager(
    configProvider: IConfigProvider,
    private val firebaseRemoteConfigManager: IFirebaseRemoteConfigManager,
): IABTestManager {

    private val feature: IFeature = configProvider.getFeatureByKey(FEATURE_AB_TESTS_RUNNING)
    /**
     * Keyed by parameter name, so a repeated read overwrites the earlier variant.
     */
    private val abTestsRunning = mutableMapOf<String, String>()

    companion object {
        private const val FEATURE_AB_TESTS_RUNNING = "ab_tests_running"
        private const val TRACK_SEPARATOR = "|"
        private const val TRACK_VALUES_SEPARATOR = ":"
    }

    /**
     * Example: entries a→new then b→void give "a:new|b:void", in insertion order; an empty map
     * gives an empty string.
     */
    override fun getAbTestsRunningTrackerString() = abTestsRunning
        .map{ "${it.key}${TRACK_VALUES_SEPARATOR}${it.value}" }
        .joinToString(TRACK_SEPARATOR)

    override fun getVariantFromFirebase(parameterName: String): ABTestVariant {
        val fbVariant = ABTestVariant.fromString(firebaseRemoteConfigManager.getString(parameterName))
        addToTrack(parameterName, fbVariant)
        return fbVariant
    }

    private fun addToTrack(parameterName: String, variant: ABTestVariant) {
        Log.d("FireBaseVariant ===>", "$parameterName:${variant.value}")
        this.abTestsRunning[parameterName] = variant.value
    }

    /**
     * An extra that is absent is read as false, so a config must be listed explicitly under the
     * shared feature to count as enabled.
     */
    override fun isEnabled(configName: String) =
        feature.isFeatureEnabled && feature.getBooleanExtraValue(configName, false)

    override fun isNewVersion(parameterName: String): Boolean =
        getVariantFromFirebase(parameterName) == ABTestVariant.NEW
}
