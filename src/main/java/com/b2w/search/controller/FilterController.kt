/*
 * Builds an Epoxy list of search filters: a sort carousel first, then a header and type-specific
 * rows for each aggregation. setFilterResponse, changeSelectedSortBy and setClickable each replace
 * stored state and call requestModelBuild. That call runs buildModels again from the stored
 * aggregations, sortBy list and isClickable flag. Sort clicks, option clicks, "more items" clicks
 * and range changes are passed on to the SearchFilterControllerContract listener.
 */
package com.b2w.search.controller

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.carousel
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.ComponentType
import com.b2w.dto.model.search.filter.Option
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.search.holders.filter.SortSearchFilterHolder_
import com.b2w.search.holders.filter.headerFilterHolder
import com.b2w.search.holders.filter.moreItemsFilterHolder
import com.b2w.search.holders.filter.ratingSearchFilterHolder
import com.b2w.search.holders.filter.sliderSearchFilterHolder
import com.b2w.search.holders.filter.switchFilterHolder
import com.b2w.search.models.SearchFilterResponse

class FilterController(private var _listeners: SearchFilterControllerContract?) : EpoxyController() {
    private var aggregations: List<Aggregation> = mutableListOf()
    private var sortBy: List<SortFilter> = mutableListOf()
    private var isClickable = false

    /**
     * Every callback reaches the listener through this getter, so an event that arrives after
     * clearReferences throws NullPointerException.
     */
    private val mListeners: SearchFilterControllerContract
        get() = _listeners!!

    fun clearReferences() {
        _listeners = null
    }

    override fun buildModels() {
        createSortModels()

        // Aggregations are rendered in response order; a component type that matches none of the
        // four branches produces no models at all.
        aggregations.forEach {
            when (it.component.type) {
                ComponentType.RATING.value -> {
                    createRatingModels(it)
                }
                ComponentType.TOGGLE.value -> {
                    createToggleModels(it)
                }
                ComponentType.SELECT.value -> {
                    createSelectModels(it)
                }
                ComponentType.RANGE.value -> {
                    createRangeModels(it)
                }
            }
        }
    }

    // ************* SORT BY MODELS *****************
    private fun createSortModels() {
        // With an empty sort list, neither the sort header nor the carousel is added.
        if (sortBy.isEmpty()) {
            return
        }

        headerFilterHolder {
            id("SortHeader")
            title("Ordenar")
        }

        carousel {
            id("sortCarousel")
            // Each card's id includes its sort value, so ids stay stable across rebuilds while
            // values are unique; the selected state comes from the stored list, which
            // changeSelectedSortBy rewrites.
            models(sortBy.map { sortFilter ->
                SortSearchFilterHolder_()
                    .id("sort_filter_${sortFilter.value}")
                    .sortFilter(sortFilter)
                    .selected(sortFilter.selected)
                    .onSortSearchFilterClickListener { filter -> mListeners.onSortSearchFilterClickListener(filter) }
            })
        }
    }

    // ************* RATINGS MODELS *****************
    private fun createRatingModels(aggregation: Aggregation) {
        createHeaderModel(aggregation)

        aggregation.options.forEach {
            ratingSearchFilterHolder {
                // The id uses only the first character of the title, so "4 estrelas" gives
                // "rating_4"; an empty title makes first() throw.
                id("rating_" + it.title.first())
                option(it)
                // Reflects the last value passed to setClickable, which is false until it is first
                // called.
                clickable(isClickable)
                onItemClickListener { mListeners.onFilterOptionClickListener(aggregation, it, ComponentType.RATING) }
            }
        }
    }

    // ************* TOGGLES MODELS *****************
    private fun createToggleModels(aggregation: Aggregation) {
        createHeaderModel(aggregation)

        aggregation.options.forEach {
            switchFilterHolder {
                id("toggle_" + "switch_" + it.value)
                option(it)
                clickable(isClickable)
                onItemClickListener { mListeners.onFilterOptionClickListener(aggregation, it, ComponentType.TOGGLE) }
            }
        }
    }

    // ************* SELECT MODELS *****************
    private fun createSelectModels(aggregation: Aggregation) {
        createHeaderModel(aggregation)

        // A select aggregation shows no options inline, only one row that hands the whole
        // aggregation to onMoreItemsClickListener.
        moreItemsFilterHolder {
            id("select_" + aggregation.id)
            aggregation(aggregation)
            clickable(isClickable)
            onClickListener { mListeners.onMoreItemsClickListener(it) }
        }
    }

    // ************* RANGE MODELS *****************
    private fun createRangeModels(aggregation: Aggregation) {
        createHeaderModel(aggregation)

        sliderSearchFilterHolder {
            // The slider uses the raw aggregation id with no prefix and gets no clickable flag;
            // the lambda's aggregation parameter shadows the method's parameter.
            id(aggregation.id)
            aggregation(aggregation)
            onChangeRangeValues { aggregation, newMinimumSet, newMaximumSet -> mListeners.onRangeChangeListener(aggregation, newMinimumSet, newMaximumSet) }
        }
    }

    // **************** COMMON MODELS ********************
    private fun createHeaderModel(aggregation: Aggregation) {
        headerFilterHolder {
            id("header_" + aggregation.id)
            title(aggregation.title)
        }
    }
    // ************* END FILTER MODELS *****************

    fun setFilterResponse(filterResponse: SearchFilterResponse) {
        aggregations = filterResponse.aggregations
        // A null sortBy in the response keeps the previous sort list, while aggregations are
        // always replaced.
        filterResponse.sortBy?.let { sortBy = it }
        requestModelBuild()
    }

    fun changeSelectedSortBy(sortFilter: SortFilter) {
        // Copies every entry and marks only the one whose value matches as selected. For example,
        // values "a" and "b" with sortFilter "b" give false and true; if nothing matches, every
        // entry becomes unselected.
        val updatedSortBy = mutableListOf<SortFilter>()
        sortBy.forEach {
            updatedSortBy.add(it.copy(selected = it.value == sortFilter.value))
        }

        sortBy = updatedSortBy
        requestModelBuild()
    }

    fun setClickable(isClickable: Boolean) {
        this.isClickable = isClickable
        requestModelBuild()
    }

    interface SearchFilterControllerContract {
        fun onSortSearchFilterClickListener(sortFilter: SortFilter)
        fun onFilterOptionClickListener(aggregation: Aggregation, option: Option, componentType: ComponentType)
        fun onMoreItemsClickListener(aggregation: Aggregation)
        fun onRangeChangeListener(aggregation: Aggregation, newMinimumSet: Int, newMaximumSet: Int)
    }
}
