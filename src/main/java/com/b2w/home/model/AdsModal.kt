/*
 * Immutable domain data for an advertising modal; only the link may be null.
 */
package com.b2w.home.model

data class AdsModal(
    val id: String,
    val type: String,
    val campaignName: String,
    val expirationDays: Int,
    val height: Int,
    val width: Int,
    val image: String,
    val link: String?
)
