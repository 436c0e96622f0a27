/*
 * Holds shared string keys, integer codes and a few boxed default values, grouped into nested
 * interfaces by screen or feature. The code that writes an extra, preference, payload field,
 * analytics name or feature flag and the code that reads it can then refer to one name. Nothing
 * here runs: every field is implicitly public, static and final, and every nested interface is
 * implicitly public and static. The String and int fields are compile-time constants that javac
 * copies into each class that reads them, so a changed value reaches a caller only after that
 * caller is recompiled. Many literals repeat across groups, and fields with the same name in
 * different groups often hold different literals, so pick a constant by its full path.
 */
package com.b2w.droidwork.constant;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
public interface Intent {
    // Despite its name, OFFER_NOTIFICATION holds appStartFromPush and sits beside the three
    // APP_START literals as one of four distinct start markers, so each start source stays
    // distinguishable by string equality.
    String OFFER_NOTIFICATION = "appStartFromPush";
    String APP_START = "appStart";
    String APP_START_FROM_NOTIFICATION = "appStartFromNotification";
    String APP_START_FROM_SHORTCUT = "appStartFromShortcut";
    String NOTIFICATION_TOPIC_ALL_DEVICES = "all";
    String LGPD_DIALOG_SHOWN = "LGPD_DIALOG_SHOWN";
    // Holds the same literal as Analytics.FIREBASE_PUSH_TOKEN, so both names address one key.
    // Editing either literal alone would make the two names point at different keys.
    String FCM_DEVICE_TOKEN = "pushToken";
    String FLOWSENSE_DEVICE_TOKEN = "flowsensePushToken";

    interface Permission {
        /**
         * An int literal, so it is a constant expression and can be used directly as a case label
         * in a switch over request codes.
         */
        int CAMERA_PERMISSION_REQUEST_CODE = 41;
    }

    // The four top-level request codes run from 1 to 4. Activity.Cart reuses 1,
    // Activity.DailyOffer reuses 2 and WebView reuses 3, and Java rejects a switch that lists two
    // equal values as separate case labels.
    int INTENT_REQUEST_CODE = 1;
    int INTENT_PRODUCT_BUY_NOW_REQUEST_CODE = 2;
    int INTENT_PRODUCT_SERVICES_REQUEST_CODE = 3;
    int INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE = 4;
    // Differs from every other int in this file, so it cannot be confused with any of the small
    // request codes above.
    int INTENT_MISSING_REVIEW_SPACEY_COMPONENT_REQUEST_CODE = 100120;

    interface ContinueShoppingModal {
        /**
         * GO_TO_CART_RESULT is 1 and CONTINUE_SHOPPING_RESULT is 2. A receiver tells the two
         * choices apart only by these exact values, so any new choice needs a number other than 1
         * or 2.
         */
        int GO_TO_CART_RESULT = 1;
        int CONTINUE_SHOPPING_RESULT = 2;
    }

    interface Notification {
        String SEND_FROM = "SEND_FROM";
        /**
         * The string field RESPONSYS and the nested interface Responsys below can coexist because
         * Java keeps field names and type names in separate namespaces.
         */
        String RESPONSYS = "Responsys";
        /**
         * Each setting key here is a distinct literal. Two settings given the same literal would
         * read and write one entry.
         */
        String FAV_PROD_AVAILABLE = "favoriteStockSetting";
        String FAV_PROD_DISCOUNT = "favoriteDiscountSetting";
        String ALERT_HOUR_START = "alert_hour_start";
        String ALERT_HOUR_END = "alert_hour_end";
        String ADJUST_SCHEDULED_TIME = "adjust_scheduled_time";
        String TOGGLE_NOTIFICATION_SETTINGS = "deactivateSetting";
        String ORDER_STATUS_CHANGED = "orderStatusSetting";
        String PROMOTION_AND_OFFERS = "eventSetting";
        String QUESTIONS_AND_ANSWERS = "questionsAndAnswers";
        String PUSH_IDENTIFIER = "PUSH_IDENTIFIER";

        interface Responsys {
            String ENGAGEMENT_ID = "ei";
        }

        interface PushFields {
            /**
             * TITLE, ALERT and PUSH_TITLE are three different field names, and DEEP_LINK and
             * DEEP_LINK_ALT two more. A value carried under only one of them is found only by a
             * lookup that uses that exact key. NAME holds the same literal as Props.User.NAME.
             */
            String MESSAGE = "message";
            String IMAGE = "image";
            String NAME = "name";
            String TITLE = "title";
            String ALERT = "alert";
            String PUSH_TITLE = "push_title";
            String DEEP_LINK = "adb_deeplink";
            String DEEP_LINK_ALT = "deeplink";
            String HEADER_IMAGE = "header_image";
            String ADS_CLICK_TRACKER = "ads_click_tracker";
        }

        interface NotificationData {
            /**
             * PRODUCT_ID, QUESTION_ID, SELLER_ID and CUSTOMER_ID hold the same literals as
             * ProductPage.PRODUCT_ID, ProductPage.QUESTION_ID, the other sellerId fields and
             * Props.CUSTOMER_ID. Wherever only the literal matters, these names are
             * interchangeable.
             */
            String ORDER_ID = "orderId";
            String PUSH_ID = "pushId";
            String QUESTION_ID = "questionId";
            String ANSWER_ID = "answerId";
            String PRODUCT_ID = "productId";
            String PRODUCT_NAME = "productName";
            /**
             * OPN and EPAR are lower-case literals, unlike KioskMode.KIOSK_MODE_OPN and
             * KIOSK_MODE_EPAR, so the two pairs never address the same key.
             */
            String OPN = "opn";
            String EPAR = "epar";
            String FRANQ = "franq";
            String CUSTOMER_ID = "customerId";
            String MESSAGE_ID = "messageId";
            String SELLER_ID = "sellerId";
            /**
             * Same literal as GoogleAdsView.CRM_KEY_DEFAULT.
             */
            String CRM_KEY = "chave";
        }
    }

