/*
 * Sends analytics hits to a Google Analytics collection service. Public track methods turn
 * products, cart data, screen maps and event parameters into Hit objects through HitBuilder, and
 * most of them end in the seven-argument trackEvent or the three-argument trackScreen, which pass
 * the hit to trackHit. trackHit sends only while the "google_analytics_service" feature is
 * enabled. It calls collect on the io scheduler and observes on the main thread. After a
 * successful send it clears referer and deeplink data and, in debug, stores and logs the hit; a
 * failed send is reported to Crashlytics. Nearly every public entry point catches its own
 * exceptions and logs them instead of throwing.
 */
package com.b2w.droidwork.analytics

import android.util.Log
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants.ActionType
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants.HitType
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.extensions.setParamIfNotEmpty
import com.b2w.droidwork.model.b2wapi.googleanalytics.HitProduct
import com.b2w.droidwork.model.googleanalytics.Hit
import com.b2w.droidwork.model.googleanalytics.HitBuilder
import com.b2w.droidwork.model.googleanalytics.getGoogleAnalyticsHitEntity
import com.b2w.droidwork.model.googleanalytics.HitProductList
import com.b2w.droidwork.service.CatalogApiService
import com.b2w.droidwork.service.GoogleAnalyticsAPIService
import com.b2w.dto.model.b2wapi.cart.ServicesCartResponseBFF
import com.b2w.dto.model.product.Product
import com.b2w.dto.model.wishlist.WishlistProduct
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.extensions.b2wGetOrDefault
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * A Kotlin object, so every caller shares one instance; being a KoinComponent is what lets
 * saveHitIfNeeded use inject().
 */
object GoogleAnalytics : KoinComponent {

    /**
     * The one service instance that every trackHit call sends through.
     */
    private var mGoogleAnalyticsApiService: GoogleAnalyticsAPIService = GoogleAnalyticsAPIService()

    /**
     * trackEvent(action, data) only acts when the action contains this marker, for example
     * "freight:success"; FREIGHT_TYPE_PRIME is matched against the lowercased freight type in
     * getFreightLabel.
     */
    const val FREIGHT_ACTION = "freight:"
    const val FREIGHT_TYPE_PRIME = "prime"
    /**
     * Any freight action containing this text is reported as ActionType.ERROR and gets an empty
     * label.
     */
    private const val FREIGHT_ACTION_ERROR = "error"

    /**
     * Keys read from the loosely typed data maps that callers pass in.
     */
    private const val DATA_TYPE = "type"
    private const val DATA_ORIGIN = "origin"
    private const val DATA_CATEGORY = "category"
    private const val DATA_ORIGIN_PRODUCT = "product"
    private const val DATA_PAGE_NAME = "pageName"
    /**
     * Read only when "pageName" is absent, as the second choice for the screen name in
     * trackScreen(data, ...).
     */
    private const val DATA_PAGE_NAME_VARIANT = "&&pageName"
    private const val DATA_SEARCH_TERM = "searchTerm"
    private const val DATA_STORE_ID = "storeId"
    private const val DATA_BASKET_ID = "sacolaId"
    private const val DATA_BASKET_VALUE = "sacolaValor"
    private const val DATA_SELLER_ID = "sellerId"
    private const val DATA_BASKET_QUANTITY = "sacolaQtdItens"
    private const val DATA_BASKET_TOTAL_VALUE = "sacolaTotal"
    private const val DATA_ORDER_ID = "orderId"
    private const val DATA_ORDER_STATUS = "orderStatus"
    /**
     * Its presence on a "Carrinho" page switches trackScreen(data, ...) to a checkout hit, and its
     * value is cast to a list of maps.
     */
    private const val DATA_BASKET_PRODUCT_GA = "productsGA"
    private const val DATA_BASKET_IS_PURCHASE_CLUB = "isPurchaseClub"
    private const val DATA_BASKET_PRODUCT_SKU = "sku"
    private const val DATA_BASKET_PRODUCT_CATEGORY = "category"
    private const val DATA_BASKET_PRODUCT_SUPPLIER = "supplier"
    private const val DATA_BASKET_PRODUCT_SERVICES = "services"
    private const val DATA_BASKET_PRODUCT_IS_B2W_ENTREGAS = "isB2WEntregas"
    private const val DATA_BASKET_PRODUCT_BUY_BOX_TOKEN = "buyboxToken"
    private const val DATA_BASKET_PRODUCT_IS_INTERNATIONAL = "isCrossborder"
    private const val DATA_BASKET_PRODUCT_IS_PRIME = "isPrime"
    private const val DATA_BASKET_PRODUCT_TYPE = "type"
    private const val DATA_BASKET_PRODUCT_SELLER_NAME = "sellerName"
    private const val DATA_BASKET_PRODUCT_IS_O2O = "isO2O"
    private const val DATA_BASKET_PRODUCT_ID = "id"
    private const val DATA_BASKET_PRODUCT_NAME = "name"
    private const val DATA_BASKET_PRODUCT_QUANTITY = "quantity"
    private const val DATA_BASKET_PRODUCT_PRICE = "price"
    private const val DATA_BASKET_PRODUCT_CATEGORY_ID = "categoryId"

