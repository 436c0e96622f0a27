/*
 * Collects review input and judges whether it may be submitted; the text rules apply only when the
 * rating is 1 or 2 or when something was typed.
 */
package io.galvidor.reviews.model

class Review() {
    var productId: String? = null
    var productSku: String? = null
    var orderId: String? = null
    var deliveryId: String? = null
    var rating: Int = 0
    var title: String = ""
    var commentary: String = ""
    val tags = mutableSetOf<Tag>()
    val titleMinLength = 10
    val titleMaxLength = 30

    val isVerifiedPurchase: Boolean get() = orderId != null && deliveryId != null

    val requireTextReview: Boolean get() = rating in (1..2)

    /**
     * With rating 1, a blank title fails because its trimmed length of 0 is outside 10..30, while
     * with rating 4 a blank title passes.
     */
    fun isValidTitle() = isValidText(title, title.trim().count() in titleMinLength..titleMaxLength)

    /**
     * Needs more than ten trimmed characters and at least two space-separated pieces.
     */
    val isValidCommentary get() =
        isValidText(commentary, commentary.trim().count() > 10 && commentary.trim().split(*charArrayOf(' ')).count() >= 2)

    val isValid get() = isValidTitle() && isValidCommentary

    // When text isn't required, a blank input is accepted
    private fun isValidText(input: String, contemplatesRequiredLength: Boolean): Boolean =
        when (requireTextReview || input.isNotBlank()) {
            true -> contemplatesRequiredLength
            else -> true
        }
}
