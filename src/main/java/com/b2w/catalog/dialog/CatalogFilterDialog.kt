/*
 * Shows a full-height bottom sheet where the user picks search filters and a sort order, rendered
 * by a FilterController in an Epoxy list and refreshed through SearchFilterViewModel. newInstance
 * packs the starting state into arguments, and onAttach reads it back. onViewCreated wires the
 * views, observes the view model and starts the first fetch. That first fetch reuses the response
 * that was passed in; later fetches use the chosenFilter link or an option's aggregations link.
 * Clicks from the list, the child OptionsFilterDialog and the clean-all confirmation all change
 * the shared chosenFilter and selectedFilters and trigger a new fetch. Apply hands the link, the
 * filters and the sort to the fragment in R.id.container and dismisses the sheet.
 */
package com.b2w.catalog.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.b2w.catalog.R
import com.b2w.catalog.constants.CatalogConfigHelper
import com.b2w.catalog.controller.FilterController
import com.b2w.catalog.extensions.addFilterOption
import com.b2w.catalog.extensions.findFilter
import com.b2w.catalog.extensions.removeFilter
import com.b2w.catalog.extensions.removeFilterFromLink
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.SearchFilterResponse
import com.b2w.catalog.utils.CatalogAnalyticsHelper
import com.b2w.catalog.utils.CatalogUtils
import com.b2w.catalog.viewmodel.SearchFilterViewModel
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Option
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.uicomponents.basic.GenericErrorView
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.data
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * Acts as the callback target for three sources: list clicks from FilterController, the child
 * options dialog, and the clean-all confirmation dialog.
 */
