/*
 * Sends search-screen events to Google Analytics, Adobe through AnalyticsHelper, Firebase and New
 * Relic. Page views fan out from trackPageView and trackMainPageView into private per-provider
 * helpers. Click events go through trackClickEvent, which builds the page name from the
 * upper-cased brand name and the search term. Every tracking call sits inside a try/catch that
 * prints the exception and reports it to Crashlytics, so a provider failure never reaches the
 * caller. The object holds no mutable state.
 */
package com.b2w.search.utils

import androidx.core.os.bundleOf
import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.FirebaseAnalytics
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.util.NewRelicUtil
import com.b2w.search.models.Analytics
import com.b2w.search.models.Product
import java.util.Locale

object SearchAnalyticsHelper {

    /**
     * These keys name the page and search-term values in both the Firebase bundles and the New
     * Relic attribute maps.
     */
    private const val PAGE_NAME = "pagename"
    private const val SEARCH_TERM = "searchTerm"

    /**
     * These are public event labels for callers. The filter, clear-all and close labels are also
     * sent by the helpers further down.
     */
    const val LABEL_ENCAPSULATED = "filtro-encapsulado"
    const val LABEL_FILTER = "filtrar"
    const val LABEL_CANCEL = "cancelar"
    const val LABEL_CLOSE_FILTER = "fechar"
    const val LABEL_CLEAN_ALL_FILTERS = "limpar-todos"
    const val LABEL_APPLY_FILTER = "aplicar-filtros"

    /**
     * Every catch block in this object ends here, so a tracking failure is reported rather than
     * thrown.
     */
    private fun logException(exception: Exception) {
        exception.printStackTrace()
        CrashlyticsUtils.logException(exception)
    }

    fun trackPageView(pageName: String?) {
        try {
            // Null, empty and whitespace-only names send nothing at all. This check also
            // guarantees that pageName is non-null for the !! on the next line.
            if (pageName.isNullOrBlank().not()) {
                // The GA and Adobe helpers catch their own exceptions. A failure in either one
                // therefore does not stop the Firebase and New Relic events that follow.
                trackPageviewGA(pageName!!)
                trackPageviewAdobe(pageName)
                val params = bundleOf(
                        PAGE_NAME to pageName
                )
                FirebaseAnalytics.instance.logEvent("SEARCH_INNER_PAGE_VIEW", params)
                NewRelicUtil.logCustomEvent(
                    "MobileApps:Search",
                    "SEARCH_INNER_PAGE_VIEW",
                    mapOf(PAGE_NAME to pageName)
                )
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * New Relic and Firebase always receive the search term. Adobe and GA are called only with
     * their own maps from analytics.
     */
    fun trackMainPageView(searchTerm: String, analytics: Analytics?) {
        try {
            NewRelicUtil.logCustomEvent(
                    "MobileApps:Search",
                    "SEARCH_VIEW",
                    mapOf(SEARCH_TERM to searchTerm)
            )
            val params = bundleOf(SEARCH_TERM to searchTerm)
            FirebaseAnalytics.instance.logEvent("SEARCH_VIEW", params)

            // A null analytics, or a null provider map inside it, skips that provider. Each
            // provider map is copied with toMutableMap before it is passed on as extras.
            analytics?.adobe?.let { trackMainPageviewAdobe(it.toMutableMap()) }
            analytics?.ga?.let { trackMainPageViewGA(it.toMutableMap()) }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * The Firebase and New Relic events carry no parameters. The product details are sent only to
     * GA.
     */
    fun trackProductClick(product: Product, index: Int) {
        try {
            FirebaseAnalytics.instance.logEvent("PRODUCT_CLICK")
            NewRelicUtil.logCustomEvent("MobileApps:Search", "PRODUCT_CLICK")

            trackProductClickGA(product, index)
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun trackProductClickGA(product: Product, index: Int) {
        try {
            // The map holds the product id, the best-price text (null when bestPrice is null) and
            // the list index passed in by the caller.
            val movedEvents: MutableMap<String, Any?> = mutableMapOf(
                "pal" to "lista de produto",
                "pa" to "Click",
                "pr1id" to product.id,
                "pr1pr" to product.bestPrice?.text,
                "pr1ps" to index
            )

            GoogleAnalytics.trackEvent(
                GoogleAnalyticsConstants.ActionType.CLICK.value,
                "product",
                "App",
                "Produto",
                movedEvents.toMutableMap() as MutableMap<String, String>
            )
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun trackPageviewGA(pageName: String) {
        try {
            // GA records the screen under the given name with the fixed page type "Busca".
            GoogleAnalytics.trackScreen(pageName, "Busca")
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun trackPageviewAdobe(pageName: String) {
        try {
            AnalyticsHelper.getInstance().adbTrackStateWithContext(pageName, null)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * The main search screen is always named and typed "Busca". Only the extras change, and they
     * come from analytics.ga.
     */
    private fun trackMainPageViewGA(extras: Map<String, String> = linkedMapOf()) {
        try {
            GoogleAnalytics.trackScreen(
                    "Busca",
                    "Busca",
                    extras
            )
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun trackMainPageviewAdobe(extras: Map<String, String> = linkedMapOf()) {
        try {
            // The Adobe state is the fixed "page:load" with analytics.adobe as context.
            // trackPageviewAdobe instead passes the page name with a null context.
            AnalyticsHelper.getInstance().adbTrackStateWithContext("page:load", extras)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * This is the shared GA event path for the filter and toggle helpers below. The page type is
     * fixed and the page name comes from getGAScreenName. A null searchTerm is rendered as the
     * text "null", so brand "abc" gives "ABC:null".
     */
    fun trackClickEvent(
            category: String,
            action: GoogleAnalyticsConstants.ActionType,
            label: String,
            searchTerm: String? = null
    ) {
        try {
            GoogleAnalytics.trackEvent(
                    action = action.value,
                    category = category,
                    label = label,
                    pageType = "Busca",
                    pageName = getGAScreenName(searchTerm = searchTerm)
            )
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun trackFilterClickListener(searchTerm: String) {
        trackClickEvent(
                "filtro-produto",
                GoogleAnalyticsConstants.ActionType.CLICK,
                LABEL_FILTER,
                searchTerm = searchTerm
        )
    }

    /**
     * The fast-delivery toggle sends the SELECTED action with an empty label, unlike the CLICK
     * events around it.
     */
    fun trackToggleClickListener(searchTerm: String) {
        trackClickEvent(
                "entrega-rapida",
                GoogleAnalyticsConstants.ActionType.SELECTED,
                "",
                searchTerm = searchTerm
        )
    }

    fun trackCleanAllFiltersEvent(searchTerm: String) {
        trackClickEvent(
                "filtro-produto",
                GoogleAnalyticsConstants.ActionType.CLICK,
                LABEL_CLEAN_ALL_FILTERS,
                searchTerm = searchTerm
        )
    }

    /**
     * Removing a single filter reuses the filter category with the close label.
     */
    fun trackRemoveFilterEvent(searchTerm: String){
        trackClickEvent(
            "filtro-produto",
            GoogleAnalyticsConstants.ActionType.CLICK,
            LABEL_CLOSE_FILTER,
            searchTerm = searchTerm
        )
    }

    /**
     * For example, brand "shop" and term "tv" give "SHOP:tv". The upper-casing uses the device's
     * default locale, so the brand part can differ between locales.
     */
    private fun getGAScreenName(searchTerm: String?): String {
        return "${B2WApplication.getBrandName().uppercase(Locale.getDefault())}:$searchTerm"
    }
}