    interface DebugMode {
        /**
         * The original, copy and edited config files have three distinct names, so each can exist
         * beside the others.
         */
        String APP_CONFIG_FILE_NAME = "appConfig.json";
        String COPY_APP_CONFIG_FILE_NAME = "appConfigCopy.json";
        String EDITED_APP_CONFIG_FILE_NAME = "editedAppConfig.json";
        String DEBUG_APP_VERSION = "debug_app_version";
        String DEBUG_MODE_UNLOCKED = "DEBUG_MODE_UNLOCKED";
        /**
         * The combo box indexes are zero-based: FIRST is 0, SECOND is 1 and THIRD is 2.
         */
        int FIRST_COMBOBOX_INDEX = 0;
        int SECOND_COMBOBOX_INDEX = 1;
        int THIRD_COMBOBOX_INDEX = 2;
    }

    interface SearchPage {
        String SEARCH_PAGE_ITEM_THRESHOLD = "item_threshold";
        String SEARCH_PAGE_PAGE_SIZE = "page_size";
        String SEARCH_PAGE_VIEW_CACHE_SIZE = "view_cache_size";
        String SEARCH_PAGE_DEEP_LINK_ENABLED = "searchFromDeeplinkEnabled";
    }

    interface ProductsServices {
        /**
         * PRODUCTS_SERVICE is the literal product_service, while Service.KEY_SERVICES is
         * productService. The similar names address different keys.
         */
        String PRODUCTS_SERVICE = "product_service";
        String SERVICE_TERMS_URL = "service_terms_and_conditions_url";
    }

    interface GeolocationBar {
        String GEOLOCATION_BAR_PRESSED_EVENT = "geolocation_bar_pressed";
        /**
         * Unlike its neighbours, this holds a phrase with spaces rather than an identifier-like
         * key. Editing it changes the text itself, not a lookup name.
         */
        String GEOLOCATION_BAR_PLACEHOLDER_BAR_TEXT = "informe seu CEP";
        String GEOLOCATION_BAR_HAS_SAVED_ADDRESS = "has_saved_address";
    }

    interface AddressSelect {
        String SELECTED_ADDRESS = "selected_address";
        String SELECTED_ADDRESS_STORAGE = "selected_address_storage";
        String ADDRESS_SELECT_TITLE = "address_select_title";
        String ADDRESS_SELECT_SUBTITLE = "address_select_subtitle";
        String ADDRESS_SELECT_ORIGIN = "address_select_origin";
        String ADDRESS_SELECT_SHOULD_SAVE = "address_select_should_save";
    }

    interface NPL {
        int STORES_LIMIT_DEFAULT = 10;
        int PRODUCTS_LIMIT = 24;
    }

    interface WebView {
        /**
         * Has the value 3, the same as the top-level INTENT_PRODUCT_SERVICES_REQUEST_CODE.
         */
        int BUY_NOW_CHECKOUT_REQUEST_CODE = 3;

        String TITLE = "title";
        String URL = "url";
        String HTML = "html";
        String HAS_REFRESH_ICON = "hasRefreshIcon";
        /**
         * The literals of the three HAS_ constants begin with m, unlike their field names. Use the
         * constants rather than a literal retyped from the field name.
         */
        String HAS_VIDEO_DATA = "mHasVideoData";
        String HAS_PRODUCT_DATA = "mHasProductData";
        String HAS_STATIC_CONTENT = "mHasStaticContent";
        String EXTERNAL_OFFER = "externalOffer";
        String IS_ORDER_TRACKING_PAGE = "isOrderTrackingPage";
        /**
         * CART_ID and CHECKOUT_ID repeat the literals of Activity.Cart.CART_ID and
         * Activity.Cart.CHECKOUT_ID, and MENU_ITEM_ID repeats Activity.Department.MENU_ITEM_ID. A
         * value put under one name of a pair can be read under the other.
         */
        String CART_ID = "cartId";
        String CHECKOUT_ID = "checkoutId";
        String DO_CHECKOUT = "doCheckout";
        String LOAD_PAYMENT = "loadPayment";
        String IS_DISMISSABLE = "isDismissable";
        String ORDER_TRACKING_NOTIFICATION = "orderTrackingFromNotification";
        String FAVORITE_PRODUCT_NOTIFICATION = "favoriteProductNotification";
        String MENU_ITEM_ID = "menuItemId";
        String HIDE_MENU_ITEMS = "hideMenuItems";
        String QNA_NOTIFICATION_INTENT = "qnaNotification";
    }

    interface ReactMethodParameters {
        /**
         * PRODUCT_ID here is ean and PRODUCT_NAME is description, whereas ProductPage.PRODUCT_ID
         * is productId and Activity.Product.PRODUCT_ID is id. A PRODUCT_ID taken from the wrong
         * group yields a different key. SKU_ID here is sku, like Service.SKU and
         * AddToWishlist.SKU_ID.
         */
        String PRODUCT_ID = "ean";
        String SKU_ID = "sku";
        String PRODUCT_NAME = "description";
        String PRODUCT_BRAND = "productBrand";
        String PRODUCT_VALUE = "priceTo";
        String STORE_ID = "storeId";
        String COUPON_ID = "code";
        String LINE_ID = "lineId";
        String SUBLINE_ID = "sublineId";
        String DEPARTMENT_ID = "departmentId";
        String BUNDLE_VERSION = "bundleVersion";
    }

