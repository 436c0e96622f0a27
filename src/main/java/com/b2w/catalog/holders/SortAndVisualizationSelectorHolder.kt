/*
 * Epoxy model for the search sort bar. bind first shows the title of the selected sort option and
 * wires the sort button. Then it shows or hides the grid/list selector, colors the active option
 * and wires the two touch areas to the grid and list callbacks. Holder exposes its views through
 * BaseEpoxyHolder's bind delegates, keyed by view id. The lambda attributes and selectedLayoutType
 * are lateinit, so they must be set before bind or access throws.
 */
package com.b2w.catalog.holders

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.catalog.R
import com.b2w.catalog.utils.LayoutType
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

import android.view.View

@EpoxyModelClass
abstract class SortAndVisualizationSelectorHolder : B2WBaseEpoxyModelWithHolder<SortAndVisualizationSelectorHolder.Holder>() {

    @EpoxyAttribute
    lateinit var onSortByClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var selectedLayoutType: LayoutType

    @EpoxyAttribute
    lateinit var onGridClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var onListClickListener: () -> Unit

    @EpoxyAttribute
    var sortByList: List<SortFilter>? = null

    /**
     * Defaults to false, so the layout selector stays hidden unless the model turns it on.
     */
    @EpoxyAttribute
    var shouldShowLayoutSelectorStamp: Boolean = false

    inner class Holder : BaseEpoxyHolder() {
        val selectedSort by bind<TextView>(R.id.sort_select)
        val sortButton by bind<ConstraintLayout>(R.id.sort_item)
        val layoutTypeSelector by bind<View>(R.id.view_option_item)
        val layoutTypeSelectorGridImage by bind<ImageView>(R.id.view_option_grid_image)
        val layoutTypeSelectorGridTitle by bind<TextView>(R.id.view_option_grid_title)
        val layoutTypeSelectorListImage by bind<ImageView>(R.id.view_option_list_image)
        val layoutTypeSelectorListTitle by bind<TextView>(R.id.view_option_list_title)
        val layoutTypeSelectorList by bind<View>(R.id.view_option_list_touchable_area)
        val layoutTypeSelectorGrid by bind<View>(R.id.view_option_grid_touchable_area)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        bindSortBy(holder)
        bindLayoutSelector(holder)
    }

    private fun bindLayoutSelector(holder: Holder) {
        // This only toggles visibility. Colors and click listeners below are applied even when the
        // selector is hidden.
        holder.layoutTypeSelector.setVisible(shouldShowLayoutSelectorStamp)
        setupLayoutSelectorSelectedColor(holder)
        // Listeners are reassigned on every bind, so a recycled view always calls the current
        // model's lambdas.
        holder.layoutTypeSelectorGrid.setSafeOnClickListener { onGridClickListener() }
        holder.layoutTypeSelectorList.setSafeOnClickListener { onListClickListener() }
    }

    // Any layout type other than GRID is highlighted as the list option
    private fun setupLayoutSelectorSelectedColor(holder: Holder) {
        if (selectedLayoutType == LayoutType.GRID) {
            setupGridLayout(holder)
        } else {
            setupListLayout(holder)
        }
    }

    /**
     * Both options are recolored on every bind: the chosen one gets color_primary on icon tint and
     * title, the other gets gray. This way no earlier highlight survives view recycling.
     */
    private fun setupGridLayout(holder: Holder) {
        holder.layoutTypeSelectorGridImage.setColorFilter(getSelectedColor(holder))
        holder.layoutTypeSelectorGridTitle.setTextColor(getSelectedColor(holder))

        holder.layoutTypeSelectorListImage.setColorFilter(getNotSelectedColor(holder))
        holder.layoutTypeSelectorListTitle.setTextColor(getNotSelectedColor(holder))
    }

    private fun setupListLayout(holder: Holder) {
        holder.layoutTypeSelectorListImage.setColorFilter(getSelectedColor(holder))
        holder.layoutTypeSelectorListTitle.setTextColor(getSelectedColor(holder))

        holder.layoutTypeSelectorGridImage.setColorFilter(getNotSelectedColor(holder))
        holder.layoutTypeSelectorGridTitle.setTextColor(getNotSelectedColor(holder))
    }

    /**
     * Colors are resolved from the holder view's context on each call, four times per bind.
     */
    private fun getSelectedColor(holder: Holder) = ContextCompat.getColor(holder.view.context, R.color.color_primary)

    private fun getNotSelectedColor(holder: Holder) = ContextCompat.getColor(holder.view.context, R.color.gray)

    private fun bindSortBy(holder: Holder) {
        // Takes the first option flagged selected. For example, [A, B selected, C selected] shows
        // B's title. A null list, empty list or no selected option sets the text to null, clearing
        // the label.
        val sortFilterSelected = sortByList?.firstOrNull { it.selected }
        holder.selectedSort.text = sortFilterSelected?.title
        holder.sortButton.setSafeOnClickListener { onSortByClickListener() }
    }

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.item_search_sort_bar
}
