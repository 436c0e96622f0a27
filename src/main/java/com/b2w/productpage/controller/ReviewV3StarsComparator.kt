/*
 * Supplies a StarsCount Comparator that puts the entries with the larger ratingValue ahead of the
 * smaller ones.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.model.review.StarsCount
import java.util.Comparator
import kotlin.comparisons.compareValues

// Orders by rating value, highest first.
class ReviewV3StarsComparator : Comparator<StarsCount> {
    /**
     * Passing p1 before p0 reverses natural order. With ratings 2 and 4, compareValues(4, 2) is
     * positive, so the 4 entry moves ahead.
     */
    override fun compare(p0: StarsCount, p1: StarsCount): Int {
        val second = p1.ratingValue
        val first = p0.ratingValue
        return compareValues(second, first)
    }
}
