/*
 * Holds the string and number constants that the orders feature shares. They cover URL schemes and
 * deep-link parts, fragment tags, bundle and extra keys, date patterns, button and delivery type
 * codes compared with server values, regex patterns, activity request codes, and remote
 * configuration keys with their defaults. Because this is an internal object, these values are
 * visible only inside the same module.
 */
package com.b2w.myorders.intent

internal object MyOrdersIntent {
    const val HTTPS = "https"
    const val HTTP = "http"
    const val DEEPLINK_BASE_SCHEME = "//orders"
    const val TERM = "term"
    const val SEARCH_PATH = "search"
    const val CHAT_FRAGMENT = "chat_fragment"
    const val ORDER_DETAIL_FRAGMENT = "ORDER_DETAIL_FRAGMENT"
    const val ORDER_PAYMENT_DETAIL_FRAGMENT = "ORDER_DETAIL_FRAGMENT"
    const val MY_ORDERS_FRAGMENT = "MY_ORDERS_FRAGMENT"
    const val TRACKING_FRAGMENT = "TRACKING_FRAGMENT"
    const val MY_ORDERS = "my_orders"
    const val ORDER_ID = "orderId"
    const val DELIVERY_ID = "deliveryId"
    /**
     * The quoted 'Z' is a literal letter, not a zone field, so parsing uses the formatter's own
     * time zone. This pattern needs exactly three millisecond digits, and timestamps without them
     * need the seconds-only pattern below.
     */
    const val DATE_FORMAT_WITH_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATE_FORMAT_WITH_SECONDS = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val DAY_MONTH_FORMAT = "dd/MMM"
    const val DAY_MONTH_YEAR_FORMAT = "dd/MM/yyyy"
    const val HOUR_MINUTES_FORMAT = "HH:mm"
    const val BUTTON_TYPE_CARRIER_TRACKING = "CARRIER_TRACKING"
    const val BUTTON_TYPE_DELIVERY_TRACKING = "DELIVERY_TRACKING"
    const val BUTTON_TYPE_COPY_TRACKING_CODE = "COPY_TRACKING_CODE"
    const val BUTTON_TYPE_COPY_PIX_CODE = "COPY_PIX_CODE"
    const val BUTTON_TYPE_PAYMENT_DETAIL = "PAYMENT_DETAILS"
    const val BUTTON_TYPE_CHAT_OFF = "CHAT_OFF"
    const val BUTTON_TYPE_BANK_SLIP = "BANK_SLIP"
    const val TYPE_ALERT = "ALERT"
    const val TYPE_LASA_HISTORY = "LASA_HISTORY"
    const val TYPE_CONVENTIONAL = "CONVENTIONAL"
    const val TYPE_NOW_ORDER = "NOW_ORDER_TRACKING"
    const val TYPE_SFS_ONGOING = "SFS_ONGOING"
    const val BUTTON_TYPE_SALE_RECOVERY = "SALE_RECOVERY"
    const val BUTTON_TYPE_REPURCHASE = "REPURCHASE"
    const val BUTTON_TYPE_RECEIVED = "RECEIVED"
    const val BUTTON_TYPE_RECOVER_BARCODE = "BARCODE_RECOVER"
    const val CANCEL_MARKETPLACE = "CANCEL_MARKETPLACE"
    const val CARRIER_TRACKING = "carrier-tracking"
    const val CHAT_OFF = "chat-off"
    const val DELIVERY_TRACKING = "delivery-tracking"
    const val TRACKING = "tracking"
    const val EXCHANGE = "exchange"
    const val OUTLINED = "outlined"
    const val CANCEL = "cancel"
    /**
     * Matches two digits, a hyphen, then seven or more digits, such as 12-3456789. It has no
     * anchors, so it can also be found inside longer text.
     */
    const val ORDER_ID_REGEX = "[0-9]{2}\\-[0-9]{7,}"
    /**
     * The lazy .*? stops at the next asterisk, so in "a *b* c *d*" it matches *b* and *d*
     * separately instead of the whole span between the outer asterisks.
     */
    const val IN_BETWEEN_ASTERISK_REGEX = "\\*.*?\\*"
    const val ASTERISK_REGEX = "\\*"
    const val LOJAS_GALVIDOR = "lojas galvidor"
    /**
     * The two request codes are distinct so that activity results for delivery tracking and for
     * adding an address can be told apart.
     */
    const val OPEN_DELIVERY_TRACKING_REQUEST_CODE = 2222
    const val ADD_ADDRESS_REQUEST_CODE = 7777
    const val EXCHANGE_NOTIFICATION = "exchange-notification"
    const val ORDER_DATE = "ORDER_DATE"
    const val RECEIPT = "RECEIPT"
    const val ORIGIN = "ORIGIN"
    const val ORDER_PRODUCTS = "ORDER_PRODUCTS"
    const val DELIVERY_KEY = "DELIVERY"
    const val SEARCH_HINT_MESSAGE = "searchHintMessage"
    const val NOW_ORDER_TRACKING_ENABLED = "nowOrderTrackingEnabled"
    const val SHOW_ORDERS_NATIVE = "showOrdersNative"
    const val SHOW_ORDER_DETAIL_NATIVE = "showOrderDetailNative"
    const val SHOW_TRACKING_NATIVE = "showTrackingNative"
    const val SHOW_CARRIER_TRACKING_NATIVE = "showCarrierTrackingNative"
    const val LASA_HISTORY_ENABLED = "lasaHistoryEnabled"
    const val CAR = "carro"
    const val MOTO = "moto"
    const val BICYCLE = "bicicleta"
    const val BARCODE_LABEL = "código de barras"
    const val PIX_CODE_LABEL = "código pix"
    /**
     * Uses a comma decimal separator, so it matches amount text already formatted that way, not a
     * numeric value.
     */
    const val NO_PROMOTION = "0,00"
    const val ORDERS_PAGE_LIMIT = "ordersPageLimit"
    /**
     * Defaults are kept as strings, like the configuration keys they back, so callers must convert
     * them to numbers. The two interval defaults are in seconds, per their key names.
     */
    const val ORDERS_PAGE_LIMIT_DEFAULT = "5"
    const val ORDERS_PAGE_THRESHOLD = "ordersPageThreshold"
    const val TRACKING_REQUEST_INTERVAL = "trackingRequestIntervalInSeconds"
    const val STATUS_REQUEST_INTERVAL = "statusRequestIntervalInSeconds"
    const val STATUS_REQUEST_INTERVAL_DEFAULT = "30"
    const val TRACKING_REQUEST_INTERVAL_DEFAULT = "30"
    const val SHOW_STORE_CATEGORY = "showStoreCategory"
    const val MAP_ENABLED = "mapEnabled"
    const val ALERT_KEY = "ALERT"
    const val ALERT_LEVEL_INFO = "INFO"
    const val ALERT_LEVEL_ERROR = "ERROR"
    const val ALERT_LEVEL_WARNING = "WARNING"
    const val SEARCH = "search"
    const val SEARCH_TERM = "term"
    const val UPDATE_REACT_LISTENER = "updateReactListener"
    const val BUTTON_URL_DISMISS = "DISMISS"
    const val GETTING_OUT_OF_APP_ALERT_TITLE = "gettingOutOfAppAlertTitle"
    const val GETTING_OUT_OF_APP_ALERT_TEXT = "gettingOutOfAppAlertText"
    const val GETTING_OUT_OF_APP_ALERT_DECLINE = "gettingOutOfAppAlertDecline"
    const val GETTING_OUT_OF_APP_ALERT_ACCEPT = "gettingOutOfAppAlertAccept"
    const val SEARCH_QUERY = "searchQuery"
    const val BARCODE_SUCCESS_MESSAGE = "barcodeCopyMessageSuccess"
    const val BARCODE_FAIL_MESSAGE = "barcodeCopyMessageFail"
}