    /**
     * Sending is fire-and-forget: neither branch of the subscription retries, and the caller gets
     * no result.
     */
    private fun trackHit(hit: Hit) {

        // The feature flag is checked for every hit, so turning it off drops hits at once and none
        // are queued.
        if (B2WApplication.getFeatureByService("google_analytics_service").isEnabled) {
            mGoogleAnalyticsApiService.collect(hit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // These run only on success and on the main thread, so after a failed send
                        // the referer and deeplink stay on the hit.
                        hit.clearReferer()
                        hit.clearLatestDeeplink()
                        saveHitIfNeeded(hit)
                    },
                    {
                        // The error carries the hit's fields as Crashlytics keys; the hit itself
                        // is discarded.
                        logHitException(it, hit)
                    })
        }
    }

    /**
     * Builds a Crashlytics key map from the hit and logs the send error together with it.
     */
    private fun logHitException(throwable: Throwable, hit: Hit) {
        try {
            // Only fields that are non-null are added, so a hit with no label logs only
            // ScreenName, Category and Action.
            val hits = mutableMapOf<String, String>().apply {
                hit.screenName?.run { put("ScreenName", this) }
                hit.category?.run { put("Category", this) }
                hit.action?.run { put("Action", this) }
                hit.label?.run { put("Label", this) }
            }

            CrashlyticsUtils.logException(
                throwable,
                "GoogleAnalytics.trackHit",
                hits
            )
        } catch (ex: Exception) {
            // If building the map or the first log call throws, only this second exception gets
            // logged.
            CrashlyticsUtils.logException(ex)
        }
    }

    // Hits are only stored locally and logged in debug builds or with debug mode enabled
    private fun saveHitIfNeeded(hit: Hit) {
        if (B2WApplication.IS_DEBUG || B2WApplication.isDebugModeEnabled()) {
            try {
                // The DAO is resolved lazily by Koin on its first access on the next line, so a
                // missing binding throws there and is caught below. This runs inside the success
                // callback on the main thread.
                val googleAnalyticsHitDAO: GoogleAnalyticsHitDAO by inject()
                googleAnalyticsHitDAO.insert(hit.getGoogleAnalyticsHitEntity())
                logHitOnLogcat(hit)
            } catch (ex: Exception) {
                // A failed insert never affects the hit that was already sent.
                CrashlyticsUtils.logException(ex)
            }
        }
    }

    private fun logHitOnLogcat(hit: Hit) {
        // listOfNotNull keeps a line only when the field that guards it is non-null; the dashed
        // separator always closes the message.
        val message = listOfNotNull(
            hit.pageType?.run { "Type: ${hit.hitType.value}" },
            hit.screenName?.run { "ScreenName: $this" },
            hit.category?.run { "Category: $this" },
            hit.action?.run { "Action: $this" },
            hit.label?.run { "Label: $this" },
            "-----------------------"
        ).joinToString("\n")

        Log.d("GA_Hit", message)
    }

    /**
     * Builds a product-detail hit from a catalog Product. Each non-null custom value is
     * stringified and routed to either the product or the page-view map. The custom keys "cd45"
     * and "cd126" also override brand and price. The hit is built by the HitProduct overload
     * below.
     */
    @JvmStatic
    fun trackProductDetail(product: Product, skuId: String, custom: Map<String, Any?>?) {
        try {
            val screenName = getScreenName(product)
            val customMapProduct = mutableMapOf<String, String?>()
            val customMapPageView = mutableMapOf<String, String?>()
            var brand: String? = null
            // Starts from the catalog price and may be replaced by "cd126" from the custom map.
            var productPrice: String = product.price.amount.toString()

            custom?.run {
                entries.forEach { customEntry ->
                    customEntry.value?.run {
                        // this@run is the entry value, not the custom map, so each value is
                        // converted with toString before it is stored.
                        getProductDetailCustomMap(customEntry.key, customMapProduct, customMapPageView)
                            .setParamIfNotEmpty(customEntry.key, this@run.toString())
                    }
                }

                // Both keys have already been copied into the product map by the loop above. For
                // example, custom {cd126: 99.9} makes the price "99.9", and without cd126 the
                // price stays product.price.amount.
                brand = this.b2wGetOrDefault("cd45", "")?.toString()
                productPrice = this.b2wGetOrDefault("cd126", productPrice).toString()
            }

            val hitProduct = HitProduct.Builder()
                .setName(product.name)
                .setId(product.prodId)
                .setSku(skuId)
                .setPrice(productPrice)
                .setCategory(product.breadCrumbToString)
                .setCustom(customMapProduct)
                .apply {
                    // setBrand is called only when a brand was read, so HitProduct.Builder keeps
                    // its own default otherwise.
                    brand?.run { setBrand(this) }
                }
                .build()

            trackProductDetail(screenName, hitProduct, customMapPageView)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    // These dimensions belong to the page view instead of the product
    private fun getProductDetailCustomMap(
        key: String,
        customMapProduct: MutableMap<String, String?>,
        customMapPageView: MutableMap<String, String?>
    ): MutableMap<String, String?> {
        // For example, key "cd75" goes to the page-view map and "cd10" goes to the product map.
        return when (key) {
            "cd74", "cd75", "cd113" -> customMapPageView
            else -> customMapProduct
        }
    }

    /**
     * Sends a SCREENVIEW with the DETAIL product action, a single product and the page type
     * "Produto". The custom map becomes the hit-level dimensions.
     */
    @JvmStatic
    fun trackProductDetail(
        screenName: String,
        hitProduct: HitProduct,
        custom: Map<String, String?>? = null
    ) {
        try {
            val hit = HitBuilder(HitType.SCREENVIEW)
                .setScreenName(screenName)
                .setProductAction(GoogleAnalyticsConstants.ActionType.DETAIL)
                .setProducts(listOf(hitProduct))
                .setPageType("Produto")
                .apply {
                    custom?.run { setCustom(this) }
                }.build()

            trackHit(hit)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Has no try/catch of its own, so exceptions go to the public caller's catch. The action type
     * is used both as the product action and as the event action, with category "product".
     */
    private fun trackCartEvent(
        product: Product,
        skuId: String?,
        actionType: GoogleAnalyticsConstants.ActionType,
        eventLabel: String?
    ) {
        val hitProduct = HitProduct.Builder()
            .setName(product.name)
            .setId(product.prodId)
            .setSku(skuId)
            .setPrice(product.price.amount.toString())
            .build()
        val screenName = getScreenName(product)
        val hit = HitBuilder(HitType.EVENT)
            .setScreenName(screenName)
            .setProductAction(actionType)
            .setAction(actionType.value)
            .setCategory("product")
            .setProducts(listOf(hitProduct))
            .apply {
                eventLabel?.run { setLabel(this) }
            }.build()

        trackHit(hit)
    }

    /**
     * Always sends an ADD event with category "product", the origin as label and the given screen
     * name, and no product list. Only whether productServices is non-null decides the branch, so
     * an empty list still adds cd116.
     */
    private fun trackProductsCartEvent(
        screenName: String,
        origin: String?,
        gaCustom: Map<String, String>?,
        productServices: List<ServicesCartResponseBFF>?
    ) {
        gaCustom?.run {
            when {
                productServices != null -> {
                    // toMutableMap copies gaCustom, so adding cd116 leaves the caller's map
                    // untouched.
                    val customServices: MutableMap<String, String?> = toMutableMap()
                    customServices["cd116"] = "seguro-roubo-furto"
                    trackEvent(
                        GoogleAnalyticsConstants.ActionType.ADD.value,
                        "product",
                        null,
                        origin,
                        null,
                        customServices,
                        screenName
                    )
                }
                else -> {
                    trackEvent(
                        GoogleAnalyticsConstants.ActionType.ADD.value,
                        "product",
                        null,
                        origin,
                        null,
                        toMutableMap(),
                        screenName
                    )
                }
            }
        } ?: run {
            // Without gaCustom the event carries no custom dimensions, whatever productServices
            // holds.
            trackEvent(
                GoogleAnalyticsConstants.ActionType.ADD.value,
                "product",
                null,
                origin,
                null,
                null,
                screenName
            )
        }
    }

    @JvmStatic
    fun trackProductAddToCart(product: Product, skuId: String?, origin: String?) {
        try {
            // The origin becomes the event label of the ADD event.
            trackCartEvent(product, skuId, GoogleAnalyticsConstants.ActionType.ADD, origin)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    @JvmStatic
    fun trackProductsAddToCart(
        screenName: String,
        origin: String?,
        gaCustom: Map<String, String>?,
        productServices: List<ServicesCartResponseBFF>?
    ) {
        try {
            trackProductsCartEvent(screenName, origin, gaCustom, productServices)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    @JvmStatic
    fun trackProductRemoveFromCart(skuId: String, origin: String) {
        try {
            // Looks up the product by SKU asynchronously and tracks a REMOVE event for the first
            // result. An empty result sends nothing. The surrounding catch only covers setting up
            // the subscription, and stream errors go to the error callback.
            CatalogApiService().getProductsBySku(listOf(skuId))
                .networkSubscribe()
                .subscribe({
                    if (!it.isEmpty()) {
                        trackCartEvent(
                            it[0],
                            skuId,
                            GoogleAnalyticsConstants.ActionType.REMOVE,
                            origin
                        )
                    }
                }, {
                    CrashlyticsUtils.logException(it)
                })
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    @JvmStatic
    fun trackImpression(
        screenName: String,
        hitProductList: List<HitProductList>? = null,
        pageType: String? = null,
        custom: Map<String, String?>? = null
    ) {
        try {
            // A SCREENVIEW where the product lists, page type and custom map are set only when
            // non-null.
            val hit = HitBuilder(HitType.SCREENVIEW)
                .setScreenName(screenName)
                .apply {
                    hitProductList?.run { setProductList(this) }
                    pageType?.run { setPageType(this) }
                    custom?.run { setCustom(this) }
                }.build()

            trackHit(hit)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    @JvmStatic
    fun trackEvent(
        action: String = GoogleAnalyticsConstants.ActionType.IMPRESSION.value,
        category: String?,
        hitProductList: List<HitProductList>?,
        eventLabel: String?,
        pageType: String?
    ) {
        try {
            // Leaves custom and screenName null, so the central trackEvent falls back to pageType
            // for the screen name.
            trackEvent(action, category, hitProductList, eventLabel, pageType, null, null)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    @JvmStatic
    fun trackEvent(action: String, data: Map<String, Any>) {
        try {
            // Actions without the freight marker are dropped silently, whatever data holds.
            if (action.contains(FREIGHT_ACTION)) {
                trackEventFreight(action, data)
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    @JvmStatic
    fun trackFavoriteEvent(
        origin: String,
        action: GoogleAnalyticsConstants.ActionType,
        productId: String
    ) {
        try {
            // The favorite product id is sent as cd106. The origin goes in as the page type, so it
            // also becomes the screen name.
            val customData = hashMapOf<String, String?>()
            customData.setParamIfNotEmpty("cd106", productId)
            trackEvent(action.value, "favorite", null, null, origin, customData, null)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Example: action "freight:success" with data {type: "Prime Delivery", origin: "product"}
     * gives action SUCCESS, label "Prime" and page type "Produto", plus the cd values from
     * "GACustom". Exceptions go to the caller's catch.
     */
    private fun trackEventFreight(action: String, data: Map<String, Any>) {
        val freightAction = getFreightAction(action)
        val type = data.b2wGetOrDefault(DATA_TYPE, "")
        val label = getFreightLabel(freightAction, type?.toString())
        val origin = data.b2wGetOrDefault(DATA_ORIGIN, "").toString()
        val pageType = getPageTypeByOrigin(origin)
        val customData = getGACustom(data)

        // With no screenName given, the central trackEvent uses pageType as the screen name.
        trackEvent(freightAction, "frete", null, label, pageType, customData)
    }

    fun trackEventFreightGA(
        action: GoogleAnalyticsConstants.ActionType,
        type: String,
        data: Map<String, Any?>?,
        pageType: String?,
        screenName: String?
    ) {
        // Sends category "frete" with the type as label. Non-null data values are stringified and
        // null values dropped. An explicit screenName takes precedence over pageType.
        trackEvent(action.value, "frete", null, type,
            pageType, data?.run { getCustomMutableMap(this) }, screenName
        )
    }

    fun trackEventAlertGA(
        action: GoogleAnalyticsConstants.ActionType,
        type: String,
        data: Map<String, Any?>?,
        pageType: String?
    ) {
        // Same as the freight variant but with category "search" and no screen name, so the screen
        // name comes from pageType.
        trackEvent(action.value, "search", null, type,
            pageType, data?.run { getCustomMutableMap(this) }
        )
    }

    /**
     * Any action containing "error" maps to ERROR; everything else, including unrelated text, maps
     * to SUCCESS.
     */
    private fun getFreightAction(action: String) =
        if (action.contains(FREIGHT_ACTION_ERROR)) {
            ActionType.ERROR.value
        } else {
            ActionType.SUCCESS.value
        }

    private fun getFreightLabel(freightAction: String, dataType: String?): String {
        // isPrime is forced false for error actions and for a null type. For example, ("success",
        // "PRIME express") gives "Prime" and ("success", null) gives "Conventional".
        val isPrime = dataType?.lowercase()?.contains(FREIGHT_TYPE_PRIME)
            ?.takeIf { freightAction != ActionType.ERROR.value }
            ?: false
        val type = if (isPrime) {
            "Prime"
        } else {
            "Conventional"
        }

        // Error actions always get an empty label, whatever the type.
        return when (freightAction) {
            ActionType.ERROR.value -> {
                ""
            }
            else -> type
        }
    }

    private fun getPageTypeByOrigin(origin: String): String {
        // Only "product", in any case, is rewritten to "Produto"; any other origin such as
        // "Carrinho" is returned unchanged.
        return if (origin.lowercase() == DATA_ORIGIN_PRODUCT) {
            "Produto"
        } else {
            origin
        }
    }

    private fun getGACustom(data: Map<String, Any?>): MutableMap<String, String?> {
        return if (data.containsKey("GACustom")) {
            // The value must be a map; anything else throws ClassCastException, which the public
            // callers catch. Without the key the result is an empty map, not null.
            return getCustomMutableMap(data.getValue("GACustom") as MutableMap<String, Any?>)
        } else {
            mutableMapOf()
        }
    }

    private fun getCustomMutableMap(data: Map<String, Any?>): MutableMap<String, String?> {
        // Drops null values and stringifies the rest. For example, {cd1: 5, cd2: null} gives cd1 =
        // "5", and cd2 is skipped.
        val customDataMap = hashMapOf<String, String?>()
        data.entries.forEach { customEntry ->
            customEntry.value?.run {
                customDataMap.setParamIfNotEmpty(customEntry.key, this.toString())
            }
        }
        return customDataMap
    }

    fun track(page: Page) {
        // Goes through the two-argument trackScreen, so no custom dimensions are sent.
        trackScreen(page.name, page.type)
    }

    fun track(event: Event) {
        // The named eventLabel argument selects the central seven-parameter trackEvent, so the
        // event has no product list, page type or screen name.
        trackEvent(
            action = event.action,
            category = event.category,
            eventLabel = event.label
        )
    }

    /**
     * The event hit that most other overloads reach. Each optional part is set only when non-null.
     * The screen name is taken from screenName if non-empty, otherwise from pageType if non-empty,
     * otherwise it is not set. For example, screenName "" with pageType "Servicos" gives the
     * screen name "Servicos".
     */
    @JvmStatic
    fun trackEvent(
        action: String = GoogleAnalyticsConstants.ActionType.IMPRESSION.value,
        category: String? = null,
        hitProductList: List<HitProductList>? = null,
        eventLabel: String? = null,
        pageType: String? = null,
        custom: Map<String, String?>? = null,
        screenName: String? = null
    ) {
        try {
            val hit = HitBuilder(HitType.EVENT)
                .setAction(action)
                .apply {
                    category?.run { setCategory(category) }
                    hitProductList?.run { setProductList(this) }
                    eventLabel?.run { setLabel(eventLabel) }
                    pageType?.run { setPageType(pageType) }
                    if (!screenName.isNullOrEmpty()) {
                        setScreenName(screenName)
                    } else if (!pageType.isNullOrEmpty())
                        setScreenName(pageType)
                    custom?.run { setCustom(this) }
                }.build()

            trackHit(hit)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Forwards with a null custom map to the three-argument trackScreen.
     */
    @JvmStatic
    fun trackScreen(screenName: String, pageType: String?) {
        try {
            trackScreen(screenName, pageType, null)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    @JvmStatic
    fun trackScreen(data: Map<String, Any>, pageType: String? = null, state: String? = null) {
        try {
            // Values of a Map<String, Any> cannot be null, so these checks amount to testing
            // whether each key is present.
            val screenName = if (data[DATA_PAGE_NAME] != null) {
                data.b2wGetOrDefault(DATA_PAGE_NAME, "").toString()
            } else if (data[DATA_PAGE_NAME_VARIANT] != null) {
                data.b2wGetOrDefault(DATA_PAGE_NAME_VARIANT, "").toString()
            } else state ?: ""

            when {
                // A "Carrinho" page without productsGA falls through to the plain screen view at
                // the end.
                pageType == "Carrinho" && data.containsKey(DATA_BASKET_PRODUCT_GA) -> {
                    // The checkout hit uses pageType as its screen name, not the name computed
                    // above.
                    trackCheckout(data, pageType)
                }

                // "Cliente" with a null state falls through to the plain screen view.
                pageType == "Cliente" && state != null -> {
                    // The state also goes into cd103, and it may already be the fallback screen
                    // name.
                    trackScreenLogin(screenName, pageType, state)
                }

                pageType == "LasaStore" -> {
                    trackScreenO2O(screenName, pageType, data)
                }

                pageType == "PainelDeControle" -> {
                    trackScreenMyOrders(screenName, pageType, data)
                }

                else -> {
                    // In this branch state is only used as a possible screen name and is never
                    // sent as a dimension.
                    trackScreen(screenName, pageType, null)
                }
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    private fun trackScreenMyOrders(screenName: String, pageType: String?, data: Map<String, Any>) {
        // Takes its dimensions from the "GACustom" entry; without that entry it sends an empty
        // custom map.
        trackScreen(screenName, pageType, getGACustom(data))
    }

    private fun trackScreenO2O(screenName: String, pageType: String?, data: Map<String, Any>) {
        // Maps storeId to cd48, searchTerm to cd49, category to cd50 and sellerId to cd107, each
        // read with an empty-string default.
        trackScreen(screenName, pageType, mutableMapOf<String, String?>().apply {
            setParamIfNotEmpty(
                "cd48",
                data.b2wGetOrDefault(DATA_STORE_ID, "").toString()
            )
            setParamIfNotEmpty(
                "cd49",
                data.b2wGetOrDefault(DATA_SEARCH_TERM, "").toString()
            )
            setParamIfNotEmpty(
                "cd50",
                data.b2wGetOrDefault(DATA_CATEGORY, "").toString()
            )
            setParamIfNotEmpty(
                "cd107",
                data.b2wGetOrDefault(DATA_SELLER_ID, "").toString()
            )
        })
    }

    private fun trackScreenLogin(screenName: String, pageType: String?, state: String) {
        trackScreen(screenName, pageType, mutableMapOf<String, String?>().apply {
            setParamIfNotEmpty("cd103", state)
        })
    }

    @JvmStatic
    fun trackScreenGeneric(screenName: String, pageType: String? = null, custom: Map<String, Any>? = null) {
        try {
            // Non-null custom values are stringified and null values dropped before the screen
            // view is sent.
            trackScreen(screenName, pageType, custom?.run { getCustomMutableMap(this) })
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Every screen-view variant in this object except checkout, impressions and product detail
     * ends here. The page type and custom map are set only when non-null.
     */
    @JvmStatic
    fun trackScreen(screenName: String, pageType: String? = null, custom: Map<String, String?>? = null) {
        try {
            val hit = HitBuilder(HitType.SCREENVIEW)
                .setScreenName(screenName)
                .apply {
                    pageType?.run { setPageType(this) }
                    custom?.run { setCustom(this) }
                }.build()

            trackHit(hit)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    @JvmStatic
    fun trackWishListProductList(
        products: List<WishlistProduct>,
        screenName: String,
        hitType: GoogleAnalyticsConstants.HitType
    ) {
        // Wraps all products in one list named "Favoritos", so an empty wishlist still sends a
        // list with no products.
        try {
            val productList = mutableListOf<HitProductList>()
            val productsInfo = mutableListOf<HitProduct>()
            products.forEach {
                productsInfo.add(
                    HitProduct.Builder()
                        .setName(it.name)
                        .setId(it.productId)
                        .setSku(it.sku)
                        .apply {
                            // The price is set only when the wishlist entry has one.
                            it.price?.run { setPrice(this) }
                        }.build()
                )
            }

            productList.add(
                HitProductList.Builder()
                    .setName("Favoritos")
                    .setProducts(productsInfo)
                    .build()
            )

            val hit = HitBuilder(hitType)
                .setScreenName(screenName)
                .setProductList(productList)
                .apply {
                    // Only EVENT hits get the impression action, category "product" and label
                    // "Wishlist"; other hit types carry just the screen name and the list.
                    if (hitType == HitType.EVENT) {
                        setAction(ActionType.IMPRESSION.value)
                        setCategory("product")
                        setLabel("Wishlist")
                    }
                }.build()

            trackHit(hit)

        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    @JvmStatic
    fun getScreenName(product: Product): String = getScreenName(
        product.prodId,
        product.breadcrumbs?.map { it.label }
    )

    @JvmStatic
    fun getScreenName(productId: String, breadcrumbString: List<String>? = null): String {
        return try {
            val screenName = StringBuilder().apply {
                append("${B2WApplication.getBrandName().uppercase()}:")
                breadcrumbString?.forEach { breadCrumn ->
                    append(breadCrumn.lowercase().replace("/", "|").replace(" ", "-"))
                    append(":")
                }
                append(productId)
            }.toString()
            screenName
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            ""
        }
    }

    /**
     * Sends a SCREENVIEW for checkout step "1", using pageType as both screen name and page type.
     * A missing or non-list productsGA throws inside the try, and the hit is logged and dropped.
     */
    @JvmStatic
    fun trackCheckout(data: Map<String, Any>, pageType: String) {
        try {
            val hit: Hit = HitBuilder(HitType.SCREENVIEW)
                .setScreenName(pageType)
                .setPageType(pageType)
                .setProductAction(GoogleAnalyticsConstants.ActionType.CHECKOUT)
                .setProducts(getProductsFromData(data))
                .setCustom(getBasketCustomMetrics(data))
                .setCheckoutStep("1")
                .build()

            trackHit(hit)

        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Maps basket totals into hit dimensions: sacolaTotal to cm16, sacolaQtdItens to cm15, the
     * part after "|" of sacolaValor to cd52, sacolaId to cd62, the integer quantity to cd51 and
     * isPurchaseClub to cd93.
     */
    private fun getBasketCustomMetrics(data: Map<String, Any>): MutableMap<String, String?> {
        val custom: MutableMap<String, String?> = mutableMapOf()
        val basketId = data.b2wGetOrDefault(DATA_BASKET_ID, "").toString()
        val basketTotal = data.b2wGetOrDefault(DATA_BASKET_TOTAL_VALUE, "").toString()
        val basketQuantity = data.b2wGetOrDefault(DATA_BASKET_QUANTITY, "").toString()
        // The basket value comes as "<prefix>|<value>"
        val basketValue =
            data.b2wGetOrDefault(DATA_BASKET_VALUE, "").toString().split("|").let {
                // For example, "x|150.00" gives "150.00" and "a|b|c" gives "b"; a value with no
                // "|" gives "".
                if (it.size >= 2) {
                    it[1]
                } else ""
            }
        val isPurchaseClub =
            data.b2wGetOrDefault(DATA_BASKET_IS_PURCHASE_CLUB, "false").toString()
        custom["cm16"] = basketTotal
        custom["cm15"] = basketQuantity
        custom["cd52"] = basketValue
        custom["cd62"] = basketId
        // A quantity of "3.0" gives cd51 = "3". A non-numeric quantity makes toFloatOrNull null,
        // and toString then gives the text "null".
        custom["cd51"] = basketQuantity.toFloatOrNull()?.toInt().toString()
        custom["cd93"] = isPurchaseClub
        return custom
    }

    /**
     * Builds one HitProduct per map in productsGA, with supplier sent as brand and the per-product
     * cd values as custom dimensions.
     */
    private fun getProductsFromData(data: Map<String, Any>): MutableList<HitProduct> {
        val listHitProduct = mutableListOf<HitProduct>()
        (data[DATA_BASKET_PRODUCT_GA] as List<Map<String, Any?>>).let { basketProductsData ->
            for (productData in basketProductsData) {
                val customDimensions = mutableMapOf<String, String?>()
                val id = productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_ID, "").toString()
                val quantity = productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_QUANTITY, "").toString()
                val price = productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_PRICE, "").toString()
                val sku = productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_SKU, "").toString()
                val name = productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_NAME, "").toString()
                val supplier =
                    productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_SUPPLIER, "").toString()
                val category =
                    productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_CATEGORY, "").toString()
                // If present, the value must be a real Boolean; a string such as "true" throws
                // ClassCastException.
                val isInternational =
                    productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_IS_INTERNATIONAL, false) as Boolean

                customDimensions.setParamIfNotEmpty("cd119", sku)
                customDimensions.setParamIfNotEmpty(
                    "cd92",
                    productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_SERVICES, "").toString()
                )
                customDimensions.setParamIfNotEmpty(
                    "cd94",
                    getBasketProductBoolean(
                        productData,
                        DATA_BASKET_PRODUCT_IS_B2W_ENTREGAS
                    )
                )
                customDimensions.setParamIfNotEmpty(
                    "cd70",
                    productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_BUY_BOX_TOKEN, "")
                        .toString()
                )
                // Cross-border products are marked "Mundo" and all others "BR".
                customDimensions.setParamIfNotEmpty(
                    "cd37",
                    if (isInternational) "Mundo" else "BR"
                )
                customDimensions.setParamIfNotEmpty("cd65", getBasketProductBoolean(productData, DATA_BASKET_PRODUCT_IS_PRIME))
                customDimensions.setParamIfNotEmpty("cd13",
                    productData.b2wGetOrDefault(DATA_BASKET_PRODUCT_TYPE, "").toString()
                )
                customDimensions.setParamIfNotEmpty(
                    "cd14",
                    productData.b2wGetOrDefault(
                        DATA_BASKET_PRODUCT_SELLER_NAME,
                        ""
                    ).toString()
                )
                customDimensions.setParamIfNotEmpty(
                    "cd137",
                    getBasketProductBoolean(productData, DATA_BASKET_PRODUCT_IS_O2O)
                )
                customDimensions.setParamIfNotEmpty(
                    "cd128",
                    productData.b2wGetOrDefault(
                        DATA_BASKET_PRODUCT_CATEGORY_ID,
                        ""
                    ).toString()
                )

                listHitProduct.add(
                    HitProduct.Builder()
                        .setId(id)
                        .setSku(sku)
                        .setName(name)
                        .setQuantity(quantity)
                        .setBrand(supplier)
                        .setPrice(price)
                        .setCategory(category)
                        .setCustom(customDimensions)
                        .build()
                )
            }
        }
        return listHitProduct
    }

    private fun getBasketProductBoolean(product: Map<String, Any?>, property: String): String {
        // String.toBoolean accepts only "true" in any case, so "TRUE" gives "SIM". Anything else,
        // including "yes" or a missing key, gives the negative marker.
        val bool = product.b2wGetOrDefault(property, "false").toString().toBoolean()
        return if (bool) {
            "SIM"
        } else {
            "N\u00c3O"
        }
    }

    @JvmStatic
    fun trackSearchImpression(
        screenName: String,
        hitProductList: List<HitProductList>,
        pageType: String?,
        data: Map<String, Any?>?
    ) {
        try {
            // Always sent with the fixed screen name "Busca". The dimensions come from data's
            // "GACustom" entry, and a null data sends none.
            trackImpression(
                screenName = "Busca",
                hitProductList = hitProductList,
                pageType = pageType,
                custom = data?.run { getGACustom(data) })
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    private fun getSearchProductListToString(hitProductList: List<HitProductList>): String {
        // Joins the ids inside each list, then joins the lists, both with ", ". For example, [[1,
        // 2], [3]] gives "1, 2, 3".
        return hitProductList.map { it.getProduct()?.map { product -> product.getId() }?.joinToString() }
            .joinToString()
    }

    @JvmStatic
    fun trackLoginEvent(loginOrigin: String) {
        try {
            val siteAuthCustomMap: MutableMap<String, String?> = mutableMapOf()
            // The page type "Form: Login - <origin>" also becomes the screen name. The custom map
            // is empty.
            trackEvent(
                GoogleAnalyticsConstants.ActionType.SUCCESS.value,
                eventLabel = "conventional",
                category = "login",
                pageType = "Form: Login - $loginOrigin",
                custom = siteAuthCustomMap
            )
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    fun trackProductClick(product: ProductCard, index: Int) {
        try {
            // Product-click dimensions with the card position as pr1ps; for example, index 4 is
            // sent as "4", and a null id or price is dropped when the map is stringified.
            val customData: MutableMap<String, Any?> = mutableMapOf()
            with(customData) {
                put("pal", "lista de produto")
                put("pr1id", product.id)
                put("pr1pr", product.bestPriceValue)
                put("pr1ps", index)
            }
            // Resolves to the five-argument map overload below: label "App", page type "Produto",
            // which also becomes the screen name.
            trackEvent(
                GoogleAnalyticsConstants.ActionType.CLICK.value,
                "product",
                "App",
                "Produto",
                customData
            )
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    fun trackMarketProductClick(product: ProductCard, index: Int) {
        try {
            val customData: MutableMap<String, Any?> = mutableMapOf()
            with(customData) {
                put("pal", "lista de produto")
                put("pr1id", product.id)
                put("pr1pr", product.bestPriceValue)
                put("pr1ps", index)
            }
            // Same as trackProductClick except the label is "app" and the page type, and so the
            // screen name, is "Mercado".
            trackEvent(
                GoogleAnalyticsConstants.ActionType.CLICK.value,
                "product",
                "app",
                "Mercado",
                customData
            )
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Takes an Any-valued map, stringifies it dropping null values, and passes pageName as the
     * central trackEvent's screenName.
     */
    fun trackEvent(
        action: String = GoogleAnalyticsConstants.ActionType.IMPRESSION.value,
        category: String? = null,
        label: String? = null,
        pageType: String? = null,
        customData: Map<String, Any?>? = null,
        pageName: String? = null
    ) {
        trackEvent(action, category, null, label, pageType,
            customData?.run { getCustomMutableMap(customData) }, pageName)
    }

    @JvmStatic
    fun trackServiceEvent(action: String, label: String) {
        // Page type "Servicos" is also used as the screen name.
        trackEvent(
            action = action,
            category = "servicos",
            eventLabel = label,
            pageType = "Servicos"
        )
    }

    @JvmStatic
    fun trackSkuLinkError() {
        // With no page type or screen name, this event is sent without a screen name.
        GoogleAnalytics.trackEvent(
            ActionType.ADD_ERROR.value, "alerta",
            null, "erro-carregar-sku", null, null, null)
    }

    /**
     * Shorthand with no custom map and no page name.
     */
    fun trackEvent(action: String, category: String?, label: String?, pageType: String?) {
        trackEvent(action, category, label, pageType, null, null)
    }

    /**
     * Shorthand with no page name, so the screen name falls back to pageType.
     */
    fun trackEvent(action: String, category: String?, label: String?, pageType: String?, map: Map<String, Any?>?) {
        trackEvent(action, category, label, pageType, map, null)
    }
}
