/*
 * Chat settings contract that ChatConfig fills from the config provider's feature.
 */
package com.b2w.myorders.config

interface IChatConfig {

    val enabled: Boolean

    val nativeEnabled: Boolean

    val pageSize: Int

    val fetchChatInterval: Long

    val attachmentImageQuality: Int

    val attachmentMaxResolution: Int
}
