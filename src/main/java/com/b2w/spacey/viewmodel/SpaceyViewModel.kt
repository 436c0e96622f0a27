/*
 * Holds the list of page components that a screen renders and fills in their content
 * asynchronously. setSpaceyList publishes the list and then starts one background load per kind of
 * component it contains. Every completed load copies the current list, swaps in a rebuilt
 * component and republishes it, mostly through updateSpaceyList. Nearly every callback reads the
 * LiveData value with !!, so setSpaceyList must have run before any load method or callback is
 * reached. The public methods let the screen request more carousel products, load product grids
 * and lists, send the CR e-mail and swap collapse groups.
 */
package com.b2w.spacey.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.spaceyV2.SpaceyCRRequest
import com.b2w.spacey.R
import com.b2w.spacey.constants.SpaceyConfigHelper
import com.b2w.spacey.helpers.SpaceyAnalyticsHelper
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.spacey.model.SpaceyCR
import com.b2w.spacey.model.SpaceyCarousel
import com.b2w.spacey.model.SpaceyCollapse
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.spacey.model.SpaceyDailyOffer
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.spacey.model.SpaceyReviewPlacement
import com.b2w.spacey.model.SpaceyStoreRepurchasePlacement
import com.b2w.spacey.model.SpaceyVitrine
import com.b2w.spacey.model.SpaceyZionProductGrid
import com.b2w.spacey.model.SpaceyZionProductList
import com.b2w.spacey.repository.ISpaceyRepository
import com.b2w.spacey.util.getNewCarouselMap
import com.b2w.utils.Success
import com.b2w.utils.extensions.findAndReplace
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Repository calls are either Rx streams finished through networkSubscribe or suspend calls run in
 * viewModelScope, so both styles write into the same LiveData.
 */
