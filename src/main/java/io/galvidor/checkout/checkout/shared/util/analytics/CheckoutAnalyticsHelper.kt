/*
 * Sends checkout analytics, mostly screen views and events to GoogleAnalytics, plus purchase data
 * to the Facebook, AppsFlyer and Firebase helpers and NPS votes to StreamsCollectorAnalytics.
 * Every screen name and page type comes from CheckoutAnalyticsPages, and the NPS property keys
 * come from top-level constants in CheckoutAnalyticsPagesKt.kt. Most methods catch any exception
 * and only print or log it, so a tracking failure does not reach the caller. The NPS vote and the
 * two banner methods have no catch, so their exceptions do reach the caller.
 */
package io.galvidor.checkout.checkout.shared.util.analytics

import android.content.Context
import android.util.Log
import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.dto.model.Money
import com.b2w.dto.model.analytics.Analytics
import com.b2w.dto.model.b2wapi.cart.Cart
import com.b2w.dto.model.b2wapi.cart.CartLine
import com.b2w.spacey.model.SpaceyImage
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A singleton that callers reach directly or through ICheckoutAnalyticsHelper; KoinComponent lets
 * its fields use inject() without a constructor.
 */
object CheckoutAnalyticsHelper : ICheckoutAnalyticsHelper, KoinComponent {
    private const val AME_SUFFIX_TAG = "Ame"

    /**
     * Both fields are lazy Koin delegates resolved on first access, and only trackNPSVote reads
     * them, so Koin must be started before the first vote is tracked.
     */
    private val accountSessionManager: AccountSessionManager by inject()
    private val coreConstants : CoreConstants by inject()

    /**
     * Three payment types get fixed labels and any other type falls back to its enum constant
     * name, so BOLETO gives "BANK_SLIP" while an unmapped type gives its own name.
     */
    private fun PaymentType.getPaymentOptionLabel() = when (this) {
        PaymentType.CARTAO_VISA -> "CREDIT_CARD"
        PaymentType.BOLETO -> "BANK_SLIP"
        PaymentType.VOUCHER -> "VALE"
        else -> name
    }

