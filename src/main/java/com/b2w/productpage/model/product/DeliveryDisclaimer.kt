/*
 * A delivery disclaimer holding a non-null title and deeplink string.
 */
package com.b2w.productpage.model.product

data class DeliveryDisclaimer(
    val title: String,
    val deeplink: String
)
