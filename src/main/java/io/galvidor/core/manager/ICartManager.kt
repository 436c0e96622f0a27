/*
 * Declares the contract for the holder of cart state: the cart, its id and item count, the
 * checkout id, the referrer and a set of campaign attribution values. It also declares operations
 * to clear these values, fill them from a Uri or a deep-link string, and track a first-launch
 * flag.
 */
package io.galvidor.core.manager

import android.net.Uri

import com.b2w.dto.model.b2wapi.cart.Cart

interface ICartManager {

    var referrer: String?
    var cart: Cart?
    var itemCount: Int
    var cartId: String?
    var checkoutId: String?
    var utmSource: String?
    var utmMedium: String?
    var utmContent: String?
    var utmCampaign: String?
    var gclid: String?
    var franq: String?
    var afpid: String?
    var kenshooClickId: String?
    var epar: String?
    var opn: String?
    var crmKey: String?

    fun hasItems(): Boolean
    fun isOrganicSearchReferrer(uri: Uri?): Boolean
    fun hasCart(): Boolean
    fun removeCart()
    fun cleanReferer()
    fun clearCartParams()
    val isFirstLaunch: Boolean
    fun resetFirstLaunchFlag()
    fun verifyFirstLaunch()
    fun getOrganicSearchEparValue(referrer: Uri?): String?
    fun setExternalParams(uri: Uri?)
    fun setExternalParams(deepLink: String?)
    /**
     * Takes the EparParameter type declared inside CartManager, so this interface depends on that
     * class.
     */
    fun getEparParam(eparParameter: CartManager.EparParameter): String?
    fun expireKenshooClickId()

    /**
     * Several keys, such as utm_source, utm_campaign and gclid, are the standard names of
     * campaign-tracking query parameters. REFERER keeps the "referer" spelling.
     */
    companion object {
        const val REFERER = "referer"
        const val CART_ID = "cartId"
        const val CART_SESSION_TIME = "CART_SESSION_TIME"
        const val CART_ITEM_COUNT = "cart_item_count"
        const val CHECKOUT_ID = "checkoutId"
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CONTENT = "utm_content"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val GCLID = "gclid"
        const val FRANQ = "franq"
        const val AFPID = "afpid"
        const val KENSHOO_CLICK_ID = "k_clickid"
        const val CRM_KEY = "chave"
        const val OPN = "opn"
        const val EPAR = "epar"
        const val IS_FIRST_LAUNCH = "isFirstLaunch"

    }
}
