/*
 * Enumerates five fixed issue categories, with ordinals following declaration order.
 */
package io.galvidor.reviews.model

enum class ProductIssueType {
    BROKEN_PRODUCT,
    WRONG_DELIVERY,
    MISSING_PARTS,
    FAKE,
    DIFFERENT_FROM_ADS
}
