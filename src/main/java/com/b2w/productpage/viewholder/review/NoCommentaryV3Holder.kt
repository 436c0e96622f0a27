/*
 * Epoxy model for the empty-commentary state, whose only behavior forwards taps on the
 * review-product button to onButtonClick. That lateinit callback must be assigned before any tap.
 */
package com.b2w.productpage.viewholder.review

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderNoCommentaryBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass(layout = R.layout.v3_holder_no_commentary)
abstract class NoCommentaryV3Holder: ViewBindingEpoxyModelWithHolder<V3HolderNoCommentaryBinding>() {

    @EpoxyAttribute
    lateinit var onButtonClick: () -> Unit

    override fun V3HolderNoCommentaryBinding.bind() {
        setupListeners(reviewProductButton)
    }

    private fun setupListeners(reviewProductButton: AppCompatTextView) {
        reviewProductButton.setSafeOnClickListener {
            onButtonClick()
        }
    }
}
