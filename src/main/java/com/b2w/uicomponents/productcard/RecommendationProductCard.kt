/*
 * Recommendation variant of the vertical card that keeps that card's holder and binding. It picks
 * the v3 or the standard layout from shouldShowCardRecommendationV3 and reports View.INVISIBLE as
 * its invisible state.
 */
package com.b2w.uicomponents.productcard

import android.view.View

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R

@EpoxyModelClass
internal abstract class RecommendationProductCard : VerticalProductCard() {

    override fun getDefaultLayout(): Int = if (shouldShowCardRecommendationV3) {
        R.layout.holder_product_recommendation_v3
    } else {
        R.layout.holder_product_recommendation
    }

    override fun getInvisibleState() = View.INVISIBLE
}
