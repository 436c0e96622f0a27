/*
 * A product component holding productId, deeplink and bffLinkById; unlike the others here, its
 * type has no default.
 */
package com.b2w.spacey.model

data class SpaceyProduct(
    override val id: String,
    override val type: String,
    val productId: String,
    val deeplink: String,
    val bffLinkById: String
) : SpaceyComponent
