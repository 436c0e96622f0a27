/*
 * Epoxy model that shows a recommendations section title. Holder looks up the title TextView once
 * in bindView, and bind copies the text attribute into it on every bind.
 */
package com.b2w.productpage.viewholder.recommendations

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.recommendation_title_holder)
abstract class RecommendationsItemTitle : EpoxyModelWithHolder<RecommendationsItemTitle.Holder>() {
    @EpoxyAttribute
    lateinit var text: String

    /**
     * text is lateinit, so binding a model whose text was never set throws.
     */
    override fun bind(holder: Holder) {
        holder.recommendationTitle.text = text
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var recommendationTitle: TextView

        override fun bindView(itemView: View) {
            recommendationTitle = itemView.findViewById(R.id.recommendation_title)
        }
    }
}
