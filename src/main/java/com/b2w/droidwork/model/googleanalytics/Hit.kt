/*
 * Turns one analytics hit into a flat map of string parameters, and separately into a database
 * entity. getRequestBody fills one mutable map in a fixed order: shared device, session, cart and
 * campaign values first, then product fields, then product list fields, and last the caller's
 * custom pairs. Session, cart and A/B test values come from Koin-injected managers when the map is
 * built. The deep link is read once, when the object is created.
 */
package com.b2w.droidwork.model.googleanalytics

import android.os.Build
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.b2wapi.googleanalytics.HitProduct
import com.b2w.droidwork.model.config.Feature
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.setParamIfNotEmpty
import com.google.gson.Gson
import io.galvidor.core.manager.CartManager
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.abtest.IABTestManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Carries the fields set through HitBuilder. Values read from application state are gathered at
 * build time, so two calls to getRequestBody can differ if that state changes in between.
 */
@Suppress("MemberVisibilityCanBePrivate")
class Hit(val hitType: GoogleAnalyticsConstants.HitType,
          val screenName: String?,
          val productList: List<HitProductList>?,
          val products: List<HitProduct>?,
          val productAction: GoogleAnalyticsConstants.ActionType?,
          val actionList: String?,
          val category: String?,
          val action: String?,
          val label: String?,
          val pageType: String?,
          val checkoutStep: String?,
          val custom: Map<String, String?>?) : KoinComponent {

    private val GOOGLE_ANALYTICS_VERSION = "1"

    /**
     * The three managers come through Koin's lazy inject, so each is resolved on first use rather
     * than at construction.
     */
    private val abTestManager: IABTestManager by inject()
    private val mAccountSessionManager: AccountSessionManager by inject()
    private val mCartManager: ICartManager by inject()

    private val mGoogleAnalyticsFeature: Feature = B2WApplication.getFeatureByService("google_analytics_service")

    private val mUABrand = mGoogleAnalyticsFeature.getExtra("UA", "")

    private val mAppName = IdentifierUtils.getInstance().getStringByIdentifier("app_name")

    private val mBrand = B2WApplication.getBrandName()

    /**
     * Touching mAccountSessionManager here resolves it during construction and captures the deep
     * link then. A later clearLatestDeeplink does not change this hit's cd3.
     */
    private val deepLinkUrl = mAccountSessionManager.deeplinkUrl

    /**
     * Example: brand "Acme", version "5.0" gives "acme/5.0 " followed by the JVM http.agent
     * property.
     */
    private fun getUserAgentInfo() = mBrand.lowercase() + "/" + B2WApplication.VERSION_NAME + " " + System.getProperty("http.agent")

    private fun getProductActionType() = this.productAction?.value?.lowercase()

    /**
     * Every value goes through setParamIfNotEmpty, and a MutableMap keeps one value per key. So if
     * a later step stores a key that is already present, it replaces the earlier value. Custom
     * pairs run last and can therefore override any default or product key.
     */
    fun getRequestBody(): Map<String, String> {
        val requestParams = mutableMapOf<String, String>()

        setupDefaultParams(requestParams)

        setupProductsParams(requestParams, this.products, "pr")

        setupProductListParams(requestParams)

        setupCustom(requestParams)

        return requestParams
    }

    /**
     * Several values go under two keys each: uid, epar, gclid, pageType, crmKey, the formatted
     * screen name and the uppercased brand. setupHitTypeParam runs at the end, so its event keys
     * come after all the shared ones.
     */
    private fun setupDefaultParams(requestParams: MutableMap<String, String>) {
        requestParams.setParamIfNotEmpty("v", GOOGLE_ANALYTICS_VERSION)
        requestParams.setParamIfNotEmpty("an", mAppName)
        requestParams.setParamIfNotEmpty("av", B2WApplication.VERSION_NAME)
        requestParams.setParamIfNotEmpty("tid", mUABrand)
        requestParams.setParamIfNotEmpty("ds", "app")
        requestParams.setParamIfNotEmpty("cid", mAccountSessionManager.androidId)
        requestParams.setParamIfNotEmpty("uid", mAccountSessionManager.uid)
        requestParams.setParamIfNotEmpty("ua", getUserAgentInfo())
        requestParams.setParamIfNotEmpty("t", hitType.value)
        requestParams.setParamIfNotEmpty("cd", getFormattedScreenName())
        requestParams.setParamIfNotEmpty("cos", checkoutStep)
        requestParams.setParamIfNotEmpty("pa", getProductActionType())
        requestParams.setParamIfNotEmpty("pal", actionList)
        requestParams.setParamIfNotEmpty("cd1", mAccountSessionManager.uid)
        requestParams.setParamIfNotEmpty("cd142", mAccountSessionManager.customerId)
        requestParams.setParamIfNotEmpty("cd4", "MOBILEAPP")
        requestParams.setParamIfNotEmpty("cd8", mCartManager.epar)
        requestParams.setParamIfNotEmpty("cd16", mCartManager.epar)
        requestParams.setParamIfNotEmpty("cd11", mCartManager.gclid)
        requestParams.setParamIfNotEmpty("gclid", mCartManager.gclid)
        requestParams.setParamIfNotEmpty("cd15", pageType)
        requestParams.setParamIfNotEmpty("cg1", pageType)
        requestParams.setParamIfNotEmpty("cd25", true.toString())
        requestParams.setParamIfNotEmpty("cd26", mBrand.uppercase())
        requestParams.setParamIfNotEmpty("cd28", mCartManager.opn)
        requestParams.setParamIfNotEmpty("cd29", mCartManager.franq)
        requestParams.setParamIfNotEmpty("cd36", mAccountSessionManager.b2wRegion)
        requestParams.setParamIfNotEmpty("cd44", "APP-Android")
        requestParams.setParamIfNotEmpty("cd60", B2WApplication.getInstallationID())
        requestParams.setParamIfNotEmpty("cd61", mAccountSessionManager.sessionId)
        requestParams.setParamIfNotEmpty("cd69", mBrand.uppercase())
        requestParams.setParamIfNotEmpty("cd104", getFormattedScreenName())
        requestParams.setParamIfNotEmpty("cd116", "Android")
        requestParams.setParamIfNotEmpty("cd117", Build.MANUFACTURER)
        requestParams.setParamIfNotEmpty("cd118", Build.MODEL)
        requestParams.setParamIfNotEmpty("cd129", mAccountSessionManager.formattedRegions)
        requestParams.setParamIfNotEmpty("cd91", B2WApplication.getPushToken())
        requestParams.setParamIfNotEmpty("cd130", B2WApplication.mCurrentUserAddress?.cep)
        // crmKey is read once and reused for both keys, so cd12 and cd22 always carry the same
        // value within one hit.
        val crmKey = mCartManager.crmKey
        requestParams.setParamIfNotEmpty("cd12", crmKey)
        requestParams.setParamIfNotEmpty("cd22", crmKey)
        requestParams.setParamIfNotEmpty("cd17", mCartManager.getEparParam(CartManager.EparParameter.MIDIA))
        requestParams.setParamIfNotEmpty("cd18", mCartManager.getEparParam(CartManager.EparParameter.FORMATO))
        requestParams.setParamIfNotEmpty("cd20", mCartManager.getEparParam(CartManager.EparParameter.PARCEIRO))
        requestParams.setParamIfNotEmpty("cd21", mCartManager.getEparParam(CartManager.EparParameter.CAMPANHA))
        requestParams.setParamIfNotEmpty("cd19", mCartManager.getEparParam(CartManager.EparParameter.SUBFORMATO))
        requestParams.setParamIfNotEmpty("cn", mCartManager.utmCampaign)
        requestParams.setParamIfNotEmpty("cs", mCartManager.utmSource)
        requestParams.setParamIfNotEmpty("cm", mCartManager.utmMedium)
        requestParams.setParamIfNotEmpty("cc", mCartManager.utmContent)
        requestParams.setParamIfNotEmpty("dr", mCartManager.referrer)
        requestParams.setParamIfNotEmpty("cd53", mAccountSessionManager.userSegments)
        requestParams.setParamIfNotEmpty("cd76", abTestManager.getAbTestsRunningTrackerString())
        requestParams.setParamIfNotEmpty("cd3", deepLinkUrl)
        setupHitTypeParam(requestParams)
    }

    /**
     * Numbering starts at 1. With prefix "pr", the second product gets keys such as "pr2nm" and
     * "pr2id". The same method serves list items, where the prefix looks like "il1pi".
     */
    private fun setupProductsParams(requestParams: MutableMap<String, String>, products: List<HitProduct>?, prefix: String) {

        products?.forEachIndexed { index, product ->
            val productPrefix = "$prefix${index + 1}"

            requestParams.setParamIfNotEmpty(productPrefix + "nm", product.getName())
            requestParams.setParamIfNotEmpty(productPrefix + "id", product.getId())
            requestParams.setParamIfNotEmpty(productPrefix + "va", product.getVariant())
            requestParams.setParamIfNotEmpty(productPrefix + "qt", product.getQuantity())
            requestParams.setParamIfNotEmpty(productPrefix + "br", product.getBrand())
            requestParams.setParamIfNotEmpty(productPrefix + "ps", product.getPosition())

            // Price and category are added only for top-level products. Products inside a product
            // list get neither.
            if (prefix == "pr") {
                requestParams.setParamIfNotEmpty(productPrefix + "pr", product.getPrice())
                requestParams.setParamIfNotEmpty(productPrefix + "ca", product.getCategory())
            }

            // A product's custom keys are appended to its own prefix. A key "cd5" on the first
            // product becomes "pr1cd5".
            product.getCustom()?.forEach { entry -> requestParams.setParamIfNotEmpty(productPrefix + entry.key, entry.value) }
        }

    }

    /**
     * Example: the first list gets "il1nm" for its name, and its first product's name goes under
     * "il1pi1nm". A null productList adds nothing.
     */
    private fun setupProductListParams(requestParams: MutableMap<String, String>) {
        this.productList?.forEachIndexed { index, productList ->
            val productPrefix = "il${index + 1}"
            requestParams.setParamIfNotEmpty("${productPrefix}nm", productList.name)
            setupProductsParams(requestParams, productList.getProduct(), "${productPrefix}pi")
        }
    }

    /**
     * Custom keys are used exactly as given, with no prefix.
     */
    private fun setupCustom(requestParams: MutableMap<String, String>) {
        this.custom?.forEach { entry -> requestParams.setParamIfNotEmpty(entry.key, entry.value) }
    }

    /**
     * Only EVENT hits get category, action, label and "ni"="1"; every other hit type skips all
     * four keys.
     */
    private fun setupHitTypeParam(requestParams: MutableMap<String, String>) {
        val isEvent = (this.hitType == GoogleAnalyticsConstants.HitType.EVENT)

        if (isEvent) {
            requestParams.setParamIfNotEmpty("ec", category)
            requestParams.setParamIfNotEmpty("ea", action)
            requestParams.setParamIfNotEmpty("el", label)
            requestParams.setParamIfNotEmpty("ni", 1.toString())
        }
    }

    /**
     * A null or blank name gives null. A name that already contains the brand, compared without
     * case, is kept unchanged. Otherwise the uppercased brand is prefixed. Example: brand "Acme"
     * turns "home" into "ACME:home", while "acme_home" stays as it is.
     */
    private fun getFormattedScreenName(): String? {
        val formattedScreenName =
                if (screenName.isNullOrBlank()) {
                    null
                } else {
                    if (this.screenName?.lowercase()?.contains(mBrand.lowercase()) == true) {
                        this.screenName
                    } else {
                        "${mBrand.uppercase()}:$screenName"
                    }
                }

        return formattedScreenName
    }

    /**
     * Delegates to the cart manager, so the cleared referrer affects every later hit, not only
     * this one.
     */
    fun clearReferer() {
        mCartManager.cleanReferer()
    }

    /**
     * Delegates to the session manager. This instance keeps the deepLinkUrl it captured at
     * construction.
     */
    fun clearLatestDeeplink() {
        mAccountSessionManager.clearLatestDeeplinkUrl()
    }

}

/**
 * Extension function that generates an Entity with values mapped from a [Hit] data class
 *
 * @return A new instance of [GoogleAnalyticsHitEntity]
 */
fun Hit.getGoogleAnalyticsHitEntity() = GoogleAnalyticsHitEntity().apply {
    // common hit parameters
    type = hitType.value

    // Screen view hit parameters
    screenName = this@getGoogleAnalyticsHitEntity.screenName
    // Only type, screen name, page type and the event fields are copied. Products, product action,
    // action list and checkout step are not stored in the entity.
    pageType = this@getGoogleAnalyticsHitEntity.pageType

    // event hit parameters
    category = this@getGoogleAnalyticsHitEntity.category
    action = this@getGoogleAnalyticsHitEntity.action
    label = this@getGoogleAnalyticsHitEntity.label

    // custom properties
    this@getGoogleAnalyticsHitEntity.custom?.let {
        // Runs only when custom is non-null. Otherwise customData keeps whatever default the
        // entity gives it.
        customData = Gson().toJson(it)
    }
}
