/*
 * Declares the tracking calls that CheckoutAnalyticsHelper implements, so callers can depend on
 * this type instead of the singleton. Every method except trackPurchase carries the
 * source-retained SaikaConsts annotation, which has no effect at runtime.
 */
package io.galvidor.checkout.checkout.shared.util.analytics

import android.content.Context
import com.b2w.dto.model.analytics.Analytics
import com.b2w.spacey.model.SpaceyImage
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType

interface ICheckoutAnalyticsHelper {
    @SaikaConsts
    fun trackPageView(page: CheckoutAnalyticsPages)

    @SaikaConsts
    fun trackSavedAddress()

    @SaikaConsts
    fun trackPaymentListScreen(analytics: Analytics?)

    @SaikaConsts
    fun trackAmeModalEvent()

    @SaikaConsts
    fun trackNewCardModalEvent()

    @SaikaConsts
    fun trackOrderSummaryScreen()

    @SaikaConsts
    fun trackFreightEvent()

    @SaikaConsts
    fun trackCompletedOrderScreen(analytics: Analytics?)

    /**
     * Takes a nullable context; the implementation sends nothing when it is null.
     */
    fun trackPurchase(context: Context?, checkoutOrder: CheckoutOrder)

    @SaikaConsts
    fun trackNPSVote(rating: Int)

    @SaikaConsts
    fun trackPaymentListOptionClickEvent(paymentType: PaymentType)

    @SaikaConsts
    fun trackAmeKnowMoreClickEvent()

    @SaikaConsts
    fun trackAmeAddNewCreditCardClickEvent()

    /**
     * The implementation names this parameter banners, but callers typed as this interface must
     * use bannerList for named arguments.
     */
    @SaikaConsts
    fun trackCompletedOrderAdsBannerImpression(bannerList: List<SpaceyImage>)

    @SaikaConsts
    fun trackCompletedOrderAdsBannerClick(spaceyImage: SpaceyImage)
}
