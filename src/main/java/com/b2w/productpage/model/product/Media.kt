/*
 * Describes a media item by type and image, with an optional URL.
 */
package com.b2w.productpage.model.product

data class Media(
    val type: String,
    val image: String,
    val url: String? = null
)
