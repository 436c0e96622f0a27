/*
 * Shows search results for a SearchRequest read from the fragment arguments, using a
 * SearchViewModel for data and rendering through a SearchController in an Epoxy list with sticky
 * headers. Each query change (toggle, autocorrect link, filter dialog, filter removal, clearing,
 * or an address change) builds a new request and passes it to changeSearchRequest. The answer
 * returns on searchResultLiveData, which switches between the result list, the empty layout and
 * the error placeholder. Further pages are requested through loadMore, arrive on
 * searchResultPagedLiveData and are appended to the controller. The selected filters are kept both
 * here and in the controller, and the last analytics payload is stored so onResume can report the
 * page view again.
 */
package com.b2w.search.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.customview.ConnectionError
import com.b2w.droidwork.extensions.fadeAnimation
import com.b2w.droidwork.extensions.openDeeplink
import com.b2w.droidwork.model.AddressStorage
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.search.R
import com.b2w.search.constants.SortType
import com.b2w.search.controller.SearchController
import com.b2w.search.dialog.SearchFilterDialog
import com.b2w.search.extensions.removeFilter
import com.b2w.search.models.Analytics
import com.b2w.search.models.FilterInfo
import com.b2w.search.models.FilterSelected
import com.b2w.search.models.Product
import com.b2w.search.models.SearchRequest
import com.b2w.search.models.SearchResponse
import com.b2w.search.repository.SearchRepository
import com.b2w.search.repository.SearchRepositoryCoreDependencies
import com.b2w.search.result.SearchResult
import com.b2w.search.utils.SearchAnalyticsHelper
import com.b2w.search.viewmodel.SearchViewModel
import com.b2w.search.viewmodel.SearchViewModelFactory
import com.b2w.spacey.BaseSpaceyFragment
import com.b2w.utils.extensions.setVisible

