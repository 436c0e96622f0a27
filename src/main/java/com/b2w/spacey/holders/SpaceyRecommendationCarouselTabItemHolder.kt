/*
 * Renders one tab of a recommendation carousel's tab strip as an Epoxy model whose layout is
 * inflated through the generated view binding. The parent supplies the title, index, selected
 * state and a callback. bind applies the title, makes a tap report the tab's index, and styles the
 * title and indicator according to selected.
 */
package com.b2w.spacey.holders

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.spacey.databinding.SpaceyRecommendationCarouselTabItemBinding
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass(layout = R.layout.spacey_recommendation_carousel_tab_item)
abstract class SpaceyRecommendationCarouselTabItemHolder :
    BaseBindingEpoxyModel<SpaceyRecommendationCarouselTabItemBinding>(SpaceyRecommendationCarouselTabItemBinding::inflate) {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var index = 0

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    lateinit var onSpaceyRecommendationCarouselTabListener: (Int) -> Unit

    override fun bind(binding: SpaceyRecommendationCarouselTabItemBinding) {
        binding.tabTitle.setTextWithHtmlFormat(title)
        // The listener captures index so the parent learns which tab was tapped. For example, a
        // tab built with index = 2 reports 2 when tapped.
        binding.root.setOnClickListener { onSpaceyRecommendationCarouselTabListener.invoke(index) }
        // Both branches set the typeface, the indicator colour and the indicator visibility. This
        // way a recycled view that last showed a selected tab never keeps bold text or a visible
        // indicator.
        if (selected) {
            binding.tabTitle.setTypeface(null, Typeface.BOLD)
            binding.tabIndicator.setBackgroundColor(
                ContextCompat.getColor(
                    binding.tabIndicator.context,
                    R.color.spacey_recommendation_carousel_tab_selected
                )
            )
            binding.tabIndicator.setVisible(true)
        } else {
            binding.tabTitle.setTypeface(null, Typeface.NORMAL)
            binding.tabIndicator.setBackgroundColor(
                ContextCompat.getColor(
                    binding.tabIndicator.context,
                    R.color.spacey_recommendation_carousel_tab_unselected
                )
            )
            binding.tabIndicator.setVisible(false)
        }
    }
}
