/*
 * Loads the user's notification preferences. It converts the HTTP response with formatResponse and
 * turns any exception into a logged ErrorException result.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.response.notification.NotificationPrefsDTO
import com.b2w.network.restclient.NotificationPreferencesRestClient
import com.b2w.network.utils.formatResponse
import com.b2w.utils.logging.CrashlyticsUtils

class NotificationPreferencesRemoteProvider(
    private val notificationPreferencesRestClient: NotificationPreferencesRestClient
) : INotificationPreferencesRemoteProvider {

    override suspend fun getNotificationsPreferences(): RequestResponse<NotificationPrefsDTO> =
        try {
            notificationPreferencesRestClient.getNotificationPreferences().formatResponse()
        } catch (e: Exception) {
            // The exception is reported here and then dropped, so callers see only an
            // ErrorException built with no arguments and cannot tell why the call failed.
            CrashlyticsUtils.logException(e)
            RequestResponse.ErrorException()
        }
}
