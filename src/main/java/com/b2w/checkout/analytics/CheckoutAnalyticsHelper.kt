/*
 * Sends checkout screen views, modal events, purchases and NPS votes to several analytics
 * services, as a singleton implementation of the helper interface. Screen and modal methods pass
 * page names and types to GoogleAnalytics. Purchases are rebuilt as a Cart and fanned out to
 * Facebook, AppsFlyer and Firebase. NPS votes go to StuartAnalytics with the SSO customer id.
 */
package com.b2w.checkout.analytics

import android.content.Context
import com.b2w.checkout.analytics.CheckoutAnalyticsPages.*
import com.b2w.checkout.model.CheckoutOrder
import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.analytics.FirebaseAnalytics
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.StuartAnalytics
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.auth.SSOManager
import com.b2w.dto.model.Money
import com.b2w.dto.model.b2wapi.cart.Cart
import com.b2w.dto.model.b2wapi.cart.CartLine

object CheckoutAnalyticsHelper : ICheckoutAnalyticsHelper {

    /**
     * Resolved once, when the object is first accessed, and reused by every later NPS vote.
     */
    private val ssoManager: SSOManager = B2WApplication.getSSOManager()

    /**
     * Each Google Analytics method follows this pattern: any exception is printed and swallowed,
     * so the caller never sees a tracking failure.
     */
    override fun trackPageView(page: CheckoutAnalyticsPages) {
        try {
            GoogleAnalytics.trackScreen(page.pageName, page.pageType)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackSavedAddress() {
        try {
            // The positional arguments include two nulls plus the DELIVERY_RECEIVE page type and
            // name. The Ame and new card events repeat this shape with their own pages.
            GoogleAnalytics.trackEvent(
                "modal",
                "checkout",
                null,
                "endereços salvos",
                CheckoutAnalyticsPages.DELIVERY_RECEIVE.pageType,
                null,
                DELIVERY_RECEIVE.pageName
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackPaymentListScreen(additionalData: Map<String, String>) {
        try {
            // toMutableMap copies the caller's read-only map into a new mutable one, so the
            // caller's own map is not handed over.
            GoogleAnalytics.trackScreen(
                PAYMENT_LIST.pageName,
                PAYMENT_LIST.pageType,
                additionalData.toMutableMap()
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackAmeModalEvent() {
        try {
            GoogleAnalytics.trackEvent(
                "modal",
                "checkout",
                null,
                "Pagar com Ame",
                PAYMENT_LIST.pageType,
                null,
                PAYMENT_LIST.pageName
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackNewCardModalEvent() {
        try {
            GoogleAnalytics.trackEvent(
                "modal",
                "checkout",
                null,
                "novo cartao",
                PAYMENT_CREDIT_CARD.pageType,
                null,
                PAYMENT_CREDIT_CARD.pageName
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackOrderSummaryScreen(additionalData: Map<String, String>) {
        try {
            GoogleAnalytics.trackScreen(
                REVISION.pageName,
                REVISION.pageType,
                additionalData.toMutableMap()
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackCompletedOrderScreen(additionalData: Map<String, String>) {
        try {
            GoogleAnalytics.trackScreen(
                COMPLETED_ORDER.pageName,
                COMPLETED_ORDER.pageType,
                additionalData.toMutableMap()
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts the finished order into a Cart so the cart-based purchase calls can be reused. Each
     * order line becomes a CartLine of product id, sku id, quantity and sales price, and the order
     * total becomes the cart total.
     */
    override fun trackPurchase(context: Context?, checkoutOrder: CheckoutOrder) {
        try {
            val orderId = checkoutOrder.id
            val orderLines = checkoutOrder.summary.orderLines.map {
                CartLine(
                    it.productId,
                    it.skuId,
                    it.quantity,
                    Money(it.salesPrice)
                )
            }

            val cart = Cart("", orderLines, Money(checkoutOrder.summary.total))

            // All three services are skipped when context is null, including Facebook, whose call
            // does not take the context.
            context?.let {
                FacebookUtils.getInstance().logActionPurchased(cart)
                AppsFlyerUtils.getInstance(context).trackPurchaseEvent(orderId, cart)
                FirebaseAnalytics.getInstance().trackPurchase(orderId, cart)
            }

        } catch (e: Exception) {
            // Unlike the screen methods, failures here are also reported to Crashlytics.
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Not wrapped in try, so a failure while building the maps or sending the event reaches the
     * caller.
     */
    override fun trackNPSVote(rating: Int) {
        val eventData: HashMap<String, String> = hashMapOf(
            CHECKOUT_SCORE to rating.toString(),
            CHECKOUT_SCREEN to CHECKOUT_SCREEN_VALUE,
            CHECKOUT_CUSTOMER to ssoManager.customerId,
            APP_VERSION to B2WApplication.APP_BI_VERSION,
            APP_BUILD_NUMBER to 110000806.toString()
        )

        // The customer id is sent both inside the event data and as separate customer data.
        val customerData: HashMap<String, String> = hashMapOf(
            CHECKOUT_CUSTOMER to ssoManager.customerId
        )

        StuartAnalytics.getInstance().trackContent(
            StuartAnalytics.StuartEvent.NPS_SCORE_SELECTION,
            eventData,
            customerData)
    }

    override fun trackFreightEvent() {
    }
}
