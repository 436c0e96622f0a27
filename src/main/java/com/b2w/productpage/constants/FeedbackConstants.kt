/*
 * Shared string labels for positive or negative feedback on reviews and helpfulness.
 */
package com.b2w.productpage.constants

object FeedbackConstants {
    const val POSITIVE = "Positive"
    const val NEGATIVE = "Negative"
    const val REVIEW = "review"
    const val HELPFULNESS = "helpfulness"
}
