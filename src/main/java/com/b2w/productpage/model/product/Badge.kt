/*
 * Badge with a required type and optional id and text.
 */
package com.b2w.productpage.model.product

data class Badge(
    val type: String,
    val id: String?,
    val text: String?,
)
