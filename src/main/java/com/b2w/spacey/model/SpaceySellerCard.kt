/*
 * Holds a seller card component whose fields are non-null, except position and loyalty, which may
 * be null.
 */
package com.b2w.spacey.model

data class SpaceySellerCard(
    override val id: String,
    override val type: String,
    val position: String?,
    val aboutStore: List<SellerAboutStore>,
    val address: String,
    val ratingDetailsDeeplink: String,
    val image: String,
    val loyalty: Loyalty?,
    val name: String,
    val salesRange: String,
    val newSeller: Boolean,
    val debugInfo: String,
) : SpaceyComponent
