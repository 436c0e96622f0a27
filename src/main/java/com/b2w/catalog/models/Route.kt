/*
 * Holds a route's redirect deeplink, name, title and content, all nullable.
 */
package com.b2w.catalog.models

data class Route(
    val redirectDeeplink: String?,
    val name: String?,
    val title: String?,
    val content: String?
)
