/*
 * Builds Google Analytics events for the home, search, product and seller screens, with each
 * public method sending one GoogleAnalytics.trackEvent call using a fixed action, category, label
 * and page type. The impression tracker flattens the recommendation and carousel lists into
 * numbered custom-data keys, and appendProductsToMap writes each product's entries under that same
 * list index. The login events share custom data read from the injected AccountSessionManager when
 * they are called. The missing-review and market-banner click methods first write a CRM key into
 * the injected cart manager and then send their event.
 */
package com.b2w.spacey.helpers

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.spacey.model.SpaceyCarousel
import com.b2w.spacey.model.SpaceyRecommendation
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Helper to track Analytics events in GA specific for Spacey
 */
object SpaceyAnalyticsHelper : KoinComponent {

    /**
     * Written into the cart manager's crmKey on a market banner click and never sent as a GA
     * field.
     */
    private const val KEY_CLICK_MARKET_BANNER = "am_bs_bn_0_1_busca-mercado"
    /**
     * Used both as the category and as the cd116 value of the market banner show event.
     */
    private const val KEY_SHOW_MARKET_BANNER = "banner_busca_amercado"

    private const val LABEL_REGISTER_CLICK = "Form: box-home-cadastrar"

    private const val LABEL_LOGIN_CLICK = "Form: box-home-entrar"

    /**
     * Koin resolves this lazily on first access, so Koin must be started before any method that
     * uses cartManager or accountSessionManager runs.
     */
    private val cartManager: ICartManager by inject()

    private val accountSessionManager: AccountSessionManager by inject()

    /**
     * Tracks GA event of the recommended search product impressions/views in the home
     */
    fun trackRecommendationsAndCarouselImpression(recs: List<SpaceyRecommendation>, carousel: List<SpaceyCarousel>) {
        try {
            val customData = mutableMapOf<String, Any>()
            // Only entries that pass isRecommendation get a slot, numbered from 1 in filtered
            // order; for example, recs [A(true), B(false), C(true)] give il1nm to A and il2nm to
            // C.
            recs.filter { it.isRecommendation() }.forEachIndexed { i, recommendation ->
                customData["il${i + 1}nm"] = "${recommendation.placementStrategy} | ${recommendation.placementId}"
                recommendation.appendProductsToMap(customData, i + 1)
            }
            carousel.forEachIndexed { i, recommendation ->
                customData["il${recs.count { it.isRecommendation() } + i + 1}nm"] = "carousel | ${recommendation.position}"
                recommendation.appendProductsToMap(customData, recs.count { it.isRecommendation() } + i + 1)
            }
            // The event is sent even when both lists are empty, in which case customData is empty.
            GoogleAnalytics.trackEvent(
                action = GoogleAnalyticsConstants.ActionType.IMPRESSION.value,
                category = "product",
                label = "app",
                pageType = "Home",
                customData = customData
            )
        } catch (e: Exception) {
            // Any exception while building or sending is printed and swallowed, so the caller
            // never sees it and no event goes out.
            e.printStackTrace()
        }
    }

