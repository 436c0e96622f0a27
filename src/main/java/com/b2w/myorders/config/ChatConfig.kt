/*
 * Reads chat settings from the "chatOffline" feature, which is fetched once at construction. Each
 * property re-reads its extra value on every access and falls back to a default.
 */
package com.b2w.myorders.config

import io.galvidor.core.config.IConfigProvider

private const val KEY_CHAT_OFFLINE = "chatOffline"

private const val MEGA_PIXEL = 1000000

class ChatConfig(config: IConfigProvider) : IChatConfig {

    private val feature = config.getFeatureByKey(featureKey = KEY_CHAT_OFFLINE)

    override val enabled get() = feature.isFeatureEnabled

    override val nativeEnabled get() = feature.getBooleanExtraValue(extraKey = "nativeEnabled", defaultValue = false)

    override val pageSize get() = feature.getIntExtraValue(extraKey = "pageSize", defaultValue = 10)

    /**
     * The setting is given in seconds and returned in milliseconds: the default 60 becomes 60000.
     */
    override val fetchChatInterval: Long get() = feature.getLongExtraValue(extraKey = "fetchIntervalSeconds", defaultValue = 60L) * 1000

    override val attachmentImageQuality get() = feature.getIntExtraValue(extraKey = "attachmentImageQuality", defaultValue = 70)

    /**
     * Converts megapixels to pixels and truncates: the default 2.0 gives 2000000, and 1.5 would
     * give 1500000.
     */
    override val attachmentMaxResolution get() = (feature.getDoubleExtraValue(extraKey = "attachmentMaxResolutionMp", defaultValue =  2.0) * MEGA_PIXEL).toInt()
}
