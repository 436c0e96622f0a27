/*
 * Shows a sort label in a tappable row and forwards taps on that row to sortClick. Both attributes
 * are lateinit, so each must be set before the model is bound or reading it throws.
 */
package com.b2w.productpage.viewholder.review

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderSortReviewsBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass
abstract class SortReviewsV3Holder : ViewBindingEpoxyModelWithHolder<V3HolderSortReviewsBinding>() {

    @EpoxyAttribute
    lateinit var sortTypeText: String

    @EpoxyAttribute
    lateinit var sortClick: () -> Unit

    /**
     * The label and the click handler are set on every bind, so a recycled view always shows this
     * model's text and calls this model's callback.
     */
    override fun V3HolderSortReviewsBinding.bind() {
        setupView(sortTextHelper)
        setupListeners(sortContainerButton)
    }

    override fun getDefaultLayout(): Int = R.layout.v3_holder_sort_reviews

    private fun setupView(sortTextHelper: TextView) {
        sortTextHelper.text = sortTypeText
    }

    private fun setupListeners(sortContainerButton: ConstraintLayout) {
        sortContainerButton.setSafeOnClickListener {
            sortClick()
        }
    }
}
