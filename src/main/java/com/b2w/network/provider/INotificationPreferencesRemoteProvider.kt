/*
 * Declares one suspend call, without arguments, that fetches notification preferences.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.response.notification.NotificationPrefsDTO

interface INotificationPreferencesRemoteProvider {
    suspend fun getNotificationsPreferences(): RequestResponse<NotificationPrefsDTO>
}
