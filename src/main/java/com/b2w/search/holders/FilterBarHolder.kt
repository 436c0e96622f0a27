/*
 * Epoxy model that draws the search filter bar: a filter button, an optional toggle switch and,
 * when SearchConfigHelper.SHOULD_SHOW_SELECTED_FILTERS is set, a row of chips for the selected
 * filters. Epoxy calls bind, which wires the filter button, sets up the toggle from the toggle and
 * mIsToggleSelected fields, then rebuilds the chip row from the selectedFilters supplier. Chips
 * are inflated anew on each bind and removed in unbind, so the container holds no views between
 * binds. User actions go to the lateinit callback lambdas, which must be assigned before bind runs
 * or the first access throws UninitializedPropertyAccessException.
 */
package com.b2w.search.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.search.R
import com.b2w.search.constants.SearchConfigHelper
import com.b2w.search.models.ClearAllFiltersInfo
import com.b2w.search.models.FilterInfo
import com.b2w.search.models.RatingFilterInfo
import com.b2w.search.models.Toggle
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

abstract class FilterBarHolder : EpoxyModelWithHolder<FilterBarHolder.Holder>() {

    /**
     * Checked state written to the switch on each bind; taps on the switch do not change this
     * field here.
     */
    var mIsToggleSelected = false
    lateinit var onFilterClickListener: () -> Unit
    lateinit var onToggleClickListener: () -> Unit
    /**
     * Supplier called on each bind, so the chip row reflects the current selection rather than a
     * list captured earlier.
     */
    lateinit var selectedFilters: () -> List<FilterInfo>
    lateinit var onRemoveFilterListener: (FilterInfo) -> Unit
    lateinit var onCleanAllFiltersClickListener: () -> Unit

    var toggle: Toggle? = null

    override fun getDefaultLayout(): Int = R.layout.item_search_filter_bar

    override fun bind(holder: Holder) {
        bindFilter(holder)
        bindToggle(holder)

        if (SearchConfigHelper.SHOULD_SHOW_SELECTED_FILTERS) {
            handleSelectedFilters(holder)
        }
    }

    private fun handleSelectedFilters(holder: Holder) {
        // Clears chips left by a previous bind first, so rebinding the same holder does not
        // duplicate them.
        holder.selectedFiltersContainer.removeAllViews()
        // Nothing is rendered when the list holds a single entry
        if (selectedFilters().size == 1) return
        // The chip type is chosen by runtime class: ClearAllFiltersInfo gives the clear-all chip,
        // RatingFilterInfo gives a star chip, and anything else gives a text chip showing
        // optionTitle; for example, three entries yield three chips in list order.
        selectedFilters().forEach { filterInfo ->
            val view = when (filterInfo) {
                is ClearAllFiltersInfo -> renderClearAllFilters(holder)
                is RatingFilterInfo -> renderRatingSelectedFilter(holder, filterInfo)
                else -> {
                    renderTextFilterInfo(holder, filterInfo)
                }
            }

            holder.selectedFiltersContainer.addView(view)
        }
    }

    private fun renderRatingSelectedFilter(holder: Holder, filterInfo: RatingFilterInfo): View {
        val layoutInflater = LayoutInflater.from(holder.selectedFiltersContainer.context)
        // Inflated with a null parent, so the XML root's layout params are dropped and must be set
        // explicitly below.
        val view = layoutInflater.inflate(R.layout.item_filter_selected_rating, null).apply {
            val ratingFilter = findViewById<RatingBar>(R.id.rating)
            // A null rating shows zero stars.
            ratingFilter.rating = filterInfo.rating ?: 0F

            setSafeOnClickListener {
                onRemoveFilterListener(filterInfo)
            }

            layoutParams = getLayoutParams(context)
        }
        return view
    }

    private fun renderClearAllFilters(holder: Holder): View {
        val layoutInflater = LayoutInflater.from(holder.selectedFiltersContainer.context)
        val view = layoutInflater.inflate(R.layout.item_filter_selected_clear_all, null).apply {
            this.setSafeOnClickListener {
                onCleanAllFiltersClickListener()
            }
            this.layoutParams = getLayoutParams(context)
        }
        return view
    }

    private fun renderTextFilterInfo(
        holder: Holder,
        filterInfo: FilterInfo
    ): View {
        val layoutInflater = LayoutInflater.from(holder.selectedFiltersContainer.context)
        val view = layoutInflater.inflate(R.layout.item_filter_selected, null).apply {
            val title = findViewById<TextView>(R.id.tv_filter_selected)
            title.text = filterInfo.optionTitle

            setSafeOnClickListener {
                onRemoveFilterListener(filterInfo)
            }

            layoutParams = getLayoutParams(context)
        }
        return view
    }

    /**
     * Width wraps the chip and height fills the container, with a 4 dp right margin separating
     * consecutive chips.
     */
    private fun getLayoutParams(context: Context): LinearLayout.LayoutParams {
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

        layoutParams.setMargins(0, 0, context.dpToPx(4), 0)

        return layoutParams
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Removes the inflated chips so that a recycled holder starts empty.
        holder.selectedFiltersContainer.removeAllViews()
    }

    private fun bindToggle(holder: Holder) {
        toggle?.also { toggle ->
            holder.filterToggle.setVisible(true)
            holder.filterSwitch.isChecked = mIsToggleSelected

            // Only the two matched ids get a configured switch and click listener; any other id
            // makes the toggle area INVISIBLE, which keeps its layout space, as does a null
            // toggle.
            when (toggle.id) {
                "AMAIS" -> {
                    setupPrimeToggle(holder)
                    holder.filterSwitch.setSafeOnClickListener {
                        onToggleClickListener()
                    }
                }
                "ONE_DAY_DELIVERY" -> {
                    setupOneDayDeliveryToggle(holder)
                    holder.filterSwitch.setSafeOnClickListener {
                        onToggleClickListener()
                    }

                }
                else -> {
                    holder.filterToggle.visibility = View.INVISIBLE
                }
            }
        } ?: run {
            holder.filterToggle.visibility = View.INVISIBLE
        }
    }

    private fun setupPrimeToggle(holder: Holder) {
        holder.iconPrime.setVisible(true)
        holder.filterToggleLabel.setVisible(false)
    }

    private fun setupOneDayDeliveryToggle(holder: Holder) {
        holder.filterToggleLabel.setVisible(true)
        // bindToggle calls this only after checking that toggle is non-null, so the label shows
        // the toggle's name.
        holder.filterToggleLabel.text = toggle?.name
        holder.iconPrime.setVisible(false)
    }

    private fun bindFilter(holder: Holder) {
        holder.filter.apply {
            // Plain click listener here, whereas the chips and switch use setSafeOnClickListener.
            setOnClickListener {
                onFilterClickListener()
            }
        }
    }

    /**
     * View references are looked up by id through BaseEpoxyHolder's bind delegate; each id must
     * exist in item_search_filter_bar.
     */
    class Holder : BaseEpoxyHolder() {
        val filter: View by bind(R.id.filter)
        val filterToggle: ConstraintLayout by bind(R.id.filter_toggle)
        val filterSwitch: SwitchCompat by bind(R.id.filter_toggle_switch)
        val filterToggleLabel: TextView by bind(R.id.filter_toggle_label)
        val iconPrime: ImageView by bind(R.id.ic_prime)
        val selectedFiltersContainer: LinearLayout by bind(R.id.selected_filters_container)
    }
}
