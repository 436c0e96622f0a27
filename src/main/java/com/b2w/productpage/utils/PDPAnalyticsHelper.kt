/*
 * Sends product page events to several tracking clients: Google Analytics, Adobe through
 * AnalyticsHelper, Facebook, AppsFlyer, Firebase, New Relic, a purchase-flow log, StreamsCollector
 * and a Forter service. For the main page view, the product page's Product is first converted into
 * the legacy DTO Product, with its price, breadcrumb links, skuId and one GA value, and that one
 * object goes to the first group of clients. The Adobe and GA maps from Analytics are then copied
 * before the pfm and page-action keys are added. Freight tracking picks a GA action and label from
 * the freight's warning list or its selected option. Most click and modal events are single
 * GoogleAnalytics.trackEvent calls with fixed labels and a screen name built from the product id
 * or breadcrumbs. The page-view, main page-view, freight, freight-error and Ame entry points catch
 * and print exceptions, while the one-call event methods let them reach the caller.
 */
package com.b2w.productpage.utils

import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.Event
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants.ActionType
import com.b2w.droidwork.util.NewRelicUtil
import com.b2w.droidwork.util.PurchaseFlowLogUtil
import com.b2w.dto.model.product.Breadcrumb
import com.b2w.productpage.model.product.Analytics
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.Breadcrumb as ProductPageBreadcrumb
import com.b2w.utils.Error
import io.galvidor.core.manager.PFM
import io.galvidor.core.security.ForterService
import org.apache.commons.lang3.StringUtils
import org.koin.core.component.KoinComponent
import java.util.Locale

/**
 * Holds no mutable state; forterService is its only field and is resolved from Koin when the
 * object is first touched, so Koin must already be able to supply a ForterService from its root
 * scope by then.
 */
object PDPAnalyticsHelper : KoinComponent {

    /**
     * These strings are sent as GA action, category or label values exactly as written, so
     * changing one renames the event in reports.
     */
    private const val PRODUCT_ADD_ERROR = "add-erro"
    private const val QUANTITY_PRODUCT = "quantidade-produto"
    private const val MODAL_OPEN = "modal-open"
    private const val PRODUCT_ADD = "adicionar-produto"
    private const val PRODUCT_REMOVE = "retirar-produto"
    private const val QUANTITY_TYPED = "digitar-quantidade"
    private const val MORE_INFO = "saiba-mais"
    private const val SELLER_REPUTATION_HOW_WORKS = "como-funciona"
    private const val TOOLTIP = "tooltip"
    private const val BUY_WITH_AME_LABEL = "buy-with-ame"
    private const val CLICK = "click"
    private const val ADD = "add"
    private const val FREIGHT_INCENTIVE = "impressao-flag-pdp"

    /**
     * Path prefixes that generateBreadcrumbFakeLink puts on the first three breadcrumb levels.
     */
    private const val FAKE_BREADCRUMB_LINE = "linha"
    private const val FAKE_BREADCRUMB_STORE = "loja"
    private const val FAKE_BREADCRUMB_SUB_LINE = "sublinha"

    /**
     * Public so that callers can reuse it; here it is the GA category for the Ame click and for
     * the favorite events.
     */
    const val CATEGORY = "pdp"

