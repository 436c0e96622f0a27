/*
 * Binding-based Epoxy model for a recommendation carousel header: the title goes through the
 * HTML-formatting text helper, and the subtitle is set as plain text.
 */
package com.b2w.spacey.holders

import com.b2w.spacey.databinding.SpaceyRecommendationCarouselHolderBinding
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.setTextWithHtmlFormat

abstract class SpaceyRecommendationCarouselHolder :
    BaseBindingEpoxyModel<SpaceyRecommendationCarouselHolderBinding>(
        SpaceyRecommendationCarouselHolderBinding::inflate,
    ) {

    /**
     * Both texts are lateinit, so they must be set before bind or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var subtitle: String

    override fun bind(binding: SpaceyRecommendationCarouselHolderBinding) {
        with(binding) {
            recommendationCarouselTitle.setTextWithHtmlFormat(title)
            recommendationCarouselSubtitle.text = subtitle
        }
    }
}