    interface Menu {
        String MENU_FINANCE_FEATURE = "menu_finance";
    }

    interface Analytics {
        String RESPONSYS_DEVICE_ID = "rsysDeviceId";
        String FIREBASE_PUSH_TOKEN = "pushToken";
    }

    interface SharedTransition {
        String SEARCH_TRANSITION = "SEARCH_TRANSITION";
    }

    interface BetaFeature {
        String CHECKOUT_INTERNAL_TESTER = "CHECKOUT_INTERNAL_TESTER";
    }

    interface UpdateManagerUtil {
        /**
         * The first five values are status identifiers, and the listener values are Portuguese
         * sentences with accented characters. This file must be compiled with the encoding it is
         * saved in, or those literals change.
         */
        String INAPPUPDATE_LAST_UPDATE = "LAST_IN_APP_UPDATE";
        String INAPPUPDATE_UPDATE_AVAILABLE = "UPDATE_AVAILABLE";
        String INAPPUPDATE_UPDATE_NOT_AVAILABLE = "UPDATE_NOT_AVAILABLE";
        String INAPPUPDATE_UPDATE_UNKNOW = "UNKNOWN";
        String INAPPUPDATE_DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS";
        String INAPPUPDATE_LISTENER_DOWNLOADING = "Baixando atualização...";
        String INAPPUPDATE_LISTENER_DOWNLOADED = "Atualização baixado!";
        String INAPPUPDATE_LISTENER_INSTALLING = "Instalando atualização...";
        String INAPPUPDATE_LISTENER_INSTALLED = "Atualização instalada!";
        String INAPPUPDATE_LISTENER_PENDING = "Atualização pendente.";
        String INAPPUPDATE_LISTENER_FAILED = "Atualização falhou.";
        String INAPPUPDATE_LISTENER_CANCELED = "Atualização cancelada.";
    }

    interface Pusher {
        String PUSHER_SERVICE = "pusher_service";
    }

    interface AdsService {
        String ADS_SERVICE = "ads_service";
        /**
         * ADS_SERVICE is written in snake case while the four keys after it are camel case. String
         * lookups are case-sensitive, so each must be matched exactly as written.
         */
        String ADS_SERVICE_SEARCH_PLACEMENT = "searchPlacement";
        String ADS_SERVICE_BADGE_WHITE_LIST = "badgesWhitelist";
        String ADS_SERVICE_SHOW_ADS_ON_SEARCH = "showAdsOnSearch";
        String ADS_SERVICE_SHOW_ADS_ON_SEARCH_FILTER = "showAdsOnSearchFilter";
    }

    interface ProductPage {
        String PRODUCT_PAGE_QUANTITY_SELECTOR_V2_ENABLED = "showQuantitySelectorV2";
        String PRIME = "PRIME";
        String PRODUCT_ID = "productId";
        String SKU_ID = "skuId";
        String QUESTION_ID = "questionId";
        /**
         * Same literal as ReactModule.Features.QNA_IGNORE_DEPARTMENTS, so both names read one
         * entry. MUST_SHOW_DEPARTMENTS is a different key.
         */
        String QNA_IGNORE_DEPARTMENTS = "qeaIgnoredDepartments";
        String OFFER_ID = "offerId";
        String SELLER_ID = "sellerId";
        String DELIVERY_ID = "deliveryId";
        String DEVICE_TYPE_DESKTOP = "freightDeviceType";
        String MUST_SHOW_DEPARTMENTS = "qeaDepartaments";
        String ONE_DAY_DELIVERY_FILTER = "oneDayDeliveryFilter";
        String BUYBOX_TOKEN = "buyboxToken";
        /**
         * Two distinct int result codes. As constants, they can appear together as case labels in
         * one switch.
         */
        int PRODUCT_UNFAVORITED_RESULT_CODE = 935015436;
        int PRODUCT_FAVORITED_RESULT_CODE = 953104563;

        /**
         * These boxed Integer fields are not compile-time constants. They are autoboxed when the
         * interface is initialized, read at run time instead of being copied into callers, and
         * cannot serve as switch case labels. Unboxing them into an int cannot throw, because each
         * is set to a non-null value here.
         */
        Integer PRODUCT_QUANTITY = 1;
        Integer DEFAULT_STOCK_QUANTITY_ALERT = 5;
        Integer MAX_ZIPCODE_LENGTH = 9;
    }

    interface NativeSearch {
        String URI = "uri";
        String CATEGORIES_LINK_ORIGIN = "CATEGORIES_LINK_ORIGIN";
        /**
         * Same literal as Activity.Hotsite.Extras.SEARCH_TERM_EXTRA.
         */
        String SEARCH_TERM = "searchTerm";
    }

    interface GoogleAnalytics {
        String GOOGLE_ANALYTICS_SERVICE = "google_analytics_service";
        String GOOGLE_ANALYTICS_SERVICE_UA = "UA";
    }

    interface MyOrders {
        /**
         * Upper-case type tags. String.equals is case-sensitive, so a lower-case spelling of the
         * same word does not match.
         */
        String TYPE_CONVENTIONAL = "CONVENTIONAL";
        String TYPE_SFS = "SFS";
        String TYPE_SFS_ONGOING = "SFS_ONGOING";
        String TYPE_ALERT = "ALERT";
        String TYPE_NOW_ORDER = "NOW_ORDER_TRACKING";
    }

