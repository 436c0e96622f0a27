/*
 * Builds the search results filter bar as an Epoxy model. bind wires the filter button, sets up
 * the optional delivery toggle and shows the result count. When the catalog flag is on, it also
 * rebuilds a scrollable strip of selected-filter chips. The caller must set the lateinit callbacks
 * and the selectedFilters supplier before binding, because bind and the chip clicks invoke them.
 * Chips are inflated on each bind and removed again in unbind.
 */
package com.b2w.catalog.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.b2w.catalog.R
import com.b2w.catalog.constants.CatalogConfigHelper
import com.b2w.catalog.models.ClearAllFiltersInfo
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.RatingFilterInfo
import com.b2w.catalog.models.Toggle
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

import java.text.NumberFormat
import java.util.Locale

abstract class FilterBarHolder : B2WBaseEpoxyModelWithHolder<FilterBarHolder.Holder>() {

    var toggle: Toggle? = null
    var sortByList: List<SortFilter>? = null
    lateinit var onSortByClickListener: () -> Unit
    /**
     * Checked state pushed to the switch on every bind; the model does not change it itself when
     * the switch is clicked.
     */
    var mIsToggleSelected: Boolean = false
    lateinit var onFilterClickListener: () -> Unit
    lateinit var onToggleClickListener: () -> Unit
    lateinit var onCleanAllFiltersClickListener: () -> Unit
    lateinit var onRemoveFilterListener: (FilterInfo) -> Unit
    lateinit var onLayoutSelectorClick: () -> Unit
    /**
     * Read at bind time, so the chip strip shows the list as it is when the view is bound.
     */
    lateinit var selectedFilters: () -> List<FilterInfo>
    var sticked: Boolean = false
    /**
     * Compared with CatalogConfigHelper.maxQuantityToShowResultText to choose between an exact
     * count text and a capped one.
     */
    var quantityProducts: Long = 0

    override fun bind(holder: Holder) {
        super.bind(holder)

        bindFilter(holder)
        bindToggle(holder)
        bindQuantity(holder)

        // With the flag off, bind leaves the chip strip and its container untouched.
        if (CatalogConfigHelper.SHOULD_SHOW_SELECTED_FILTERS) {
            handleSelectedFilters(holder)
        }
    }

    private fun bindQuantity(holder: Holder) {
        val quantityProducts = quantityProducts
        val text = getQuantityString(quantityProducts, holder.quantityText.context)
        // Exactly one of the two count views is visible: the main one when a toggle exists, the
        // alternative one when toggle is null.
        holder.quantityText.apply {
            this.text = text
            isVisible = toggle != null
        }
        holder.quantityTextAlternative.apply {
            this.text = text
            isVisible = toggle == null
        }
    }

    private fun getQuantityString(quantityProducts: Long, context: Context): String {
        val number = NumberFormat.getNumberInstance(Locale("pt", "BR"))
        // True only when the cap is at least 1 and below the count. For example, a cap of 1000
        // with 1500 results gives the "more than" text with the formatted cap. Exactly 1000
        // results, or a cap of 0, gives the exact plural text.
        return if (CatalogConfigHelper.maxQuantityToShowResultText in 1 until quantityProducts) {
            val maxQuantity = number.format(CatalogConfigHelper.maxQuantityToShowResultText)
            context.getString(R.string.search_more_than, maxQuantity)
        } else {
            val quantity = number.format(quantityProducts)
            // The plural form is picked from the count converted to Int, while the shown number is
            // the Long formatted with pt-BR grouping.
            context.resources.getQuantityString(
                R.plurals.search_total_results_quantity,
                quantityProducts.toInt(),
                quantity
            )
        }
    }

    private fun handleSelectedFilters(holder: Holder) {
        // Cleared first so that a repeated bind does not append a second set of chips.
        holder.selectedFiltersContainer.removeAllViews()
        // An empty or single-entry list hides the strip and adds no chips.
        if (selectedFilters().size <= 1) {
            holder.selectedFiltersScrollView.setVisible(false)
        } else {
            holder.selectedFiltersScrollView.setVisible(true)
            val selectedFilters = selectedFilters()
            for (filterInfo in selectedFilters) {
                // ClearAllFiltersInfo and RatingFilterInfo get their own layouts; any other
                // FilterInfo becomes a text chip showing its optionTitle.
                val view = when (filterInfo) {
                    is ClearAllFiltersInfo -> renderClearAllFilters(holder)
                    is RatingFilterInfo -> renderRatingSelectedFilter(holder, filterInfo)
                    else -> renderTextFilterInfo(holder, filterInfo)
                }
                holder.selectedFiltersContainer.addView(view)
            }
        }
    }

