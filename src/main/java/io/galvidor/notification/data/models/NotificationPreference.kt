/*
 * Pairs the global notification toggle with the list of individual opt-ins.
 */
package io.galvidor.notification.data.models

data class NotificationPreference(
    val globalNotificationToggle: OptIn,
    val optIns: List<OptIn>
)
