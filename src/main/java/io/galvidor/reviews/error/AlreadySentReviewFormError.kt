/*
 * Declares a ReviewFormError subtype with no fields, so callers can tell it apart only by its
 * class.
 */
package io.galvidor.reviews.error

internal class AlreadySentReviewFormError : ReviewFormError()