    /**
     * Tracks the store repurchase section impression in the home
     * @param storesCount amount of stores in the section
     */
    fun trackStoreRepurchase(storesCount: Int) {
        // Unlike the impression tracker, this method does not catch failures, so they reach the
        // caller.
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.STORE_REPURCHASE.value,
            category = "componente-visualizado",
            label = null,
            pageType = null,
            customData = mutableMapOf(
                "cd116" to "compre-de-novo-home",
                "cmx" to storesCount.toString()
            )
        )
    }

    /**
     * Append tracked products to the custom data used for analytics tracking
     */
    private fun BaseSpaceyProductCarousel.appendProductsToMap(customData: MutableMap<String, Any>, trackIndex: Int) {
        // A null products list adds nothing. Otherwise each product gets an id key and a 1-based
        // position key under the given list index; for example, trackIndex 3 with the second
        // product writes il3pi2id and il3pi2ps = "2".
        products?.forEachIndexed { j, product ->
            val pindex = j + 1
            customData["il${trackIndex}pi${pindex}id"] = product.productId
            customData["il${trackIndex}pi${pindex}ps"] = "$pindex"
        }
    }

    fun trackLoginPageView() {
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.IMPRESSION.value,
            category = "login",
            label = "app",
            pageType = "Home",
            customData = loginCustomData().toMutableMap()
        )
    }

    /**
     * Reads the session fresh on each call, so the login events report the state at the moment
     * they fire. The map's value type allows null, so a null loginScreenOrigin is passed through
     * as is.
     */
    private fun loginCustomData(): Map<String, String?> {
        return mutableMapOf<String, String?>().apply {
            put("cd83", if (accountSessionManager.isLogged()) "sim" else "nao")
            put("cd103", accountSessionManager.loginScreenOrigin)
        }
    }

    fun trackLoginClick() {
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.CLICK.value,
            category = "login",
            label = LABEL_LOGIN_CLICK,
            pageType = "Home",
            customData = loginCustomData().toMutableMap()
        )
    }

    fun trackLoginRegisterClick() {
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.CLICK.value,
            category = "login",
            label = LABEL_REGISTER_CLICK,
            pageType = "Home",
            customData = loginCustomData().toMutableMap()
        )
    }

    /**
     * @param crmKey CRM key stored in the cart and sent as the event label
     */
    fun trackMissingReviewClick(crmKey: String) {
        // The crmKey is stored in the cart manager before the event is sent, so it stays set even
        // if tracking throws.
        cartManager.crmKey = crmKey
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.MISSING_REVIEW_CLICK.value,
            category = "missing-review",
            label = crmKey,
            pageType = "Home"
        )
    }

    fun trackMarketBannerClick() {
        // This follows the same order as the missing-review click: the fixed click key goes into
        // the cart manager first, then the event is sent with its own category and label.
        cartManager.crmKey = KEY_CLICK_MARKET_BANNER
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.MARKET_SEARCH.value,
            category = "modal-open",
            label = "banner",
            pageType = "Busca"
        )
    }

    fun trackClickButtonGoToMarket(label: String) {
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.MARKET_SEARCH.value,
            category = "modal-open",
            label = label,
            pageType = "Busca"
        )
    }

    fun trackClickButtonCloseMarketModal() {
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.MARKET_SEARCH.value,
            category = "modal-close",
            label = "market",
            pageType = "Busca"
        )
    }

    fun trackShowMarketBannerGA() {
        val customData = mutableMapOf<String, String>().apply {
            put("cd116", KEY_SHOW_MARKET_BANNER)
        }
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.MARKET_SEARCH.value,
            category = KEY_SHOW_MARKET_BANNER,
            label = "app",
            pageType = "Busca",
            customData = customData.toMutableMap()
        )
    }

    // recomendation carousels slideshow
    fun trackRecommendationCarouselTab() {
        GoogleAnalytics.trackEvent(
            action = "ver-vitrine",
            category = "pdp-trafego-pago",
            label = "1|2",
            pageType = "Produto"
        )
    }

    /**
     * The seller name goes into pageType, and the fixed pageName marks the seller page; the two
     * seller-card methods differ only in their action.
     */
    fun trackSellerCardAboutStoreClick(sellerName: String) {
        GoogleAnalytics.trackEvent(
            action = "sobre-a-loja",
            category = "modal-open",
            label = null,
            pageType = sellerName,
            pageName = "Lojista"
        )
    }

    fun trackSellerCardRatingDetailsClick(sellerName: String) {
        GoogleAnalytics.trackEvent(
            action = "como-funciona-avaliacao-lojista",
            category = "modal-open",
            label = null,
            pageType = sellerName,
            pageName = "Lojista"
        )
    }
}
