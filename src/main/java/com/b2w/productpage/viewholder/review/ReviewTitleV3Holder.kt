/*
 * Renders a fixed filter-section title: each bind reads the title string from resources through
 * the root view's context and sets it on the binding's title view, with no attributes from the
 * caller.
 */
package com.b2w.productpage.viewholder.review

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderReviewTitleBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder

abstract class ReviewTitleV3Holder : ViewBindingEpoxyModelWithHolder<V3HolderReviewTitleBinding>() {

    override fun V3HolderReviewTitleBinding.bind() {
        setupTitle(titleFilter, root.context)
    }

    private fun setupTitle(titleFilter: AppCompatTextView, context: Context) {
        titleFilter.text = context.getString(R.string.review_filter_title)
    }

    override fun getDefaultLayout(): Int = R.layout.v3_holder_review_title

}
