/*
 * Sealed root of the review form errors; extending Throwable lets them be thrown, and a when over
 * it can be exhaustive.
 */
package io.galvidor.reviews.error

sealed class ReviewFormError : Throwable()
