/*
 * Provides a Comparator over StarsCount that sorts entries by ratingValue in descending order, for
 * example when listing a star distribution.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.model.review.StarsCount
import java.util.Comparator
import kotlin.comparisons.compareValues

// Orders by rating value, highest first.
class RatingDistributionStarsComparator : Comparator<StarsCount> {
    /**
     * The arguments to compareValues are swapped. For ratings 5 and 3, compareValues(3, 5) is
     * negative, so the 5 entry sorts first, and equal ratings give 0.
     */
    override fun compare(p0: StarsCount, p1: StarsCount): Int {
        val second = p1.ratingValue
        val first = p0.ratingValue
        return compareValues(second, first)
    }
}
