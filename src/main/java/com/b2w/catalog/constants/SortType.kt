/*
 * Pairs each sort option with the string code it carries. fromString maps a code back to its entry
 * and falls back to RELEVANCE for null or any unrecognized code.
 */
package com.b2w.catalog.constants

import kotlin.jvm.JvmStatic

enum class SortType(val value: String) {
    RELEVANCE("relevance"),
    LOWER_PRICE("lowerPrice"),
    LOWER_PRICE_RELEVANCE("lowerPriceRelevance"),
    HIGHER_PRICE("higherPrice"),
    HIGHER_PRICE_RELEVANCE("higherPriceRelevance"),
    TOP_SELLING("topSelling"),
    RATING("rating");

    companion object {

        @JvmStatic
        fun fromString(type: String?): SortType {
            // Matching is exact and case-sensitive, so "LowerPrice" yields RELEVANCE. "relevance"
            // has no branch of its own because the else branch already returns that entry.
            return when(type) {
                "lowerPrice" -> LOWER_PRICE
                "lowerPriceRelevance" -> LOWER_PRICE_RELEVANCE
                "higherPrice" -> HIGHER_PRICE
                "higherPriceRelevance" -> HIGHER_PRICE_RELEVANCE
                "topSelling" -> TOP_SELLING
                "rating" -> RATING
                else -> RELEVANCE
            }
        }
    }
}
