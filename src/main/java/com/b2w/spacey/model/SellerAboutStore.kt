package com.b2w.spacey.model

/**
 * One titled section of a seller's "about the store" sheet.
 */
data class SellerAboutStore(
    val title: String,
    val content: String
)
