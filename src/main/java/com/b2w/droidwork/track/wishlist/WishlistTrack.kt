/*
 * Builds context maps for wishlist analytics and sends them through AnalyticsHelper: trackActions
 * reports user actions, trackPageView reports screen states, and trackPageViewGA passes a product
 * list straight to GoogleAnalytics. Both map-building methods tag every event with the page type
 * "Favoritos" and an origin label taken from getOriginString. They also catch and log any
 * exception, so a tracking failure never reaches the caller.
 */
package com.b2w.droidwork.track.wishlist

import android.content.Context
import android.util.Log
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.dto.model.wishlist.WishlistProduct

class WishlistTrack(val context: Context?) {

    /**
     * Resolves at runtime to the class's simple name, "WishlistTrack", and is used only as the log
     * tag.
     */
    private val TAG = javaClass.simpleName

    enum class Origin {
        CART,
        PDP,
        WISHLIST_HOME_SCREEN,
        WISHLIST_PRODUCT_SCREEN,
        TEMPORARY_PRODUCTS_SCREEN,
    }

    /**
     * The when has no else branch, so adding an Origin constant fails compilation until a label is
     * added here.
     */
    private fun getOriginString(origin: Origin): String = when (origin) {
        Origin.CART -> "WishlistCart"
        Origin.PDP -> "WishlistPDP"
        Origin.WISHLIST_HOME_SCREEN -> "WishlistHomeScreen"
        Origin.WISHLIST_PRODUCT_SCREEN -> "WishlistProductScreen"
        Origin.TEMPORARY_PRODUCTS_SCREEN -> "TemporaryListProductScreen"
    }

    enum class TypeAction {
        SWIPE,
        BUTTON_CLICK,
        MENU_ITEM,
        FAB,
        SCROLL,
        ITEM_SELECTED,
        ADD_TO_CART
    }

    /**
     * Fills the context map and sends it with the action name as the event. The key names here
     * differ from trackPageView, for example "typeAction" here versus "enterScreenTypeAction"
     * there.
     */
    fun trackActions(
            origin: Origin,
            action: String,
            success: Boolean = true,
            total: Long? = null,
            errorMessage: String? = null,
            typeAction: TypeAction? = null,
            before: String? = null,
            after: String? = null,
            offset: Long? = null,
            operationName: String? = null) {
        try {
            val map = mutableMapOf<String, Any?>()
            map["adbPageType"] = "Favoritos"

            map["origin"] = getOriginString(origin)
            map["success"] = success
            // totalLists and errorMessage are always put, even when null, so the key is present
            // with a null value.
            map["totalLists"] = total

            map["errorMessage"] = errorMessage

            // The optional values below add their key only when the value is non-null. TypeAction
            // sends the constant's name, for example BUTTON_CLICK becomes "BUTTON_CLICK".
            typeAction?.let { action ->
                map["typeAction"] = action.name
            }

            before?.let {
                map["before"] = it
            }

            after?.let {
                map["after"] = it
            }

            offset?.let {
                map["offset"] = it
            }

            operationName?.let {
                map["operation"] = it
            }

            AnalyticsHelper.getInstance().adbTrackActionWithContext(action, map)
        } catch (exception: Exception) {
            Log.e(TAG, "trackActions", exception)
        }
    }

    fun trackPageView(
            origin: Origin,
            screenName: String,
            success: Boolean = true,
            total: Long = 0,
            errorMessage: String? = null,
            typeAction: TypeAction? = null) {
        try {
            val map = mutableMapOf<String, Any?>()
            map["adbPageType"] = "Favoritos"

            map["origin"] = getOriginString(origin)
            map["success"] = success
            // total defaults to 0 rather than null, so page views always carry a numeric
            // totalLists.
            map["totalLists"] = total

            map["errorMessage"] = errorMessage

            typeAction?.let { action ->
                map["enterScreenTypeAction"] = action.name
            }

            AnalyticsHelper.getInstance().adbTrackStateWithContext(screenName, map)
        } catch (exception: Exception) {
            Log.e(TAG, "trackPageView", exception)
        }
    }

    /**
     * This method has no try/catch, so an exception from GoogleAnalytics propagates to the caller.
     */
    fun trackPageViewGA(
            screenName: String,
            wishlistProducts: List<WishlistProduct>,
            hitType: GoogleAnalyticsConstants.HitType) {
        GoogleAnalytics.trackWishListProductList(wishlistProducts, screenName, hitType)
    }

}
