/*
 * Reports purchase-flow steps (product page, NPL store catalog, add to cart, cart, checkout,
 * purchase) as custom events through NewRelicUtil. Every event uses the type
 * "MobileApps:PurchaseFlow", with a name for the step and an attribute map. Each public method
 * builds its map, sends it and catches any exception, logging it under TAG, so a tracking failure
 * never reaches the caller. The product events share getProductAttributes, while the cart event
 * reads its id from the held cart manager.
 */
package com.b2w.droidwork.util

import android.text.TextUtils
import android.util.Log
import com.b2w.dto.model.b2wapi.cart.Cart
import com.b2w.dto.model.product.Product
import io.galvidor.core.manager.ICartManager
import org.koin.java.KoinJavaComponent

object PurchaseFlowLogUtil {
    /**
     * Resolved from Koin once, when the object is first used; this lookup happens outside the try
     * blocks of the track methods.
     */
    private val mCartManager: ICartManager = KoinJavaComponent.get(ICartManager::class.java)
    private const val TAG = "PurchaseFlowLog"

    /**
     * Gives the attributes shared by OPEN_PRODUCT_PAGE and ADD_TO_CART. It is called inside their
     * try blocks, so a failure while reading the product is logged, not thrown.
     */
    private fun getProductAttributes(product: Product): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>(
            "productId" to product.prodId,
            "productName" to product.name,
            "productPrice" to product.price.amount
        )
    }

    fun trackOpenProductPage(product: Product) {
        try {
            val attr = getProductAttributes(product)
            NewRelicUtil.logCustomEvent("MobileApps:PurchaseFlow", "OPEN_PRODUCT_PAGE", attr)
        } catch (e: Exception) {
            Log.e(TAG, "Error on logging NR trackOpenProductPage event", e)
        }
    }

    fun trackOpenNPLStoreCatalog() {
        try {
            NewRelicUtil.logCustomEvent("MobileApps:PurchaseFlow", "OPEN_NPL_STORE_CATALOG", HashMap<String, Any?>())
        } catch (e: Exception) {
            Log.e(TAG, "Error on logging NR trackOpenNPLStoreCatalog event", e)
        }
    }

    fun trackAddToCart(product: Product) {
        try {
            val attr = getProductAttributes(product)
            NewRelicUtil.logCustomEvent("MobileApps:PurchaseFlow", "ADD_TO_CART", attr)
        } catch (e: Exception) {
            Log.e(TAG, "Error on logging NR trackAddToCart event", e)
        }
    }

    fun trackPurchase(orderId: String, cart: Cart) {
        try {
            val attr = mutableMapOf<String, Any?>("orderId" to orderId)

            // Flattens the cart into one attribute, with one productId|quantity|salesPrice entry
            // per line, joined by commas. Two lines give e.g. "10|2|49.9,20|1|5.0", and an empty
            // cart gives an empty string.
            val product = TextUtils.join(",", cart.cartLines
                .map { "${it.productId}|${it.quantity}|${it.salesPrice.amount}" })

            attr["products"] = product

            NewRelicUtil.logCustomEvent("MobileApps:PurchaseFlow", "PURCHASE", attr)
        } catch (e: Exception) {
            Log.e(TAG, "Error on logging NR trackPurchase event", e)
        }
    }

    fun trackOpenCheckoutScreen() {
        try {
            NewRelicUtil.logCustomEvent("MobileApps:PurchaseFlow", "OPEN_CHECKOUT_SCREEN", HashMap<String, Any?>())
        } catch (e: Exception) {
            Log.e(TAG, "Error on logging NR trackOpenCheckoutScreen event", e)
        }
    }

    fun trackOpenCartScreen() {
        try {
            val attr = mutableMapOf<String, Any?>("cartId" to mCartManager.cartId)
            NewRelicUtil.logCustomEvent("MobileApps:PurchaseFlow", "OPEN_CART_SCREEN", attr)
        } catch (e: Exception) {
            Log.e(TAG, "Error on logging NR trackOpenCartScreen event", e)
        }
    }

    fun trackProceedToCheckout() {
        try {
            NewRelicUtil.logCustomEvent("MobileApps:PurchaseFlow", "PROCEED_TO_CHECKOUT_BUTTON", HashMap<String, Any?>())
        } catch (e: Exception) {
            Log.e(TAG, "Error on logging NR trackProceedToCheckout event", e)
        }

    }
}