    interface GoogleAdsView {
        String SHOULD_IGNORE_OPEN_MEASUREMENT = "ignoreOpenMeasurement";
        String CRM_KEY_FIELD_NAME = "crmKeyFieldName";
        String CRM_KEY_DEFAULT = "chave";
        String IMAGE_NAME = "imageName";
        String IMAGE_NAME_DEFAULT = "Image";
        /**
         * Autoboxing goes through Boolean.valueOf, so this holds Boolean.TRUE. Like the Integer
         * fields above, it is initialized with the interface and not inlined into callers.
         */
        Boolean SHOULD_IGNORE_OPEN_MEASUREMENT_DEFAULT = true;
    }

    interface Service {
        String IS_PICK_UP_STORE_FLOW = "isPickUpStoreFlow";
        String SHOW_CONTINUE_SHOPPING_MODAL = "showContinueShoppingModal";
        String HAVE_PICK_UP_STORE_CONSTRAINTS = "hasCantDeliverAtStoreConstraint";
        String KEY_SERVICES = "productService";
        /**
         * SKU and SELLER_ID repeat the sku and sellerId literals used in other groups.
         */
        String SKU = "sku";
        String SELLER_ID = "sellerId";
        String SELECTED_SERVICES = "selectedServices";
        String CART_ACTIVITY_INTENT = "cart_activity";

        interface StoreService {
            /**
             * Nested one level deeper than the other Service keys, so it is reached as
             * Intent.Service.StoreService.STORE_SERVICE.
             */
            String STORE_SERVICE = "store_service";
        }
    }

    interface Favorite {
        /**
         * A boxed Float rather than a float constant. It is read at run time and unboxed when
         * compared with a primitive.
         */
        Float CHANGE_LABEL_DISCOUNT_LIMIT = 5.0f;
        String WISHLIST_LOG_TAG = "Native Wishlist";
        String FAVORITE_TEMPORARY_LIST_ID_PREF = "favoriteTemporaryListId";
        String FAVORITE_LOCAL_MIGRATED_TO_TEMP = "LOCAL_MIGRATION_SUCCESS";
        /**
         * Holds TEMPORARY_LIST_ID in upper case, while Props.TEMPORARY_LIST_ID holds
         * temporaryWishlistId. The two same-named fields address different keys.
         */
        String TEMPORARY_LIST_ID = "TEMPORARY_LIST_ID";
        String WISHLIST_ID = "WISHLIST_ID";
        String WISHLIST_TOTAL_ITEMS = "WISHLIST_TOTAL_ITEMS";
        String WISHLIST_NAME = "WISHLIST_NAME";
        String WISHLIST_CREATED_ID = "WISHLIST_CREATED_ID";
        String WISHLIST_PRICE_HEADLINE_PRICE_FROM = "PRICE_FROM";
    }

    interface TechnicalInfo {
        String MANUAL = "manual";
        String SPECIFICATION = "specification";
    }

    interface KioskMode {
        String KIOSK_MODE_OPN = "KioskModeOpn";
        String KIOSK_MODE_EPAR = "KioskModeEpar";
    }

    interface Shortcut {
        /**
         * Each of the five Type values begins with the ACTION literal followed by a suffix, but
         * each is written out in full. Editing ACTION leaves them unchanged.
         */
        String ACTION = "shortcutAction";

        interface Type {
            String FAVORITE = "shortcutActionFavorite";
            String DAILY_OFFER = "shortcutActionDailyOffer";
            String MY_ORDERS = "shortcutActionMyOrders";
            String SEARCH = "shortcutActionSearch";
            String TV = "shortcutActionTV";
        }
    }

    interface Delivery {
        String DELIVERY_FEATURE = "delivery";
        String DELIVERY_MARKET_REGION = "GALVIDOR_DELIVERY_MERCADO";
        String DELIVERY_REGION = "GALVIDOR_DELIVERY";
        String DELIVERY_MARKET_DEEPLINK = "marketDeeplink";
        String DELIVERY_MARKET_REDIRECT = "marketRedirect";
    }

    interface Market {
        String MARKET = "MERCADO_NOW";
        String MARKET_ORDERS_PATH = "pedidos";
    }

    interface NewRelic {
        String ADB_PAGE_NAME = "adbPageName";
        String ADB_PAGE_TYPE = "adbPageType";

        interface PageTypes {
            String TYPE_HOME = "Home";
            String TYPE_PRODUCT_PAGE = "Product";
            String TYPE_SEARCH = "Search";
            String TYPE_FAVORITE = "Favoritos";
        }

        interface PageNames {
            interface Wishlist {
                String WISHLIST_HOME_SCREEN = "WishlistHomeScreen";
                String WISHLIST_PRODUCTS_SCREEN = "WishlistProductScreen";
                String TEMPORARY_PRODUCTS_SCREEN = "TemporaryListProductScreen";
                String REMOVE_WISHLIST_MODAL = "WishlistModalRemove";
                String CREATE_WISHLIST_MODAL = "WishlistModalCreate";
                String SELECT_WISHLIST_MODAL = "WishlistModalSelect";
                String RENAME_WISHLIST_MODAL = "WishlistModalRename";
                String WISHLIST_PDP = "WishlistPDP";
                String WISHLIST_CART = "WishlistCart";
                /**
                 * Same literal as PageTypes.TYPE_FAVORITE, so this page name and that page type
                 * are equal strings.
                 */
                String WISHLIST_SCREENVIEW = "Favoritos";
            }
        }

        interface EventNames {
            /**
             * PageNames.Wishlist and Activity.Wishlist are separate interfaces with this same
             * simple name. A file that imports two of them must qualify at least one.
             */
            interface Wishlist {
                // Create Wishlist
                String CREATE_WISHLIST_BUTTON_CLICKED = "WishlistActionCreateButtonClicked";
                String CREATE_WISHLIST_TEXT_CHANGED = "WishlistActionCreateTextChanged";
                String CREATE_WISHLIST_SAVE = "WishlistActionCreateSave";
                String CREATE_WISHLIST_CANCEL = "WishlistActionCreateCancel";

