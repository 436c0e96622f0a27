/*
 * Renders the header row of the review section. It sets side margins on the root, picks either a
 * rounded-top background or a flat one, and toggles a bottom divider mask. It chooses between the
 * score title and the commentary title, and shows an optional filter button whose taps go to
 * onFilterClick. All five attributes are read inside bind, so changing any of them and rebinding
 * restyles the same view, and unbind removes the click listener again.
 */
package com.b2w.productpage.viewholder.review

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderTopTitleWithFilterBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class TopTitleWithFilterV3Holder : ViewBindingEpoxyModelWithHolder<V3HolderTopTitleWithFilterBinding>() {
    @EpoxyAttribute
    var showScoreTitle: Boolean = false

    @EpoxyAttribute
    var showFilter: Boolean = false

    @EpoxyAttribute
    lateinit var onFilterClick: () -> Unit

    @EpoxyAttribute
    var showTopCornerRadius: Boolean = false

    @EpoxyAttribute
    var showBottomDividerMask: Boolean = false

    override fun V3HolderTopTitleWithFilterBinding.bind() {
        setupViewLayout(
            root,
            dividerBottomMask
        )
        setupTitle(
            titleRating,
            btnFilter
        )
        setupFilterButton(btnFilter)
    }

    /**
     * Clearing the listener stops a recycled view from calling back into this model after it has
     * been unbound from it.
     */
    override fun V3HolderTopTitleWithFilterBinding.unbind() {
        btnFilter.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.v3_holder_top_title_with_filter

    private fun setupViewLayout(root: ConstraintLayout, dividerBottomMask: View) {
        // The cast requires the root's layoutParams to be MarginLayoutParams; null or any other
        // params type throws here. Only the start and end margins change, and the vertical margins
        // keep their layout values.
        val lp = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            root.context.run {
                marginStart = horizontalMargin.dp
                marginEnd = horizontalMargin.dp
            }
        }
        // The params object was changed in place, so assigning it back makes the view request a
        // new layout and the new margins take effect.
        root.layoutParams = lp
        if (showTopCornerRadius) {
            root.background =
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.bg_light_gray_with_corners_top_16_gray_stroke_1
                )
        } else {
            root.background =
                ContextCompat.getDrawable(
                    root.context,
                    R.color.color_light_gray_secondary
                )
        }

        dividerBottomMask.setVisible(showBottomDividerMask)
    }

    private fun setupTitle(titleRating: AppCompatTextView, btnFilter: ConstraintLayout) {
        btnFilter.setVisible(showFilter)

        if (showScoreTitle) {
            titleRating.text = titleRating.context.getString(R.string.review_score_title)
        } else {
            titleRating.text = titleRating.context.getString(R.string.review_commentary_title)
        }
    }

    private fun setupFilterButton(btnFilter: ConstraintLayout) {
        btnFilter.setOnClickListener {
            onFilterClick()
        }
    }
}
