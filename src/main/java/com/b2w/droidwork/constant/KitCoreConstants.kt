/*
 * Supplies the app's values for the core library's constant contract. Most members are fixed
 * strings used as keys or names. The last group are getters that read app-wide state on every
 * access rather than storing it.
 */
package com.b2w.droidwork.constant

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.util.ClearSaleSDKUtil
import com.b2w.droidwork.util.context.B2WContextUtils
import io.galvidor.core.constants.CoreConstants

class KitCoreConstants : CoreConstants {

    override val ADDRESS_ID = "addressId"
    override val BFFV3_SERVICE = "bffv3_service"
    override val CART_NATIVE = "cartNative"
    override val CATALOG_NATIVE = "search_page_v2"
    override val DELIVERY_REGION = "GALVIDOR_DELIVERY"
    override val FAVORITE_RN_FEATURE = "react-native-favorites"
    override val FCM_DEVICE_TOKEN = "pushToken"
    /**
     * An integer, not a string key, so it must not clash with any other request code used by the
     * same caller.
     */
    override val INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE = 4
    override val PF_ENDPOINT = "pf_endpoint"
    override val PPF_ENDPOINT = "ppf_endpoint"
    override val PUSHER_SERVICE = "pusher_service"
    override val SHOULD_REQUIRE_RECIPIENT_DOCUMENT = "shouldRequireRecipientDocument"
    override val SHOW_PUBLICATION_DEBUG_MODE = "ShowPublicationDebugMode"
    override val STAGING_ENDPOINT = "staging_endpoint"
    override val STORE_LOCATION_SHARED_PREFS = "STORE_USER_LOCATION"
    override val USE_STAGING_ENDPOINT = "useStagingEndpoint"
    override val WISHLIST_ADDED = "wish_added"
    override val WISHLIST_FEATURE = "saved_product_service"
    override val WISHLIST_MULTIPLE_LISTS_ENABLED = "multipleListsEnabled"
    override val WISH_LIST = "wish_list"
    override val ZIPCODE = "zipCode"

    /**
     * A get() getter, so each read returns whatever B2WApplication holds at that moment. The same
     * holds for all the getters below.
     */
    override val VERSION_NAME: String get() = B2WApplication.VERSION_NAME

    override val VERSION_CODE: Int get() = B2WApplication.VERSION_CODE

    /**
     * Gives an empty string when there is no current user address or its cep is null, so callers
     * must treat an empty string as no location.
     */
    override val currentAddressCep: String get() = B2WApplication.mCurrentUserAddress?.cep ?: ""

    /**
     * Empty while ClearSaleSDKUtil has no session id.
     */
    override val clearSaleSessionId: String get() = ClearSaleSDKUtil.sessionId ?: ""

    override val defaultContextMap: MutableMap<String, String> get() =
        B2WContextUtils.getDefaultContextMap()

    override val brandName: String get() = B2WApplication.getBrandName()
}
