/*
 * Pairs an optional header text with an optional color string.
 */
package com.b2w.uicomponents.productcard.models

data class Header(
    val text: String?,
    val color: String?
)
