/*
 * Models what loading or sending a review form can produce: a product, an error, or confirmation
 * of sending.
 */
package io.galvidor.reviews.result

import io.galvidor.reviews.error.ReviewFormError
import io.galvidor.reviews.model.Product

sealed class ReviewFormResult {
    class Found(val product: Product): ReviewFormResult()
    class Failure(val error: ReviewFormError): ReviewFormResult()
    object Sent: ReviewFormResult()
}