class SpaceyViewModel(
        private val spaceyRepository: ISpaceyRepository,
        private val configProvider: IConfigProvider,
        private val accountSessionManager: AccountSessionManager,
        internal val sharedConfigHelper: ISharedConfigHelper
) : ViewModel(), KoinComponent {

    /**
     * Both the list and its elements are nullable, so lookups use safe calls such as it?.id.
     */
    private val _spaceyComponentsLiveData = MutableLiveData<List<SpaceyComponent?>?>()
    val spaceyComponentsLiveData: LiveData<List<SpaceyComponent?>?>
        get() = _spaceyComponentsLiveData

    /**
     * Set whole list
     *
     */
    fun setSpaceyList(spaceyList: List<SpaceyComponent?>?, page: String, extraParameters: Map<String, String>?) {
        // Publishes a fresh list rather than the caller's instance, but toMutableList is a shallow
        // copy, so the component objects themselves stay shared with the caller.
        _spaceyComponentsLiveData.value = spaceyList?.toMutableList()

        // Each local helper filters the incoming list by one component type and starts work only
        // when at least one component of that type exists.
        fun initRecommendationCarousels() {
            spaceyList?.filterIsInstance<SpaceyRecommendation>()?.let { recs ->
                if (recs.isNotEmpty()) {
                    // All recommendation components go to the repository in a single request
                    // together with the page and its extra parameters.
                    initRecommendations(recs, page, extraParameters)
                }
            }
        }

        fun initSpaceyVitrines() {
            spaceyList?.filterIsInstance<SpaceyVitrine>()?.let { vitrines ->
                if (vitrines.isNotEmpty()) {
                    initSpaceyVitrine(vitrines)
                }
            }
        }

        fun initDailyOffers() {
            spaceyList?.filterIsInstance<SpaceyDailyOffer>()?.let { dailyOffers ->
                if (dailyOffers.isNotEmpty()) {
                    // This fills products on the existing objects in place, with no network call
                    // and no republish. The change is visible only because the published list
                    // holds the same instances.
                    dailyOffers.forEach { it.products = it.parseToCarouselItems(it.items) }
                }
            }
        }

        fun initReviewPlacementCarousels() {
            spaceyList?.filterIsInstance<SpaceyReviewPlacement>()?.let { review ->
                if (accountSessionManager.isLogged() && review.isNotEmpty()) {
                    initReviewPlacement(sharedConfigHelper.shouldShowNativeReviewForm())
                }
            }
        }

        fun initStoreRepurchasePlacement() {
            spaceyList?.filterIsInstance<SpaceyStoreRepurchasePlacement>()?.let {
                if (it.isNotEmpty()) {
                    initStoreRepurchase()
                }
            }
        }

        initRecommendationCarousels()
        initSpaceyVitrines()
        initDailyOffers()
        initReviewPlacementCarousels()
        initStoreRepurchasePlacement()
    }

    /**
     * Review placement
     */

    private fun initReviewPlacement(shouldShowNativeReviewForm: Boolean) {
        // On success, the first SpaceyReviewPlacement in the current list is replaced by a copy
        // carrying the fetched cards and state "success". Any later review placements are left
        // untouched.
        spaceyRepository.fetchMissingReviewCards(shouldShowNativeReviewForm)
                .networkSubscribe()
                .subscribe({ reviewCardList ->
                    _spaceyComponentsLiveData.value!!.toMutableList()
                            .firstOrNull { it is SpaceyReviewPlacement }
                            ?.let {
                                updateSpaceyList(it, SpaceyReviewPlacement(
                                        id = it.id,
                                        cards = reviewCardList,
                                        type = it.type,
                                        title = (it as SpaceyReviewPlacement).title,
                                        crmKey = it.crmKey,
                                        state = "success"))
                            }
                }, { error ->
                    error.printStackTrace()
                    // On failure, the placement is rebuilt with an empty title and crmKey and
                    // state "error". The other fields fall back to the constructor's defaults.
                    _spaceyComponentsLiveData.value!!.toMutableList()
                            .firstOrNull { it is SpaceyReviewPlacement }
                            ?.let {
                                updateSpaceyList(it, SpaceyReviewPlacement(
                                        id = it.id,
                                        title = "",
                                        crmKey = "",
                                        state = "error"))
                            }
                })
    }

    /**
     * Recommendations
     */

    private fun initRecommendations(recs: List<SpaceyRecommendation>, page: String, extraParameters: Map<String, String>?) {
            // The results are matched to recommendation slots by position, not by id. For example,
            // with the list [Banner, RecA, Carousel, RecB] and results [A2, B2], A2 goes to index
            // 1 and B2 to index 3. If only one result came back, RecB would stay as it was.
            spaceyRepository.fetchProductRecommendations(recommendations = recs, page = page, extraParameters = extraParameters)
                    .networkSubscribe()
                    .subscribe({ fillRecommendations ->
                        trackRecommendations(fillRecommendations)

                        var currentIndex = 0
                        val currentList = _spaceyComponentsLiveData.value!!.toMutableList()
                        currentList.forEachIndexed { index, component ->
                            if (currentIndex < fillRecommendations.size && component is SpaceyRecommendation) {
                                // Writing with set during forEachIndexed only replaces elements
                                // and never changes the size, so the iteration stays valid.
                                currentList[index] = fillRecommendations[currentIndex]
                                currentIndex++
                            }
                        }
                        // Failures are only printed, so the recommendation slots keep their
                        // unfilled components.
                        updateSpaceyComponentsLiveData(currentList)
                    }, {
                        it.printStackTrace()
                    })
    }

    private fun initSpaceyVitrine(vitrines: List<SpaceyVitrine>) {
        // Each vitrine with a non-blank link gets its own coroutine, and vitrines without a link
        // are never loaded.
        vitrines.forEach {
            val link = it.link
            if (!link.isNullOrBlank()) {
                viewModelScope.launch {
                    when (val result = spaceyRepository.getSpaceyVitrineProducts(link)) {
                        is Success -> {
                            val newItem = it.copy(products = result.data)
                            // The list is read again when the result arrives, rather than captured
                            // at launch. This keeps concurrent vitrine results from overwriting
                            // each other's replacements.
                            val currentList = _spaceyComponentsLiveData.value!!.toMutableList()
                            // The slot is found by matching id against the vitrine captured when
                            // the loop started.
                            val index = currentList.indexOfFirst { item -> item?.id == it.id }
                            currentList[index] = newItem
                            updateSpaceyComponentsLiveData(currentList)
                        }
                        is com.b2w.utils.Error -> {
                            // On error, the vitrine is copied as a BaseSpaceyProductCarousel with
                            // hasError set, so the screen can show its error state.
                            val newItem = (it as BaseSpaceyProductCarousel).copy(hasError = true)
                            val currentList = _spaceyComponentsLiveData.value!!.toMutableList()
                            val index = currentList.indexOfFirst { item -> item?.id == it.id }
                            currentList[index] = newItem
                            updateSpaceyComponentsLiveData(currentList)
                        }
                    }
                }
            }
        }
    }

    /**
     * StoreRepurchase
     */

    private fun initStoreRepurchase() {
        // This local helper marks the first repurchase placement as "error" with no cards. It
        // keeps the placement's id, type, title and debugInfo.
        fun setupStoreRepurchaseError() {
            _spaceyComponentsLiveData.value!!.toMutableList()
                    .firstOrNull { it is SpaceyStoreRepurchasePlacement }
                    ?.let {
                        val oldValue = it as SpaceyStoreRepurchasePlacement
                        updateSpaceyList(it, SpaceyStoreRepurchasePlacement(
                                id = it.id,
                                purchaseCards = emptyList(),
                                type = it.type,
                                title = oldValue.title,
                                state = "error",
                                debugInfo = oldValue.debugInfo
                        ))
                    }
        }

        // When the config disables the feature, the placement stays exactly as it was published.
        if (!sharedConfigHelper.shouldShowStoreRepurchase()) return

        viewModelScope.launch {
            val userAddress = B2WApplication.mCurrentUserAddress
            // A missing address or customer id ends in the error state without any repository
            // call.
            val lat = userAddress?.latitude ?: ""
            val long = userAddress?.longitude ?: ""
            val customerId = accountSessionManager.customerId.orEmpty()

            if (lat.isBlank() || long.isBlank() || customerId.isBlank()) {
                setupStoreRepurchaseError()
                return@launch
            }

            val result = spaceyRepository.getStoreRepurchaseCards(customerId, lat, long)
            when (result) {
                is Success -> {
                    // placement holds the result of let, so it is non-null only when a repurchase
                    // placement was found and replaced.
                    val placement = _spaceyComponentsLiveData.value!!.toMutableList()
                            .firstOrNull { component -> component is SpaceyStoreRepurchasePlacement }
                            ?.let { component ->
                                updateSpaceyList(component, SpaceyStoreRepurchasePlacement(
                                        id = component.id,
                                        purchaseCards = result.data.purchaseCards,
                                        type = component.type,
                                        title = (component as SpaceyStoreRepurchasePlacement).title,
                                        state = "success",
                                        debugInfo = component.debugInfo
                                ))
                            }
                    if (placement != null) {
                        // The analytics event carries the number of cards received, for example 3
                        // when three cards came back.
                        SpaceyAnalyticsHelper.trackStoreRepurchase(result.data.purchaseCards.size)
                    }
                }
                else -> Unit
            }

            // Only an Error result leads to the error state. Any other non-Success result leaves
            // the placement unchanged.
            when (result) {
                is com.b2w.utils.Error -> setupStoreRepurchaseError()
                else -> Unit
            }
        }
    }

    // Tracking
    private fun trackRecommendations(recommendations: List<SpaceyRecommendation>) {
        // The catch also covers a null LiveData value reaching the !!, so tracking can never break
        // the recommendation update.
        try {
            val carousels = spaceyComponentsLiveData.value!!.filterIsInstance<SpaceyCarousel>()
            SpaceyAnalyticsHelper.trackRecommendationsAndCarouselImpression(recommendations, carousels)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Add products for a carousel
     *
     * @param carousel Carousel instance to be updated
     */

    fun setProductsForCarousel(carousel: BaseSpaceyProductCarousel) {
        // The offset is read before any copy is made. The next page always advances it by
        // NUM_ITEMS_IN_RECS, even for single-rec-component, which loads 1 item.
        val offset = carousel.offset

        //Reset error
        val current = if (carousel.hasError) carousel.copy(hasError = false) else carousel
        // Clearing the error first puts a copy without the error flag into the list. From then on,
        // every replacement targets current, because that is the instance now present in the list.
        if (carousel.hasError) {
            updateSpaceyList(carousel, current)
        }

        val numberOfItems =
                if (carousel.type == "single-rec-component") 1
                else SpaceyConfigHelper.NUM_ITEMS_IN_RECS

        spaceyRepository.fetchProductByLinkById(
                links = carousel.getProductLinksToLoad(numberOfItems),
                isNewOrderOfCommercialBadge = SpaceyConfigHelper.newOrderOfCommercialBadgeEnabled
        ).networkSubscribe().subscribe({
            // The new product map is built from the original carousel, the fetched products and
            // the sponsored-badge flag for "home_native".
            val newMap = getNewCarouselMap(carousel, it, sharedConfigHelper.shouldShowSponsoredBadge("home_native"))
            updateSpaceyList(current, current.copy(
                    offset = offset + SpaceyConfigHelper.NUM_ITEMS_IN_RECS,
                    productCardsMap = newMap))
        }) {
            it.printStackTrace()
            // A failed load puts the error flag back, so the same carousel can be retried through
            // this method.
            updateSpaceyList(current, current.copy(hasError = true))
        }
    }


    /**
     * Products Grid load
     */
    fun fetchProducts(productList: SpaceyZionProductList) {
        spaceyRepository.fetchProductByLinkById(
                links = productList.getProductLinksToLoad(),
                isNewOrderOfCommercialBadge = SpaceyConfigHelper.newOrderOfCommercialBadgeEnabled
        )
                .networkSubscribe()
                .subscribe({
                    // productCards is assigned after copy(), so the new product list starts with
                    // the same constructor values as the old one.
                    val newProductList = productList.copy()
                    newProductList.productCards = it
                    // Success replaces the old instance in the published list. Errors are only
                    // printed and leave the component unchanged.
                    updateSpaceyList(productList, newProductList)
                }, {
                    it.printStackTrace()
                })
    }


    fun fetchProductsGrid(productGrid: SpaceyZionProductGrid) {
        spaceyRepository.fetchProductByLinkById(
                links = productGrid.getProductLinksToLoad(),
                isNewOrderOfCommercialBadge = SpaceyConfigHelper.newOrderOfCommercialBadgeEnabled
        )
                .networkSubscribe()
                .subscribe({
                    // This follows the same copy-then-assign path as fetchProducts, but for the
                    // grid type.
                    val newProductGrid = productGrid.copy()
                    newProductGrid.productCards = it
                    updateSpaceyList(productGrid, newProductGrid)
                }, {
                    it.printStackTrace()
                })
    }


    /**
     * utils
     */

    internal fun updateSpaceyList(oldValue: SpaceyComponent?, newValue: SpaceyComponent) {
        // Every in-place update goes through here. The current list is copied, findAndReplace
        // swaps oldValue for newValue, and the copy is republished.
        val currentList = _spaceyComponentsLiveData.value!!.toMutableList()
        currentList.findAndReplace(oldValue, newValue)
        updateSpaceyComponentsLiveData(currentList)
    }

    private fun updateSpaceyComponentsLiveData(newList: List<SpaceyComponent?>) {
        try {
            // Setting a LiveData value from a non-main thread throws. That exception is logged
            // instead of being allowed to crash.
            _spaceyComponentsLiveData.value = newList
        } catch (exception: Exception) {
            CrashlyticsUtils.logException(exception)
        }
    }

    /**
     * Sends the CR e-mail and marks the CR card as successful
     */
    fun crSendEmail(context: Context, body: SpaceyCRRequest) {
        spaceyRepository.crSendEmail(body)
                .networkSubscribe()
                .subscribe({ response ->
                    if (response.isSuccessful && response.body() != null) {
                        // Only state, crTitle and crSubTitle change; every other field is carried
                        // over from the existing CR card.
                        val crCard = _spaceyComponentsLiveData.value!!.toMutableList().firstOrNull { it is SpaceyCR } as SpaceyCR
                        // Only a successful response with a body changes the card. A failed
                        // request is printed and leaves the card unchanged.
                        updateSpaceyList(crCard, SpaceyCR(
                                id = crCard.id,
                                type = crCard.type,
                                state = "success",
                                crTitle = context.getString(R.string.cr_success_title),
                                crSubTitle = context.getString(R.string.cr_success_subtitle),
                                keepVisibleWithLoggedUser = crCard.keepVisibleWithLoggedUser,
                                url = crCard.url,
                                event = crCard.event,
                                eventId = crCard.eventId,
                                eventName = crCard.eventName,
                                brand = crCard.brand,
                                origin = crCard.origin,
                                opt = crCard.opt,
                                sendEmail = crCard.sendEmail
                        ))
                    }
                }, { error ->
                    error.printStackTrace()
                })
    }


    /**
     * Ads product
     */
    fun trackingAdsProduct(link: String) {
        // Only forwards the link, and nothing in the list changes.
        spaceyRepository.trackingAdsProduct(link)
    }

    fun changeCollapseGroup(component: SpaceyCollapse) {
        // The component is matched by id and swapped for the given one. Nothing happens if the
        // list is null or no id matches.
        spaceyComponentsLiveData.value?.firstOrNull { it?.id == component.id }?.let {
            updateSpaceyList(it, component)
        }
    }
}
