/*
 * Sends e-commerce and search events to Firebase Analytics when the feature named
 * firebase_analytics_integration is enabled. One instance is created lazily from the application
 * through the companion's instance property. It looks up the Feature once but asks it for
 * isEnabled on every call, so a change to the flag takes effect without rebuilding the instance.
 * Each track method builds a Bundle keyed by Firebase Param names, calls logEvent and writes a
 * logcat line, with amounts sent as doubles, BRL as currency and a quantity of 1. Exceptions
 * raised while building or sending are caught, so tracking failures do not reach the caller.
 */
package com.b2w.droidwork.analytics

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.dto.model.b2wapi.cart.Cart
import com.b2w.dto.model.product.Product
import com.b2w.utils.logging.CrashlyticsUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Param

class FirebaseAnalyticsUtils private constructor(context: Context) {

    // Firebase Analytics library
    private val mFIRLib: FirebaseAnalytics
    /**
     * Looked up once in init; afterwards only its isEnabled flag is read, through the isEnabled
     * getter below.
     */
    private val mFirebaseFeature: Feature

    private val isEnabled: Boolean
        get() = mFirebaseFeature.isEnabled

    init {
        mFirebaseFeature = B2WApplication.getFeatureByService(FIREBASE_ANALYTICS_FEATURE_NAME)
        mFIRLib = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Logs ecommerce_purchase with the cart total as VALUE and orderID as TRANSACTION_ID. On an
     * exception the stack trace is printed, the exception goes to CrashlyticsUtils and a failure
     * line is logged, the pattern the other track methods share.
     */
    fun trackPurchase(orderID: String, cart: Cart) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                bundle.putDouble(Param.VALUE, cart.total.amount.toDouble())
                bundle.putString(Param.CURRENCY, DEFAULT_CURRENCY)
                bundle.putString(Param.TRANSACTION_ID, orderID)
                mFIRLib.logEvent("ecommerce_purchase", bundle)
                Log.i(FIREBASE_TAG, "ecommerce_purchase")
            } else {
                Log.i(FIREBASE_TAG, "ecommerce_purchase" + DEBUG_MESSAGE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i(FIREBASE_TAG, "ecommerce_purchase" + FAILURE_MESSAGE)
        }
    }

    /**
     * Sends view_item with the product price both as the event VALUE and as the single item's
     * PRICE, nested as a one-element ITEMS array.
     */
    fun trackProductView(product: Product) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                bundle.putString(Param.CURRENCY, DEFAULT_CURRENCY)
                bundle.putDouble(Param.VALUE, product.price.amount.toDouble())

                val itemBundle = Bundle()
                itemBundle.putString(Param.ITEM_ID, product.skuId)
                itemBundle.putString(Param.ITEM_NAME, product.name)
                itemBundle.putString(Param.ITEM_BRAND, product.brandName)
                itemBundle.putDouble(Param.PRICE, product.price.amount.toDouble())
                itemBundle.putInt(Param.QUANTITY, DEFAULT_QUANTITY)
                // The item is always reported at index 0 because only one product is sent.
                itemBundle.putInt("index", 0)

                val itemCategoriesKeys = listOf(
                    Param.ITEM_CATEGORY, Param.ITEM_CATEGORY2,
                    Param.ITEM_CATEGORY3, Param.ITEM_CATEGORY4,
                    Param.ITEM_CATEGORY5
                )

                // Breadcrumbs are reversed, so the last one fills ITEM_CATEGORY. For breadcrumbs
                // [A, B, C]: ITEM_CATEGORY=C, ITEM_CATEGORY2=B, ITEM_CATEGORY3=A. Only five keys
                // exist, so only the last five breadcrumbs are sent and any earlier ones are
                // left out.
                for ((i, breadcrumb) in product.breadcrumbs.reversed().take(itemCategoriesKeys.size).withIndex()) {
                    itemBundle.putString(
                        itemCategoriesKeys[i],
                        breadcrumb.label
                    )
                }

