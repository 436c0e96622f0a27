/*
 * Declares the checkout tracking operations, so code can depend on this type while
 * CheckoutAnalyticsHelper supplies the implementation.
 */
package com.b2w.checkout.analytics

import android.content.Context
import com.b2w.checkout.model.CheckoutOrder

interface ICheckoutAnalyticsHelper {
    fun trackPageView(page: CheckoutAnalyticsPages)
    fun trackOrderSummaryScreen(additionalData: Map<String, String>)
    fun trackCompletedOrderScreen(additionalData: Map<String, String>)
    fun trackSavedAddress()
    fun trackPaymentListScreen(additionalData: Map<String, String>)
    fun trackAmeModalEvent()
    fun trackNewCardModalEvent()
    /**
     * Context is nullable; the shown implementation skips all purchase tracking when it is null.
     */
    fun trackPurchase(context: Context?, checkoutOrder: CheckoutOrder)
    fun trackNPSVote(rating: Int)
    fun trackFreightEvent()
}
