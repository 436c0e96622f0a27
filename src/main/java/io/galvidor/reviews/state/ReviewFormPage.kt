/*
 * The review form's pages; ReviewFormState steps through them in declaration order, so reordering
 * them changes navigation.
 */
package io.galvidor.reviews.state

enum class ReviewFormPage {
    MAIN,
    ISSUE_KIND,
    ISSUE_SOLUTION,
    CONTINUE_REVIEWING,
}
