/*
 * Reports my-orders screen views and load errors to analytics, building names by prefixing each
 * action with the module name MY_ORDER. Error reports choose HOME_ERROR or SEARCH_ERROR and append
 * a timeout or load suffix. They then send a page view with an error detail map and log a New
 * Relic custom event named with the MobileApps: prefix. Exceptions inside trackHome and the
 * error-reporting path are caught and sent to Crashlytics instead of reaching the caller.
 */
package com.b2w.myorders.utils

import android.os.Bundle
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.util.AnalyticsUtil
import com.b2w.droidwork.util.NewRelicUtil
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import com.b2w.dto.model.my_orders.CardButton
import com.b2w.dto.model.my_orders.ConventionalOrderCard
import com.b2w.dto.model.my_orders.OrderCard
import com.b2w.dto.model.my_orders.SFSOrderCard
import com.b2w.utils.extensions.toMap
import com.b2w.utils.logging.CrashlyticsUtils

object MyOrdersAnalytics : AnalyticsUtil() {

    override val moduleName: String = "MY_ORDER"

    /**
     * Sends the account home page view tagged with tipoPagina; any exception is logged rather than
     * thrown.
     */
    fun trackHome() {
        try {
            val eventParams = mutableMapOf<String, Any>()
            eventParams.put("tipoPagina", "PainelDeControle")
            trackPageView("MinhaConta:Home", eventParams)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    fun trackLASAHistory() {
        GoogleAnalytics.trackEvent(Event.Action.LASA_PURCHASE_HISTORY_SEE_PURCHASES, Event.Category.LASA_PURCHASE_HISTORY, Event.Label.LASA_PURCHASE_HISTORY_SUCCESS, Event.Type.LASA_PURCHASE_HISTORY, null, Event.Name.LASA_PURCHASE_HISTORY)
    }

    fun trackOrderDetails(orderCard: OrderCard, cardButton: CardButton?) {
        defaultTracking(ORDER_DETAILS_ACTION, orderCard, cardButton)
    }

    fun trackCopyBarcode(orderCard: OrderCard, cardButton: CardButton?) {
        defaultTracking(COPY_BARCODE_ACTION, orderCard, cardButton)
    }

    fun trackChatOff(orderCard: OrderCard, cardButton: CardButton?) {
        defaultTracking(CHAT_OFF_ACTION, orderCard, cardButton)
    }

    fun trackRepurchase(orderCard: OrderCard, cardButton: CardButton?) {
        defaultTracking(REPURCHASE_ACTION, orderCard, cardButton)
    }

    fun trackUnknown(orderCard: OrderCard, cardButton: CardButton?) {
        defaultTracking(UNKNOWN_ACTION, orderCard, cardButton)
    }

    /**
     * For example, SEARCH_ERROR becomes MY_ORDER_SEARCH_ERROR, and the New Relic variant becomes
     * MobileApps:MY_ORDER_SEARCH_ERROR.
     */
    private fun getActionStringName(action: String) = moduleName + "_" + action
    private fun getNRActionStringName(action: String) = newRelicTag + getActionStringName(action)

    private fun defaultTracking(action: String, orderCard: OrderCard, button: CardButton?) {
    }

    private fun getBundle(orderCard: OrderCard, button: CardButton?): Bundle {
        val bundle = Bundle()
        val type = orderCard.type

        bundle.putString("orderType", type)
        bundle.putString("orderId", orderCard.orderId)

        val orderStatus = getOrderStatus(orderCard)
        orderStatus?.let { bundle.putString("orderStatus", it) }

        button?.let { cardButton ->
            cardButton.url?.let {
                bundle.putString("deeplinkUrl", it)
            }
        }
        return bundle
    }

    /**
     * Conventional cards report their title, SFS cards report their beam message, and any other
     * card type reports none.
     */
    private fun getOrderStatus(orderCard: OrderCard): String? {
        return when (orderCard) {
            is ConventionalOrderCard -> orderCard.title
            is SFSOrderCard -> orderCard.beam?.message
            else -> null
        }
    }

    /**
     * The message is compared to timeout ignoring case, so TIMEOUT or Timeout gets the time-out
     * suffix and anything else gets the load suffix. Trace: isSearch false with message Timeout
     * sends page view MY_ORDER_HOME_ERROR:error:time-out.
     */
    fun trackError(error: ErrorResponse, isSearch: Boolean) {
        val actionString = if (isSearch) SEARCH_ERROR else HOME_ERROR
        val suffixString = if (error.message.equals("timeout", true)) Event.Name.ERROR_TIMEOUT else Event.Name.ERROR_LOAD
        defaultErrorTracking(actionString, error, suffixString)
    }

    /**
     * Used when there is no ErrorResponse: only the page view is sent, with no detail map and no
     * New Relic event. Callers may pass ERROR_TIMEOUT instead of the default load suffix.
     */
    fun trackThrowableError(isSearch: Boolean, pageNameSuffix: String = Event.Name.ERROR_LOAD) {
        val actionString = if (isSearch) SEARCH_ERROR else HOME_ERROR

        trackPageView(getActionStringName(actionString) + pageNameSuffix)
    }

    /**
     * The New Relic event carries one entry, keyed by the full action name with the error code as
     * its value. The page view gets the richer map from getErrorBundle.
     */
    private fun defaultErrorTracking(action: String, error: ErrorResponse, pageNameSuffix: String) {
        try {
            val actionStringName = getActionStringName(action)
            val bundle = Bundle()

            bundle.putString(actionStringName, error.errorCode)
            val errorBundle = getErrorBundle(error)
            trackPageView(actionStringName + pageNameSuffix, errorBundle)
            NewRelicUtil.logCustomEvent(getNRActionStringName(action), bundle.toMap())
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    private fun getErrorBundle(error: ErrorResponse): MutableMap<String, Any> {

        val map = mutableMapOf<String, Any>()

        // BFF-format errors flatten additionalInfo into top-level keys next to statusCode, and an
        // entry named statusCode replaces it because its put runs later. Other errors keep
        // additionalInfo nested under one key, alongside the code, message and network flag.
        if (error.isOnBFFFormat) {
            map.put("statusCode", error.httpStatusCode)
            error.additionalInfo.map {
                map.put(it.key, it.value)
            }

        } else {
            map.put("httpStatusCode", error.httpStatusCode)
            map.put("errorCode", error.errorCode)
            map.put("message", error.message)
            map.put("additionalInfo", error.additionalInfo)
            map.put("networkError", error.hasNetworkErrorOccurred())
        }

        return map
    }


    private const val ORDER_DETAILS_ACTION = "ORDER_DETAILS_ACTION"
    private const val COPY_BARCODE_ACTION = "COPY_BARCODE_ACTION"
    private const val CHAT_OFF_ACTION = "CHAT_OFF_ACTION"
    private const val UNKNOWN_ACTION = "UNKNOWN_ACTION"
    private const val REPURCHASE_ACTION = "REPURCHASE_ACTION"

    private const val HOME_ERROR = "HOME_ERROR"
    private const val SEARCH_ERROR = "SEARCH_ERROR"
    /**
     * Public prefix that starts every New Relic event name built by getNRActionStringName.
     */
    val newRelicTag = "MobileApps:"
}
