/*
 * Declares a ReviewFormError subtype with no state of its own, known only by its class and visible
 * only inside this module.
 */
package io.galvidor.reviews.error

internal class UnknownReviewFormError : ReviewFormError()
