/*
 * Sort orders for search results, each carrying the string used to request it.
 */
package com.b2w.search.constants

enum class SortType(val value: String) {
    RELEVANCE("relevance"),
    LOWER_PRICE("lowerPrice"),
    HIGHER_PRICE("higherPrice"),
    TOP_SELLING("topSelling"),
    RATING("rating");

    companion object {
        /**
         * Matches the exact string; null, unknown or differently cased input such as "Rating"
         * falls back to RELEVANCE.
         */
        @JvmStatic fun fromString(type: String?): SortType =
            when (type) {
                RELEVANCE.value -> RELEVANCE
                LOWER_PRICE.value -> LOWER_PRICE
                HIGHER_PRICE.value -> HIGHER_PRICE
                TOP_SELLING.value -> TOP_SELLING
                RATING.value -> RATING
                else -> RELEVANCE
            }
    }
}
