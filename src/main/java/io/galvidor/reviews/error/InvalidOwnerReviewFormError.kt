/*
 * Adds another ReviewFormError subtype with no fields, which can be thrown and matched by its type
 * alone.
 */
package io.galvidor.reviews.error

internal class InvalidOwnerReviewFormError : ReviewFormError()
