/*
 * Plain data for a repurchase card: texts, image strings and deeplink.
 */
package com.b2w.spacey.model

data class RepurchaseCard(
    val title: String,
    val subtitle: String,
    val images: List<String>,
    val deeplink: String
)
