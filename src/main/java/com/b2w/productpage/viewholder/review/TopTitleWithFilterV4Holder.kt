/*
 * Shows a review header whose title is always the same string resource and whose filter button
 * forwards taps to onFilterClick. It has none of the V3 header's visibility, margin or background
 * options. It has no unbind step, so each bind replaces the previous listener on the button.
 */
package com.b2w.productpage.viewholder.review

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderTopTitleWithFilterBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class TopTitleWithFilterV4Holder : ViewBindingEpoxyModelWithHolder<V3HolderTopTitleWithFilterBinding>() {

    @EpoxyAttribute
    lateinit var onFilterClick: () -> Unit

    override fun V3HolderTopTitleWithFilterBinding.bind() {
        setupTitle(titleRating)
        setupFilterButton(btnFilter)
    }

    override fun getDefaultLayout(): Int = R.layout.holder_top_title_with_filter_v4

    private fun setupTitle(titleRating: TextView) {
        titleRating.setText(R.string.review_filter_title_v2)
    }

    private fun setupFilterButton(btnFilter: ConstraintLayout) {
        btnFilter.setOnClickListener {
            onFilterClick()
        }
    }
}
