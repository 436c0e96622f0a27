/*
 * Sends e-commerce and search events to Firebase Analytics through one shared instance that is
 * created on first use. Callers reach it through the companion's instance getter, which builds it
 * from the application object. Building it looks up a feature by service name and gets the
 * Firebase library's analytics object. Each track method fills a Bundle from a Cart, Product or
 * string, adds the fixed currency or quantity where needed, and logs it under a fixed event name.
 * Exceptions thrown while doing so are caught, printed and passed to CrashlyticsUtils, so they do
 * not reach the caller.
 */
package com.b2w.droidwork.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.dto.model.b2wapi.cart.Cart
import com.b2w.dto.model.product.Product

/**
 * The constructor is private, so the companion's instance getter is the only place that creates
 * this class.
 */
class FirebaseAnalytics private constructor(context: Context) {

    private val mFirebaseFeature: Feature
    private val mFIRLib: com.google.firebase.analytics.FirebaseAnalytics

    init {
        // This is read once, at construction, so B2WApplication must already be able to answer
        // feature lookups when instance is first read.
        mFirebaseFeature = B2WApplication.getFeatureByService(FIREBASE_ANALYTICS_FEATURE_NAME)
        mFIRLib = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
    }

    fun trackPurchase(orderID: String, cart: Cart) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                // The cart total's amount becomes a Double under "value", next to the fixed
                // currency and the caller's order ID.
                bundle.putDouble("value", cart.total.amount.toDouble())
                bundle.putString("currency", DEFAULT_CURRENCY)
                bundle.putString("transaction_id", orderID)
                mFIRLib.logEvent("ecommerce_purchase", bundle)
                Log.i(FIREBASE_TAG, "ecommerce_purchase")
            } else {
                Log.i(FIREBASE_TAG, "ecommerce_purchase" + " for Debug")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i(FIREBASE_TAG, "ecommerce_purchase" + "failed")
        }

    }

    fun trackProductView(product: Product) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                // Only the product ID is sent for a view. Name, price and category are sent only
                // by the cart and wishlist events.
                bundle.putString("item_id", product.prodId)
                mFIRLib.logEvent("view_item", bundle)
                Log.i(FIREBASE_TAG, "view_item" + SUCESSFUL_MESSAGE)
            } else {
                Log.i(FIREBASE_TAG, "view_item" + DEBUG_MESSAGE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i(FIREBASE_TAG, "view_item" + FAILURE_MESSAGE)
        }

    }

    fun trackAddToCart(product: Product) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                // DEFAULT_QUANTITY is 1, so every add-to-cart event reports a quantity of 1 no
                // matter how many units were added.
                bundle.putLong("quantity", DEFAULT_QUANTITY.toLong())
                bundle.putString("item_id", product.prodId)
                bundle.putString("item_name", product.name)
                bundle.putDouble("price", product.price.amount.toDouble())
                // The category is the product's breadcrumb text, sent as a single string.
                bundle.putString("item_category", product.breadCrumbToString)
                bundle.putString("currency", DEFAULT_CURRENCY)
                mFIRLib.logEvent("add_to_cart", bundle)
                Log.i(FIREBASE_TAG, "add_to_cart" + SUCESSFUL_MESSAGE)
            } else {
                Log.i(FIREBASE_TAG, "add_to_cart" + DEBUG_MESSAGE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i(FIREBASE_TAG, "add_to_cart" + FAILURE_MESSAGE)
        }

    }

    /**
     * Builds the same bundle as trackAddToCart and differs only in the event name.
     */
    fun trackAddToWishlist(product: Product) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                bundle.putLong("quantity", DEFAULT_QUANTITY.toLong())
                bundle.putString("item_id", product.prodId)
                bundle.putString("item_name", product.name)
                bundle.putDouble("price", product.price.amount.toDouble())
                bundle.putString("item_category", product.breadCrumbToString)
                bundle.putString("currency", DEFAULT_CURRENCY)
                mFIRLib.logEvent("add_to_wishlist", bundle)
                Log.i(FIREBASE_TAG, "add_to_wishlist" + SUCESSFUL_MESSAGE)
            } else {
                Log.i(FIREBASE_TAG, "add_to_wishlist" + DEBUG_MESSAGE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i(FIREBASE_TAG, "add_to_wishlist" + FAILURE_MESSAGE)
        }

    }

    fun trackSearch(searchString: String) {
        try {
            if (isEnabled) {
                // Because of this inner try, a failure while logging goes to Crashlytics without
                // the outer failure log line. With no else branch, nothing is logged when
                // disabled.
                try {
                    val bundle = Bundle()
                    bundle.putString("search_term", searchString)
                    // The same bundle is sent twice, so one search call produces both a "search"
                    // and a "view_search_results" event.
                    mFIRLib.logEvent("search", bundle)
                    mFIRLib.logEvent("view_search_results", bundle)
                    Log.i(FIREBASE_TAG, "view_search_results" + SUCESSFUL_MESSAGE)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashlyticsUtils.logException(e)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i(FIREBASE_TAG, "view_search_results" + FAILURE_MESSAGE)
        }

    }

    fun trackShareAction(prodId: String) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                bundle.putString("item_id", prodId)
                mFIRLib.logEvent("share", bundle)
                Log.i(FIREBASE_TAG, "share" + SUCESSFUL_MESSAGE)
            } else {
                Log.i(FIREBASE_TAG, "share" + DEBUG_MESSAGE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i(FIREBASE_TAG, "share" + FAILURE_MESSAGE)
        }

    }

    /**
     * Unlike trackPurchase, no transaction ID is attached, only currency and the cart total.
     */
    fun trackBeginCheckout(cart: Cart) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                bundle.putString("currency", DEFAULT_CURRENCY)
                bundle.putDouble("value", cart.total.amount.toDouble())
                mFIRLib.logEvent("begin_checkout", bundle)
                Log.i(FIREBASE_TAG, "begin_checkout" + SUCESSFUL_MESSAGE)
            } else {
                Log.i(FIREBASE_TAG, "begin_checkout" + DEBUG_MESSAGE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i(FIREBASE_TAG, "begin_checkout" + FAILURE_MESSAGE)
        }

    }

    /**
     * Generic entry point for events with no fixed bundle. The bundle defaults to null, and any
     * exception is dropped without being printed or sent to Crashlytics.
     */
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        try {
            if (isEnabled) {
                mFIRLib.logEvent(eventName, bundle)
                Log.i(FIREBASE_TAG, eventName)
            } else {
                Log.i(FIREBASE_TAG, "ecommerce_purchase" + " for Debug")
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * The getter always returns true, so each method above takes its logging branch.
     */
    private val isEnabled: Boolean
        get() = true

    companion object {

        /**
         * Holds the single instance once the getter has created it. It stays null until instance
         * is first read.
         */
        private var mInstance: FirebaseAnalytics? = null

        private val DEFAULT_QUANTITY = 1
        private val FIREBASE_TAG = "FirebaseAnalytics"
        /**
         * Currency code added to the purchase, add-to-cart, wishlist and checkout events.
         */
        private val DEFAULT_CURRENCY = "BRL"
        private val SUCESSFUL_MESSAGE = "successfuly logged"
        private val DEBUG_MESSAGE = " for Debug"
        private val FAILURE_MESSAGE = "failed"

        /**
         * Service name passed to B2WApplication.getFeatureByService in the init block.
         */
        private val FIREBASE_ANALYTICS_FEATURE_NAME = "firebase_analytics_integration"

        @JvmStatic
        val instance: FirebaseAnalytics
            get() {
                if (mInstance == null) {
                    // Created with B2WApplication's instance as the Context, so the Firebase
                    // object is tied to that application object rather than to a caller's context.
                    mInstance = FirebaseAnalytics(B2WApplication.getInstance())
                }
                return mInstance!!
            }
    }

}
