/*
 * Provides the PF-flow endpoint of the notificationPreferences feature; the getter resolves it
 * again on every access rather than storing it.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigNotificationPrefs : BaseApiService() {

    private val notificationService = selectFeature("notificationPreferences")

    val baseUrlNotification: String get() {
        return notificationService.getEndpoint(APIFlow.PF)
    }
}
