/*
 * Holds string constants for events, split into three nested interfaces: event types, event names
 * and keys for event attributes. Fields of an interface are implicitly public static final, so
 * each one is a compile-time constant that any class can read. Values do not share one casing
 * style, and some differ from their constant names, so a value must be matched exactly as written
 * rather than derived from its name.
 */
package com.b2w.droidwork.util;

public interface NRConstants {

    /**
     * Every value is "MobileApps:" followed by an area name in upper camel case; for example,
     * PRODUCT_PAGE is "MobileApps:ProductPage".
     */
    interface EventType {

        // PAGES
        String PAGE_VIEWS = "MobileApps:PageViews";
        String PRODUCT_PAGE = "MobileApps:ProductPage";

        // MESSAGES
        String PUSH = "MobileApps:Push";

        // PROGRAMATIC
        String GOOGLE_ADS = "MobileApps:GoogleAds";
        String UPDATE_MANAGER = "MobileApps:UpdateManager";
        String HOTSITE_OPEN_IN_WEBVIEW = "MobileApps:HotsiteOpenInWebview";

        String NR_FIREBASE_REMOTE_CONFIG = "MobileApps:FirebaseRemoteConfig";
        String IN_APP_RATING = "MobileApps:InAppRating";
        String NEW_PUSH_TOKEN = "MobileApps:NewPushToken";
        String CHECKOUT = "MobileApps:Checkout";
        String CUSTOMER_TOKEN = "MobileApps:CustomerToken";

        // Search
        String SEARCH = "MobileApps:Search";

        String PURCHASE_FLOW = "MobileApps:PurchaseFlow";
        String ADDRESS_SELECT = "MobileApps:AddressSelect";
        String CONFIG = "MobileApps:Config";
        String GET_URL_WITHOUT_HOST_ERROR = "MobileApps:GetUrlWithoutHostError";

        // TEASER
        String LOCATION_BAR = "MobileApps:LocationBar";
    }

    /**
     * Most values are upper snake case, but GEOLOCATION_BAR_PRESSED is lower case, and
     * LOGIN_REQUEST_FAILED and ADDRESS_WITHOUT_ZIP use camel case.
     */
    interface EventName {

        // PAGES
        String PRODUCT_VIEW = "PRODUCT_VIEW";

        String PRODUCT_INNER_PAGE_VIEW = "PRODUCT_INNER_PAGE_VIEW";
        String SEARCH_INNER_PAGE_VIEW = "SEARCH_INNER_PAGE_VIEW";

        // ACTIONS
        String ADD_TO_CART = "ADD_TO_CART";
        String BUY_WITH_AME_CLICK = "BUY_WITH_AME_CLICK";
        String DESCRIPTION_CLICK= "DESCRIPTION_CLICK";
        String REVIEW_CLICK = "REVIEW_CLICK";
        String REPORT_BUTTON_CLICK = "REPORT_BUTTON_CLICK";
        String TECH_INFO_CLICK = "TECH_INFO_CLICK";
        String PAYMENT_OPTIONS_CLICK = "PAYMENT_OPTIONS_CLICK";
        String GEOLOCATION_BAR_PRESSED = "geolocation_bar_pressed";
        String MORE_LASA_STORES_CLICK = "MORE_LASA_STORES_CLICK";
        String PROCEED_TO_CHECKOUT_BUTTON = "PROCEED_TO_CHECKOUT_BUTTON";

        // PUSH
        String BOUND = "BOUND";
        /**
         * The constant says SCREEN but the value says PAGE: it is "OPEN_PRODUCT_PAGE".
         */
        String OPEN_PRODUCT_SCREEN = "OPEN_PRODUCT_PAGE";
        String OPEN_CART_SCREEN = "OPEN_CART_SCREEN";
        String OPEN_CHECKOUT_SCREEN = "OPEN_CHECKOUT_SCREEN";
        String OPEN_NPL_STORE_CATALOG = "OPEN_NPL_STORE_CATALOG";


        // IN-APP RATING
        String IN_APP_RATING_LAUNCH_SUCCSESS ="IN_APP_RATING_LAUNCH_SUCCSESS";
        String IN_APP_RATING_LAUNCH_FAILED = "IN_APP_RATING_LAUNCH_FAILED";
        String PURCHASE = "PURCHASE";
        /**
         * The SEARCH_ prefix of these two constant names is not part of their values, which are
         * "PRODUCT_CLICK" and "MARKET_PRODUCT_CLICK".
         */
        String SEARCH_PRODUCT_CLICK = "PRODUCT_CLICK";
        String SEARCH_MARKET_PRODUCT_CLICK = "MARKET_PRODUCT_CLICK";
        String FREIGHT_SUCCESS = "FREIGHT_SUCCESS";
        String FREIGHT_ERROR = "FREIGHT_ERROR";
        String EXTERNAL_CONFIG_PARSE_ERROR = "EXTERNAL_CONFIG_PARSE_ERROR";
        String EXTERNAL_CONFIG_FALLBACK_ERROR = "EXTERNAL_CONFIG_FALLBACK_ERROR";
        String SAVING_LOCAL_CONFIG_ERROR = "SAVING_LOCAL_CONFIG_ERROR";
        String LOCAL_CONFIG_PARSE_ERROR = "LOCAL_CONFIG_PARSE_ERROR";
        String MY_ORDER_DETAILS_ERROR = "MY_ORDER_DETAILS_ERROR";
        /**
         * The value drops the MY_ORDER_ prefix and is just "SEARCH_ERROR". The MY_ORDER_HOME_
         * names below likewise hold only their last part, such as "HOME_ERROR" or
         * "REPURCHASE_ACTION".
         */
        String MY_ORDER_SEARCH_ERROR = "SEARCH_ERROR";
        String REFRESH_TOKEN_FAILED = "REFRESH_TOKEN_FAILED";
        String REFRESH_TOKEN_UNAUTHORIZED = "REFRESH_TOKEN_UNAUTHORIZED";
        String LOGIN_REQUEST_FAILED = "LoginRequestFailed";
        String FORCE_USER_LOGOUT = "FORCE_USER_LOGOUT";
        //HOME
        String MY_ORDER_HOME_ERROR = "HOME_ERROR";
        String MY_ORDER_HOME_UNKNOWN_ACTION = "UNKNOWN_ACTION";
        String MY_ORDER_HOME_DEEPLINK_ACTION = "DEEPLINK_ACTION";
        String MY_ORDER_HOME_ORDER_DETAIL_ACTION = "ORDER_DETAILS_ACTION";
        String MY_ORDER_HOME_CHAT_OFF_ACTION = "CHAT_OFF_ACTION";
        String MY_ORDER_HOME_COPY_BARCODE_ACTION = "COPY_BARCODE_ACTION";
        String MY_ORDER_HOME_REPURCHASE_ACTION = "REPURCHASE_ACTION";

        String LATITUDE_NULL_ERROR = "latitude_null_error";
        String ADDRESS_WITHOUT_ZIP = "AddressWithoutZipcode";

    }

    /**
     * Attribute keys are in lower camel case; for example, PRODUCT_ID is "productId".
     */
    interface Fields {

        // GENERAL
        String PRODUCT_ID = "productId";
        String PRODUCT_NAME = "productName";
        String PRODUCT_PRICE = "productPrice";
        String CART_ID = "cartId";
        String ORDER_ID = "orderId";
        String PRODUCTS = "products";

    }
}