                // Bundle is Parcelable, so the item bundle can be wrapped in a Parcelable array
                // for Param.ITEMS.
                bundle.putParcelableArray(Param.ITEMS, arrayOf<Parcelable>(itemBundle))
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

    /**
     * Unlike trackProductView, this uses prodId rather than skuId, puts the whole
     * getBreadCrumbToString result in ITEM_CATEGORY and sends quantity as a long.
     */
    fun trackAddToCart(product: Product) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                bundle.putLong(Param.QUANTITY, DEFAULT_QUANTITY.toLong())
                bundle.putString(Param.ITEM_ID, product.prodId)
                bundle.putString(Param.ITEM_NAME, product.name)
                bundle.putDouble(Param.PRICE, product.price.amount.toDouble())
                bundle.putString(Param.ITEM_CATEGORY, product.getBreadCrumbToString())
                bundle.putString(Param.CURRENCY, DEFAULT_CURRENCY)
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
     * Same bundle layout as trackAddToCart, sent under add_to_wishlist.
     */
    fun trackAddToWishlist(product: Product) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                bundle.putLong(Param.QUANTITY, DEFAULT_QUANTITY.toLong())
                bundle.putString(Param.ITEM_ID, product.prodId)
                bundle.putString(Param.ITEM_NAME, product.name)
                bundle.putDouble(Param.PRICE, product.price.amount.toDouble())
                bundle.putString(Param.ITEM_CATEGORY, product.getBreadCrumbToString())
                bundle.putString(Param.CURRENCY, DEFAULT_CURRENCY)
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

    /**
     * Sends both search and view_search_results with the same bundle holding the term. Nothing is
     * logged when the feature is disabled, and the inner catch handles failures while sending, so
     * the outer failure line is reached only if the isEnabled check itself throws.
     */
    fun trackSearch(searchString: String) {
        try {
            if (isEnabled) {
                try {
                    val bundle = Bundle()
                    bundle.putString(Param.SEARCH_TERM, searchString)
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

    /**
     * Sends share with only ITEM_ID set.
     */
    fun trackShareAction(prodId: String) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                bundle.putString(Param.ITEM_ID, prodId)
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
     * Sends begin_checkout with the cart total as VALUE and no items list.
     */
    fun trackBeginCheckout(cart: Cart) {
        try {
            if (isEnabled) {
                val bundle = Bundle()
                bundle.putString(Param.CURRENCY, DEFAULT_CURRENCY)
                bundle.putDouble(Param.VALUE, cart.total.amount.toDouble())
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
     * Passes a caller-built bundle, null by default, straight to Firebase under eventName, for
     * events that have no dedicated method.
     */
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        try {
            if (isEnabled) {
                mFIRLib.logEvent(eventName, bundle)
                Log.i(FIREBASE_TAG, eventName)
            } else {
                Log.i(FIREBASE_TAG, "ecommerce_purchase" + DEBUG_MESSAGE)
            }
        } catch (e: Exception) {
            // Failures while logging are ignored
        }

    }

    companion object {

        private const val FIREBASE_TAG = "FirebaseAnalytics"
        private const val DEFAULT_QUANTITY = 1
        private const val DEFAULT_CURRENCY = "BRL"
        private const val SUCESSFUL_MESSAGE = "successfuly logged"
        private const val DEBUG_MESSAGE = " for Debug"
        private const val FAILURE_MESSAGE = "failed"
        private const val FIREBASE_ANALYTICS_FEATURE_NAME = "firebase_analytics_integration"

        private var mInstance: FirebaseAnalyticsUtils? = null

        /**
         * Created on first access with the application instance as context and reused afterwards.
         */
        @JvmStatic
        val instance: FirebaseAnalyticsUtils
            get() {
                if (mInstance == null) mInstance = FirebaseAnalyticsUtils(B2WApplication.getInstance())
                return mInstance!!
            }
    }
}
