/*
 * Moves notification settings from an older layout to a newer one. It first copies four legacy
 * opt-in flags in shared preferences to new keys. Then, on Android O and later, it deletes the old
 * channels and creates a default in-app-update channel plus one channel for each opt-in returned
 * by the preferences repository. The public entry point suspends because of that repository call,
 * and it swallows and logs any exception.
 */
package io.galvidor.notification.common.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.b2w.droidwork.R
import com.b2w.utils.Success
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.notification.common.constants.NotificationPreferencesConstants
import io.galvidor.notification.domain.repository.INotificationPreferencesRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object NotificationUtils : KoinComponent {

    private const val TAG = "MigrationNotification"

    private val notificationPreferencesRepository: INotificationPreferencesRepository by inject()
    private val coreSharedPrefs: ICoreSharedPreferences by inject()

    suspend fun migrationNotificationPreferences(applicationContext: Context) {
        // If the preference step throws, the channel step never runs. Nothing is rethrown to the
        // caller.
        try {
            migrateSharedPreference()
            migrateNotificationChannels(applicationContext)
            Log.d(TAG, "----> Success migration notification preferences!")
        } catch (e: Exception) {
            Log.e(TAG, "----> Error migration notification preferences", e)
        }
    }

    /**
     * The value is copied as stored, not inverted, even for the deactivate flag mapped to
     * GLOBAL_NOTIFICATION.
     */
    private fun migrateSharedPreference() {
        migrationOptIn(
            oldOptInKey = "favoriteDiscountSetting",
            newOptInKey = NotificationPreferencesConstants.FAV_PROD_DISCOUNT
        )
        migrationOptIn(
            oldOptInKey = "orderStatusSetting",
            newOptInKey = NotificationPreferencesConstants.ORDER_STATUS_CHANGED
        )
        migrationOptIn(
            oldOptInKey = "questionsAndAnswers",
            newOptInKey = NotificationPreferencesConstants.QUESTIONS_AND_ANSWERS
        )
        migrationOptIn(
            oldOptInKey = "deactivateSetting",
            newOptInKey = NotificationPreferencesConstants.GLOBAL_NOTIFICATION
        )
    }

    private suspend fun migrateNotificationChannels(applicationContext: Context) {
        // The old channel ids include the in-app-update id. Deleting first keeps the new channel
        // that reuses that id from being removed right after it is created.
        deleteOldChannels(applicationContext)
        createNotificationChannels(applicationContext)
    }

    // Moves the old opt-in value (enabled by default) to the new key, only once.
    private fun migrationOptIn(oldOptInKey: String, newOptInKey: String) {
        // Example: if "orderStatusSetting" holds false, ORDER_STATUS_CHANGED is saved as false and
        // the old key is removed. If the old key is absent, the new key gets true. On later runs
        // the new key exists, so nothing changes.
        if (coreSharedPrefs.containsKey(newOptInKey).not()) {
            val previousValue = coreSharedPrefs.getBoolean(key = oldOptInKey, default = true)
            coreSharedPrefs.removeKey(key = oldOptInKey)
            coreSharedPrefs.saveBoolean(key = newOptInKey, value = previousValue)
        }
    }

    private fun deleteOldChannels(context: Context) {
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // If the manager is null, nothing is deleted, but success is still logged.
        context.getSystemService(NotificationManager::class.java)?.apply {
            deleteNotificationChannel(context.getString(R.string.promo_notification_channel_id))
            deleteNotificationChannel(context.getString(R.string.order_notification_channel_id))
            deleteNotificationChannel(context.getString(R.string.product_notification_channel_id))
            deleteNotificationChannel(context.getString(R.string.qna_notification_channel_id))
            deleteNotificationChannel(context.getString(R.string.in_app_update_notification_channel_id))
        }
        Log.d(TAG, "----> Success delete old channels!")
    }

    private suspend fun createNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // Default channels come first, then remote ones. If the repository call fails, only the
        // in-app-update channel is created.
        val channels = getDefaultChannels(context) + getRemoteOptinChannels()

        context.getSystemService(NotificationManager::class.java)?.apply {
            if (channels.isNotEmpty()) {
                createNotificationChannels(channels)
            }
        }
        Log.d(TAG, "----> Success create new channels!")
    }

    private fun getDefaultChannels(context: Context): List<NotificationChannel> {
        val channels = mutableListOf<NotificationChannel>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channels.add(
                NotificationChannel(
                    context.getString(R.string.in_app_update_notification_channel_id),
                    context.getString(R.string.in_app_update_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = context.getString(
                        R.string.in_app_update_notification_channel_description
                    )
                }
            )
        }
        return channels
    }

    private suspend fun getRemoteOptinChannels(): List<NotificationChannel> {
        val channels = mutableListOf<NotificationChannel>()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return channels

        // A non-Success result is ignored and leaves the list empty. A thrown exception propagates
        // up to the catch in the entry point.
        val result = notificationPreferencesRepository.getNotificationPreferences()
        if (result is Success) {
            result.data.optIns.forEach { optIn ->
                val newChannel = NotificationChannel(optIn.id, optIn.title, NotificationManager.IMPORTANCE_HIGH)
                newChannel.description = optIn.description
                channels.add(newChannel)
            }
        }
        return channels
    }
}
