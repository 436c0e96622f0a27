/*
 * Shows the header of a review section with a filter button. The header is either a bold
 * commentary title or a pluralized review count, depending on filterTitle. The holder records the
 * text view's original size, typeface and colors in bindView. bind uses them to restore count
 * styling when a recycled row switches from title mode back to count mode. In title mode the
 * filter button appears only once reviewsQuantity reaches reviewsPreviewsLimit; in count mode it
 * always appears.
 */
package com.b2w.productpage.viewholder.review

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder

abstract class ReviewFilterHolder : EpoxyModelWithHolder<ReviewFilterHolder.Holder>() {

    @EpoxyAttribute
    lateinit var onFilterClick: () -> Unit

    @EpoxyAttribute
    var reviewsQuantity: Int = 0

    @EpoxyAttribute
    var filterTitle: Boolean = false

    @EpoxyAttribute
    var reviewsPreviewsLimit: Int = 6

    override fun getDefaultLayout() = R.layout.holder_reviews_filter

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With the default limit of 6, five reviews hide the button and six show it.
        // enabledFilterButton sets VISIBLE explicitly, because a recycled holder may still be GONE
        // from an earlier bind.
        if (filterTitle) {
            reviewsQuantity.let {
                if (it >= reviewsPreviewsLimit) {
                    enabledFilterButton(holder)
                } else {
                    holder.filterButton.visibility = View.GONE
                }
            }
        } else {
            enabledFilterButton(holder)
        }

        if (filterTitle) {
            holder.filterTitleOrRatingCount.text =
                holder.filterTitleOrRatingCount.context.getString(R.string.review_commentary_title)
            // This setter takes scaled pixels. The restore in the else branch passes
            // COMPLEX_UNIT_PX instead, because getTextSize returned the saved value in pixels.
            holder.filterTitleOrRatingCount.textSize = TITLE_TEXT_SIZE
            holder.filterTitleOrRatingCount.typeface = Typeface.DEFAULT_BOLD
            holder.filterTitleOrRatingCount.setTextColor(
                ContextCompat.getColor(holder.filterTitleOrRatingCount.context,
                    R.color.black))
        } else {
            // reviewsQuantity is passed twice: once to choose the plural form and once as the
            // number formatted into the text.
            holder.filterTitleOrRatingCount.text = holder.filterTitleOrRatingCount.context.resources.getQuantityString(
                    R.plurals.review_count_plurals,
                    reviewsQuantity,
                    reviewsQuantity)
            holder.filterTitleOrRatingCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSizePx)
            holder.filterTitleOrRatingCount.typeface = holder.defaultTypeface
            holder.filterTitleOrRatingCount.setTextColor(holder.defaultTextColors)
        }
    }

    private fun enabledFilterButton(holder: Holder) {
        holder.filterButton.visibility = View.VISIBLE
        holder.filterButton.setOnClickListener { onFilterClick() }
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var filterTitleOrRatingCount: TextView
        lateinit var filterButton: View
        /**
         * These hold 0 and null until bindView fills them from the inflated text view.
         */
        var defaultTextSizePx: Float = 0F
        var defaultTypeface: Typeface? = null
        lateinit var defaultTextColors: ColorStateList

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            filterTitleOrRatingCount = itemView.findViewById(R.id.filter_title_or_rating_count)
            defaultTextSizePx = filterTitleOrRatingCount.textSize
            defaultTypeface = filterTitleOrRatingCount.typeface
            defaultTextColors = filterTitleOrRatingCount.textColors
            filterButton = itemView.findViewById(R.id.btn_filter)
        }
    }

    companion object {
        private const val TITLE_TEXT_SIZE = 18F
    }
}