                // Rename Wishlist
                String RENAME_WISHLIST_TEXT_CHANGED = "WishlistActionRenameTextChanged";
                String RENAME_WISHLIST_CANCEL = "WishlistActionRenameCancel";
                String RENAME_WISHLIST_SAVE = "WishlistActionRenameSave";

                // Remove Wishlist
                String REMOVE_WISHLIST_CANCEL = "WishlistActionRemoveCancel";
                String REMOVE_WISHLIST_SAVE = "WishlistActionRemoveSave";

                // Add To Wishlist
                String ADD_TO_WISHLIST_CANCEL = "WishlistActionAddToCancel";
                String ADD_TO_WISHLIST_SELECT_LIST = "WishlistActionAddToSelectList";
                String ADD_TO_WISHLIST_SCROLL = "WishlistActionAddScroll";
                String ADD_TO_WISHLIST_SAVE = "WishlistActionAddToSave";
                String ADD_TO_WISHLIST_NEW = "WishlistActionAddToNew";
                String ADD_TO_WISHLIST_OPEN_LIST_CREATED = "WishlistActionAddOpenListCreated";

                // Temporary List
                String TEMPORARY_ADD_TO_CART = "TemporaryListActionAddToCart";
                String TEMPORARY_REMOVE_PRODUCT = "TemporaryListActionRemoveProduct";
                String TEMPORARY_REMOVE_UNDO = "TemporaryListActionRemoveUndo";
                String TEMPORARY_LOGIN_BUTTON = "";

                // Wishlist Actions
                String WISHLIST_HOME_SCREEN_SCROLL = "WishlistHomeScreenActionScroll";
                String WISHLIST_REMOVE_PRODUCT = "WishlistActionRemoveProduct";
                String WISHLIST_REMOVE_UNDO = "WishlistActionRemoveProductUndo";
                String WISHLIST_MORE_OPTIONS_MENU = "WishlistActionMoreOptionsMenuClicked";
                String WISHLIST_MORE_OPTIONS_SELECT_ITEM = "WishlistActionMoreOptionsItemClicked";
                String WISHLIST_ADD_TO_CART = "WishlistActionAddToCart";
            }

            interface UpdateManagerUtil {
                /**
                 * Shares its simple name with the top-level Intent.UpdateManagerUtil. Inside
                 * EventNames a bare UpdateManagerUtil means this nested one; elsewhere in Intent
                 * it means the top-level one.
                 */
                String UPDATE_MANAGER_COMPLETEUPDATENOTIFICATION = "CompleteUpdateNotification";
                String UPDATE_MANAGER_COMPLETEUPDATEDIALOG = "CompleteUpdateDialog";
                String UPDATE_MANAGER_HANDLEUPDATE = "HandleUpdate";
                String UPDATE_MANAGER_ISTIMETOCHECKUP = "IsTimeToCheckUpdate";
                String UPDATE_MANAGER_CHECKUPDATE = "CheckUpdate";
                String UPDATE_MANAGER_SETLASTIMEUPDATE = "SetLastTimeUpdateCheck";
            }

            interface BrickAlertDialog {
                String BRICK_ALERT_DIALOG_INIT = "BrickAlertDialogInit";
                String BRICK_ALERT_DIALOG_DISMISS_BUTTON_CLICKED = "BrickAlertDialogDismissButtonClicked";
                String BRICK_ALERT_DIALOG_UPDATE_BUTTON_CLICKED = "BrickAlertDialogUpdateButtonClicked";
            }
        }
    }

    interface EmailHelp {
        String FEEDBACK_DRAFT_MESSAGE = "FEEDBACK_DRAFT_MESSAGE";
        String FEEDBACK_DRAFT_ORDER_ID = "FEEDBACK_DRAFT_ORDER_ID";
    }

    interface NPS {
        //Review
        String IN_APP_REVIEW_SUCCESS = "in_app_review_success";
        String IN_APP_REVIEW_FAILED = "in_app_review_failed";
    }

    interface Activity {
        String MARKET_PLACE = "marketPlace";
        String PARTNER = "partner";
        String OVERRIDE_BACK_TO_HOME = "OVERRIDE_BACK_TO_HOME";
        String PARENT_ACTIVITY_CLASS = "parentActivityClass";
        /**
         * The extra key and the query parameter have different literals, one upper-case and one
         * with a leading underscore. Neither is ever found under the other's name.
         */
        String HIDE_LOCATION_BAR_EXTRA_KEY = "HIDE_LOCATION_BAR";
        String HIDE_LOCATION_BAR_QUERY_PARAM = "_hideLocationBar";
        String TITLE = "title";

        interface Cart {
            String CHECKOUT_ID = "checkoutId";
            String CART_ID = "cartId";
            String PREFERRED_FREIGHT_OPTION_ID = "preferredFreightOptionId";
            String HAS_ONE_CLICK_ENABLED = "hasOneClickEnabled";
            String CART_LINE_LIST = "cartLineList";
            /**
             * Value 1, equal to the top-level INTENT_REQUEST_CODE.
             */
            int INTENT_REQUEST_CODE_APPLY_VOUCHER = 1;
        }

        interface DailyOffer {
            /**
             * Value 2, equal to the top-level INTENT_PRODUCT_BUY_NOW_REQUEST_CODE.
             */
            int INTENT_REQUEST_CODE_SINGLE_OFFER = 2;
        }

