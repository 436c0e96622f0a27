/*
 * Shows a full-height bottom sheet where the user picks search filters and a sort order, then
 * hands the result to the fragment in the activity's R.id.container. Arguments are read in
 * onAttach, the views and the Epoxy list are wired in onViewCreated, and a first fetch starts. The
 * view model's LiveData then drives the loading, error and success states. Each option click
 * toggles an entry in selectedFilters, stores that option's link in chosenFilter and refetches
 * with it. Every refresh is also pushed to the open OptionsFilterDialog child, if there is one.
 */
package com.b2w.search.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.droidwork.util.NumberUtil
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.ComponentType
import com.b2w.dto.model.search.filter.Option
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.search.R
import com.b2w.search.controller.FilterController
import com.b2w.search.extensions.addFilterOption
import com.b2w.search.extensions.findFilter
import com.b2w.search.extensions.removeFilter
import com.b2w.search.models.ClearAllFiltersInfo
import com.b2w.search.models.FilterInfo
import com.b2w.search.models.SearchFilterResponse
import com.b2w.search.repository.SearchFilterRepository
import com.b2w.search.result.SearchFilterResult
import com.b2w.search.utils.SearchAnalyticsHelper
import com.b2w.search.utils.SearchUtils
import com.b2w.search.viewmodel.SearchFilterViewModel
import com.b2w.search.viewmodel.SearchFilterViewModelFactory
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.NumberFormat
import java.util.Locale

/**
 * Receives callbacks from FilterController for sort, range, option and "more items" clicks, and
 * from OptionsFilterDialog for option picks and its own teardown.
 */
