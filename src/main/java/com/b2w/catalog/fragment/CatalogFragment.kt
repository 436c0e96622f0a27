/*
 * Drives a catalog screen for search, category and other listings, with its state kept in an
 * activity-shared CatalogViewModel. onCreate reads the CatalogRequest from the arguments,
 * normalizes its link and sort, and starts a fetch. onViewCreated binds the views and observes
 * viewModel.catalog, whose states decide which of the shimmer, progress indicator, list or error
 * view is visible. User actions come back from CatalogController and the dialogs through the
 * contract methods. They rewrite viewModel.catalogRequest and call fetchCatalog again, and each
 * result returns through the same observer. initialCatalogRequest keeps the starting request so
 * that clearing filters can restore it.
 */
package com.b2w.catalog.fragment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.catalog.R
import com.b2w.catalog.constants.SortType
import com.b2w.catalog.controller.CatalogController
import com.b2w.catalog.decoration.CatalogItemDecoration
import com.b2w.catalog.dialog.CatalogFilterDialog
import com.b2w.catalog.dialog.CleanAllConfirmDialog
import com.b2w.catalog.extensions.removeFilterFromLink
import com.b2w.catalog.interfaces.ITrackingCatalogActivity
import com.b2w.catalog.mapper.toListSortSelector
import com.b2w.catalog.models.Analytics
import com.b2w.catalog.models.CatalogPlaceholder
import com.b2w.catalog.models.CatalogRequest
import com.b2w.catalog.models.CatalogResponse
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.utils.CatalogAnalyticsHelper
import com.b2w.catalog.utils.EmptySearchUiState
import com.b2w.catalog.utils.LayoutType
import com.b2w.catalog.utils.NoContentUiState
import com.b2w.catalog.utils.RedirectUiState
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.search.filter.Filtered
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.droidwork.deeplink.DeepLinkResolver
import com.b2w.spacey.BaseSpaceyFragment
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.spacey.dialog.MarketModalDialog
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.spacey.model.SpaceyMarketBanner
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.uicomponents.sortbottomsheet.SortSelector
import com.b2w.uicomponents.sortbottomsheet.SortSelectorBottomSheetDialog
import com.b2w.utils.extensions.fadeAnimation
import com.b2w.utils.extensions.isReallyNotBlank
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.layoutmanager.StickyHeaderStaggeredGridLayoutManager
import io.galvidor.catalog.ui.CatalogViewModel
import io.galvidor.core.manager.CatalogContext
import io.galvidor.core.security.riskified.Riskified
import io.galvidor.red.REDErrorView
import io.galvidor.util.UIPagingState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.inject

/**
 * Implements the controller, filter dialog and clean-all dialog contracts, so list rows and child
 * dialogs report user actions straight to this fragment.
 */