        interface Register {
            String ADDRESS = "address";
            String ADDRESS_ID = "addressId";
            String CUSTOMER = "customer";
            /**
             * Same literal as ReactModule.Props.TOKEN.
             */
            String TOKEN = "token";
            String HAS_ONE_CLICK = "hasOneClick";
            String HAS_RESUME_DATA = "hasResumeData";
            String ZIPCODE = "zipCode";
            String SHOW_COMPLETE_REGISTRATION_DISCLAIMER = "shouldShowCompleteRegistrationDisclaimer";
            String SHOULD_REQUIRE_RECIPIENT_DOCUMENT = "shouldRequireRecipientDocument";
            String ORIGIN = "origin";
        }

        interface Hotsite {
            /**
             * SOURCE and BLANCA repeat the literals of ReactModule.Extras.BLANCA_SOURCE_QUERY_KEY
             * and ReactModule.Extras.BLANCA_PARAM_VALUE.
             */
            String SOURCE = "source";
            String SOURCETYPE = "sourcetype";
            String BLANCA = "blanca";
            String OMEGA = "omega";
            String BUSCA = "busca";
            String CONTEUDO = "s_term";
            String MUNDO = "Galvidor Mundo";
            String FILTER = "filter";
            String SEARCH = "search";
            String SELLER = "seller";
            String SLUG_JSON_STRING = "slug_json_string";
            String URI_ARGUMENT = "uri_argument";
            String IGNORE_ACTION_BAR_TITLE = "ignore_action_bar_title";
            String INITIAL_BUNDLE_ARGUMENT = "initial_bundle";

            /**
             * Inside Hotsite, a bare Extras or Features means the nested interface here, not the
             * same-named interfaces under ReactModule.
             */
            interface Extras {
                String SLUG_JSON_STRING_EXTRA = "slugJsonString";
                String SELLER_CONTEXT_FILTER_SOURCE_NAME = "sellerContextFilterSourceName";
                String SHOULD_FILTER_LIST_WITH_CONTEXT_EXTRA = "shouldFilterListWithContext";
                String SEARCH_TERM_EXTRA = "searchTerm";
                String WORLD_SELLER_NAME_EXTRA = "internationalProductSellerName";
                String OPEN_FROM_CONSTRUCTOR_EXTRA = "openFromConstructor";
            }

            interface Features {
                String SEARCH_CONTEXT_FEATURE = "search_context";
                String SPACEY_SERVICE_FEATURE = "spacey_service";
                String INTERNATIONAL_HOTSITE_IDENTIFIER_FEATURE = "internationalHotsiteIdentifier";
                String INTERNATIONAL_CONTEXT_FILTER_NAME_FEATURE = "internationalContextFilterName";
            }

            /**
             * Inside Hotsite, a bare Menu means this interface and hides the top-level
             * Intent.Menu, which must then be written as Intent.Menu.
             */
            interface Menu {
                String MAIN_MENU = "main";
                String CONTEXT_SEARCH_MENU = "context_search_menu";
                String DEBUG_MENU = "debug_menu";
            }
        }

        interface Search {
            String SHOULD_DISMISS_SEARCH_BAR = "SHOULD_DISMISS_SEARCH_BAR";
            String QUERY = "query";
        }

        interface Department {
            String MENU_ITEM = "menuItem";
            String MENU_PARENT_ID = "menuParentId";
            String MENU_ITEM_ID = "menuItemId";
            String TAG = "tag";
            String SUB_DEPT_NAME = "subDeptName";
            String MENU_ITEM_TITLE = "menuItemTitle";
            String NATIVE_MENU = "native_menu";
            /**
             * These three hold plain words and a phrase with spaces rather than camel-case keys.
             * They must be matched as exact text, spaces included.
             */
            String MENU_BARCODE_READ_CATEGORY = "scan";
            String MENU_BARCODE_READ_ACTION = "leitura scan menu";
            String MENU_BARCODE_READ_LABEL = "sucesso";
        }

        interface Product {
            String SKU_ID = "skuId";
            String PRODUCT_ID = "id";
            String SELLER_ID = "sellerId";
            String PRODUCT = "pruduct";
            String QNA_ROUTE = "qna";
            String ROUTE_NAME = "routeName";
            String ADB_RECOMMENDATION_INFO = "adbRecommendationInfo";
        }

        interface Account {
            /**
             * Account.ACTIVITY_TITLE and ProductList.ACTIVITY_TITLE hold the same literal, so
             * either name addresses the same key.
             */
            String ACTIVITY_TITLE = "activityTitle";
        }

        interface ProductList {
            String ACTIVITY_TITLE = "activityTitle";
        }

        interface Main {
            String TAB_INDEX = "tabIndex";
        }

        interface AddToWishlist {
            String WISHLIST_ADDED = "wish_added";
            String WISHLIST_DELETED = "wish_deleted";
            String WISHLIST_CREATED = "wish_created";
            String WISHLIST_EDITED = "wish_edited";
            /**
             * Here SKU_ID is sku, not the skuId held by Activity.Product.SKU_ID and
             * ProductPage.SKU_ID.
             */
            String SKU_ID = "sku";
            String WISH_ID = "wish_id";
            String WISH_LIST = "wish_list";
            String WISHLIST_ORIGIN = "wish_origin";
            String WISHLIST_ENTER_SCREEN_TYPE_ACTION = "wish_enter_screen_type_action";
        }

        interface Wishlist {
            interface ResultCode {
                int PRODUCT_REMOVED = 204;
            }
        }

        interface ReactModule {
            String MODULE_NAME = "module_name";
            String INIT_OPTIONS = "initOptions";
            String USE_STAGING_ENDPOINT = "useStagingEndpoint";

