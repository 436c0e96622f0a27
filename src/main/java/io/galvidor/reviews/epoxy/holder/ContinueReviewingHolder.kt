/*
 * Epoxy model for a single button that runs onClick when tapped; onClick is read during bind, so
 * it must be set before the model is bound.
 */
package io.galvidor.reviews.epoxy.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder

import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderContinueReviewingBinding

@EpoxyModelClass
abstract class ContinueReviewingHolder :
    ViewBindingEpoxyModelWithHolder<HolderContinueReviewingBinding>() {

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.holder_continue_reviewing

    override fun HolderContinueReviewingBinding.bind() {
        button.setOnClickListener(onClick)
    }
}
