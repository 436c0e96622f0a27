/*
 * Module-internal contract with one parameterless callback that returns nothing.
 */
package com.b2w.productpage.interfaces

internal interface IOnSubmitReviewRatingFilter {
    fun onSubmitReviewRatingFilter()
}
