/*
 * Help button state; defaults leave it hidden with empty texts.
 */
package com.b2w.myorders.models

data class ChatHelp(
    val isVisible: Boolean = false,
    val buttonText: String = "",
    val dialogMessage: String = "",
)
