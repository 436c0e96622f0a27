/*
 * Reads inbox switches and the notification lifetime from the remote feature "inboxService". The
 * configuration provider comes from Koin.
 */
package io.galvidor.notification.common.utils

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object InboxConfigHelper : KoinComponent {

    private val configProvider: IConfigProvider by inject()

    /**
     * The feature is looked up once, when the object is first used, so Koin must already be
     * started by then. The getters below re-read its values on every access.
     */
    private val feature: IFeature = configProvider.getFeatureByKey("inboxService")

    @JvmStatic
    val isEnabled: Boolean
        get() = feature.isFeatureEnabled

    @JvmStatic
    val inboxNativeEnabled: Boolean
        get() = feature.getBooleanExtraValue("inboxNativeEnabled", false)

    @JvmStatic
    val inboxLocalEnabled: Boolean
        get() = feature.getBooleanExtraValue("inboxLocalEnabled", false)

    /**
     * When the feature carries no value for this key, the lifetime is 10 days.
     */
    @JvmStatic
    val inboxNotificationExpirationInDays: Int
        get() = feature.getIntExtraValue("inboxNotificationExpirationInDays", 10)
}
