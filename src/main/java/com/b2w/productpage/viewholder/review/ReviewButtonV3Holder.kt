/*
 * Builds the same review button row with view binding. bind paints the root with color and
 * attaches onButtonClick through setSafeOnClickListener. unbind clears the listener, so a recycled
 * view no longer calls this model's lambda.
 */
package com.b2w.productpage.viewholder.review

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderReviewButtonBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener

abstract class ReviewButtonV3Holder :
    ViewBindingEpoxyModelWithHolder<V3HolderReviewButtonBinding>() {

    @EpoxyAttribute
    var color: Int = 0

    @EpoxyAttribute
    lateinit var onButtonClick: () -> Unit

    override fun V3HolderReviewButtonBinding.bind() {
        setupView(root)
        setupListeners(reviewButton)
    }

    override fun V3HolderReviewButtonBinding.unbind() {
        reviewButton.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.v3_holder_review_button

    private fun setupListeners(reviewButton: AppCompatButton) {
        reviewButton.setSafeOnClickListener { onButtonClick() }
    }

    private fun setupView(root: ConstraintLayout) {
        // color is passed to setBackgroundColor as is, so it must be a color int, not a resource
        // id.
        root.setBackgroundColor(color)
    }
}
