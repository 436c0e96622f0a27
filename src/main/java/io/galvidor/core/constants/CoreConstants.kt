/*
 * Contract for app-specific values that an implementation supplies: endpoints, shared-preference
 * and feature keys, version data, and a request code for the continue-shopping modal.
 */
package io.galvidor.core.constants

interface CoreConstants {
    val brandName: String
    val BFFV3_SERVICE: String
    val PUSHER_SERVICE: String
    val defaultContextMap: Map<String, String>
    val currentAddressCep: String
    val WISH_LIST: String
    val STORE_LOCATION_SHARED_PREFS: String
    val USE_STAGING_ENDPOINT: String
    val STAGING_ENDPOINT: String
    val PF_ENDPOINT: String
    val PPF_ENDPOINT: String
    val CATALOG_NATIVE: String
    val CART_NATIVE: String
    /**
     * Request code for the continue-shopping modal; the answer can be checked against the result
     * codes in ContinueShoppingModal.
     */
    val INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE: Int
    val SHOULD_REQUIRE_RECIPIENT_DOCUMENT: String
    val WISHLIST_FEATURE: String
    val WISHLIST_ADDED: String
    val VERSION_CODE: Int
    val VERSION_NAME: String
    val clearSaleSessionId: String
    val FCM_DEVICE_TOKEN: String
    val WISHLIST_MULTIPLE_LISTS_ENABLED: String
    val ZIPCODE: String
    val DELIVERY_REGION: String
    val ADDRESS_ID: String
    val FAVORITE_RN_FEATURE: String
    val SHOW_PUBLICATION_DEBUG_MODE: String

    /**
     * Two distinct result values a caller can compare against to tell going to the cart from
     * continuing to shop.
     */
    object ContinueShoppingModal {
        const val GO_TO_CART_RESULT = 1
        const val CONTINUE_SHOPPING_RESULT = 2
    }
}
