/*
 * Holds a toast message's colour, text, deeplink with its label, and type.
 */
package com.b2w.wishlist.models

data class Toast(
    val backgroundColor: String,
    val text: String,
    val deeplinkText: String,
    val deeplink: String,
    val type: String
)