class CatalogFragment : BaseSpaceyFragment(), CatalogController.CatalogControllerContract,
    CatalogFilterDialog.CatalogFilterContract, CleanAllConfirmDialog.CleanAllConfirmDialogCallback {

    private lateinit var fragmentContainer: View
    private lateinit var epoxyRecyclerView: EpoxyRecyclerView
    /**
     * Nullable because only some layouts contain these views; getLoadingViews assigns them based
     * on viewModel.layoutId, and every later use goes through ?. so absent views are skipped.
     */
    private var shimmerLoadingLayout: View? = null
    private var progressIndicatorLoadingLayout: View? = null
    private lateinit var errorView: REDErrorView
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so request state outlives
     * this fragment's view.
     */
    private val viewModel: CatalogViewModel by sharedViewModel()
    /**
     * Lazy, so the controller is created on first use; the fragment is passed for both constructor
     * arguments.
     */
    private val catalogController: CatalogController by lazy { CatalogController(this, this) }
    private val riskified: Riskified by inject()

    /**
     * The same controller instance fills both base-class roles, the epoxy controller and the
     * spacey controller.
     */
    override val epoxyController: CatalogController
        get() = catalogController

    override val spaceyController: ISpaceyController
        get() = catalogController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The class-typed getParcelable exists only from API 33; older devices use the generic
        // overload. requireNotNull throws IllegalArgumentException when the arguments or the
        // request are missing, so both factory methods must have run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.initialize(requireNotNull(arguments?.getParcelable(CATALOG_REQUEST, CatalogRequest::class.java)))
        } else {
            viewModel.initialize(requireNotNull(arguments?.getParcelable<CatalogRequest>(CATALOG_REQUEST)))
        }

        // A categories link replaces only the current request's link, while both requests are
        // forced to relevance sort; initialCatalogRequest keeps its own link for later resets.
        val categoriesLink = arguments?.getString(CATEGORIES_LINK_ORIGIN)
        if (categoriesLink != null) {
            viewModel.apply {
                initialCatalogRequest = initialCatalogRequest.copy(
                    sortBy = SortType.RELEVANCE.value
                )
                catalogRequest = catalogRequest.copy(
                    link = categoriesLink,
                    sortBy = SortType.RELEVANCE.value
                )
            }
        }

        // Runs after the categories-link override so that the replaced link is cleaned as well.
        removeLimitOffsetFromLink()

        viewModel.catalogRequest.apply {
            // Inside apply, searchTerm is the current request's term, so the logged path is
            // "/search/" followed by that term.
            riskified.logRequest("/search/$searchTerm")
        }

        // The fetch starts before any view exists; its states reach the UI through the observer
        // that onViewCreated attaches.
        viewModel.fetchCatalog()

        handleTitle()
    }

    /**
     * Deletes the exact substrings "&limit=15" and "&offset=0" from both request links. For
     * example, "x?a=1&limit=15&offset=0" becomes "x?a=1". A parameter without a leading ampersand,
     * or with other values, is left as it is. Blank links are skipped.
     */
    private fun removeLimitOffsetFromLink() {
        if (viewModel.initialCatalogRequest.link.isReallyNotBlank()) {
            val newLink = viewModel.initialCatalogRequest.link
                .replace("&limit=15", "")
                .replace("&offset=0", "")
            viewModel.initialCatalogRequest = viewModel.initialCatalogRequest.copy(link = newLink)
        }
        if (viewModel.catalogRequest.link.isReallyNotBlank()) {
            val newLink = viewModel.catalogRequest.link
                .replace("&limit=15", "")
                .replace("&offset=0", "")
            viewModel.catalogRequest = viewModel.catalogRequest.copy(link = newLink)
        }
    }

    /**
     * Tracks a page view on every resume with the last stored analytics, which is null until a
     * response has been handled.
     */
    override fun onResume() {
        super.onResume()

        (activity as? ITrackingCatalogActivity)?.trackPageView(
            viewModel.catalogRequest,
            viewModel.lastAnalyticsResponse,
            arguments?.getString(SEARCH_ORIGIN)
        )
    }

    /**
     * A new delivery address drops every filter and reloads the list from the initial request.
     */
    override fun onGeolocationBarAddressChange(addressStorage: AddressStorage) {
        clearAllFilters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout comes from the view model's layoutId; the base class's onCreateView still
        // runs, but its returned view is discarded.
        return inflater.inflate(viewModel.layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapViews(view)
        configureRecyclerView()
        observeViewModel()
    }

    private fun mapViews(view: View) {
        view.apply {
            fragmentContainer = findViewById(R.id.fragment_container)
            epoxyRecyclerView = findViewById(R.id.epoxy_rv)
            errorView = findViewById(R.id.error_view)

            // Must run after the views above are bound and before the first model build, so that
            // the loading views are ready.
            getLoadingViews(view)

            catalogController.requestModelBuild()
        }
    }

    private fun getLoadingViews(view: View) {
        view.apply {
            // OTHER layouts use the progress indicator; SEARCH and CATEGORY use a shimmer, which
            // is shown immediately while the first fetch runs.
            if (viewModel.layoutId == CatalogRequest.CatalogType.OTHER.layoutId) {
                progressIndicatorLoadingLayout = findViewById(R.id.progress_indicator_loading_layout)
            }
            if (viewModel.layoutId == CatalogRequest.CatalogType.SEARCH.layoutId ||
                viewModel.layoutId == CatalogRequest.CatalogType.CATEGORY.layoutId
            ) {
                getSearchShimmer(view)
                shimmerLoadingLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun getSearchShimmer(view: View) {
        view.apply {
            // Picks the vertical or horizontal shimmer from the controller's layout type at the
            // moment the view is created.
            shimmerLoadingLayout = if (catalogController.isGridLayout()) {
                findViewById(R.id.shimmer_loading_layout_vertical)
            } else {
                findViewById(R.id.shimmer_loading_layout_horizontal)
            }
        }
    }

    private fun configureRecyclerView() {
        epoxyRecyclerView.let {
            // Starts with a single span; onLayoutTypeChanged replaces this manager when the grid
            // layout is chosen.
            it.layoutManager = StickyHeaderStaggeredGridLayoutManager(1)
            it.setController(catalogController)
            it.addItemDecoration(CatalogItemDecoration())
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            catalog.observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UIPagingState.Loading -> {
                        with(catalogController) {
                            setLoading(isLoading = false)
                            setupVisibility(shimmerLoadingLayout = true, progressIndicatorLoadingLayout = true)
                        }
                    }
                    is UIPagingState.PagingLoading -> {
                        with(catalogController) {
                            setLoading()
                            setupVisibility(epoxyRecyclerView = true)
                        }
                    }
                    is EmptySearchUiState -> {
                        with(catalogController) {
                            setLoading(isLoading = false)
                            showEmptySearch(uiState.data)
                            setupVisibility(errorLayout = true)
                        }
                    }
                    is RedirectUiState -> {
                        // A redirect opens the deeplink, or an empty string when there is none,
                        // and then closes the host activity.
                        requireContext().openDeeplink(uiState.data.redirectDeeplink.orEmpty())
                        activity?.finish()
                    }
                    is UIPagingState.Success -> {
                        handleSuccess(uiState.data)
                    }
                    is UIPagingState.PagingError -> {
                        with(catalogController) {
                            setLoading(isLoading = false)
                            setError()
                            setupVisibility(epoxyRecyclerView = true)
                        }
                    }
                    is NoContentUiState -> {
                        showNoContentMessage()
                        setupVisibility(errorLayout = true)
                    }
                    is UIPagingState.Error -> {
                        with(catalogController) {
                            setLoading(isLoading = false)
                            showSearchError()
                            setupVisibility(errorLayout = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters here: the route title, spacey components, filters, sort and analytics are
     * applied before setResult, so the controller builds from up-to-date request state.
     */
    private fun handleSuccess(catalog: CatalogResponse) {
        catalog.route?.let { route ->
            activity?.title = route.name
        }
        // Spacey components are skipped when the response has none or when the initial request
        // asks to hide them.
        if (catalog.spacey.isNullOrEmpty().not() && viewModel.initialCatalogRequest.hideSpaceyComponents.not()) {
            onSpaceyComponentsLoad(catalog.spacey, "Search")
        }
        handleSelectedCategoriesFilter(catalog.filteredBy)

        // The sort the server reports as selected is written back into the request in place, so
        // later filter and sort comparisons use it.
        viewModel.catalogRequest.apply {
            sortBy = SortType.fromString(catalog.selectedSortBy()?.value).value
        }

        storeAnalyticsAndTrackPageView(catalog.analytics)

        // firstRequest lets the controller tell a fresh result from an appended page.
        catalogController.setResult(
            response = catalog,
            firstRequest = viewModel.catalogRequest.isFirstRequest,
            toggle = viewModel.toggle,
            hideProductsAndTopBar = shouldHideProductsAndTopBar(catalog)
        )
        catalogController.setLoading(isLoading = false)
        setupEpoxyVisibility()
    }

    /**
     * True only when spacey contains a "seller-card" component and spacey components are not
     * hidden. For example, a response with a seller-card and hideSpaceyComponents false gives
     * true.
     */
    private fun shouldHideProductsAndTopBar(catalog: CatalogResponse): Boolean {
        return catalog.spacey?.any { spacey -> spacey?.type == "seller-card" } == true &&
            viewModel.initialCatalogRequest.hideSpaceyComponents.not()
    }

    /**
     * Stores the analytics so onResume can re-send them, then tracks a page view immediately.
     */
    private fun storeAnalyticsAndTrackPageView(analytics: Analytics?) {
        viewModel.lastAnalyticsResponse = analytics
        (activity as? ITrackingCatalogActivity)?.trackPageView(
            viewModel.catalogRequest,
            analytics,
            arguments?.getString(SEARCH_ORIGIN)
        )
    }

    /**
     * The response's filteredBy is adopted only on the first request; after that, selected filters
     * are kept locally through updateFilteredBy and removeFilteredBy.
     */
    private fun handleSelectedCategoriesFilter(filteredByList: List<Filtered>?) {
        if (viewModel.catalogRequest.isFirstRequest) {
            viewModel.updateFilteredBy(filteredByList)

            catalogController.setSelectedFilterList(viewModel.catalogRequest.filteredBy)
        }
    }

    /**
     * Search requests show their term as the title; other types get an empty title, because
     * orEmpty turns null into "".
     */
    private fun handleTitle() {
        activity?.title = viewModel.catalogRequest.let {
            if (it.isSearchType) {
                it.searchTerm
            } else {
                null
            }
        }.orEmpty()
    }

    /**
     * Alert links carry their own sort, so sortBy is taken from the new link rather than kept.
     */
    private fun updateRequestToAlert(newLink: String) {
        scrollRecyclerviewToTop()
        enabledProgressIndicator()
        viewModel.catalogRequest = viewModel.catalogRequest.copy(
            link = newLink,
            sortBy = getSortByFromLink(newLink)
        )
        viewModel.fetchCatalog()
    }

    /**
     * "+" is turned into a space before parsing. A link without a sortBy parameter makes
     * getQueryParameter return null, which toString turns into the text "null".
     */
    private fun getSortByFromLink(newLink: String) = Uri.parse(newLink.replace("+", " "))
        .getQueryParameter("sortBy")
        .toString()

    private fun updateRequestLink(newLink: String) {
        scrollRecyclerviewToTop()
        enabledProgressIndicator()
        viewModel.catalogRequest = viewModel.catalogRequest.copy(link = newLink)
        viewModel.fetchCatalog()
    }

    /**
     * fetchCatalog is called while catalogRequest is the initial request, now forced to relevance.
     * Afterwards catalogRequest becomes a copy of the earlier request with an empty link and
     * relevance sort, keeping its other fields.
     */
    private fun resetList() {
        scrollRecyclerviewToTop()
        enabledProgressIndicator()

        val resetRequest = viewModel.catalogRequest.copy(
            link = "",
            sortBy = SortType.RELEVANCE.value
        )
        viewModel.initialCatalogRequest = viewModel.initialCatalogRequest.copy(
            sortBy = SortType.RELEVANCE.value
        )
        viewModel.catalogRequest = viewModel.initialCatalogRequest

        viewModel.fetchCatalog()
        viewModel.catalogRequest = resetRequest
    }

    private fun scrollRecyclerviewToTop() {
        // A new RecyclerView.State is passed only because smoothScrollToPosition requires one;
        // position 0 is the top.
        epoxyRecyclerView.layoutManager?.smoothScrollToPosition(epoxyRecyclerView, RecyclerView.State(), 0)
    }

    /**
     * Fades the indicator to full opacity, and making it clickable lets it consume taps over the
     * list while a reload runs.
     */
    private fun enabledProgressIndicator() {
        progressIndicatorLoadingLayout?.fadeAnimation(ALPHA_VALUE)
        progressIndicatorLoadingLayout?.isClickable = true
    }

    private fun setupEpoxyVisibility() {
        removeProgressIndicatorLoading()
        setupVisibility(epoxyRecyclerView = true)
    }

    private fun showEmptySearch(response: CatalogResponse?) {
        removeProgressIndicatorLoading()
        showNoResultMessage(response?.placeholder)
        storeAnalyticsAndTrackPageView(response?.analytics)
    }

    /**
     * The reverse of enabledProgressIndicator: fades to alpha 0 and stops consuming taps.
     */
    private fun removeProgressIndicatorLoading() {
        progressIndicatorLoadingLayout?.fadeAnimation(0F)
        progressIndicatorLoadingLayout?.isClickable = false
    }

    override fun onProductClickListener(
        product: ProductCard,
        spaceyList: List<SpaceyComponent>?,
        index: Int
    ) {
        // A market product goes to the market modal only when a search-banner component exists;
        // otherwise the product deeplink is opened directly.
        if (product.isMarketProduct() && hasSpaceyMarketBanner(spaceyList)) {
            trackMarketProductClick(product, index)
            showMarketModal(product, spaceyList)
        } else {
            trackProductClick(product, index)
            requireContext().openDeeplink(product.deeplink)
        }
    }

    private fun showMarketModal(product: ProductCard, spaceyList: List<SpaceyComponent>?) {
        getSpaceyMarketBanner(spaceyList)?.let { spacey ->
            MarketModalDialog.newInstance(spacey, product.deeplink)
                .show(childFragmentManager, "MarketModalDialog")
        }
    }

    private fun hasSpaceyMarketBanner(spaceyList: List<SpaceyComponent>?) = getSpaceyMarketBanner(spaceyList) != null

    /**
     * The first component of type "search-banner" is cast to SpaceyMarketBanner. A null list or no
     * match gives null, but a match of another class would throw ClassCastException.
     */
    private fun getSpaceyMarketBanner(spaceyList: List<SpaceyComponent>?) = spaceyList?.firstOrNull { spacey ->
        spacey?.type == "search-banner"
    } as SpaceyMarketBanner?

    override fun onFilterDialogClickListener() {
        CatalogAnalyticsHelper.trackFilterClickListener(viewModel.catalogRequest.searchTerm)

        // The dialog gets the current term, sort, link and selected filters, and its choice comes
        // back through onFilterSelected.
        CatalogFilterDialog
            .newInstance(
                searchTerm = viewModel.catalogRequest.searchTerm,
                searchSortBy = viewModel.catalogRequest.sortBy,
                chosenFilter = viewModel.catalogRequest.link,
                selectedFilters = viewModel.catalogRequest.filteredBy,
                searchFilterResponse = viewModel.searchFilterResponse
            )
            .show(childFragmentManager, "SearchFilterDialog")
    }

    /**
     * Toggles hand over a full link, so the request link is swapped and the list refetched.
     */
    override fun onToggleClickListener(link: String, toggleId: String?) {
        CatalogAnalyticsHelper.trackToggleClickListener(viewModel.catalogRequest.searchTerm, toggleId)
        updateRequestLink(link)
    }

    override fun onAlertClickListener(link: String) {
        updateRequestToAlert(link)
    }

    /**
     * Accepting the correction closes the banner and searches with the corrected link.
     */
    override fun onAutoCorrectListener(link: String) {
        catalogController.closeAutoCorrect()
        updateRequestLink(link)
    }

    override fun onCloseAutoCorrectListener() {
        catalogController.closeAutoCorrect()
    }

    override fun onLayoutTypeChanged(layoutType: LayoutType) {
        // Returns early when the layout is unchanged, avoiding a needless layout manager swap and
        // rebind.
        if (layoutType == catalogController.layoutType) return

        catalogController.setSpanCountChange(true)
        catalogController.layoutType = layoutType
        // GRID uses two columns and other layout types use one. A new layout manager is installed
        // because the span count is passed through its constructor.
        val spanCount = if (layoutType == LayoutType.GRID) 2 else 1
        catalogController.setFirstLoadingBind(true)
        epoxyRecyclerView.layoutManager = StickyHeaderStaggeredGridLayoutManager(spanCount)

        CatalogAnalyticsHelper.trackViewLayoutClickListener(
            searchTerm = viewModel.catalogRequest.searchTerm,
            isGrid = catalogController.isGridLayout()
        )
    }

    /**
     * Only opens the confirmation dialog; filters are cleared when
     * onConfirmCleanAllFiltersListener is called.
     */
    override fun onCleanAllFiltersClickListener() {
        CatalogAnalyticsHelper.trackCleanAllFiltersEvent(viewModel.catalogRequest.searchTerm)

        CleanAllConfirmDialog.newInstance().show(childFragmentManager, "CleanAllConfirmDialog")
    }

    override fun onConfirmCleanAllFiltersListener() {
        clearAllFilters()
    }

    override fun onRemoveFilterClickListener(filterInfo: FilterInfo) {
        CatalogAnalyticsHelper.trackRemoveFilterEvent(viewModel.catalogRequest.searchTerm)
        // The new link is computed from the current link before filteredBy changes, and then the
        // chips are refreshed from the updated list.
        val newLink = filterInfo.removeFilterFromLink(link = viewModel.catalogRequest.link)
        viewModel.removeFilteredBy(filterInfo = filterInfo)

        catalogController.setSelectedFilterList(viewModel.catalogRequest.filteredBy)

        updateRequestLink(newLink)
    }

    private fun clearAllFilters() {
        // Chips are cleared before resetList so the controller no longer shows removed filters
        // during the reload.
        catalogController.setSelectedFilterList(mutableListOf())
        resetList()
    }

    override fun onFilterSelected(filter: String, filterInfo: List<FilterInfo>, sortBy: String?) {
        // Does nothing when both the link and the sort match the current request. The sortBy
        // argument is used only in this comparison; the request keeps its own sortBy.
        if (shouldChangeSearchRequest(filter, sortBy).not()) return

        // Offset goes back to 0 so that paging restarts for the new filter set.
        viewModel.catalogRequest = viewModel.catalogRequest.copy(
            offset = 0,
            link = filter,
            filteredBy = filterInfo.toMutableList()
        )
        viewModel.fetchCatalog()
    }

    private fun shouldChangeSearchRequest(filter: String, sortBy: String?): Boolean {
        return viewModel.catalogRequest.link != filter || viewModel.catalogRequest.sortBy != sortBy
    }

    override fun onSortByClickListener(sortByList: List<SortFilter>?) {
        CatalogAnalyticsHelper.trackSortClickListener(
            searchTerm = viewModel.catalogRequest.searchTerm,
            selectedSort = viewModel.catalogRequest.sortBy
        )
        // The sort click is tracked first, so it is recorded even when no options exist and no
        // sheet opens.
        if (sortByList.isNullOrEmpty()) return

        SortSelectorBottomSheetDialog(requireContext()).apply {
            items = sortByList.toListSortSelector()
            onItemSelected = {
                onChangeSortBy(it)
            }
        }.show()
    }

    private fun onChangeSortBy(sortBy: SortSelector) {
        CatalogAnalyticsHelper.trackSortItemClickListener(
            searchTerm = viewModel.catalogRequest.searchTerm,
            selectedSort = sortBy.value
        )
        scrollRecyclerviewToTop()
        // Only the sort changes; the link and filters stay, and the list is scrolled up before the
        // refetch.
        viewModel.catalogRequest = viewModel.catalogRequest.copy(sortBy = sortBy.value)
        viewModel.fetchCatalog()
    }

    /**
     * Called by the controller when the list nears its end; the next page arrives as PagingLoading
     * followed by a success or PagingError.
     */
    override fun loadMore() {
        viewModel.fetchPagedProduct()
    }

    override fun onPaginatedListRetryButtonClick() {
        viewModel.retryFetchProduct()
    }

    override fun onSpaceyRecommendationCarouselBound() {
        // use when necessary
    }

    override fun onSpaceyRecommendationCarouselTabListener(position: Int) {
        // use when necessary
    }

    /**
     * Besides the analytics event, sponsored products that have a tracking URL also report that
     * URL through the view model.
     */
    private fun trackProductClick(product: ProductCard, position: Int) {
        CatalogAnalyticsHelper.trackProductClick(product = product, index = position)
        product.clickTracking?.trackingUrl?.let { url -> viewModel.trackingAdsProduct(url) }
    }

    private fun trackMarketProductClick(product: ProductCard, position: Int) {
        CatalogAnalyticsHelper.trackMarketProductClick(product = product, index = position)
        product.clickTracking?.trackingUrl?.let { url -> viewModel.trackingAdsProduct(url) }
    }

    /**
     * Every flag defaults to false, so any view not named is hidden. For example,
     * setupVisibility(errorLayout = true) hides the shimmer, progress indicator and list.
     */
    private fun setupVisibility(
        shimmerLoadingLayout: Boolean = false,
        progressIndicatorLoadingLayout: Boolean = false,
        epoxyRecyclerView: Boolean = false,
        errorLayout: Boolean = false
    ) {
        this.shimmerLoadingLayout?.setVisible(shimmerLoadingLayout)
        this.progressIndicatorLoadingLayout?.setVisible(progressIndicatorLoadingLayout)
        this.epoxyRecyclerView.setVisible(epoxyRecyclerView)
        errorView.setVisible(errorLayout)
    }

    private fun showNoResultMessage(placeholder: CatalogPlaceholder?) {
        if (placeholder != null) {
            // Each of the three buttons is added only when the placeholder defines it, and each
            // opens its deeplink only when one is set. Only the primary button also sends an
            // analytics event.
            errorView.show {
                setIcon(placeholder.iconRes)
                title = placeholder.title
                message = placeholder.message

                placeholder.primaryButton?.let { button ->
                    setPrimaryButton(button.text) {
                        button.deeplink?.let {
                            DeepLinkResolver(requireActivity()).startFromUri(it)
                        }
                        CatalogAnalyticsHelper.trackEmptyContextSearchButtonClick(eventLabel = "busca-geral")
                    }
                }

                placeholder.secondaryButton?.let { button ->
                    setSecondaryButton(button.text) {
                        button.deeplink?.let {
                            DeepLinkResolver(requireActivity()).startFromUri(it)
                        }
                    }
                }

                placeholder.teriaryButton?.let { button ->
                    setTertiaryButton(button.text) {
                        button.deeplink?.let {
                            DeepLinkResolver(requireActivity()).startFromUri(it)
                        }
                    }
                }
            }
        } else {
            // Without a placeholder, a generic icon and fixed strings are shown with no buttons.
            errorView.show {
                setIcon(R.drawable.error_view_icon_generic)
                setTitle(R.string.error_without_placeholder_title)
                setMessage(R.string.error_without_placeholder_disclaimer)
            }
        }
    }

    private fun showSearchError() {
        removeProgressIndicatorLoading()

        errorView.show {
            setIcon(R.drawable.error_view_icon_generic)
            setTitle(R.string.error_placeholder_title)
            setMessage(R.string.error_placeholder_disclaimer)
            // Retry switches the visibility to the shimmer alone, hiding the error view, before
            // asking the view model to fetch again.
            setSecondaryButton(R.string.try_again) {
                setupVisibility(shimmerLoadingLayout = true)
                viewModel.retryFetchProduct()
            }
            setTertiaryButton(R.string.home_page) {
                // Going home starts the main activity and finishes this one, so back does not
                // return to the error.
                startActivity(intentProvider.getMainActivityIntent())
                requireActivity().finish()
            }
        }
    }

    private fun showNoContentMessage() {
        removeProgressIndicatorLoading()

        errorView.show {
            setTitle(R.string.no_content_layout_title)
            setMessage(R.string.no_content_layout_disclaimer)
            setTertiaryButton(R.string.home_page) {
                startActivity(intentProvider.getMainActivityIntent())
                requireActivity().finish()
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by the factories, onCreate and onResume.
         */
        private const val CATALOG_REQUEST = "request"
        private const val SEARCH_ORIGIN = "SEARCH_ORIGIN"
        private const val CATEGORIES_LINK_ORIGIN = "CATEGORIES_LINK_ORIGIN"

        /**
         * Full opacity used when the progress indicator fades in.
         */
        private const val ALPHA_VALUE = 1F

        /**
         * Builds the request from the term and context. origin is read later for page-view
         * tracking, and categoriesLink is read in onCreate to override the link and sort.
         */
        fun newInstance(
            term: String,
            catalogContext: CatalogContext?,
            origin: String?,
            categoriesLink: String?
        ): CatalogFragment {
            return CatalogFragment().apply {
                arguments = bundleOf(CATALOG_REQUEST to CatalogRequest(searchTerm = term, catalogContext = catalogContext))
                arguments?.putString(SEARCH_ORIGIN, origin)
                arguments?.putString(CATEGORIES_LINK_ORIGIN, categoriesLink)
            }
        }

        /**
         * The whole request, link included, is derived from the URI by
         * CatalogRequest.buildRequestFromURI; no origin or categories link is set.
         */
        fun newInstance(uri: Uri): CatalogFragment {
            return CatalogFragment().apply {
                arguments = bundleOf(CATALOG_REQUEST to CatalogRequest.buildRequestFromURI(uri))
            }
        }
    }
}
