/*
 * A SKU selector with its label, its choices, a single-choice flag and the chosen option.
 */
package com.b2w.droidwork.model.sku

data class SelectorOption(
    val value: String,
    val options: List<SkuOption>,
    val isSingleOption: Boolean,
    val selectedOption: SkuOption?
)
