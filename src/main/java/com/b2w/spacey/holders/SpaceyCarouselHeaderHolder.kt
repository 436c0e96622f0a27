/*
 * Binds a carousel header: a title and an optional action button. The button is shown only when
 * button text is supplied, and clicks are forwarded to the optional listener.
 */
package com.b2w.spacey.holders

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.spacey.databinding.SpaceyCarouselHeaderBinding
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel

abstract class SpaceyCarouselHeaderHolder :
    BaseBindingEpoxyModel<SpaceyCarouselHeaderBinding>(SpaceyCarouselHeaderBinding::inflate) {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var buttonText: String? = null

    @EpoxyAttribute
    var buttonClickListener: ((View) -> Unit)? = null

    override fun bind(binding: SpaceyCarouselHeaderBinding) {
        binding.carouselHeaderTitle.text = title
        binding.carouselHeaderButton.apply {
            // Only null hides the button; an empty string keeps it visible.
            visibility = if (buttonText != null) View.VISIBLE else View.GONE
            text = buttonText
            // A null listener passes null here, which clears any listener left on a recycled view.
            setOnClickListener(buttonClickListener?.let { listener -> View.OnClickListener { listener(it) } })
        }
    }
}