    override fun trackPageView(page: CheckoutAnalyticsPages) {
        try {
            GoogleAnalytics.trackScreen(page.pageName, page.pageType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackSavedAddress() {
        try {
            GoogleAnalytics.trackEvent("modal", "checkout", null, "endereços salvos", CheckoutAnalyticsPages.DELIVERY_RECEIVE.pageType, null, CheckoutAnalyticsPages.DELIVERY_RECEIVE.pageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param analytics analytics with google analytics attributes
     * */
    override fun trackPaymentListScreen(analytics: Analytics?) {
        // The suffix stays empty unless one of the two GA custom dimensions is present, in which
        // case it is appended to the payment list page name.
        var suffix = ""
        //user not linked to ame
        if (analytics?.ga?.get("cd110")?.equals("vincular", ignoreCase = true) == true) {
            suffix = ":" + AME_SUFFIX_TAG + ":Usuário-desvinculado"
        }
        //user's credit balance
        val creditBalance = analytics?.ga?.get("cd112")
        // The balance check runs after the link check, so a non-null cd112 replaces the
        // "Usuário-desvinculado" suffix; with cd110 "Vincular" and cd112 "total", the suffix ends
        // in "Saldo-suficiente".
        if (creditBalance != null) {
            if (creditBalance.contains("TOTAL", ignoreCase = true)) {
                suffix = ":" + AME_SUFFIX_TAG + ":Saldo-suficiente"
            } else if (creditBalance.contains("PARCIAL", ignoreCase = true)) {
                suffix = ":" + AME_SUFFIX_TAG + ":Saldo-insuficiente"
            } else {
                // Any other non-null value, including an empty string, picks this suffix.
                suffix = ":" + AME_SUFFIX_TAG + ":Saldo-zerado"
            }
        }
        try {
            GoogleAnalytics.trackScreen(
                CheckoutAnalyticsPages.PAYMENT_LIST.pageName + suffix,
                CheckoutAnalyticsPages.PAYMENT_LIST.pageType,
                analytics?.ga
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Not part of ICheckoutAnalyticsHelper, so it can only be called on this object directly.
     */
    fun trackShowErrorDialogEvent(dialogName: String) {
        try {
            GoogleAnalytics.trackEvent(dialogName, "modal-open")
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
                CheckoutAnalyticsPages.PAYMENT_LIST.pageType,
                null,
                CheckoutAnalyticsPages.PAYMENT_LIST.pageName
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
                CheckoutAnalyticsPages.PAYMENT_CREDIT_CARD.pageType,
                null,
                CheckoutAnalyticsPages.PAYMENT_CREDIT_CARD.pageName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackOrderSummaryScreen() {
        try {
            GoogleAnalytics.trackScreen(CheckoutAnalyticsPages.REVISION.pageName, CheckoutAnalyticsPages.REVISION.pageType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackCompletedOrderScreen(analytics: Analytics?) {
        try {
            GoogleAnalytics.trackScreen(
                CheckoutAnalyticsPages.COMPLETED_ORDER.pageName,
                CheckoutAnalyticsPages.COMPLETED_ORDER.pageType,
                analytics?.ga
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun trackPurchase(context: Context?, checkoutOrder: CheckoutOrder) {
        try {
            val checkoutOrderId = checkoutOrder.id
            // Each order line becomes a CartLine with its product, SKU, quantity and sales price,
            // and the cart total is the order summary total.
            val orderLines = checkoutOrder.summary.orderLines.map {
                CartLine(
                    it.productId,
                    it.skuId,
                    it.quantity,
                    Money(it.salesPrice)
                )
            }
            // The cart is built with an empty id; the order id is passed separately to AppsFlyer
            // and Firebase.
            val cart = Cart("", orderLines, Money(checkoutOrder.summary.total))

            // With a null context the cart is still built but nothing is sent. The three calls run
            // in order, so an exception in one skips the ones after it.
            if (context != null) {
                FacebookUtils.getInstance().logActionPurchased(cart)
                AppsFlyerUtils.getInstance(context).trackPurchaseEvent(checkoutOrderId, cart)
                FirebaseAnalyticsUtils.instance.trackPurchase(checkoutOrderId, cart)
            }
        } catch (e: Exception) {
            // Failures here go to Crashlytics rather than to the printed stack trace used by the
            // other methods.
            CrashlyticsUtils.logException(e)
        }
    }

    override fun trackFreightEvent() {}

    override fun trackNPSVote(rating: Int) {
        // The map uses the NPS key constants, carrying the rating as text, a fixed screen value,
        // the session customer id and the app version name.
        val trackedProperties = hashMapOf<String, String?>().apply {
            put(CHECKOUT_SCORE, rating.toString())
            put(CHECKOUT_SCREEN, CHECKOUT_SCREEN_VALUE)
            put(CHECKOUT_CUSTOMER, accountSessionManager.customerId)
            put(APP_VERSION, coreConstants.VERSION_NAME)
        }

        // Generic types are erased at runtime, so this cast does no conversion or copying, and the
        // same map object is passed on.
        @Suppress("UNCHECKED_CAST")
        StreamsCollectorAnalytics.instance
            .trackContent(
                StreamsCollectorAnalytics.StreamsCollectorEvent.NPS_SCORE_SELECTION,
                trackedProperties as HashMap<String, Any>,
                null
            )
    }

    override fun trackPaymentListOptionClickEvent(paymentType: PaymentType) {
        try {
            GoogleAnalytics.trackEvent(
                action = "impressao",
                category = "opções de pagamento",
                label = "OP:${paymentType.getPaymentOptionLabel()}",
                pageType = CheckoutAnalyticsPages.PAYMENT_LIST.pageType
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // These click handlers also write the stack trace to Logcat under the tag
            // "ckt_analytics".
            Log.e("ckt_analytics", e.stackTraceToString())
        }
    }

    override fun trackAmeKnowMoreClickEvent() {
        try {
            GoogleAnalytics.trackEvent(
                "saiba-mais-ame",
                "modal-open"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ckt_analytics", e.stackTraceToString())
        }
    }

    override fun trackAmeAddNewCreditCardClickEvent() {
        try {
            GoogleAnalytics.trackEvent(
                "adicionar-cartao",
                "ame-light"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ckt_analytics", e.stackTraceToString())
        }
    }

    override fun trackCompletedOrderAdsBannerImpression(banners: List<SpaceyImage>) {
        // A linked map keeps the banners in list order, numbering them from 1, with each image
        // entry placed before its link entry, so two banners give image 1, url 1, image 2, url 2.
        val impressionsMap = linkedMapOf<String, String?>().apply {
            banners.forEachIndexed { index, spaceyImage ->
                put("image\\${index + 1}", spaceyImage.image)
                put("url\\${index + 1}", spaceyImage.link)
            }
        }

        // Unlike most methods here, neither banner call catches exceptions.
        GoogleAnalytics.trackImpression(
            "OrderFinishAdsBanner",
            null,
            CheckoutAnalyticsPages.COMPLETED_ORDER.pageType,
            impressionsMap
        )
    }

    override fun trackCompletedOrderAdsBannerClick(spaceyImage: SpaceyImage) {
        GoogleAnalytics.trackEvent(
            "OrderFinishAdsBanner",
            null,
            null,
            null,
            CheckoutAnalyticsPages.COMPLETED_ORDER.pageType,
            mapOf(
                "image" to spaceyImage.image,
                "url" to spaceyImage.link
            )
        )
    }
}