class SearchFilterDialog : BottomSheetDialogFragment(),
    FilterController.SearchFilterControllerContract,
    OptionsFilterDialog.OptionsFilterDialogContract {

    /**
     * Set in onAttach by casting the container fragment; the cast throws if that fragment is
     * absent or does not implement SearchFilterContract.
     */
    private lateinit var mSearchFilterContract: SearchFilterContract
    private lateinit var mEpoxyRv: EpoxyRecyclerView
    /**
     * Link of the option picked last, or the one passed in; null or empty makes fetchSearchFilters
     * search by term instead.
     */
    private var chosenFilter: String? = null
    private var searchSortBy: String? = null
    private lateinit var searchTerm: String
    /**
     * Toggle list of picked options, replaced by the argument list in getActivityArguments and
     * handed back unchanged by reference on apply.
     */
    private var selectedFilters: MutableList<FilterInfo> = mutableListOf()
    /**
     * True until the first successful result; after that, loading shows
     * loading_layout_search_filter instead of the shimmer.
     */
    private var shouldShowShimmer = true
    /**
     * Non-null only between onMoreItemsClickListener and onDestroyDialog, so the update helpers
     * below do nothing when it is null.
     */
    private var optionsDialog: OptionsFilterDialog? = null
    /**
     * Kept so a fresh response can be matched by id to the aggregation the child dialog is
     * showing.
     */
    private var aggregationSelected: Aggregation? = null
    private val mFilterController = FilterController(this)
    private val mSearchFilterViewModel: SearchFilterViewModel by viewModels {
        SearchFilterViewModelFactory(
            SearchFilterRepository(
                BFFV3ApiService()
            )
        )
    }

    companion object {
        const val TAG = "SearchFilterDialog"
        const val SEARCH_TERM = "search_term"
        const val SEARCH_SORT_BY = "search_sort_by"
        const val CHOSEN_FILTER = "chosen_filter"
        const val SELECTED_FILTERS = "selected_filter"

        /**
         * Packs the values into the fragment arguments under the companion keys;
         * getActivityArguments reads them back under the same keys.
         */
        fun newInstance(
            searchTerm: String,
            searchSortBy: String?,
            chosenFilter: String,
            selectedFilters: List<FilterInfo>?
        ): SearchFilterDialog {
            return SearchFilterDialog().apply {
                arguments = bundleOf(
                    SEARCH_TERM to searchTerm,
                    SEARCH_SORT_BY to searchSortBy,
                    CHOSEN_FILTER to chosenFilter,
                    SELECTED_FILTERS to selectedFilters
                )
            }
        }
    }

    interface SearchFilterContract {
        fun onFilterSelected(filter: String, filterInfo: List<FilterInfo>, sortBy: String?)
    }

    /**
     * Reading arguments here sets the fields before onCreateDialog and onViewCreated run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mSearchFilterContract =
            getLifecycleActivity()?.supportFragmentManager?.findFragmentById(R.id.container) as SearchFilterContract
        getActivityArguments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the controller drop what it holds once the view is gone.
        mFilterController.clearReferences()
    }

    /**
     * Called by the child dialog when it closes, so later results are no longer pushed to it.
     */
    override fun onDestroyDialog() {
        optionsDialog = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.AppDialogThemeTransparent).apply {
            // Runs once the sheet is shown: stretches it to full height, expands it and turns off
            // dragging, so it cannot be swiped half closed.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.search_filter_dialog, container, false)
        return contentView
    }

    private fun getActivityArguments() {
        arguments?.apply {
            // searchTerm is required, because the cast to a non-null String throws if it is
            // missing; the other three may be absent, and selectedFilters then falls back to an
            // empty list.
            searchTerm = get(SEARCH_TERM) as String
            searchSortBy = get(SEARCH_SORT_BY) as String?
            chosenFilter = get(CHOSEN_FILTER) as String?
            selectedFilters = get(SELECTED_FILTERS) as MutableList<FilterInfo>? ?: mutableListOf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupEpoxyRv(view)
        observerSearchFilterResult(view)
        fetchSearchFilters()
    }

    /**
     * Called once with isLoading false, then again for each loading or error result. It re-binds
     * both listeners and disables the cancel button, the apply button, the controller's items and
     * the child dialog while loading.
     */
    private fun setupViews(view: View, isLoading: Boolean = false) {
        updateViewsOptionsDialog(isLoading)

        view.findViewById<TextView>(R.id.tv_cancelar_search_filter_dialog).apply {
            setOnClickListener {
                SearchAnalyticsHelper.trackClickEvent(
                    "filtro-lista",
                    action = GoogleAnalyticsConstants.ActionType.CLICK,
                    label = "cancelar",
                    searchTerm = searchTerm
                )
                dismiss()
            }
            isClickable = !isLoading
        }

        val loadingLayout = view.findViewById<View>(R.id.loading_shimmer_filter)
        val errorLayout = view.findViewById<View>(R.id.loading_layout_search_filter)
        // Before the first success, loading toggles the shimmer. Afterwards it toggles the other
        // layout and keeps the shimmer hidden.
        if (shouldShowShimmer) loadingLayout.setVisible(isLoading) else {
            errorLayout.setVisible(isLoading)
            loadingLayout.setVisible(false)
        }

        view.findViewById<Button>(R.id.bt_aplly_filters).apply {
            setOnClickListener {
                SearchAnalyticsHelper.trackClickEvent(
                    "filtro-lista",
                    action = GoogleAnalyticsConstants.ActionType.CLICK,
                    label = "aplicar-filtros",
                    searchTerm = searchTerm
                )

                // Prepends the clear-all marker before the list is passed on, so the receiver gets
                // it at index 0.
                addOrRemoveClearAllFilters()

                mSearchFilterContract.onFilterSelected(
                    filter = chosenFilter.toString(),
                    filterInfo = selectedFilters,
                    sortBy = searchSortBy
                )
                dismiss()
            }
            isClickable = !isLoading
        }
        mFilterController.apply { setClickable(!isLoading) }
    }

    private fun setupEpoxyRv(view: View) {
        mEpoxyRv = view.findViewById<EpoxyRecyclerView>(R.id.epoxy_rv_search_filter).apply {
            layoutManager = StickyHeaderLinearLayoutManager(requireContext())
            setController(mFilterController)
        }
    }

    private fun observerSearchFilterResult(view: View) {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        mSearchFilterViewModel.searchFilterResultLiveData.observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                when (result) {
                    is SearchFilterResult.Success -> showSearchFilterWithResult(result.result, view)
                    is SearchFilterResult.Loading -> showSearchLoading(result.isLoading, view)
                    is SearchFilterResult.GenericError -> showSearchError(view)
                }
            }
        })
    }

    private fun showSearchFilterWithResult(result: SearchFilterResponse, view: View) {
        setupEpoxyModels(result)
        setupFooter(result.totalProducts, view)
        updateOptionsFilterDialog(result.aggregations)

        // Cleared only after data has been shown once, so later reloads keep the list visible
        // under the other layout.
        shouldShowShimmer = false
    }

    private fun setupEpoxyModels(filterResponse: SearchFilterResponse) {
        mFilterController.setFilterResponse(filterResponse)
    }

    /**
     * The count is formatted in pt-BR and passed with the quantity string to SpannableUtil in
     * Roboto Bold. For example, 12345 becomes "12.345".
     */
    private fun setupFooter(totalProducts: Long, view: View) {
        view.findViewById<TextView>(R.id.tv_title_footer_search_filter).apply {
            val message = NumberUtil.getQuantityStringByIdentifier(totalProducts, "products_found")
            val typeFace = Typeface.create(
                ResourcesCompat.getFont(
                    requireContext(),
                    com.b2w.themes.R.font.roboto_bold
                ),
                Typeface.NORMAL
            )
            val totalProductsFormatted =
                NumberFormat.getNumberInstance(Locale("pt", "BR")).format(totalProducts)
            text = SpannableUtil.spannableStringMaker(message, totalProductsFormatted, typeFace)
        }
    }

    private fun updateOptionsFilterDialog(aggregations: List<Aggregation>) {
        // If no child dialog was opened, or the response lacks that aggregation id, nothing is
        // updated.
        val aggregation = aggregations.find { it.id == aggregationSelected?.id }
        if (aggregation != null) {
            optionsDialog?.setAggregation(aggregation)

            optionsDialog?.setupOptionsList()
            optionsDialog?.setupFooter(optionsDialog?.view)
        }
    }

    /**
     * Forwards the loading flag to the child dialog's views, add button and clickability; every
     * call is a no-op when no child dialog exists.
     */
    private fun updateViewsOptionsDialog(isLoading: Boolean = false) {
        optionsDialog?.setupViews(optionsDialog?.view, isLoading)
        optionsDialog?.setupAddOptionsFilterButton(optionsDialog?.view, isLoading)

        optionsDialog?.setupClickable(isLoading)
    }

    private fun showSearchLoading(isLoading: Boolean, view: View) {
        setupViews(view, isLoading)
    }

    private fun showSearchError(view: View) {
        // Restores the non-loading state first, so the buttons are usable again after the toast.
        setupViews(view, false)
        context?.run {
            Toast.makeText(this, getString(R.string.error_default_message), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * With no chosen link, it searches by term and sort. Otherwise it reloads from the link with
     * its sort part replaced by searchSortBy, for example after the user changed the sort.
     */
    private fun fetchSearchFilters() {
        if (chosenFilter.isNullOrEmpty()) {
            mSearchFilterViewModel.fetchFilters(searchTerm, searchSortBy)
        } else {
            // The non-null assertion holds, because the branch above covers null and empty.
            mSearchFilterViewModel.updateFilters(SearchUtils.replaceSortByOnLink(chosenFilter!!, searchSortBy))
        }
    }

    /**
     * Only records the sort and marks it in the list. It is applied on the next option pick, and
     * it is passed on apply.
     */
    override fun onSortSearchFilterClickListener(sortFilter: SortFilter) {
        searchSortBy = sortFilter.value
        mFilterController.changeSelectedSortBy(sortFilter)
    }

    override fun onMoreItemsClickListener(aggregation: Aggregation) {
        SearchAnalyticsHelper.trackClickEvent(
            "filtro-lista",
            action = GoogleAnalyticsConstants.ActionType.CLICK,
            label = "filtro-encapsulado",
            searchTerm = searchTerm
        )

        // Stored before showing the dialog so that updateOptionsFilterDialog can find the same
        // aggregation by id in later responses.
        aggregationSelected = aggregation
        optionsDialog = OptionsFilterDialog.newInstance(aggregationSelected!!)
        optionsDialog?.show(childFragmentManager, "OptionsFilterDialog")
    }

    /**
     * After a 300 ms delay on the current thread's looper, the new bounds are written into the
     * aggregation's range object in place. A filter string is then built and logged; no fetch is
     * started here.
     */
    override fun onRangeChangeListener(aggregation: Aggregation, newMinimumSet: Int, newMaximumSet: Int) {
        Handler().postDelayed({
            aggregation.component.optionType.range!!.minimumSet = newMinimumSet
            aggregation.component.optionType.range!!.maximumSet = newMaximumSet

            val newMinimumSetFloat = newMinimumSet.toFloat()
            val newMaximumSetFloat = newMaximumSet.toFloat()
            // For example, bounds 10 and 500 give the value "10.0:500.0", since both are converted
            // to Float first.
            val newLink =
                """&filter={"fixed":false,"value":"$newMinimumSetFloat:$newMaximumSetFloat","id":"variation.price","name":"preco","hidden":false}"""
            Log.d(TAG, "onRangeChangeListener: $newLink")
        }, 300)
    }

    override fun onFilterOptionClickListener(aggregation: Aggregation, option: Option, componentType: ComponentType) {
        updateFilterInfo(aggregation, option, componentType)
    }

    override fun onSelectingFilterOption(aggregation: Aggregation, option: Option) {
        // Picks made inside the child dialog are always recorded as SELECT components.
        updateFilterInfo(aggregation, option, ComponentType.SELECT)
    }

    /**
     * Toggles the option, then refetches from the option's own link with the current sort. That
     * link, not selectedFilters, decides the next result set.
     */
    private fun updateFilterInfo(aggregation: Aggregation, option: Option, componentType: ComponentType) {
        addOrRemoveFilterFromList(aggregation, option, componentType)

        chosenFilter = option.link
        mSearchFilterViewModel.updateFilters(SearchUtils.replaceSortByOnLink(option.link, searchSortBy))
    }

    /**
     * Matching is by aggregation id and option value, so clicking the same option twice adds it
     * and then removes it.
     */
    private fun addOrRemoveFilterFromList(aggregation: Aggregation, option: Option, componentType: ComponentType) {
        if (filterHasAlreadyAdded(aggregation, option)) {
            selectedFilters.removeFilter(aggregation.id, option.value)
        } else {
            selectedFilters.addFilterOption(aggregation, option, componentType)
        }
    }

    private fun filterHasAlreadyAdded(aggregation: Aggregation, option: Option): Boolean {
        return selectedFilters.findFilter(aggregation.id, option.value) != null
    }

    /**
     * Inserts the marker only for a non-empty list whose first entry is not already a marker. An
     * empty list stays empty, and repeated applies do not add a second marker.
     */
    private fun addOrRemoveClearAllFilters() {
        if (selectedFilters.isNotEmpty() && selectedFilters[0] !is ClearAllFiltersInfo)
            selectedFilters.add(0, ClearAllFiltersInfo())
    }

}
