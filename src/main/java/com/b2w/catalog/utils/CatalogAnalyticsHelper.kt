/*
 * Sends search and catalog events to Google Analytics and to the streams collector, and builds the
 * screen names and page types those events carry. Public methods pick a category, action, label
 * and extra map, then pass them to GoogleAnalytics or AnalyticsHelper. Most of them catch any
 * exception, print it and send it to Crashlytics, so a tracking failure never reaches the UI
 * caller. The filter, sort and layout events all go through trackClickEvent, which adds the fixed
 * "Busca" value and a screen name built from the search term.
 */
package com.b2w.catalog.utils

import android.net.Uri
import com.b2w.catalog.models.Analytics
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants.ActionType
import com.b2w.droidwork.application.B2WApplication
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.logging.CrashlyticsUtils

object CatalogAnalyticsHelper {

    //GA Events
    const val LABEL_ENCAPSULATED = "filtro-encapsulado"
    private const val CATEGORY_CATALOG = "busca"
    const val LABEL_APPLY_FILTER = "aplicar-filtros"
    private const val LABEL_SORT_FILTER = "ordenar"
    private const val LABEL_FILTER = "filtrar"
    private const val LABEL_CLOSE_FILTER = "fechar"
    private const val LABEL_CLEAN_ALL_FILTERS = "limpar-todos"
    private const val LABEL_CANCEL = "cancelar"
    private const val LABEL_VIEW_TYPE_LIST = "lista"
    private const val LABEL_VIEW_TYPE_GRID = "grade"


    // Flags order
    private const val FLAG_HIGHER_PRICE = "flag-maiores-precos"
    private const val FLAG_LOWER_PRICE = "flag-menores-precos"
    private const val FLAG_ORDER = "flag-ordenar"
    private const val LABEL_HIGHER_PRICE = "maiores-precos"
    private const val LABEL_LOWER_PRICE = "menores-precos"

    // Search origin
    private const val SEARCH_ORIGIN_CD = "cd143"

    private const val SEARCH_TERM = "searchTerm"

    private const val LOWER_PRICE = "lowerPrice"
    private const val LOWER_PRICE_RELEVANCE = "lowerPriceRelevance"

    /**
     * Shared failure path for the wrapped tracking calls: prints the stack trace locally and also
     * reports it to Crashlytics.
     */
    private fun logException(exception: Exception) {
        exception.printStackTrace()
        CrashlyticsUtils.logException(exception)
    }

    /**
     * A null analytics object sends nothing. Both maps are copied with toMutableMap, so adding the
     * origin later leaves analytics.ga itself unchanged. Each private tracker has its own try, so
     * a failure in the streams collector call does not stop the GA screen view.
     */
    fun trackSearchPageView(analytics: Analytics?, origin: String?) {
        if (analytics != null) {
            try {
                trackSearchPageViewStreamsCollector(analytics.adobe.toMutableMap())
                trackSearchPageViewGA(analytics.ga.toMutableMap(), origin)
            } catch (exception: Exception) {
                logException(exception)
            }
        }
    }

    fun trackProductClick(product: ProductCard, index: Int) {
        try {
            GoogleAnalytics.trackProductClick(product, index)
        } catch (exception: Exception) {
            logException(exception)
        }
    }

    fun trackMarketProductClick(product: ProductCard, index: Int) {
        try {
            GoogleAnalytics.trackMarketProductClick(product, index)
        } catch (exception: Exception) {
            logException(exception)
        }
    }

    /**
     * A null analytics object passes null extras, and the screen view is still sent.
     */
    fun trackCatalogPageViewGA(pageType: String, screenName: String, analytics: Analytics?) {
        try {
            GoogleAnalytics.trackScreen(screenName, pageType, analytics?.ga?.toMutableMap())
        } catch (exception: Exception) {
            logException(exception)
        }
    }

    /**
     * The origin is stored under SEARCH_ORIGIN_CD only when it is non-null. Otherwise the extras
     * go out as they were received.
     */
    private fun trackSearchPageViewGA(extras: MutableMap<String, String> = mutableMapOf(), origin: String?) {
        try {
            origin?.let { extras.put(SEARCH_ORIGIN_CD, it) }
            GoogleAnalytics.trackScreen("Busca", "Busca", extras)
        } catch (exception: Exception) {
            logException(exception)
        }
    }

    private fun trackSearchPageViewStreamsCollector(extras: MutableMap<String, String> = mutableMapOf()) {
        try {
            // The cast is unchecked and erased at runtime, so it always succeeds for the
            // String-valued map.
            AnalyticsHelper.getInstance().adbTrackStateWithContext("page:load", extras as Map<String, Any>)
        } catch (exception: Exception) {
            logException(exception)
        }
    }

    /**
     * Every filter, sort and layout event below funnels through here. customData is cast without a
     * runtime check, and null is passed through as null. The screen name comes from
     * getSearchGAScreenName, so a null searchTerm yields a name such as "BRAND:null".
     */
    fun trackClickEvent(category: String, action: ActionType, label: String? = null, searchTerm: String? = null, customData: Map<String?, String?>? = null) {
        try {
            GoogleAnalytics.trackEvent(action.value, category, label, "Busca", customData as Map<String, Any?>?, getSearchGAScreenName(searchTerm))
        } catch (exception: Exception) {
            logException(exception)
        }
    }

