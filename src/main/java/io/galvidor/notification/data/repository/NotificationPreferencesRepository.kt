/*
 * Loads the user's notification preferences from the remote provider and wraps them in a Result.
 * Only a Success carrying a NotificationPrefsDTO that maps to a domain model yields Success. Every
 * other outcome becomes an Error with no message, including a server error that has a body, unlike
 * the inbox repository.
 */
package io.galvidor.notification.data.repository

import com.b2w.network.RequestResponse
import com.b2w.network.provider.INotificationPreferencesRemoteProvider
import com.b2w.network.response.notification.NotificationPrefsDTO
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import io.galvidor.notification.data.mapper.asDomainModel
import io.galvidor.notification.data.models.NotificationPreference
import io.galvidor.notification.domain.repository.INotificationPreferencesRepository

class NotificationPreferencesRepository(
    private val notificationRemoteProvider: INotificationPreferencesRemoteProvider
) : INotificationPreferencesRepository {

    override suspend fun getNotificationPreferences(): Result<NotificationPreference> {
        return when (val result = notificationRemoteProvider.getNotificationsPreferences()) {
            is RequestResponse.Success<*> -> {
                // The value must be a NotificationPrefsDTO or null; any other type makes this cast
                // throw.
                val notificationPrefsDTO = result.value as NotificationPrefsDTO?
                val successReturn: Result<NotificationPreference>? = notificationPrefsDTO?.asDomainModel()?.let { Success(it) }
                successReturn ?: Error()
            }
            else -> Error()
        }
    }

}
