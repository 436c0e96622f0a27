/*
 * Callback through which preference views report an opt-in and its new checked state.
 */
package io.galvidor.notification.interfaces

import io.galvidor.notification.data.models.OptIn

interface NotificationPreferencesControllerContract {
    fun checkNotification(optin: OptIn, checked: Boolean)
}
