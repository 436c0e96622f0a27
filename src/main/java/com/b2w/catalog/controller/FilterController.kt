/*
 * Builds the Epoxy list for the search filter panel from a filter response. The list has an
 * optional sort carousel, then a switch section for highlighted options, then one section per
 * aggregation, shaped by its selection type. The public setters store new state and request a
 * rebuild, and buildModels reads that state in a fixed order. Clicks are forwarded to the listener
 * contract, which is held until clearReferences drops it.
 */
package com.b2w.catalog.controller

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.carousel
import com.b2w.catalog.constants.CatalogConstants
import com.b2w.catalog.holders.filter.HeaderFilterHolder_
import com.b2w.catalog.holders.filter.MoreItemsFilterHolder_
import com.b2w.catalog.holders.filter.RatingSearchFilterHolder_
import com.b2w.catalog.holders.filter.SortSearchFilterHolder_
import com.b2w.catalog.holders.filter.SwitchFilterHolder_
import com.b2w.catalog.holders.filter.ToggleFilterHolder_
import com.b2w.catalog.models.SearchFilterResponse
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Option
import com.b2w.dto.model.search.filter.SortFilter

class FilterController(listeners: SearchFilterControllerContract?) : EpoxyController() {

    private var _listeners: SearchFilterControllerContract? = null
    /**
     * This is a non-null view of the listener. It throws if a click arrives after clearReferences,
     * or if null was passed to the constructor.
     */
    private val mListeners: SearchFilterControllerContract get() = _listeners!!

    /**
     * Models that were already built keep lambdas that read mListeners, so any click on them after
     * this call throws.
     */
    fun clearReferences() { _listeners = null }

    private var aggregations: List<Aggregation> = mutableListOf()
    private var sortBy: List<SortFilter> = mutableListOf()
    /**
     * This field is nullable because the response may carry null; createHighlightedOptionsModel
     * treats null the same as empty.
     */
    private var highlightedOptions: List<Option>? = mutableListOf()
    /**
     * Starts false, so rating, toggle, switch and select models render non-clickable until
     * setClickable(true) is called.
     */
    private var isClickable = false
    private var showCleanAll = true

    interface SearchFilterControllerContract {
        fun onFilterOptionClickListener(aggregation: Aggregation, option: Option)
        fun onMoreItemsClickListener(aggregation: Aggregation)
        fun onSortSearchFilterClickListener(sortFilter: SortFilter)
        fun onCleanAllFiltersClickListener()
    }

    init {
        _listeners = listeners
    }

    /**
     * Highlighted options come before aggregations, so their header is the one that can claim the
     * clean-all action.
     */
    override fun buildModels() {
        // Rearms the flag so the first qualifying header of this build can take clean-all,
        // whatever the previous build left it as.
        showCleanAll = true
        createSortModels()
        createHighlightedOptionsModel()
        createAggregationsModel()
    }

    private fun createAggregationsModel() {
        // An aggregation whose selectionType is not one of the four listed produces no models at
        // all.
        aggregations.forEach { it ->
            when (it.selectionType) {
                "SINGLE" -> createSelectModels(it)
                "MULTI" -> createSelectModels(it)
                "RATING" -> createRatingModels(it)
                "TOGGLE" -> createToggleModels(it)
            }
        }
    }

    private fun createHighlightedOptionsModel() {
        // Wraps the highlighted options in a synthetic MULTI aggregation so they reuse the header
        // and switch rendering. Its selected value is true when any option is selected.
        val aggregation = highlightedOptions.takeIf { !it.isNullOrEmpty() }?.let {
            Aggregation(
                id = CatalogConstants.HIGHLIGHTED_OPTIONS,
                title = CatalogConstants.HIGHLIGHTED_OPTIONS_TITLE,
                type = CatalogConstants.HIGHLIGHTED_OPTIONS,
                selectionType = "MULTI",
                selected = it.any { option -> option.selected },
                options = it
            )
        }
        aggregation?.let {
            createSwitchModels(it)
        }
    }