            interface Features {
                /**
                 * Flag literals mix snake case, hyphenated and camel-case spellings, and each must
                 * match its lookup name exactly. INBOX_FEATURE and INBOX_RN_FEATURE share one
                 * literal, and MENU_FINANCE equals the top-level Menu.MENU_FINANCE_FEATURE, so
                 * each pair names the same flag.
                 */
                String LAYOUT_TYPE_GRID = "shouldShowGridLayoutEnabled";
                String SELLER_REPUTATION = "sellerReputationEnabled";
                String SPONSORED_TAG = "sponsoredBadgeEnabled";
                String FEATURE_FIREBASE_REMOTE_CONFIG = "firebase_remote_config";
                String MY_ACCOUNT_FEATURE = "react-native-my-account";
                String INBOX_FEATURE = "react-native-inbox";
                String INBOX_RN_FEATURE = "react-native-inbox";
                String MY_ORDERS_FEATURE = "react-native-orders";
                String MARKET_FEATURE = "react-native-now-market";
                String REGION_SERVICE = "region_service";
                String REACT_NATIVE_FINANCE_FEATURE = "react-native-finance";
                String MENU_FINANCE = "menu_finance";
                String FINANCE_SERVICE = "finance_service";
                String CUSTOMER_SUPPORT_SERVICE_FEATURE = "customer_support_service";
                String CART_SERVICE_FEATURE = "cart_service";
                String CATALOG_SERVICE = "catalog_service";
                String VIRTUAL_REALITY_SERVICE = "virtualRealityService";
                String FACEBOOK_LOGIN_FEATURE = "facebook_login";
                String GOOGLE_LOGIN_FEATURE = "google_login";
                String RESPONSYS_FEATURE = "responsys_service";
                String IN_APP_UPDATE = "in_app_update";
                String TRACKING_SERVICE_FEATURE = "tracking_service";
                String ZIP_CODE_SERVICE = "zip_code_service";
                String PAYMENT_GATEWAY_SERVICE = "payment_gateway_service";
                String QNA_SERVICE = "qna-v3-service";
                String LASA_RN_FEATURE = "react-native-lasa";
                String FAVORITE_RN_FEATURE = "react-native-favorites";
                String DEBUG_MODE = "debug-mode";
                String BFFV3_SERVICE = "bffv3_service";
                String SEARCH_AUTOCOMPLETE = "search_autocomplete";
                String SLUG_SERVICE = "slug_service";
                String SPACEY = "spacey";
                String COUPON_MENU_FEATURE = "coupon_menu";
                String ACOM_COMPANY_FEATURE = "acom_company";
                String WISHLIST_FEATURE = "saved_product_service";
                String TV_FEATURE = "react_tv_service";
                String STORE_MODE = "store-mode";
                String EXTERNAL_BARCODE_MODULE = "lasa-price-scanner";
                String DAILY_OFFER_SHORTCUT_FEATURE = "daily-offer-shortcut";
                String CART_NATIVE = "cartNative";
                String CHECKOUT_NATIVE = "checkout_native";
                String LOYALTY_FEATURE = "loyalty";
                String FIND_A_STORE = "findAStore";
                String GEOLOCATION_BAR = "geolocation_bar";
                String QNA_IGNORE_DEPARTMENTS = "qeaIgnoredDepartments";
                String NEW_AME_PAYMENT_OPTION = "showNewAmePaymentOption";
                String WISHLIST_NATIVE = "wishlist_native";
                String WISHLIST_SHOW_UNFAVORITE_BUTTON = "showUnfavoriteCardButton";
                String WISHLIST_MULTIPLE_LISTS_ENABLED = "multipleListsEnabled";
                String WISHLIST_SWIPE_DISABLED = "disableSwipe";
                String WISHLIST_OPTION_MENU_DISABLED = "optionMenuDisabled";
                String REACT_NATIVE_GOOGLE_ADS_BANNER = "react-native-google-ads-banner";
                String SELL_WITH_US_FEATURE = "sell_with_us";
                String REDIRECT_PICKUP_STORE_TO_PAYMENT = "redirect-pickup-store-to-payment";
                String AME_DOWNLOAD_MENU_FEATURE = "ame_download_menu";
                String COUPON_RULES_DRAWER_MENU = "coupon_rules_drawer_menu";
                String LASA_RULES_DRAWER_MENU = "lasa_rules_drawer_menu";
                String PRODUCT_PAGE_V2 = "product_page_v2";
                String NPL_NATIVE = "npl_native";
                String CATALOG_NATIVE = "search_page_v2";
                String HOME_NATIVE = "home_native";
                String REVIEWS_SERVICE = "reviewsService";
            }

            interface Endpoints {
                String PF_ENDPOINT = "pf_endpoint";
                String PPF_ENDPOINT = "ppf_endpoint";
                String STAGING_ENDPOINT = "staging_endpoint";
            }

            interface Events {
                String USER_LOGIN = "userLogin";
                String CART_DID_UPDATE = "cartDidUpdate";
                String USER_LOGOUT = "userLogout";
                String RELOAD_WISHLIST = "reloadWishlist";
                String REFRESH_TOKEN = "refreshToken";
                String USER_CHANGE_LOCATION = "userChangeLocation";
            }

