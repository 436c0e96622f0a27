package com.b2w.dto.model.productPage.payloads

/**
 * A review the customer writes for a product; fingerprint is the device blackbox sent along.
 */
data class SendReview(
    val reviewText: String,
    val isValidReviewLength: Boolean,
    val agreedToTermsAndConditions: Boolean,
    val fingerprint: String,
    val rating: String,
    val isRecommended: String,
    val title: String,
    val customerId: String,
    val customerToken: String,
    val productId: String,
    val campaignId: String
)
