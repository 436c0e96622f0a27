/*
 * Builds the domain notification preferences by mapping the global toggle and each opt-in through
 * OptInDTO.asDomainModel.
 */
package io.galvidor.notification.data.mapper

import com.b2w.network.response.notification.NotificationPrefsDTO

import io.galvidor.notification.data.models.NotificationPreference

internal fun NotificationPrefsDTO.asDomainModel() =
    NotificationPreference(
        globalNotificationToggle = globalNotificationToggle.asDomainModel(),
        optIns = optins.map { it.asDomainModel() }
    )
