/*
 * Epoxy model for the error state of a recommendation card, which offers a retry button. The
 * layout is the v3 or the standard error layout, depending on shouldShowCardRecommendationV3. bind
 * wires the try_again view to onTryAgainClick.
 */
package com.b2w.uicomponents.productcard

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
internal abstract class RecommendationErrorProductCard :
    B2WBaseEpoxyModelWithHolder<RecommendationErrorProductCard.Holder>() {

    override fun getDefaultLayout(): Int = if (shouldShowCardRecommendationV3) {
        R.layout.holder_recommendation_v3_error
    } else {
        R.layout.holder_product_recommendation_error
    }

    @EpoxyAttribute
    var shouldShowCardRecommendationV3: Boolean = false

    /**
     * As a lateinit property, it throws UninitializedPropertyAccessException on a click if it was
     * never set.
     */
    @EpoxyAttribute
    lateinit var onTryAgainClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.tryAgainButton.setOnClickListener {
            onTryAgainClick()
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        val tryAgainButton by bind<B2WButton>(R.id.try_again)
    }
}
