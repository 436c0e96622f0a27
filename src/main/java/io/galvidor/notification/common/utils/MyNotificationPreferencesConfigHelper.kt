/*
 * Reports whether the "notificationPreferences" feature is on, using the Koin-provided config
 * provider.
 */
package io.galvidor.notification.common.utils

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object MyNotificationPreferencesConfigHelper : KoinComponent {

    private val configProvider: IConfigProvider by inject()

    /**
     * Resolved on first use of the object, so Koin must already be running.
     */
    private val mFeature: IFeature = configProvider.getFeatureByKey("notificationPreferences")

    @JvmStatic
    val isEnabled: Boolean
        get() = mFeature.isFeatureEnabled
}
