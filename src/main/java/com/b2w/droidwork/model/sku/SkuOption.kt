/*
 * One SKU choice with its display value, optional image, availability, selection and link.
 */
package com.b2w.droidwork.model.sku

data class SkuOption(
    val value: String,
    val image: String? = null,
    val availability: Boolean,
    val selected: Boolean,
    val link: String
)
