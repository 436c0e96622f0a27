/*
 * Reads my-orders settings from the Koin-injected config provider. The feature is looked up once,
 * when the object initializes, and the chat-off deeplink falls back to a built-in default.
 */
package com.b2w.myorders.utils

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object MyOrdersConfigHelper : KoinComponent {

    private val configProvider: IConfigProvider by inject()

    private val feature: IFeature = configProvider.getFeatureByKey("my_orders")

    fun getChatOffDeeplink(): String = feature.getStringExtraValue("chatOffDeeplink", "acom://webview/https://customer.example/minha-conta/chat-off")

}