    /**
     * Null, empty or whitespace-only names send nothing, which is why the !! below cannot fail; GA
     * and Adobe each have their own try, so a GA failure does not stop the Adobe state call.
     */
    fun trackPageView(pageName: String?) {
        try {
            if (StringUtils.isNotBlank(pageName)) {
                trackPageviewGA(pageName!!)
                trackPageviewAdobe(pageName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One outer try covers every step, so if any client throws, the steps after it are skipped,
     * including the Analytics block and Forter.
     */
    fun trackMainPageView(product: Product, analytics: Analytics?, pfm: PFM?) {
        try {
            // Built once and shared by Facebook, AppsFlyer, Firebase and the purchase-flow log so
            // all of them see the same price and breadcrumb data.
            val legacyProduct = getLegacyProduct(product, analytics)
            FacebookUtils.getInstance().logViewedContent(legacyProduct)
            AppsFlyerUtils.getInstance().trackProductView(legacyProduct)
            FirebaseAnalyticsUtils.instance.trackProductView(legacyProduct)

            PurchaseFlowLogUtil.trackOpenProductPage(legacyProduct)
            NewRelicUtil.logCustomEvent(
                "MobileApps:ProductPage",
                "PRODUCT_VIEW",
                mapOf(
                    "id" to product.id,
                    "name" to product.name
                )
            )

            // With no Analytics, neither the Adobe nor the GA main page view is sent, but Forter
            // still runs.
            analytics?.apply {
                // toMutableMap copies the map, so the keys added later do not change
                // analytics.adobe or analytics.ga; a null pfm becomes an empty "pfm" value for
                // Adobe and no "pr1cd7" key for GA.
                trackMainPageviewAdobe(adobe.toMutableMap(), pfm?.toString())
                trackMainPageViewGA(product, ga.toMutableMap(), pfm?.toString())
            }

            forterService.trackViewProduct()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Not wrapped in try, so a GA failure reaches the caller; a null analytics or ga passes null
     * rather than the parameter's default map, so no custom dimensions are sent.
     */
    fun trackRecommendation(product: Product, analytics: Analytics?) {
        trackGARecommendation(product, analytics?.ga)
    }

    /**
     * The price is the total of the first entry in offer.prices; a null offer or prices gives a
     * null price, but an empty list makes first() throw, which trackMainPageView catches before
     * sending anything.
     */
    private fun getLegacyProduct(product: Product, analytics: Analytics?): com.b2w.dto.model.product.Product {
        return com.b2w.dto.model.product.Product(
            product.id, product.name,
            product.offer?.prices?.first()?.total,
            getLegacyBreadcrumbList(product.breadcrumb), product.skuId,
            analytics?.ga?.get("pr1br")
        )
    }

    /**
     * A null breadcrumb list yields an empty list; order is kept and each position is passed on so
     * it can choose the path prefix.
     */
    private fun getLegacyBreadcrumbList(breadcrumbList: List<ProductPageBreadcrumb>?): List<Breadcrumb> {
        val list = mutableListOf<Breadcrumb>()
        breadcrumbList?.forEachIndexed { index, breadcrumb ->
            list.add(
                Breadcrumb(
                    breadcrumb.id,
                    breadcrumb.name,
                    generateBreadcrumbFakeLink(index, breadcrumb)
                )
            )
        }
        return list
    }

    // Builds a store/line/sub-line style path from the breadcrumb position, id and name
    private fun generateBreadcrumbFakeLink(index: Int, breadcrumb: ProductPageBreadcrumb): String {
        // Positions from 3 onward get an empty prefix, so their link starts with "/".
        val breadcrumbType = when (index) {
            0 -> FAKE_BREADCRUMB_STORE
            1 -> FAKE_BREADCRUMB_LINE
            2 -> FAKE_BREADCRUMB_SUB_LINE
            else -> ""
        }
        // Only spaces are replaced: index 1, id "123", name "Ar Condicionado" gives
        // "linha/123/Ar-Condicionado".
        val breadcrumbName = breadcrumb.name.replace(' ', '-')
        return "$breadcrumbType/${breadcrumb.id}/${breadcrumbName}"
    }

    fun trackFreight(
        product: Product,
        freight: FreightOptions?,
        zipcode: String,
    ){
        // A null freight sends nothing; one try covers all three calls, so a throw in
        // StreamsCollector skips the GA event.
        try {
            freight?.run {
                // If analytics or its adobe map is null, nothing is sent to Adobe. The
                // StreamsCollector and GA calls still run.
                analytics?.adobe?.let { trackFreightAdobe(it) }
                // id is the FreightOptions id, reached through the run receiver.
                trackFreightStreamsCollector(id)
                trackFreightGA(this, product)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ALERT only when warningList is non-null and non-empty, the same test getGAFreightType uses
     * to switch its label to warning codes; null or empty gives SUCCESS.
     */
    private fun getFreightActionType(freight: FreightOptions): ActionType {
        return if (freight.warningList?.isNotEmpty() == true) {
            ActionType.ALERT
        } else {
            ActionType.SUCCESS
        }
    }

    fun trackFreightError(
        product: Product,
        freightResponseError: Error,
        zipcode: String,
        isManual: Boolean
    ) {
        try {
            // Adobe gets "Manual" or "auto" from isManual plus the message and zipcode;
            // trackFreightErrorAdobe has its own try, so the GA event below is still sent if Adobe
            // fails.
            trackFreightErrorAdobe(mutableMapOf<String, Any?>(
                "type" to if (isManual) "Manual" else "auto",
                "message" to freightResponseError.message,
                "cep" to zipcode
            ))
            // GA receives the same message and zipcode under the keys "cd99" and "cd32", with the
            // error code as the event label.
            val map = mutableMapOf<String, Any?>(
                "cd99" to freightResponseError.message,
                "cd32" to zipcode
            )
            GoogleAnalytics.trackEventFreightGA(
                ActionType.CALCULATED_ERROR,
                freightResponseError.errorCode,
                map.toMutableMap() as MutableMap<String, String>?,
                "Produto",
                getGAScreenName(product)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the shared CATEGORY with the "buy-with-ame" label and no screen name.
     */
    fun trackBuyWithAme() {
        try {
            GoogleAnalytics.trackEvent(
                ActionType.CLICK.value,
                CATEGORY,
                BUY_WITH_AME_LABEL,
                "Produto"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun trackFreightStreamsCollector(id: String?) {
        try {
            // The origin is always "catalog"; the freight id may be null inside the context map.
            val origin = hashMapOf<String, Any>("origin" to "catalog")
            val contexts = hashMapOf<String, String?>("freightId" to id)
            @Suppress("UNCHECKED_CAST")
            StreamsCollectorAnalytics.instance.trackContent(
                StreamsCollectorAnalytics.StreamsCollectorEvent.FREIGHT,
                origin,
                contexts as HashMap<String, String>
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun trackFreightErrorAdobe(
        extra: Map<String, Any?>
    ) {
        try {
            AnalyticsHelper.getInstance().adbTrackActionWithContext(
                "freight:error", extra, false
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun trackFreightAdobe(
        extras: Map<String, Any?>
    ) {
        try {
            // Uses the map from freight.analytics.adobe as is, with no extra keys added.
            AnalyticsHelper.getInstance().adbTrackActionWithContext(
                "freight:calculate",
                extras,
                false
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The action comes from getFreightActionType and the label from getGAFreightType; custom
     * dimensions are a copy of freight.analytics.ga, or null when either is missing.
     */
    private fun trackFreightGA(freight: FreightOptions, product: Product) {
        try {
            val freightType = getGAFreightType(freight, product)
            GoogleAnalytics.trackEventFreightGA(
                getFreightActionType(freight),
                freightType,
                freight.analytics?.ga?.toMutableMap(),
                "Produto",
                getGAScreenName(product)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackPageviewGA(pageName: String) {
        try {
            GoogleAnalytics.trackScreen(pageName, "Produto")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackPageviewAdobe(pageName: String) {
        try {
            AnalyticsHelper.getInstance().adbTrackStateWithContext(pageName, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Not wrapped in try; IMPRESSION action with category "product" and the breadcrumb-based
     * screen name.
     */
    private fun trackGARecommendation(
        product: Product,
        custom: Map<String, String>? = mutableMapOf<String, String>()
    ) {
        GoogleAnalytics.trackEvent(
            ActionType.IMPRESSION.value,
            "product",
            null,
            "app",
            "Produto",
            custom?.toMutableMap(),
            getGAScreenName(product)
        )
    }

    private fun trackMainPageViewGA(
        product: Product,
        extras: MutableMap<String, String> = mutableMapOf<String, String>(),
        pfm: String?
    ) {
        try {
            // "pr1cd7" is added only when pfm is non-null, while "pa" is always set and replaces
            // any "pa" already in the copied map.
            pfm?.let { extras.put("pr1cd7", it) }
            extras.put("pa", ActionType.DETAIL.value)
            // A null screen name is sent as an empty string.
            GoogleAnalytics.trackScreen(getGAScreenName(product).orEmpty(), "Produto", extras)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackMainPageviewAdobe(
        extras: MutableMap<String, String> = mutableMapOf<String, String>(),
        pfm: String?
    ) {
        try {
            // The "pfm" key is always present, as an empty string when pfm is null.
            extras.put("pfm", pfm ?: "")
            AnalyticsHelper.getInstance().adbTrackStateWithContextWithoutSendToGA(
                "page:load",
                extras as Map<String, Any>
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Breadcrumb names go deepest level first: [Store, Line, SubLine] is passed as [SubLine, Line,
     * Store]; null breadcrumbs pass a null list.
     */
    private fun getGAScreenName(product: Product): String? {
        return GoogleAnalytics.getScreenName(
            product.id, product.breadcrumb
                ?.asReversed()
                ?.map { it.name }
                ?.toList()
        )
    }

    /**
     * A null or empty id gives the fixed name "Produto" without calling GoogleAnalytics.
     */
    private fun getGAScreenName(productId: String?): String? {
        return if (productId.isNullOrEmpty()) "Produto"
        else GoogleAnalytics.getScreenName(productId)
    }

    /**
     * With warnings, each warning code is paired with the skuId and joined with "|": codes "A" and
     * "B" with skuId "9" give "A:9|B:9".
     */
    private fun getGAFreightType(freight: FreightOptions, product: Product): String {
        return if (!freight.warningList.isNullOrEmpty()) {
            freight.warningList.map { freightWarning -> "${freightWarning.code}:${product.skuId}" }.joinToString(
                "|"
            )
        } else {
            // Otherwise the label is "Prime" when the selected freight id contains "prime" in any
            // case, and "Conventional" when it does not or when the selected freight or its id is
            // null.
            when (freight.getSelectedFreight()?.id?.lowercase(Locale.getDefault())?.contains("prime") == true) {
                true -> "Prime"
                false -> "Conventional"
            }
        }
    }

    /**
     * Declared after the functions but still set when the object is created; it is read from the
     * root scope, not from any narrower Koin scope.
     */
    private val forterService: ForterService =
        this.getKoin().scopeRegistry.rootScope.get()

    /**
     * The quantity selector events do not catch exceptions; each sends the product screen name, or
     * "Produto" when the id is null or empty.
     */
    fun trackQuantitySelectorOpen(productId: String?) {
        GoogleAnalytics.trackEvent(
            QUANTITY_PRODUCT,
            MODAL_OPEN,
            "app",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    /**
     * Action "adicionar-produto" with category "modal-quantidade-produto", built from the same
     * constant as the modal-open event.
     */
    fun trackQuantitySelectorClick(productId: String?) {
        GoogleAnalytics.trackEvent(
            PRODUCT_ADD,
            "modal-${QUANTITY_PRODUCT}",
            "app",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    /**
     * Add and remove share the "inserir-quantidade" category and differ only in action.
     */
    fun trackQuantitySelectorQuantityAdd(productId: String?) {
        GoogleAnalytics.trackEvent(
            PRODUCT_ADD,
            "inserir-quantidade",
            "app",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    fun trackQuantitySelectorQuantityRemove(productId: String?) {
        GoogleAnalytics.trackEvent(
            PRODUCT_REMOVE,
            "inserir-quantidade",
            "app",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    /**
     * A typed quantity uses the same category with its own action.
     */
    fun trackQuantitySelectorQuantityEdit(productId: String?) {
        GoogleAnalytics.trackEvent(
            QUANTITY_TYPED,
            "inserir-quantidade",
            "app",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    /**
     * tier is added to the end of the label: tier "gold" gives "icone-informacao-gold".
     */
    fun trackAmeTurboReadMore(productId: String?, tier: String) {
        GoogleAnalytics.trackEvent(
            TOOLTIP,
            "mundo-ame",
            "icone-informacao-$tier",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    /**
     * The same tier suffix goes on the benefits label, so each tier is counted apart.
     */
    fun trackAmeTurboModalOpen(productId: String?, tier: String) {
        GoogleAnalytics.trackEvent(
            MODAL_OPEN,
            "mundo-ame",
            "beneficios-$tier",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    /**
     * Sends a screen name, which the similar trackSkuRequestError does not.
     */
    fun trackAddToCartError(productId: String?) {
        GoogleAnalytics.trackEvent(
            PRODUCT_ADD_ERROR,
            "alerta",
            "erro-add-sacola",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    /**
     * No product id is taken, so no screen name is sent.
     */
    fun trackFreightIncentive() {
        GoogleAnalytics.trackEvent(
            FREIGHT_INCENTIVE,
            "frete",
            "frete-mais-barato",
            "Produto"
        )
    }

    fun trackComboVipCheckBox(productId: String?) {
        GoogleAnalytics.trackEvent(
            ADD,
            "product",
            "combo-vip",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    /**
     * Built as an Event object with CATEGORY as its third value, not through trackEvent.
     */
    fun trackFavorite() {
        GoogleAnalytics.track(Event("favoritos", "adicionar", CATEGORY))
    }

    fun trackUnfavorite() {
        GoogleAnalytics.track(Event("favoritos", "remover-produto", CATEGORY))
    }

    /**
     * Shares action and category with the combo VIP checkbox; only the label "compre-junto" tells
     * them apart.
     */
    fun trackBuyWithButton(productId: String?) {
        GoogleAnalytics.trackEvent(
            ADD,
            "product",
            "compre-junto",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    fun trackBuyWithExpanded(productId: String?) {
        GoogleAnalytics.trackEvent(
            CLICK,
            "acordions",
            "compre-junto",
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    fun trackProductServiceSelected(productId: String?, serviceLabel: String) {
        GoogleAnalytics.trackEvent(
            PRODUCT_ADD,
            "pdp-produtos-adjacentes",
            serviceLabel,
            "Produto",
            null,
            getGAScreenName(productId)
        )
    }

    /**
     * The category comes from the caller; only the action and category are passed.
     */
    fun trackProductServiceModal(eventCategory: String) {
        GoogleAnalytics.trackEvent(
            MODAL_OPEN,
            eventCategory
        )
    }

    fun trackSellerReputationModal() {
        GoogleAnalytics.trackEvent(
            SELLER_REPUTATION_HOW_WORKS,
            MODAL_OPEN,
            "reputacao-seller",
            "Produto"
        )
    }

    fun trackSkuRequestError() {
        GoogleAnalytics.trackEvent(
            PRODUCT_ADD_ERROR,
            ActionType.ALERT.value,
            "erro-retorno-API",
            "Produto"
        )
    }

    fun trackMoreInfoRepackaged() {
        GoogleAnalytics.trackEvent(
            MORE_INFO,
            MODAL_OPEN,
            "produto-reembalado",
            "Produto"
        )
    }

    fun trackReadMoreSynopsis() {
        GoogleAnalytics.trackEvent(
            MORE_INFO,
            MODAL_OPEN,
            "sinopse-completa",
            "Produto"
        )
    }

    fun trackCarbonNeutralModal() {
        GoogleAnalytics.trackEvent(
            "saiba-mais-carbono-neutro",
            MODAL_OPEN,
            "carbono-neutro",
            "Produto"
        )
    }

    /**
     * Both middle arguments are null, unlike the four-argument calls around it.
     */
    fun trackPaidTrafficBanner() {
        GoogleAnalytics.trackEvent(
            "ir-para-vitrine",
            "pdp-trafego-pago",
            null,
            null,
            "Produto"
        )
    }

    fun trackSwipePaidTrafficBanner() {
        GoogleAnalytics.trackEvent(
            "fechar-modal",
            "pdp-trafego-pago",
            null,
            null,
            "Produto"
        )
    }

    /**
     * The carousel position is sent as the label.
     */
    fun trackSpaceyRecommendationCarouselTabClick(position: String) {
        GoogleAnalytics.trackEvent(
            "ver-vitrine",
            "pdp-trafego-pago",
            position,
            "Produto"
        )
    }

    /**
     * The three "lojista" click events differ only by label.
     */
    fun trackSellerInfoClick() {
        GoogleAnalytics.trackEvent(
            ActionType.CLICK.value,
            "lojista",
            "seller-info",
            "Produto"
        )
    }

    fun trackDeliveryDisclaimerClick() {
        GoogleAnalytics.trackEvent(
            ActionType.CLICK.value,
            "lojista",
            "delivery-disclaimer",
            "Produto"
        )
    }

    fun trackSellerReputationCardClick() {
        GoogleAnalytics.trackEvent(
            ActionType.CLICK.value,
            "lojista",
            "seller-reputation-card",
            "Produto"
        )
    }

    fun trackTechInfoClick() {
    }

    fun trackPaymentOptionsClick() {
    }

    fun trackDescriptionClick() {
    }

    fun trackMoreLasaStoresClick() {
    }

    fun trackReviewClick() {
    }

    fun trackReportButtonClick() {
    }
}
