/*
 * Groups the string constants used for deep links: URI path segments in Paths, query parameter
 * names in Params, and class-name strings for activities, either written out in full or built from
 * a package prefix or a format.
 */
package com.b2w.droidwork.deeplink;

public interface DeepLinkConstants {
    //####DeepLinks Paths####//
    interface Paths {

        /**
         * Each constant is a single path segment with no slashes.
         */
        String HOME_PATH = "home";
        String INBOX_PATH = "inbox";
        String KIOSK_PATH = "kiosk-mode";
        String NATIVE_NPL = "native-npl";
        String PRODUCT_PATH = "produto";
        String NAVIGATION_PATH = "navigation";
        String CATEGORY_PATH = "categoria";
        String ALTERNATIVE_PRODUCT_PATH = "product";
        String CART_PATH = "cart";
        String SEARCH_PATH = "busca";
        String ORDERS_PATH = "orders";
        String FAVORITES_PATH = "favorites";
        String LANDINGPAGE_PATH = "landingpage";
        /**
         * These two segments are separate values, so code matching either one must test for both.
         */
        String LASA_STORE_PATH_ALT = "lojas-proximas";
        String LASA_STORE_PATH = "lasa-store";
        String LASA_PATH = "lasa";
        String SCANNER_PATH = "scanner";
        String LOGIN_PATH = "login";
        String SPECIAL_PATH = "especial";
        String BETA_FEATURE_PATH = "beta-feature";
        String SELLER_PATH = "lojista";
        String GAME_PATH = "game";
        String PRODUCT_REVIEW_PATH = "avaliacao";
        String STORES_MAP_PATH = "stores-map";
        String VOUCHERS = "vouchers";
        String DEPARTMENT_PATH = "departments";
        String DAILY_OFFER_PATH = "oferta-do-dia";
        String HOTSITE_PATH = "hotsite";

        /**
         * Store mode also has two spellings, this one and STORE_MODE_PATH below.
         */
        String STORE_MODE_PATH_ALT = "modo-loja";
        String STORE_MODE_PATH = "store-mode";

    }

    //####DeepLinks Query Parameters#####//
    interface Params {
        String SKIP_ON_BOARDING = "skipOnBoarding";
        String SKIP_STORES_HOME = "skipStoresHome";

    }

    /**
     * Ends in a dot, so appending a simple class name yields a fully qualified name.
     */
    String MAIN_ACTIVITY_CLASS_PREFIX = "com.b2w.main.activity.";
    /**
     * One %s slot; String.format with a simple name such as "Foo" gives
     * com.b2w.npl.activities.Foo.
     */
    String NPL_CLASS_INITIALIZATION_FORMAT = "com.b2w.npl.activities.%s";
    String YDEV_STORE_MODE_ACTIVITY = "com.yourdev.b2w.modoloja.home.StoreModeActivity";
    String YDEV_FIND_A_STORE_ACTIVITY = "com.yourdev.b2w.modoloja.findastore.FindAStoreActivity";
}
