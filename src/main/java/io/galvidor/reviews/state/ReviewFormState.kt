/*
 * Holds mutable review-form UI flags and the current page, with forward and back moves clamped at
 * both ends of ReviewFormPage.
 */
package io.galvidor.reviews.state

import io.galvidor.reviews.model.ProductIssueType

data class ReviewFormState(
    var currentPage: ReviewFormPage = ReviewFormPage.MAIN,
    var showCommentaryCard: Boolean = false,
    var confirmationButtonEnabled: Boolean = false,
    var showConfirmationButton: Boolean = false,
    var showIssueSolutionSecondaryButton: Boolean = false,
    var requireNextPage: Boolean = false,
    var showContinueReviewingButton: Boolean = false,
    var productIssueChecked: Boolean = false,
    var showProductCardTags: Boolean = false,
    var showProductIssueTags: Boolean = false,
    var textChanged: Boolean = false,
    var issueType: ProductIssueType? = ProductIssueType.BROKEN_PRODUCT
) {
    /**
     * Advances by ordinal; for example, from ISSUE_SOLUTION (2) it moves to CONTINUE_REVIEWING
     * (3), after which calls do nothing.
     */
    fun nextPage() { if (currentPage.ordinal < ReviewFormPage.values().lastIndex) currentPage = ReviewFormPage.values()[currentPage.ordinal + 1] }
    /**
     * Has no effect on MAIN, because ordinal 0 has no previous page.
     */
    fun previousPage() { if (currentPage.ordinal > 0) currentPage = ReviewFormPage.values()[currentPage.ordinal - 1] }
}
