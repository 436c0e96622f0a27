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

    fun isVerifiedPurchase(): Boolean = orderId != null && deliveryId != null

    fun getRequireTextReview(): Boolean = rating in (1..2)

    fun isValidTitle() = isValidText(title, title.trim().count() in titleMinLength..titleMaxLength)

    fun isValidCommentary() =
        isValidText(commentary, commentary.trim().count() > 10 && commentary.trim().split(*charArrayOf()).count() >= 2)

    fun isValid() = isValidTitle() && isValidCommentary()

    // When text isn't required, a blank input is accepted
    private fun isValidText(input: String, contemplatesRequiredLength: Boolean): Boolean =
        when (getRequireTextReview() || input.isNotBlank()) {
            true -> contemplatesRequiredLength
            else -> true
        }
}