class CatalogFilterDialog : BottomSheetDialogFragment(),
    FilterController.SearchFilterControllerContract,
    OptionsFilterDialog.OptionsFilterDialogContract,
    CleanAllConfirmDialog.CleanAllConfirmDialogCallback {

    /**
     * The controller gets this fragment as its contract. Its references are dropped in
     * onDestroyView so it does not outlive the view.
     */
    private val mFilterController = FilterController(this)

    private val mSearchFilterViewModel by viewModel<SearchFilterViewModel>()

    /**
     * Overwritten on every successful result. It is handed to a newly opened options dialog so
     * that dialog shows the same count.
     */
    private var totalProducts: Long = 0

    /**
     * Assigned only when arguments are present. Any use before getActivityArguments has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchTerm: String

    /**
     * Changed by sort clicks and sent on apply and on clean-all. A sort change alone does not
     * trigger a fetch.
     */
    private var searchSortBy: String? = null

    // Chosen filter link
    private var chosenFilter: String? = null

    /**
     * Toggled one option at a time by addOrRemoveFilterFromList. Clean-all either replaces it or
     * removes a subset from it.
     */
    private var selectedFilters: MutableList<FilterInfo> = arrayListOf()

    /**
     * Used only by the first fetchSearchFilters call, which seeds the view model without a network
     * request.
     */
    private var searchFilterResponse: SearchFilterResponse = SearchFilterResponse()

    /**
     * Set by a cast in onAttach. If the fragment in R.id.container does not implement the
     * contract, the cast throws ClassCastException.
     */
    private lateinit var mCatalogFilterContract: CatalogFilterContract

    /**
     * Non-null from the moment onMoreItemsClickListener opens the options dialog until that dialog
     * reports onDestroyDialog. Its presence decides how wide clean-all acts.
     */
    private var optionsDialog: OptionsFilterDialog? = null

    /**
     * Remembers which aggregation the options dialog shows, so a refreshed response can be matched
     * to it by id.
     */
    private var aggregationSelected: Aggregation? = null

    /**
     * True until the first success. While true, loading shows the shimmer; afterwards it shows the
     * progress indicator. Retry sets it back to true.
     */
    private var shouldShowShimmer = true

    /**
     * One-shot switch: the first fetch uses searchFilterResponse, and every later fetch uses
     * chosenFilter.
     */
    private var shouldUseSearchAggregations: Boolean = true

    // Views
    private lateinit var mFragmentContainer: View

    private lateinit var mEpoxyRv: EpoxyRecyclerView

    private lateinit var mFooter: View

    private lateinit var mGenericErrorPlaceholder: GenericErrorView

    private lateinit var mLoadingShimmerLayout: View

    private lateinit var mProgressIndicatorLoadingLayout: View

    /**
     * Implemented by the host fragment, which receives the final selection when the user applies.
     */
    interface CatalogFilterContract {
        fun onFilterSelected(
            filterLink: String,
            selectedFilters: List<FilterInfo>,
            sortBy: String?,
        )
    }

    /**
     * Switches the container background between the error color and the normal window color.
     */
    private fun setFragmentBackgroundColor(hasError: Boolean = false) {
        val colorId: Int =
            if (hasError) R.color.search_error_background_color else R.color.search_window_background_color
        val color = ResourcesCompat.getColor(resources, colorId, null)
        mFragmentContainer.setBackgroundColor(color)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFilterController.clearReferences()
    }

    /**
     * Called by the options dialog when it goes away, so clean-all falls back to clearing every
     * filter.
     */
    override fun onDestroyDialog() {
        optionsDialog = null
    }

    /**
     * Arguments are read here, before any view exists, so searchTerm is set by the time click
     * listeners log it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.container)
        mCatalogFilterContract = fragment as CatalogFilterContract
        getActivityArguments()
    }

    /**
     * The listener runs on each show: it stretches the sheet to full height, expands it and turns
     * off dragging.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppDialogThemeTransparent)
        bottomSheetDialog.setOnShowListener { dialogInterface: DialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.isDraggable = false
            }
        }
        return bottomSheetDialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.v2_search_filter_dialog, container, false)

    /**
     * The SEARCH_TERM and SEARCH_FILTER values must be present and non-null for the casts to
     * succeed. newInstance always puts both. A missing SELECTED_FILTERS falls back to an empty
     * list.
     */
    private fun getActivityArguments() {
        val extras = arguments
        if (extras != null) {
            searchTerm = extras[SEARCH_TERM] as String
            searchSortBy = extras[SEARCH_SORT_BY] as String?
            chosenFilter = extras[CHOSEN_FILTER] as String?
            selectedFilters = extras[SELECTED_FILTERS] as MutableList<FilterInfo>?
                ?: arrayListOf()
            searchFilterResponse = extras[SEARCH_FILTER] as SearchFilterResponse
        }
    }

    /**
     * mapViews must run before setupViews because both setupViews and the observer touch the
     * lateinit views. The observer is registered before the fetch so the first state is not
     * missed.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mapViews(view)
        setupViews(view)
        setupEpoxyRv()
        observerSearchFilterResult(view)
        fetchSearchFilters()
    }

    private fun mapViews(view: View) {
        mFragmentContainer = view.findViewById(R.id.fragment_container)
        mLoadingShimmerLayout = view.findViewById(R.id.loading_shimmer_filter)
        mProgressIndicatorLoadingLayout = view.findViewById(R.id.loading_layout_search_filter)
        mGenericErrorPlaceholder = view.findViewById(R.id.generic_error_placeholder_search_filter)
        mEpoxyRv = view.findViewById(R.id.epoxy_rv_search_filter)
        mFooter = view.findViewById(R.id.footer_search_filter)
    }

    /**
     * Runs on creation and on every state change. It re-binds the cancel and apply listeners and
     * toggles whether the cancel text, apply button and list items can be clicked. It also passes
     * the loading flag to an open options dialog.
     */
    private fun setupViews(
        view: View,
        isLoading: Boolean = false,
    ) {
        updateViewsOptionsDialog(isLoading)

        view.findViewById<TextView>(R.id.tv_cancelar_search_filter_dialog).apply {
            setOnClickListener {
                CatalogAnalyticsHelper.trackFilterCancelClickListener(searchTerm)
                dismiss()
            }
            isClickable = !isLoading
        }

        // Shimmer appears on the first load and after a retry. Later refreshes show the progress
        // indicator and keep the shimmer hidden.
        if (shouldShowShimmer) {
            mLoadingShimmerLayout.setVisible(isLoading)
        } else {
            mProgressIndicatorLoadingLayout.setVisible(isLoading)
            mLoadingShimmerLayout.setVisible(false)
        }

        view.findViewById<Button>(R.id.bt_aplly_filters).apply {
            setOnClickListener { applyFilterAndCloseDialog() }
            isClickable = !isLoading
        }

        mFilterController.setClickable(!isLoading)
    }

    override fun onApplyFilterAndCloseDialog() {
        applyFilterAndCloseDialog()
    }

    /**
     * Logs the click, delivers the selection and dismisses. Because toString is called on a
     * nullable String, a null chosenFilter reaches the host as the text "null".
     */
    private fun applyFilterAndCloseDialog() {
        CatalogAnalyticsHelper.trackClickEvent(
            "filtro-lista",
            GoogleAnalyticsConstants.ActionType.CLICK,
            "aplicar-filtros",
            searchTerm,
        )
        mCatalogFilterContract.onFilterSelected(
            filterLink = chosenFilter.toString(),
            selectedFilters = selectedFilters,
            sortBy = searchSortBy,
        )
        dismiss()
    }

    private fun setupEpoxyRv() {
        mEpoxyRv.apply {
            layoutManager = StickyHeaderLinearLayoutManager(requireContext())
            setController(mFilterController)
        }
    }

    /**
     * Each state first updates the loading views, and only StateLoading counts as loading, so
     * success and error re-enable the controls. Success with null data changes only the loading
     * views.
     */
    private fun observerSearchFilterResult(view: View) {
        mSearchFilterViewModel.searchFilterResultLiveData.observe(viewLifecycleOwner) { stateWrapper ->
            stateWrapper?.let {
                showSearchLoading(isLoading = it is StateLoading, view)
                if (it is StateSuccess) {
                    val filters = it.data
                    filters?.let { response -> showSearchFilterWithResult(response, view) }
                } else if (it is StateError) {
                    showSearchError(view)
                }
            }
        }
    }

    /**
     * Clearing shouldShowShimmer at the end means every later load shows the progress indicator
     * instead of the shimmer.
     */
    private fun showSearchFilterWithResult(
        result: SearchFilterResponse,
        view: View,
    ) {
        setFragmentBackgroundColor()
        mEpoxyRv.setVisible(true)
        mFooter.setVisible(true)
        mGenericErrorPlaceholder.setVisible(false)
        totalProducts = result.totalProducts

        setupEpoxyModels(result)
        setupFooter(totalProducts, view)
        updateOptionsFilterDialog(result)
        shouldShowShimmer = false
    }

    private fun setupEpoxyModels(filterResponse: SearchFilterResponse) {
        mFilterController.setFilterResponse(filterResponse)
    }

    private fun setupFooter(
        totalProducts: Long,
        view: View,
    ) {
        val productsQuantity = view.findViewById<TextView>(R.id.tv_title_footer_search_filter)

        // A config flag can hide the product count entirely.
        if (CatalogConfigHelper.hideQuantityOnFilter) {
            productsQuantity.visibility = View.GONE
        } else {
            productsQuantity.visibility = View.VISIBLE
            // The pt-BR locale groups digits with dots, so 12345 is formatted as "12.345".
            val totalProductsFormatted: String =
                NumberFormat.getNumberInstance(Locale("pt", "BR")).format(totalProducts)

            // The Long count cast to Int picks the plural form, and the formatted text fills the
            // placeholder.
            val productsFound: String =
                resources.getQuantityString(
                    R.plurals.products_found,
                    totalProducts.toInt(),
                    totalProductsFormatted,
                )

            // Builds a NORMAL-style Typeface from the roboto_bold font resource for SpannableUtil.
            val roboto500 =
                Typeface.create(
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.roboto_bold,
                    ),
                    Typeface.NORMAL,
                )
            productsQuantity.text =
                SpannableUtil.spannableStringMaker(productsFound, totalProductsFormatted, roboto500)
        }
    }

    /**
     * Finds the refreshed aggregation with the same id as the open one and refreshes the options
     * dialog's list and footer. If there is no match, the dialog is left as it was.
     */
    private fun updateOptionsFilterDialog(result: SearchFilterResponse) {
        val aggregation = result.aggregations.find { it.id == aggregationSelected?.id }
        if (aggregation != null) {
            optionsDialog?.aggregation = aggregation
            optionsDialog?.searchTerm = searchTerm
            optionsDialog?.totalProducts = result.totalProducts
            optionsDialog?.setupOptionsList()
            optionsDialog?.view?.let { optionsDialog?.setupFooter(it) }
        }
    }

    /**
     * Both calls receive the options dialog's view, which is null before that dialog has created
     * its view.
     */
    private fun updateViewsOptionsDialog(isLoading: Boolean = false) {
        optionsDialog?.setupViews(optionsDialog?.view, isLoading)
        optionsDialog?.setupAddOptionsFilterButton(optionsDialog?.view, isLoading)
    }

    private fun showSearchLoading(
        isLoading: Boolean,
        view: View,
    ) {
        setupViews(view, isLoading)
    }

    /**
     * The error screen hides the list, footer and both loaders, and dismisses any open options
     * dialog. Retry shows the shimmer again and refetches.
     */
    private fun showSearchError(view: View) {
        setupViews(view, isLoading = false)

        setFragmentBackgroundColor(hasError = true)

        mEpoxyRv.setVisible(false)
        mFooter.setVisible(false)
        mLoadingShimmerLayout.setVisible(false)
        mProgressIndicatorLoadingLayout.setVisible(false)

        mGenericErrorPlaceholder.setVisible(true)
        val title = mGenericErrorPlaceholder.resources.getString(R.string.error_placeholder_title)

        mGenericErrorPlaceholder.setText(
            title,
            mGenericErrorPlaceholder.resources.getString(R.string.error_placeholder_disclaimer),
        )
        mGenericErrorPlaceholder.setRetryVisible(true)
        mGenericErrorPlaceholder.onRetryClickListener {
            mGenericErrorPlaceholder.setVisible(false)
            mLoadingShimmerLayout.setVisible(true)
            shouldShowShimmer = true
            fetchSearchFilters()
        }
        optionsDialog?.dismiss()
    }

    /**
     * The second branch requires a non-null chosenFilter, because !! throws on null. Option clicks
     * and clean-all both leave it non-null.
     */
    private fun fetchSearchFilters() {
        if (shouldUseSearchAggregations) {
            mSearchFilterViewModel.setInitialFilters(searchFilterResponse)
            shouldUseSearchAggregations = false
        } else {
            val cleanUrl = removeUnnecessaryParameters(chosenFilter!!)
            mSearchFilterViewModel.updateFilters(cleanUrl)
        }
    }

    /**
     * Strips the aggregation, testab and sortBy query parameters from the link before it is sent
     * to updateFilters.
     */
    private fun removeUnnecessaryParameters(url: String): String {
        val uri = Uri.parse(url)
        return with(CatalogUtils) { uri.removeParameters("aggregation", "testab", "sortBy") }
            .toString()
    }

    /**
     * Only records the sort value and updates the controller's selection. The sort takes effect
     * when the user applies or clears all.
     */
    override fun onSortSearchFilterClickListener(sortFilter: SortFilter) {
        searchSortBy = sortFilter.value
        mFilterController.changeSelectedSortBy(sortFilter)
    }

    /**
     * For an aggregation with SINGLE selection that already has a selection, the tap clears its
     * first selected option instead of opening a dialog. first throws if no option is marked
     * selected. Any other aggregation opens the options dialog.
     */
    override fun onMoreItemsClickListener(aggregation: Aggregation) {
        if (shouldUncheckSingleAggregation(aggregation)) {
            val option = aggregation.options.first { it.selected }
            updateFilterInfo(aggregation, option)
        } else {
            CatalogAnalyticsHelper.trackClickEvent(
                "filtro-lista",
                GoogleAnalyticsConstants.ActionType.CLICK,
                "filtro-encapsulado",
                searchTerm,
            )
            aggregationSelected = aggregation
            optionsDialog = OptionsFilterDialog.newInstance(
                aggregation,
                searchTerm,
                totalProducts,
            )
            // This runs before show, so the dialog's view is usually still null at this point.
            updateViewsOptionsDialog(false)
            optionsDialog?.show(
                childFragmentManager,
                "OptionsFilterDialog",
            )
        }
    }

    private fun shouldUncheckSingleAggregation(aggregation: Aggregation) =
        aggregation.selectionType == "SINGLE" && aggregation.selected

    override fun onFilterOptionClickListener(
        aggregation: Aggregation,
        option: Option,
    ) {
        updateFilterInfo(aggregation, option)
    }

    override fun onSelectingFilterOption(
        aggregation: Aggregation,
        option: Option,
    ) {
        updateFilterInfo(aggregation, option)
    }

    /**
     * Order: update the list, store the option's link as the new chosenFilter, then ask the view
     * model for the aggregations behind that option.
     */
    private fun updateFilterInfo(
        aggregation: Aggregation,
        option: Option,
    ) {
        addOrRemoveFilterFromList(aggregation, option)
        chosenFilter = option.link
        mSearchFilterViewModel.updateFilters(option.aggregationsLink)
    }

    /**
     * Only asks for confirmation. The actual clearing happens in onConfirmCleanAllFiltersListener.
     */
    override fun onCleanAllFiltersClickListener() {
        CatalogAnalyticsHelper.trackCleanAllFiltersEvent(searchTerm)
        val cleanAllDialog = CleanAllConfirmDialog.newInstance()
        cleanAllDialog.show(childFragmentManager, "CleanAllConfirmDialog")
    }

    /**
     * Toggle: an option already in the list is removed, otherwise it is added. Tapping the same
     * option twice leaves the list unchanged.
     */
    private fun addOrRemoveFilterFromList(
        aggregation: Aggregation,
        option: Option,
    ) {
        if (filterHasAlreadyAdded(aggregation, option)) {
            selectedFilters.removeFilter(aggregation.id, option.value)
        } else {
            selectedFilters.addFilterOption(aggregation, option)
        }
    }

    /**
     * Without an options dialog, everything is reset and filters are fetched again for the term
     * and sort. With one open, only entries for that dialog's aggregation whose option is
     * currently selected are removed. For example, with brand A and color B chosen and the brand
     * dialog open, only brand A goes.
     */
    override fun onConfirmCleanAllFiltersListener() {
        if (this.optionsDialog == null) {
            selectedFilters = arrayListOf()
            // An empty string rather than null keeps chosenFilter usable by the !! calls in
            // fetchSearchFilters and below.
            chosenFilter = ""
            mSearchFilterViewModel.fetchFilters(searchTerm, searchSortBy)
        } else {
            val filtersRemoved: Collection<FilterInfo> =
                selectedFilters.filter { filterInfo ->
                    filterInfo.filterId == optionsDialog?.aggregation?.id &&
                        optionsDialog?.aggregation?.options?.any { option ->
                            option.selected && option.value == filterInfo.optionValue
                        } ?: false
                }
            for (filter in filtersRemoved) {
                // Each removed filter is stripped from the running link in turn, so the final link
                // lacks all of them.
                chosenFilter = filter.removeFilterFromLink(chosenFilter!!)
            }
            selectedFilters.removeAll(filtersRemoved)
            // By now the first fetch has run, so this uses the trimmed chosenFilter.
            fetchSearchFilters()
        }
    }

    /**
     * Matches on aggregation id plus option value.
     */
    private fun filterHasAlreadyAdded(
        aggregation: Aggregation,
        option: Option,
    ) = selectedFilters.findFilter(aggregation.id, option.value) != null

    /**
     * The bundle keys are shared by newInstance and getActivityArguments and must stay identical
     * in both.
     */
    companion object {
        const val TAG = "SearchFilterDialog"

        const val SEARCH_TERM = "search_term"

        const val SEARCH_SORT_BY = "search_sort_by"

        const val CHOSEN_FILTER = "chosen_filter"

        const val SELECTED_FILTERS = "selected_filter"

        const val SEARCH_FILTER = "search_filter"

        /**
         * Every value must be a type that bundleOf accepts, or it throws IllegalArgumentException.
         */
        fun newInstance(
            searchTerm: String,
            searchSortBy: String?,
            chosenFilter: String,
            selectedFilters: List<FilterInfo>,
            searchFilterResponse: SearchFilterResponse,
        ): CatalogFilterDialog {
            val searchFilterDialog = CatalogFilterDialog()
            searchFilterDialog.arguments =
                bundleOf(
                    SEARCH_TERM to searchTerm,
                    SEARCH_SORT_BY to searchSortBy,
                    CHOSEN_FILTER to chosenFilter,
                    SELECTED_FILTERS to selectedFilters,
                    SEARCH_FILTER to searchFilterResponse,
                )
            return searchFilterDialog
        }
    }
}
