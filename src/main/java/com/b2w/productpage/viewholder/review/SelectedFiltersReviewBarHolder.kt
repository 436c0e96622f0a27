/*
 * Builds one tappable chip for each selected star filter inside a LinearLayout and reports the
 * tapped filter back through onRemoveFilterReviewItemClick. bind first clears the container and
 * inflates chips for the selected entries of selectedFilters, then appends a placeholder only if
 * at least one chip was added. unbind clears the container again, so a recycled holder does not
 * keep chips from an earlier item.
 */
package com.b2w.productpage.viewholder.review

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.model.review.StarsCount
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener

abstract class SelectedFiltersReviewBarHolder :
    B2WBaseEpoxyModelWithHolder<SelectedFiltersReviewBarHolder.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.holder_selected_filters_review_bar

    /**
     * Takes the filter of the tapped chip, so the caller knows which one to remove.
     */
    lateinit var onRemoveFilterReviewItemClick: (StarsCount) -> Unit

    @EpoxyAttribute
    lateinit var selectedFilters: List<StarsCount>

    override fun bind(holder: Holder) {
        super.bind(holder)
        setupFilters(holder)
        addPaddingView(holder)
    }

    private fun setupFilters(holder: Holder) = with(holder) {
        // Removes the views left from a previous bind of this recycled container; without this
        // step, chips would pile up on each rebind.
        selectedFiltersList.removeAllViews()
        // Walks the list in reverse, so for [5, 4, 3] with all three selected the chips appear as
        // 3, 4, 5; unselected entries get no chip.
        selectedFilters.reversed().forEach { starsCount ->
            if (starsCount.selected) {
                LayoutInflater.from(selectedFiltersList.context).inflate(R.layout.item_selected_filter_review, null)
                    .apply {
                        val text: TextView = findViewById(R.id.stars_text)
                        text.text = text.context.resources.getQuantityString(
                            R.plurals.item_review_filter_selected,
                            starsCount.ratingValue,
                            starsCount.ratingValue
                        )
                        setSafeOnClickListener {
                            onRemoveFilterReviewItemClick(starsCount)
                        }
                        selectedFiltersList.addView(this)
                    }
            }
        }
    }

    // Adds an invisible placeholder item after the selected filters.
    private fun addPaddingView(holder: Holder) = with(holder) {
        // Depends on running after setupFilters: childCount is 0 only when no filter was selected,
        // and in that case no placeholder is added.
        if (selectedFiltersList.childCount != 0) {
            LayoutInflater.from(selectedFiltersList.context).inflate(R.layout.item_selected_filter_review, null)
                .apply {
                    val text: TextView = findViewById(R.id.stars_text)
                    text.text = text.context.resources.getQuantityString(
                        R.plurals.item_review_filter_selected,
                        0,
                        0
                    )
                    // INVISIBLE, unlike GONE, hides the chip but keeps its space in the layout.
                    visibility = View.INVISIBLE
                    selectedFiltersList.addView(this)
                }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.selectedFiltersList.removeAllViews()
    }

    inner class Holder : BaseEpoxyHolder() {
        val selectedFiltersList: LinearLayout by bind(R.id.selected_filters_list)
    }
}
