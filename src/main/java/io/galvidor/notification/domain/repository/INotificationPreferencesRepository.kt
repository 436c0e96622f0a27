/*
 * Declares the single domain operation that loads notification preferences as a Result.
 */
package io.galvidor.notification.domain.repository

import com.b2w.utils.Result
import io.galvidor.notification.data.models.NotificationPreference

interface INotificationPreferencesRepository {
    suspend fun getNotificationPreferences(): Result<NotificationPreference>
}