    // Filter events

    fun trackFilterClickListener(searchTerm: String) {
        trackClickEvent("filtro-produto", ActionType.CLICK, LABEL_FILTER, searchTerm)
    }

    fun trackToggleClickListener(searchTerm: String, toggleId: String?) {
        // The toggle id is sent as the label, so a null id sends an event with no label.
        trackClickEvent("filtro-toggle", ActionType.SELECTED, toggleId, searchTerm)
    }

    fun trackCleanAllFiltersEvent(searchTerm: String) {
        trackClickEvent("filtro-produto", ActionType.CLICK, LABEL_CLEAN_ALL_FILTERS, searchTerm)
    }

    fun trackRemoveFilterEvent(searchTerm: String) {
        trackClickEvent("filtro-produto", ActionType.CLICK, LABEL_CLOSE_FILTER, searchTerm)
    }

    fun trackCleanAllFiltersListEvent(searchTerm: String) {
        trackClickEvent("filtro-lista", ActionType.CLICK, LABEL_CLEAN_ALL_FILTERS, searchTerm)
    }

    /**
     * The chosen sort goes in the custom map under "cd43" alongside the fixed sort label.
     */
    fun trackSortClickListener(searchTerm: String, selectedSort: String) {
        val map: MutableMap<String?, String?> = mutableMapOf("cd43" to selectedSort)
        trackClickEvent("filtro-produto", ActionType.CLICK, LABEL_SORT_FILTER, searchTerm, map)
    }

    /**
     * Sends exactly the same event as trackSortClickListener, so the two cannot be told apart in
     * the reports.
     */
    fun trackSortItemClickListener(searchTerm: String, selectedSort: String) {
        val map: MutableMap<String?, String?> = mutableMapOf("cd43" to selectedSort)
        trackClickEvent("filtro-produto", ActionType.CLICK, LABEL_SORT_FILTER, searchTerm, map)
    }

    fun trackViewLayoutClickListener(searchTerm: String, isGrid: Boolean) {
        trackClickEvent("layout", ActionType.CLICK, if (isGrid) LABEL_VIEW_TYPE_GRID else LABEL_VIEW_TYPE_LIST, searchTerm)
    }

    fun trackFilterCancelClickListener(searchTerm: String) {
        trackClickEvent("filtro-produto", ActionType.CLICK, LABEL_CANCEL, searchTerm)
    }


    // Sort alert events

    fun trackClickedAlert(tier: String) {
        // Only the exact value "lowerPrice" maps to the lower-price label. Any other tier,
        // including "lowerPriceRelevance", is reported as higher price. Example: "lowerPrice"
        // gives "menores-precos | ordenacao-combinada". Unlike the methods above, it has no try.
        val tierName: String = if (tier == LOWER_PRICE) LABEL_LOWER_PRICE else LABEL_HIGHER_PRICE
        GoogleAnalytics.trackEvent(FLAG_ORDER, CATEGORY_CATALOG, "$tierName | ordenacao-combinada", "Busca")
    }

    fun trackEventShowAlert(tier: String) {

        // This method compares against LOWER_PRICE_RELEVANCE rather than LOWER_PRICE. So
        // "lowerPriceRelevance" maps to FLAG_LOWER_PRICE, while "lowerPrice" maps to
        // FLAG_HIGHER_PRICE.
        val map: MutableMap<String, Any?> = mutableMapOf("cd116" to if (tier == LOWER_PRICE_RELEVANCE) FLAG_LOWER_PRICE else FLAG_HIGHER_PRICE)

        GoogleAnalytics.trackEventAlertGA(ActionType.ALERT, CATEGORY_CATALOG, map.toMutableMap(), "Busca")
    }

    // Search in listing Pages
    fun trackEmptyContextSearchButtonClick(eventLabel: String) {
        GoogleAnalytics.trackEvent("busca-contextual-vazia", "busca-contextual", eventLabel, "busca-contextual", mapOf("cd151" to "Y"))
    }

    /**
     * The brand name is uppercased and joined to the term with a colon. Example: brand "shop" with
     * term "tv" gives "SHOP:tv".
     */
    private fun getSearchGAScreenName(searchTerm: String?): String {
        return B2WApplication.getBrandName().uppercase() + ":" + searchTerm
    }

    /**
     * Example: brand "shop", pageType "category" and lastPath "celulares" give
     * "SHOP:category:celulares". A null lastPath appears as "null".
     */
    fun getCatalogGAScreenName(pageType: String, lastPath: String?): String {
        return B2WApplication.getBrandName().uppercase() + ":" + pageType + ":" + lastPath
    }

    fun getCatalogGAPageType(uri: Uri): String {
        // The checks run in order, so a URI that has both a "categoria" and a "lojista" segment is
        // typed "category". Anything that matches none of the checks is "hotsite".
        return if (CatalogUtils.isCategoryUrl(uri)) "category"
        else if (CatalogUtils.isSellerUrl(uri)) "Lojista"
        else if (CatalogUtils.isSpecialUrl(uri)) "especial"
        else "hotsite"
    }

    fun trackDailyOfferStreamsCollector(pageName: String) {
        // Page View Streams Collector
        StreamsCollectorAnalytics.instance.trackPageView(
                mapOf("adbPageType" to "Deal",
                        "adbPageName" to "$pageName:Deal")
        )
    }

}