    private fun createSortModels() {
        // With no sort options, neither the header nor the carousel is added.
        if (sortBy.isEmpty()) return

        HeaderFilterHolder_().apply {
            id("SortHeader")
            title(CatalogConstants.SORT)
        }.addTo(this)

        carousel {
            id("sortCarousel")
            models(sortBy.map { sort ->
                SortSearchFilterHolder_().apply {
                    // Ids come from each sort value, so two entries with the same value would
                    // produce the same id.
                    id("sort_filter_${sort.value}")
                    sortFilter(sort)
                    selected(sort.selected)
                    // A click only notifies the listener; the highlighted sort moves only when
                    // changeSelectedSortBy is called.
                    onSortSearchFilterClickListener { it ->
                        mListeners.onSortSearchFilterClickListener(it)
                    }
                }
            })
        }
    }

    private fun createRatingModels(aggregation: Aggregation) {
        createHeaderModel(aggregation)

        aggregation.options.forEach { option ->
            RatingSearchFilterHolder_().apply {
                // The id uses only the first character of the title, so "4 stars" gives
                // "rating_4". first() throws on an empty title, and titles that share a first
                // character share an id.
                id("rating_${option.title.first()}")
                option(option)
                clickable(isClickable)
                onItemClickListener {
                    mListeners.onFilterOptionClickListener(aggregation, option)
                }
            }.addTo(this)
        }
    }

    private fun createToggleModels(aggregation: Aggregation) {
        createHeaderModel(aggregation)

        aggregation.options.forEach { option ->
            ToggleFilterHolder_().apply {
                // Toggle ids are keyed by option value alone, so option values must differ across
                // all toggle aggregations in one build.
                id("toggle_${option.value}")
                option(option)
                clickable(isClickable)
                onItemClickListener {
                    mListeners.onFilterOptionClickListener(aggregation, option)
                }
            }.addTo(this)
        }
    }

    private fun createSwitchModels(aggregation: Aggregation) {
        createHeaderModel(aggregation)

        aggregation.options.forEach { option ->
            SwitchFilterHolder_().apply {
                // Switch ids combine the aggregation id and the option value, so the value "prime"
                // gives "toggle_switch_highlightedOptions_prime".
                id("toggle_switch_${aggregation.id}_${option.value}")
                option(option)
                clickable(isClickable)
                onItemClickListener {
                    mListeners.onFilterOptionClickListener(aggregation, option)
                }
            }.addTo(this)
        }
    }

    private fun createSelectModels(aggregation: Aggregation) {
        createHeaderModel(aggregation)

        // SINGLE and MULTI aggregations get one entry that hands the whole aggregation to
        // onMoreItemsClickListener, instead of listing their options inline.
        MoreItemsFilterHolder_().apply {
            id("select_${aggregation.id}")
            aggregation(aggregation)
            clickable(isClickable)
            onClickListener {
                mListeners.onMoreItemsClickListener(aggregation)
            }
        }.addTo(this)
    }

    private fun createHeaderModel(aggregation: Aggregation) {
        HeaderFilterHolder_().apply {
            id("header_${aggregation.id}")
            title(aggregation.title)
            // Calling showCleanAll() consumes the per-build flag, so the order of headers decides
            // which section receives the action.
            shouldShowCleanAll(showCleanAll())
            onClickListener {
                mListeners.onCleanAllFiltersClickListener()
            }
        }.addTo(this)
    }

    // Only the first header of a build shows the clean-all action, and only when some filter is selected
    private fun showCleanAll(): Boolean {
        // Only the response aggregations are checked, not the synthetic highlighted one. If some
        // highlighted options are selected but no aggregation is, no header shows clean-all.
        val shouldShow =
            aggregations.firstOrNull { it.selected } != null && showCleanAll
        // The flag is reset at the start of every build, so each build rearms it.
        if (shouldShow) showCleanAll = false
        return shouldShow
    }

    fun setFilterResponse(filterResponse: SearchFilterResponse) {
        showCleanAll = true
        aggregations = filterResponse.aggregations
        highlightedOptions = filterResponse.highlightedOptions
        // A null sortBy keeps the previous sort list, while aggregations and highlighted options
        // are always replaced.
        filterResponse.sortBy?.let {
            sortBy = it
        }
        requestModelBuild()
    }

    fun changeSelectedSortBy(sortFilter: SortFilter) {
        // Only entries whose value equals the chosen one are marked selected, and all others are
        // cleared. If nothing matches, every entry ends up unselected.
        sortBy = sortBy.map {
            it.copy(
                selected = it.value == sortFilter.value
            )
        }
        requestModelBuild()
    }

    fun setClickable(isClickable: Boolean) {
        this.isClickable = isClickable
        requestModelBuild()
    }
}