            interface Extras {
                /**
                 * INAPPUPDATE_TITLE and INBOX_TITLE are both title, so inside one map or bundle
                 * they address a single entry. BLANCA_SOURCE_QUERY_KEY and BLANCA_PARAM_VALUE
                 * equal Hotsite.SOURCE and Hotsite.BLANCA.
                 */
                String INAPPUPDATE_DISPLAY_TEXT = "display_text";
                String INAPPUPDATE_RESTART_BUTTON_TEXT = "restart_button_text";
                String INAPPUPDATE_TITLE = "title";
                String INAPPUPDATE_DAYS_UNTIL_NEW_CHECK = "days_until_new_check";
                String INAPPUPDATE_UPDATE_SUCCESS_FLEXIBLE_TEXT = "update_success_flexible_text";
                String INAPPUPDATE_UPDATE_SUCCESS_IMMEDIATE_TEXT = "update_success_immediate_text";
                String INAPPUPDATE_UPDATE_FAILED_TEXT = "update_failed_text";
                String INBOX_TITLE = "title";
                String CART_SERVICE_UPDATE_EXTERNAL_PARAMS = "updateCartExternalParamsEnabled";
                String CART_SERVICE_COOKIES_TO_QUERY_BLACKLIST = "cookiesToQueryBlacklist";
                String CART_SERVICE_CONVERT_COOKIES_TO_QUERY_ENABLED = "convertCookiesToQueryEnabled";
                String LOYALTY_HOTSITE = "loyaltyHotsite";
                String PRIVACY_POLICE_HOTSITE = "url_privacy_policy";
                String SECURITY_GUIDE_HOTSITE = "url_security_guide";
                String TALK_WITH_US_HOTSITE = "url_phone_support";
                String REVIEW_APP_HOTSITE = "url_google_play_rate";
                String MENU_FINANCE_HOTSITE = "menu_finance_hotsite";
                String SELL_WITH_US_HOTSITE = "url_sell_with_us";
                String SELL_WITH_US_TITLE = "title_sell_with_us";
                String ACOM_COMPANY_HOTISTE = "acom_company_hotsite";
                String AME_HOTSITE = "url_ame";
                String NAVIGATION_SERVICE = "navigation_context_service";
                String LASA_RULES_DRAWER_MENU_HOTSITE_URL = "webview_url";
                String COUPON_RULES_HOTSITE = "url_coupon_rules";
                String BLANCA_HOTSITE_ACTIVE = "blancaHotsiteActive";
                String BLANCA_SOURCE_QUERY_KEY = "source";
                String BLANCA_HOTSITE_PARAM_VALUE = "blancahotsite";
                String BLANCA_HOTSITE_TURBO_PATHS = "blancaHotsiteTurboPaths";
                String BLANCA_CATEGORY_ACTIVE = "blancaCategoryActive";
                String BLANCA_PARAM_VALUE = "blanca";
                String BLANCA_CATEGORY_TURBO_PATHS = "blancaCategoryTurboPaths";
                String REACT_NATIVE_NOW_MARKET_FALLBACK_DEEPLINK = "fallbackDeeplink";
                String SHOW_LOYALTY_IF_SEGMENTATION_CONTAINS = "showIfSegmentationContains";
                String SEND_EXPLODED_REGIONS = "sendExpandedRegions";
            }

            interface Props {
                /**
                 * TITLE, TOKEN and CUSTOMER_ID repeat literals found in WebView, Register and
                 * NotificationData. TEMPORARY_LIST_ID here differs from
                 * Favorite.TEMPORARY_LIST_ID.
                 */
                String SLUG_BUNDLE = "slug";
                String ANALYTICS = "analytics";
                String CONTEXT = "context";
                String LOGGED = "logged";
                String TOKEN = "token";
                String API_KEY = "apiKey";
                String WORLD_NAME = "worldName";
                String WORLD_IMAGE_URL = "worldImageUrl";
                String REACT_CONFIGS = "reactConfigs";
                String OFFER_ID = "offerId";
                String SHOW_ORDERS = "showOrders";
                String SHOW_VOUCHER = "showVoucher";
                String SEGMENTS = "segments";
                String CONFIGS = "configs";
                String PRODUCT_IDS = "productIds";
                String ERROR = "error";
                String STORE_LOCATION_SHARED_PREFS = "STORE_USER_LOCATION";
                String SLUG_URL = "slugURL";
                String TITLE = "title";
                String TEMPORARY_LIST_ID = "temporaryWishlistId";
                String CUSTOMER_ID = "customerId";
                String SEARCH_CONTEXT = "searchContext";
                String SEARCH_STRING = "searchString";

                interface DeepLink {
                    /**
                     * DEEP_LINK and DEEPLINK_URI are separate keys with different spelling and
                     * casing. URL repeats WebView.URL.
                     */
                    String DEEP_LINK = "deepLink";
                    String LAST_PATH_SEGMENT = "lastPathSegment";
                    String SCHEME = "scheme";
                    String DEEPLINK_URI = "deeplink_uri";
                    String PATH_SEGMENTS = "pathSegments";
                    String PATH = "path";
                    String QUERY = "query";
                    String QUERY_PARAMS = "queryParams";
                    String HOST = "host";
                    String URL = "url";
                }

                interface User {
                    String NICKNAME = "nickname";
                    String EMAIL = "email";
                    String NAME = "name";
                    String DOCUMENT = "document";
                    String TYPE = "type";
                    String IS_PRIME = "isPrime";
                }
            }

            interface DefaultNames {
                /**
                 * Each value is a capitalized name, and none of them equals any key literal
                 * elsewhere in ReactModule.
                 */
                String DEFAULT_INBOX_MODULE_NAME = "Inbox";
                String DEFAULT_MY_ACCOUNT_MODULE_NAME = "MyAccount";
                String DEFAULT_CART_MODULE_NAME = "Basket";
                String DEFAULT_DEPARTMENT_MODULE_NAME = "Menu";
                String DEFAULT_NOW_MARKET_MODULE_NAME = "NowMarket";
                String DEFAULT_HOTSITE_MODULE_NAME = "Hotsite";
            }
        }
    }


    interface Inbox {
        /**
         * Declared after the braces of ReactModule and Activity have closed, so this is
         * Intent.Inbox, not a member of Activity.
         */
        String NOTIFICATION_BADGE_COUNT = "notificationBadgeCount";
    }
}
