/*
 * Plain data holder pairing display text with an icon and optional info.
 */
package com.b2w.productpage.model.paymentoptions

data class AmeTitle(
    val text: String,
    val icon: String,
    val info: String? = null
)
