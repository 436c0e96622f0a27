/*
 * Wraps the Firebase Remote Config singleton, gated by the "firebase_remote_config" feature.
 * Nothing is configured or fetched until initialize runs. When the feature is enabled, initialize
 * sets the minimum fetch interval from the feature's extras, then fetches and activates, and
 * completion only logs success. getString reads from the same instance whether or not the feature
 * is enabled or a fetch has finished.
 */
package io.galvidor.core.manager

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature

class FirebaseRemoteConfigManager(
    configProvider: IConfigProvider
) : IFirebaseRemoteConfigManager {

    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val feature: IFeature = configProvider.getFeatureByKey("firebase_remote_config")
    /**
     * Read once at construction; later changes to the feature do not affect this instance.
     */
    private val isEnabled: Boolean = feature.isFeatureEnabled
    // Defaults to 12 hours, in seconds.
    private val minTimeIntervalToFetch: Long = feature.getLongExtraValue(
        "minTimeIntervalToFetch",
        43200L
    )

    override fun initialize() {
        if (isEnabled) {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(minTimeIntervalToFetch)
                .build()

            // Applied asynchronously, and the fetch below starts without waiting for it.
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            fetchRemoteConfig()
        }
    }

    private fun fetchRemoteConfig() {
        this.firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this::trackFirebaseRemoteConfig)
    }

    private fun trackFirebaseRemoteConfig(task: Task<Boolean?>) {
        Log.d("FirebaseRemoteConfig", "isSuccessful: " + task.isSuccessful)
    }

    /**
     * Returns whatever value the instance currently has active for the key.
     */
    override fun getString(key: String): String = this.firebaseRemoteConfig.getString(key)
}