class SearchFragment : BaseSpaceyFragment(), SearchController.SearchControllerContract,
    SearchFilterDialog.SearchFilterContract {

    /**
     * The repository and its API service are built only when the factory runs, which happens on
     * first access; here that is onAttach.
     */
    private val mViewModel: SearchViewModel by viewModels {
        SearchViewModelFactory(
            SearchRepository(
                BFFV3ApiService(),
                SearchRepositoryCoreDependencies()
            )
        )
    }

    /**
     * Passes this fragment as both constructor arguments, so product, filter and pagination
     * callbacks come back to this fragment.
     */
    private val mSearchController: SearchController by lazy {
        (SearchController(this, this))
    }
    private lateinit var mShimmerLoadingLayout: View
    private lateinit var mProgressIndicatorLoadingLayout: View
    private lateinit var mSearchResultLayout: EpoxyRecyclerView
    private lateinit var mSearchWithoutResultLayout: View
    private lateinit var mErrorPlaceholder: ConnectionError
    /**
     * The working request: link, sortBy and reference change as the user filters, toggles or
     * sorts.
     */
    private lateinit var searchRequest: SearchRequest
    /**
     * Keeps the request from the arguments. Clearing filters resends it, with sortBy forced to
     * relevance.
     */
    private lateinit var initialSearchRequest: SearchRequest
    /**
     * Null until the first successful page arrives. After that it holds the analytics of the most
     * recent page, first or paginated.
     */
    private var mLastAnalyticsResponse: Analytics? = null
    /**
     * Mirrors the controller's selectedFilterList. It is null until a filter is chosen or cleared,
     * and it is passed to the dialog so earlier choices appear there.
     */
    private var selectedFilterList: List<FilterInfo>? = null


    override val epoxyController: SearchController
        get() = mSearchController

    override fun onAttach(context: Context) {
        // Requires the arguments set by newInstance. If the bundle or the entry is missing, the
        // cast fails.
        searchRequest = arguments?.getSerializable(SEARCH_REQUEST) as SearchRequest
        initialSearchRequest = arguments?.getSerializable(SEARCH_REQUEST) as SearchRequest
        handleTitle(searchRequest.searchTerm)
        // Starts the first fetch before any view exists; the result is observed later in
        // onViewCreated.
        mViewModel.changeSearchRequest(searchRequest)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Reports the page view again each time the screen resumes, but only after a page has
        // loaded.
        mLastAnalyticsResponse?.run {
            trackPageView(this)
        }
    }

    override fun onGeolocationBarAddressChange(addressStorage: AddressStorage) {
        // A new delivery address drops every filter and restarts the search.
        clearAllFilters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded; the inflated layout below is the view used.
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapViews(view)
        configureRecyclerView()
        setupErrorPlaceHolder()
        observeViewModel()
    }

    private fun mapViews(view: View) {
        mShimmerLoadingLayout = view.findViewById(R.id.shimmer_loading_layout)
        mSearchResultLayout = view.findViewById(R.id.epoxy_rv)
        mSearchWithoutResultLayout = view.findViewById(R.id.search_without_result)
        mErrorPlaceholder = view.findViewById(R.id.error_placeholder_search)
        mProgressIndicatorLoadingLayout =
            view.findViewById(R.id.progress_indicator_loading_layout)
    }

    private fun configureRecyclerView() {
        val context = mSearchResultLayout.context
        // Sticky section headers in the Epoxy models need this layout manager; a plain
        // LinearLayoutManager would not pin them.
        mSearchResultLayout.layoutManager =
            StickyHeaderLinearLayoutManager(context)
        mSearchResultLayout.setController(mSearchController)
    }

    private fun observeViewModel() {
        mViewModel.searchResultLiveData.observe(viewLifecycleOwner) {
            // Loading is switched off before the branch, and only the Loading case switches it
            // back on.
            it?.run {
                mSearchController.setLoading(false)
                when (this) {
                    is SearchResult.Success -> {
                        handleSearchResponse(this.response)
                        // Copies the sort the server reports into the working request, so the
                        // filter dialog and shouldChangeSearchRequest compare against it.
                        this@SearchFragment.searchRequest.sortBy =
                            SortType.fromString(this.response.selectedSortBy()?.value).value
                    }
                    is SearchResult.GenericError -> {
                        showSearchError()
                    }
                    is SearchResult.EmptyProductError -> {
                        showSearchWithoutResult()
                    }
                    is SearchResult.Redirect -> {
                        requireContext().openDeeplink(this.deeplink)
                        // The deeplink opens the redirect target and the host activity closes, so
                        // the search screen is not left behind it.
                        lifecycleActivity?.finish()
                    }
                    is SearchResult.Loading -> {
                        mSearchController.setLoading(true)
                    }
                }
            }
        }

        mViewModel.searchResultPagedLiveData.observe(viewLifecycleOwner) {
            // Any paged result other than Success or Loading ends loading and puts the controller
            // in its error state.
            when (it) {
                is SearchResult.Success -> handlePaginatedSearchResponse(it)
                is SearchResult.Loading -> mSearchController.setLoading(true)
                else -> {
                    mSearchController.setLoading(false)
                    mSearchController.setError()
                }
            }
        }
    }


    private fun handlePaginatedSearchResponse(it: SearchResult.Success) {
        // Records whether this is the last page before appending products; loadMore triggers
        // further fetches from the controller.
        mSearchController.setIsLastPage(it.response.isLastPage)
        mSearchController.addToPaginatedList(it.response.products)
        mSearchController.setLoading(false)
        storeAnalyticsAndTrackPageview(it.response.analytics)
    }


    private fun handleSearchResponse(response: SearchResponse) {
        showSearchWithResult()
        // Passes the response's spacey components to the base fragment's handling.
        super.onSpaceyComponentsLoad(response.spacey)
        mSearchController.setResult(response)
        storeAnalyticsAndTrackPageview(response.analytics)
    }

    private fun storeAnalyticsAndTrackPageview(analytics: Analytics) {
        // Stored first so a later onResume can repeat this page view.
        mLastAnalyticsResponse = analytics
        trackPageView(analytics)
    }

    private fun handleTitle(title: String) {
        // The title is set only when the host is a BaseActionBarActivity with an action bar;
        // otherwise nothing happens.
        lifecycleActivity.apply {
            if (this is BaseActionBarActivity) {
                this.supportActionBar?.title = title
            }
        }
    }

    private fun updateRequestLink(newLink: String) {
        scrollRecyclerviewToTop()
        // The overlay fades in and becomes clickable, so it takes touches while the new search
        // loads; removeProgressIndicatorLoading undoes both.
        mProgressIndicatorLoadingLayout.fadeAnimation(1f)
        mProgressIndicatorLoadingLayout.isClickable = true
        // Only the link changes; the term, sortBy and the other fields are kept.
        this.searchRequest = searchRequest.copy(link = newLink)
        mViewModel.changeSearchRequest(this.searchRequest)
    }

    private fun resetList() {
        scrollRecyclerviewToTop()
        mProgressIndicatorLoadingLayout.fadeAnimation(1f)
        mProgressIndicatorLoadingLayout.isClickable = true
        // The working request keeps its term but loses its link and returns to relevance. The
        // fetch itself uses the initial request from the arguments.
        this.searchRequest = searchRequest.copy(link = "", sortBy = SortType.RELEVANCE.value)
        this.initialSearchRequest = initialSearchRequest.copy(sortBy = SortType.RELEVANCE.value)
        mViewModel.changeSearchRequest(this.initialSearchRequest)
    }

    private fun scrollRecyclerviewToTop() {
        // A fresh RecyclerView.State is enough for the layout manager to scroll back to item 0.
        this.mSearchResultLayout.layoutManager?.smoothScrollToPosition(
            this.mSearchResultLayout,
            RecyclerView.State(),
            0
        )
    }

    private fun setupErrorPlaceHolder() {
        // A retry shows the shimmer in place of the list. Whichever result follows hides the
        // shimmer again through the show methods.
        mErrorPlaceholder.setOnTryAgainListener {
            mErrorPlaceholder.setVisible(false)
            mShimmerLoadingLayout.setVisible(true)
            mSearchResultLayout.setVisible(false)
            mViewModel.retryFetchProduct()
        }
    }

    private fun showSearchWithResult() {
        // Each of the three show methods hides the other two layouts and the shimmer, so exactly
        // one of result list, empty layout or error placeholder remains.
        removeProgressIndicatorLoading()
        mShimmerLoadingLayout.setVisible(false)
        mErrorPlaceholder.setVisible(false)
        mSearchWithoutResultLayout.setVisible(false)
        mSearchResultLayout.setVisible(true)
    }

    private fun showSearchWithoutResult() {
        mSearchResultLayout.setVisible(false)
        mShimmerLoadingLayout.setVisible(false)
        mErrorPlaceholder.setVisible(false)
        removeProgressIndicatorLoading()

        mSearchWithoutResultLayout.setVisible(true)
    }

    private fun removeProgressIndicatorLoading() {
        mProgressIndicatorLoadingLayout.fadeAnimation(0f)
        mProgressIndicatorLoadingLayout.isClickable = false
    }

    private fun showSearchError() {
        mErrorPlaceholder.setVisible(true)
        mSearchResultLayout.setVisible(false)
        mShimmerLoadingLayout.setVisible(false)
        removeProgressIndicatorLoading()
        mSearchWithoutResultLayout.setVisible(false)
    }

    override fun onProductClickListener(product: Product, index: Int) {
        // Tracking runs before navigation, so the click is recorded even though the deeplink
        // leaves the screen.
        trackProductClick(product, index)
        requireContext().openDeeplink(product.deeplink)
    }

    override fun onFilterDialogClickListener() {
        SearchAnalyticsHelper.trackFilterClickListener(searchRequest.searchTerm)
        // The dialog gets the current term, sort, link and chosen filters. Its result comes back
        // through onFilterDialogClickListener's counterpart, onFilterSelected.
        SearchFilterDialog
            .newInstance(
                searchRequest.searchTerm,
                searchRequest.sortBy,
                searchRequest.link,
                selectedFilterList
            ).show(childFragmentManager, "SearchFilterDialog")
    }

    /** Método responsável por atualizar a busca quando clicamos no Toggle View */
    override fun onToggleClickListener(link: String) {
        // The toggle supplies a whole new link, which replaces the current one.
        SearchAnalyticsHelper.trackToggleClickListener(searchRequest.searchTerm)
        updateRequestLink(link)
    }

    /** Método responsável por atualizar a busca quando clicamos no autocorrect link */
    override fun onAutoCorrectListener(link: String) {
        updateRequestLink(link)
    }

    override fun onCleanAllFiltersClickListener() {
        SearchAnalyticsHelper.trackCleanAllFiltersEvent(searchRequest.searchTerm)
        clearAllFilters()
    }

    /** Método responsável por remover um filtro especifico da lista de filtros e da uri
     *  @param filterInfo - Filtro que deverá ser removido
     */
    override fun onRemoveFilterClickListener(filterInfo: FilterInfo) {
        SearchAnalyticsHelper.trackRemoveFilterEvent(searchRequest.searchTerm)
        // Removes the option from the stored list through the removeFilter extension, matching it
        // by filter id and option value.
        this.selectedFilterList?.removeFilter(filterInfo.filterId, filterInfo.optionValue)

        // When the stored list holds exactly one entry, everything is cleared and reset. Otherwise
        // only the removed option's query entry is dropped from the link.
        if (this.selectedFilterList?.size == 1) {
            clearAllFilters()
        } else {
            mSearchController.selectedFilterList = this.selectedFilterList
            updateRequestLink(removeFilterFromLink(searchRequest.link, filterInfo))
        }
    }

    /** Método responsável por retirar apenas um query parameter de acordo com a regra
     *  @param filterInfo - Contém o filtro e a id que será retirada da uri
     *  @param link - Uri original
     */
    private fun removeFilterFromLink(link: String, filterInfo: FilterInfo): String {
        try {
            // Plus signs become spaces before parsing, so a plus-encoded space is read as a space.
            // appendQueryParameter later writes it back as %20.
            val uri = Uri.parse(link.replace("+", " "))
            // The builder starts from the same scheme, authority and path with no query. Both
            // helpers then append to it.
            val newUri = uri.buildUpon().clearQuery()

            addDefaultParametersToUri(uri, newUri)
            addFilterParametersToUri(uri, newUri, filterInfo)

            return newUri.build().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }

        return link
    }

    private fun clearAllFilters() {
        // An empty list rather than null, so the controller and the next dialog both see "no
        // filters".
        selectedFilterList = arrayListOf()
        mSearchController.selectedFilterList = this.selectedFilterList
        resetList()
    }

    override fun onFilterSelected(
        filter: String,
        filterInfo: List<FilterInfo>,
        sortBy: String?
    ) {
        // Example: link "x" with sortBy "relevance" received again as "x" and "relevance" is
        // ignored, which avoids a needless reload.
        if (!shouldChangeSearchRequest(filter, sortBy)) return
        selectedFilterList = filterInfo
        this.mSearchController.selectedFilterList = this.selectedFilterList
        // A null sortBy keeps the current sort. It is set on the old request before the copy, so
        // the copy carries it over.
        if (sortBy != null) {
            searchRequest.sortBy = sortBy
        }
        // Starts a new search on the dialog's link, with reference reset to 0.
        searchRequest = searchRequest.copy(
            searchTerm = searchRequest.searchTerm,
            reference = 0,
            link = filter,
        )
        mViewModel.changeSearchRequest(this.searchRequest)
    }

    private fun shouldChangeSearchRequest(filter: String, sortBy: String?): Boolean {
        // Both must match to skip. A new sort on the same link still reloads.
        if (searchRequest.link == filter && searchRequest.sortBy == sortBy) return false
        return true
    }

    override fun loadMore() {
        // Shows the loading footer at once. The page arrives on searchResultPagedLiveData and
        // handlePaginatedSearchResponse clears it.
        mSearchController.setLoading(true)
        mViewModel.fetchPagedProduct()
    }

    override fun onPaginatedListRetryButtonClick() {
        mSearchController.setLoading(true)
        mSearchController.setError()
        mViewModel.retryFetchProduct()
    }

    private fun trackProductClick(product: Product, index: Int) {
        SearchAnalyticsHelper.trackProductClick(product, index)
        // Ad tracking runs only for products that carry a tracking URL.
        product.trackingUrl?.let {
            mViewModel.trackingAdsProduct(it)
        }
    }

    private fun trackPageView(analytics: Analytics) {
        // Analytics failures are logged instead of thrown, so a bad payload cannot break rendering
        // or onResume.
        try {
            SearchAnalyticsHelper.trackMainPageView(searchRequest.searchTerm, analytics)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    private fun addFilterParametersToUri(
        uri: Uri,
        newUri: Uri.Builder,
        filterInfo: FilterInfo
    ) {
        // Every filter entry in the link is parsed as JSON and kept unless it is the option being
        // removed. Example: entries (a,1) and (a,2); removing (a,1) keeps only the (a,2) entry, in
        // its original position.
        uri.getQueryParameters(SELECTED_FILTER_PARAMETER)
            .forEachIndexed { index, selectedFilterToString ->
                val selectedFilter =
                    FilterSelected.fromJson(selectedFilterToString)
                if (shouldAddFilterParameterToUri(selectedFilter, filterInfo)) {
                    newUri.appendQueryParameter(
                        SELECTED_FILTER_PARAMETER,
                        uri.getQueryParameters(SELECTED_FILTER_PARAMETER)[index]
                    )
                }
            }
    }

    private fun shouldAddFilterParameterToUri(
        selectedFilter: FilterSelected,
        filterInfo: FilterInfo
    ): Boolean {
        // A filter is dropped only when both id and value match. The same id with another value,
        // or another id with the same value, is kept.
        return selectedFilter.id != filterInfo.filterId ||
                selectedFilter.value != filterInfo.optionValue
    }

    private fun addDefaultParametersToUri(
        uri: Uri,
        newUri: Uri.Builder
    ) {
        // Each non-filter name is copied with all of its values, in order. These are appended
        // before the filter entries.
        uri.queryParameterNames
            .filter { queryName -> queryName != SELECTED_FILTER_PARAMETER }
            .forEach { queryName ->
                uri.getQueryParameters(queryName).forEach { value ->
                    newUri.appendQueryParameter(queryName, value)
                }
            }
    }

    companion object {
        /**
         * Builds a request from a bare search term.
         */
        fun newInstance(term: String) =
            SearchFragment().apply {
                arguments = bundleOf(SEARCH_REQUEST to SearchRequest(term))
            }

        /**
         * Builds a request from a URI, such as an incoming deeplink, through
         * SearchRequest.buildRequestFromURI.
         */
        fun newInstance(uri: Uri) =
            SearchFragment().apply {
                arguments = bundleOf(SEARCH_REQUEST to SearchRequest.buildRequestFromURI(uri))
            }

        /**
         * The query name under which each selected filter sits in a search link as one JSON value;
         * the same name may repeat.
         */
        private const val SELECTED_FILTER_PARAMETER = "filter"
        /**
         * The arguments key written by newInstance and read back in onAttach.
         */
        private const val SEARCH_REQUEST = "request"
    }
}
