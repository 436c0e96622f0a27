/*
 * Epoxy model for one chip in the bar of selected review filters, showing a star-rating filter, a
 * badge filter, or a "clear all" action. Epoxy calls bind, which runs setupView before
 * setupListeners: setupView picks the visible child, the background and the label, and
 * setupListeners attaches the click callbacks. Both read the same attributes. unbind removes the
 * listeners from both clickable views.
 */
package com.b2w.productpage.viewholder.review

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderItemSelectedFilterReviewBinding
import com.b2w.productpage.model.review.StarsCount
import com.b2w.productpage.model.review.TypeBadgeFilter
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass(layout = R.layout.v3_holder_item_selected_filter_review)
abstract class ItemSelectedFilterReviewBarV3Holder: ViewBindingEpoxyModelWithHolder<V3HolderItemSelectedFilterReviewBinding>() {
    @EpoxyAttribute
    var selectedFilters: StarsCount? = null

    @EpoxyAttribute
    var showClearFilters: Boolean = false

    @EpoxyAttribute
    var selectedBadgeFilter: TypeBadgeFilter? = null

    @EpoxyAttribute
    lateinit var onRemoveRatingFilterItemClickOld: () -> Unit

    @EpoxyAttribute
    lateinit var onRemoveRatingFilterItemClick: (StarsCount) -> Unit

    @EpoxyAttribute
    lateinit var onRemoveBadgeFilterItemClick: (TypeBadgeFilter) -> Unit

    @EpoxyAttribute
    lateinit var onClearAllFilters: () -> Unit

    @EpoxyAttribute
    var shouldShowNewReviewLayout: Boolean = false

    override fun V3HolderItemSelectedFilterReviewBinding.bind() {
        setupView(textItem, containerBadges, clearAllFilters, root)
        setupListeners(root, clearAllFilters)
    }

    override fun V3HolderItemSelectedFilterReviewBinding.unbind() {
        root.setOnClickListener(null)
        clearAllFilters.setOnClickListener(null)
    }

    private fun setupView(
        textItem: TextView,
        containerBadges: ConstraintLayout,
        clearAllFilters: TextView,
        root: ConstraintLayout
    ) {
        // The badge container and the "clear all" text are mutually exclusive: exactly one of them
        // is visible.
        containerBadges.setVisible(!showClearFilters)
        clearAllFilters.setVisible(showClearFilters)
        if (showClearFilters) {
            root.background = ContextCompat.getDrawable(root.context, R.drawable.bg_transparent_ripple_primary_shape_yellow_rounded_6)
        } else {
            root.background = ContextCompat.getDrawable(root.context, R.drawable.bg_rounded_border_gray)
        }
        // The badge label is set first, so when both filters are non-null, the rating label set
        // below overwrites it.
        selectedBadgeFilter?.let { selectedFilter ->
            textItem.run {
                text = context.getString(selectedFilter.name)
            }
        }
        selectedFilters?.let { selectedFilter ->
            textItem.run {
                // ratingValue both selects the plural form and fills the format argument, e.g. a
                // value of 1 picks the "one" quantity with 1 as its number.
                text = context.resources.getQuantityString(R.plurals.item_review_filter_selected, selectedFilter.ratingValue, selectedFilter.ratingValue)
            }
        }
    }

    private fun setupListeners(root: ConstraintLayout, clearAllFilters: TextView) {
        // The new layout passes the selected StarsCount back to its callback, while the old one
        // calls the no-argument variant. Both attach only when a rating filter exists.
        if(shouldShowNewReviewLayout) {
            selectedFilters?.let { filter ->
                root.setSafeOnClickListener {
                    onRemoveRatingFilterItemClick(filter)
                }
            }
        } else {
            if (selectedFilters != null) {
                root.setSafeOnClickListener {
                    onRemoveRatingFilterItemClickOld()
                }
            }
        }
        // This is attached after the rating listener, so when both filters are set, a tap on root
        // goes to the badge callback.
        selectedBadgeFilter?.let { filter->
            root.setSafeOnClickListener {
                onRemoveBadgeFilterItemClick(filter)
            }
        }
        // Attached on every bind, even while the view is hidden because showClearFilters is false.
        clearAllFilters.setSafeOnClickListener {
            onClearAllFilters()
        }
    }
}
