/*
 * Renders one row of a star-rating filter list as an Epoxy model. bind first fills the views from
 * starsCount and then wires the clicks. A row whose count is positive is opaque and enabled, and a
 * tap on it passes its ratingValue to onSelectedStarsCountClickListener. A row whose count is zero
 * or less is dimmed and disabled.
 */
package com.b2w.productpage.viewholder.review

import android.view.View
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.util.NumberUtil
import com.b2w.productpage.R
import com.b2w.productpage.model.review.StarsCount
import com.b2w.utils.extensions.setSafeOnClickListener
import com.google.android.material.radiobutton.MaterialRadioButton

@EpoxyModelClass
abstract class ReviewRatingItemHolder : EpoxyModelWithHolder<ReviewRatingItemHolder.Holder>() {

    /**
     * Supplies the row's checked state, star value and count. It must be set before bind, or the
     * lateinit access throws.
     */
    @EpoxyAttribute
    lateinit var starsCount: StarsCount

    @EpoxyAttribute
    lateinit var onSelectedStarsCountClickListener: (Int) -> Unit

    override fun bind(holder: Holder) {
        setupView(holder)
        setupListeners(holder)
    }

    private fun setupListeners(holder: Holder) {
        // The count alone decides whether the row is clickable. For example, a count of 0 takes
        // the else branch, which dims and disables the row.
        if (starsCount.count > 0) {
            setRadioButtonEnabled(true, holder)

            // The container and the radio button both send the same ratingValue. The caller
            // decides the new selection, because the checked state comes only from
            // starsCount.selected in setupView.
            holder.container.setSafeOnClickListener {
                onSelectedStarsCountClickListener(starsCount.ratingValue)
            }

            holder.radioButtonRatingSearchFilter.setSafeOnClickListener {
                onSelectedStarsCountClickListener(starsCount.ratingValue)
            }
        } else {
            setRadioButtonEnabled(false, holder)
        }
    }

    private fun setupView(holder: Holder) {
        holder.radioButtonRatingSearchFilter.isChecked = starsCount.selected
        holder.ratingBar.rating = starsCount.ratingValue.toFloat()
        // The formatted count is wrapped in parentheses beside the stars.
        holder.subtitleText.text = "(" + NumberUtil.formatNumber(starsCount.count.toLong()) + ")"
    }

    /**
     * Sets alpha to 1 when enabled and 0.5 when disabled, and sets the matching enabled flag on
     * both views.
     */
    private fun setRadioButtonEnabled(enabled: Boolean, holder: Holder) {
        if (enabled) {
            holder.container.alpha = 1f
        } else {
            holder.container.alpha = 0.5f
        }

        holder.radioButtonRatingSearchFilter.isEnabled = enabled
        holder.container.isEnabled = enabled
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_rating_holder
    }

    inner class Holder : EpoxyHolder() {
        lateinit var radioButtonRatingSearchFilter: MaterialRadioButton
        lateinit var ratingBar: RatingBar
        lateinit var subtitleText: AppCompatTextView
        lateinit var container: View

        override fun bindView(itemView: View) {
            ratingBar = itemView.findViewById(R.id.rating_bar_item_rating_filter)
            radioButtonRatingSearchFilter = itemView.findViewById(R.id.checkbox_item_rating_filter)
            subtitleText = itemView.findViewById(R.id.tv_subtitle_options_filter)
            container = itemView.findViewById(R.id.item_rating_search_filter_container)
        }
    }
}
