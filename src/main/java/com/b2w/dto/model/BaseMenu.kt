/*
 * Sealed base for menu entries, with a required title and an optional link and crmKey.
 */
package com.b2w.dto.model

sealed class BaseMenu(
    val title: String,
    val link: String?,
    val crmKey: String?
)
