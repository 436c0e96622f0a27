/*
 * Loads catalog pages and publishes each outcome as a paging state through catalog. initialize
 * must run first, because both requests are lateinit. fetchCatalog resets the offset and
 * fetchPagedProduct advances it. Both then go through performRequest, which emits a loading state,
 * picks the link or the search endpoint, and routes a successful response to the search or catalog
 * handler. The offset alone decides between first-page and paging variants of the states, and
 * successful responses also refresh the toggle and filter data kept here.
 */
package io.galvidor.catalog.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.catalog.extensions.asFilterInfo
import com.b2w.catalog.models.Analytics
import com.b2w.catalog.models.CatalogRequest
import com.b2w.catalog.models.CatalogResponse
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.SearchFilterResponse
import com.b2w.catalog.models.Toggle
import com.b2w.catalog.utils.CatalogUtils
import com.b2w.catalog.utils.EmptySearchUiState
import com.b2w.catalog.utils.NoContentUiState
import com.b2w.catalog.utils.RedirectUiState
import com.b2w.dto.model.search.filter.Filtered
import com.b2w.utils.SingleLiveEvent
import io.galvidor.catalog.data.CatalogRepository
import io.galvidor.catalog.util.CatalogConfigHelper
import io.galvidor.core.manager.SearchParams
import io.galvidor.util.Result
import io.galvidor.util.UIPagingState
import io.galvidor.util.data
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class CatalogViewModel(
    private val catalogRepository: CatalogRepository,
    private val catalogConfigHelper: CatalogConfigHelper
) : ViewModel(), KoinComponent {

    /**
     * Both requests start as the same object, so in-place changes such as the offset also show on
     * initialCatalogRequest until updateFilteredBy swaps in a copy.
     */
    lateinit var catalogRequest: CatalogRequest
    lateinit var initialCatalogRequest: CatalogRequest

    var lastAnalyticsResponse: Analytics? = null

    /**
     * Replaced only by setupToggle, so a toggle from an earlier response survives later responses
     * that lack one.
     */
    private var _toggle: Toggle? = null
    val toggle: Toggle? get() = _toggle

    val openSearchAutoComplete = SingleLiveEvent<SearchParams>()

    private val _catalog = MutableLiveData<UIPagingState<CatalogResponse>>()
    val catalog: LiveData<UIPagingState<CatalogResponse>>
        get() = _catalog

    /**
     * Starts as a default instance and is replaced only when a response has aggregations, so pages
     * without them keep the previous filter data.
     */
    private var _searchFilterResponse = SearchFilterResponse()
    val searchFilterResponse: SearchFilterResponse
        get() = _searchFilterResponse


    fun initialize(request: CatalogRequest) {
        this.catalogRequest = request
        this.initialCatalogRequest = request
    }

    fun fetchPagedProduct() {
        // With a positive page limit the offset becomes nonzero before the request, so the
        // loading, error and empty checks use their paging variants.
        catalogRequest.addOffset(catalogConfigHelper.catalogPageLimit)
        performRequest()
    }

    fun trackingAdsProduct(link: String) {
        viewModelScope.launch {
            catalogRepository.trackAdsProduct(link)
        }
    }

    /**
     * Reuses the current offset, so a failed page is requested again at the same position.
     */
    fun retryFetchProduct() {
        performRequest()
    }

    fun fetchCatalog() {
        // Offset zero makes isPaginating false, so the states published are the first-page ones.
        catalogRequest.offset = 0
        performRequest()
    }

    internal fun performRequest() {
        // Loading is published synchronously, before the coroutine starts.
        handleLoadingState()
        // A nonblank link takes the link endpoint, which sends the link built by CatalogUtils
        // instead of searchTerm and catalogContext.
        if (hasCatalogLink()) {
            getCatalogPageFromLink()
        } else {
            getCatalogPage()
        }
    }

    private fun getCatalogPage() {
        viewModelScope.launch {
            val result = catalogRepository.getCatalogPage(
                catalogRequest.searchTerm,
                catalogRequest.catalogContext,
                catalogRequest.offset,
                catalogRequest.sortBy,
                catalogConfigHelper.showMarketInSearch,
                catalogConfigHelper.showNewOrderOfCommercialBadge
            )
            if (result is Result.Success) {
                val data = result.data
                // Search requests show an empty-search state only on the first page, while catalog
                // requests show no content whenever both spacey and products are empty, at any
                // offset.
                if (catalogRequest.isSearchType) {
                    handleSearchCatalogResponse(data)
                } else {
                    handleCatalogResponse(data)
                }
            }
            if (result is Result.Error) {
                handleErrorState()
            }
        }
    }

    private fun getCatalogPageFromLink() {
        viewModelScope.launch {
            val result = catalogRepository.getCatalogPageFromLink(
                CatalogUtils.getCatalogLink(catalogRequest),
                catalogRequest.offset,
                catalogRequest.sortBy,
                catalogConfigHelper.showMarketInSearch,
                catalogConfigHelper.showNewOrderOfCommercialBadge
            )
            if (result is Result.Success) {
                val data = result.data
                if (catalogRequest.isSearchType) {
                    handleSearchCatalogResponse(data)
                } else {
                    handleCatalogResponse(data)
                }
            }
            if (result is Result.Error) {
                handleErrorState()
            }
        }
    }

    private fun hasCatalogLink() = catalogRequest.link.isNotBlank()

    private fun handleErrorState() {
        // A failure at offset zero publishes the full Error, and a failure at any later offset
        // publishes PagingError.
        if (isPaginating()) {
            _catalog.value = UIPagingState.PagingError()
        } else {
            _catalog.value = UIPagingState.Error()
        }
    }

    private fun handleLoadingState() {
        if (isPaginating()) {
            _catalog.value = UIPagingState.PagingLoading()
        } else {
            _catalog.value = UIPagingState.Loading()
        }
    }

    /**
     * Branch order matters: a redirect wins even if products are present, and an empty product
     * list at a nonzero offset falls through and is published as Success.
     */
    fun handleSearchCatalogResponse(catalogResponse: CatalogResponse) {
        when {
            catalogResponse.isRedirect -> _catalog.value = RedirectUiState(catalogResponse)
            catalogResponse.products.isEmpty() && !isPaginating() -> _catalog.value =
                EmptySearchUiState(catalogResponse)
            else -> {
                setupToggle(catalogResponse)
                setupSearchFilterResponse(catalogResponse)
                _catalog.value = UIPagingState.Success(catalogResponse)
            }
        }
    }

    private fun setupToggle(catalogResponse: CatalogResponse) {
        // The safe-call chain yields null when toggle is null, which counts as blank, so a missing
        // toggle leaves _toggle unchanged.
        if (!catalogResponse.toggle?.link.isNullOrBlank()) {
            _toggle = catalogResponse.toggle
        }
    }

    private fun setupSearchFilterResponse(catalogResponse: CatalogResponse) {
        if (catalogResponse.aggregations.isNotEmpty()) {
            _searchFilterResponse = SearchFilterResponse(
                catalogResponse.aggregations,
                catalogResponse.sortBy,
                catalogResponse.total,
                catalogResponse.highlightedOptions
            )
        }
    }

    private fun handleCatalogResponse(catalogResponse: CatalogResponse) {
        when {
            catalogResponse.isRedirect -> _catalog.value = RedirectUiState(catalogResponse)

            // Only a null or empty spacey together with no products reaches NoContentUiState.
            catalogResponse.spacey.isNullOrEmpty() && catalogResponse.products.isEmpty() -> _catalog.value =
                NoContentUiState()

            /* bloco acima garante que pelo menos spacey ou products esteja preenchido */
            else -> {
                setupToggle(catalogResponse)
                setupSearchFilterResponse(catalogResponse)
                _catalog.value = UIPagingState.Success(catalogResponse)
            }
        }
    }


    /**
     * Reads the request given to initialize, not the current one, and throws if initialize has not
     * run.
     */
    val layoutId get() = initialCatalogRequest.catalogType.layoutId

    private fun isPaginating() = catalogRequest.offset > 0

    fun openSearchAutoComplete(searchText: String? = null) {
        // Context is built only when catalogContext is set, and its fields come from the latest
        // published state, so they are null before any data arrives.
        val context = catalogRequest.catalogContext?.let {
            val body = catalog.value?.data
            SearchParams.ContextParams(
                it,
                body?.contextSearch?.enabledPlaceholder,
                body?.contextSearch?.filterText,
                body?.route?.name
            )
        }
        openSearchAutoComplete.value =
            SearchParams(searchText, context)
    }

    /*
        * Atualiza a lista de filtros de [catalogRequest] a partir dos filtros recebidos
    */
    fun updateFilteredBy(filteredByList: List<Filtered>?) {
        // A null list becomes an empty list, which clears all filters on the request.
        val updatedList = filteredByList?.asFilterInfo(catalogRequest.filteredBy)?.toMutableList() ?: mutableListOf()
        // copy creates a new request object, so initialCatalogRequest stops sharing state with
        // catalogRequest from here on.
        catalogRequest = catalogRequest.copy(filteredBy = updatedList)
    }

    /*
        * Remove o filtro da lista de filtros em [catalogRequest.filteredBy]
    */
    fun removeFilteredBy(filterInfo: FilterInfo) {
        // Edits the current request's list in place and issues no request, so results change only
        // after a later fetch.
        catalogRequest.filteredBy.remove(filterInfo)
    }
}