    private fun renderRatingSelectedFilter(holder: Holder, filterInfo: RatingFilterInfo): View {
        val view = LayoutInflater.from(holder.selectedFiltersContainer.context)
            .inflate(R.layout.v2_item_filter_selected_rating, null)
        // A null rating is shown as zero stars.
        view.findViewById<RatingBar>(R.id.rating).rating = filterInfo.rating ?: 0F
        // The click hands this same FilterInfo back, so the caller knows which filter to remove.
        view.setSafeOnClickListener { onRemoveFilterListener(filterInfo) }
        view.layoutParams = getLayoutParams(view.context)
        return view
    }

    private fun renderTextFilterInfo(holder: Holder, filterInfo: FilterInfo): View {
        val view = LayoutInflater.from(holder.selectedFiltersContainer.context)
            .inflate(R.layout.v2_item_filter_selected, null)
        view.findViewById<TextView>(R.id.tv_filter_selected).text = filterInfo.optionTitle
        view.setSafeOnClickListener { onRemoveFilterListener(filterInfo) }
        view.layoutParams = getLayoutParams(view.context)
        return view
    }

    private fun renderClearAllFilters(holder: Holder): View {
        val view = LayoutInflater.from(holder.selectedFiltersContainer.context)
            .inflate(R.layout.v2_item_filter_selected_clear_all, null)
        view.setSafeOnClickListener { onCleanAllFiltersClickListener() }
        view.layoutParams = getLayoutParams(view.context)
        return view
    }

    /**
     * Chips are inflated with a null parent, so each one gets explicit params: content width and
     * the full height of the container row.
     */
    private fun getLayoutParams(
        context: Context
    ): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Removes the chips and their click listeners so the recycled view starts empty.
        holder.selectedFiltersContainer.removeAllViews()

    }

    private fun bindToggle(holder: Holder) {
        when (val toggle = toggle) {
            null -> holder.filterToggle.setVisible(false)
            else -> {
                holder.filterToggle.setVisible(true)
                // Applied before the id check, so it is set even when the toggle ends up hidden.
                holder.filterSwitch.isChecked = mIsToggleSelected

                // Only these two ids are handled. Any other id hides the whole toggle and returns
                // before the switch listener is attached.
                when (toggle.id) {
                    "ONE_DAY_DELIVERY" -> setupOneDayDeliveryToggle(holder)
                    "AMAIS" -> setupPrimeToggle(holder)
                    else -> {
                        holder.filterToggle.setVisible(false)
                        return
                    }
                }
                holder.filterSwitch.setSafeOnClickListener { onToggleClickListener() }
            }
        }
    }

    /**
     * The prime variant shows the icon in place of the text label; the one-day variant does the
     * reverse and uses toggle.name as the label.
     */
    private fun setupPrimeToggle(holder: Holder) {
        holder.iconPrime.setVisible(true)
        holder.filterToggleLabel.setVisible(false)
    }

    private fun setupOneDayDeliveryToggle(holder: Holder) {
        holder.filterToggleLabel.setVisible(true)
        holder.filterToggleLabel.text = toggle?.name
        holder.iconPrime.setVisible(false)
    }

    private fun bindFilter(holder: Holder) {
        // Uses plain setOnClickListener, unlike the chips and the switch, which use
        // setSafeOnClickListener.
        holder.filter.setOnClickListener {
            onFilterClickListener()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.v2_item_search_filter_bar

    /**
     * Views bound by id from the layout returned by getDefaultLayout.
     */
    inner class Holder : BaseEpoxyHolder() {
        val filter by bind<View>(R.id.filter)
        val filterToggle by bind<ConstraintLayout>(R.id.filter_toggle)
        val filterSwitch by bind<SwitchCompat>(R.id.filter_toggle_switch)
        val filterToggleLabel by bind<TextView>(R.id.filter_toggle_label)
        val iconPrime by bind<ImageView>(R.id.ic_prime)
        val selectedFiltersContainer by bind<LinearLayout>(R.id.selected_filters_container)
        val selectedFiltersScrollView by bind<View>(R.id.selected_filters)
        val searchHeaderBar by bind<ConstraintLayout>(R.id.search_header_bar)
        val quantityText by bind<TextView>(R.id.quantity_text)
        val quantityTextAlternative by bind<TextView>(R.id.quantity_text_alternative)
    }
}
