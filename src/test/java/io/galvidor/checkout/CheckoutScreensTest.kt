package io.galvidor.checkout

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.OperationCanceledException
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.b2w.droidwork.AppConfigResponseParser
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.dto.model.AddressStorage
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import io.galvidor.checkout.checkout.ordersummary.ui.OrderSummaryViewModel
import io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui.PaymentListViewModel
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentLoading
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentSuccess
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivity
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IIntentProvider
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * The cart, checkout and completed-order screens of the booted app, opened as the app's intent provider
 * opens them, for a customer logged in at the backend replacement: what each screen shows, and what the
 * cart's controls change at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowDeferredReceivers::class, ShadowAccountLogin::class])
class CheckoutScreensTest {

    companion object {
        private val http = OkHttpClient()
        private lateinit var base: String

        /** Before the Application, which keeps a config it already holds: the one of this backend (its own port). */
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            base = Backend.start()
            val config = http.newCall(Request.Builder().url(base + "config/storefront/android").build()).execute()
                .use { AppConfigResponseParser().parseInput(it.body!!.byteStream()) }
            B2WApplication::class.java.getDeclaredField("mAppConfig").apply { isAccessible = true }.set(null, config)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val screens get() = GlobalContext.get().get<IIntentProvider>()

    /** Logs in as the login screen does: the session keeps the token, the account goes to the AccountManager. */
    @Before
    fun login() {
        AppLauncher.device(app)
        B2WApplication.mCurrentUserAddress = null
        check(!CustomerTokenApiService(app).login(LoginOrigin.LOGIN_SCREEN, "ana@example.com", "secret1").toBlocking().first().hasErrors())
        AccountManager.get(app).addAccountExplicitly(Account("ana@example.com", app.packageName), "secret1", null)
    }

    /** A new cart at the backend holding [quantity] of [sku], made the app's current cart. */
    private fun cartWith(sku: String, quantity: Int): String {
        val cartId = "cart-" + System.nanoTime()
        val body = """[{"sku":"$sku","quantity":$quantity}]""".toRequestBody("application/json".toMediaType())
        http.newCall(Request.Builder().url(base + "bff/cart/$cartId/line").post(body).build()).execute().close()
        GlobalContext.get().get<ICartManager>().cartId = cartId
        return cartId
    }

    private fun backendLines(cartId: String) = com.fasterxml.jackson.databind.ObjectMapper().readTree(
        http.newCall(Request.Builder().url(base + "bff/cart/$cartId").build()).execute().use { it.body!!.string() }
    ).path("lines")

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper while requests answer on other threads, until [done] holds; returns the texts shown. */
    private fun settleUntil(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts(activity.window.decorView).takeIf(done)?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("the screen did not come: " + texts(activity.window.decorView))
    }

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    @Test
    fun `the cart screen shows the line of the backend cart, and its quantity and removal change that cart`() {
        val cartId = cartWith("2001", 1)
        val cart = open(screens.getCartActivityIntent())

        val shown = settleUntil(cart) { "Air Fryer Brisa 4L" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("R$ 399,90", "1")))

        cart.findViewById<View>(com.b2w.uicomponents.R.id.plus_one_button).performClick()
        settleUntil(cart) { backendLines(cartId)[0].path("quantity").asInt() == 2 && "2" in it }

        cart.findViewById<View>(R.id.remove_cart_native_item).performClick()
        settleUntil(cart) { app.getString(R.string.cart_empty_message) in it }
        assertEquals(0, backendLines(cartId).size())
    }

    @Test
    fun `continuing from the cart opens the checkout on its delivery step for the customer's address`() {
        cartWith("2001", 1)
        B2WApplication.mCurrentUserAddress = AddressStorage("CEP", cep = "01310100", customerId = "")
        val cart = open(screens.getCartActivityIntent())
        settleUntil(cart) { "Air Fryer Brisa 4L" in it }

        cart.findViewById<View>(com.b2w.uicomponents.R.id.bt_action_summary_preview).performClick()
        var next: Intent? = null
        repeat(200) {
            next = next ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CheckoutActivity::class.java.name }
            if (next == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        }
        val checkout = open(next ?: error("no checkout started"))
        // the receive tab with the address of the cep and its freight, above the checkout's summary
        val shown = settleUntil(checkout) { "Avenida Paulista" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Receber", "up to 3 business days", "Ir para o pagamento", "R$ 399,90")))
    }

    @Test
    fun `the completed order screen shows the receipt of the order the backend made`() {
        cartWith("2001", 1)
        val koin = GlobalContext.get()
        koin.get<CheckoutActivityViewModel>().run { setDefaultParams("01310100", null); fetchCheckout(); state.await { it !is StateLoading } }
        val payments = koin.get<PaymentListViewModel>()
        payments.getPayment()
        val payment = (payments.paymentState.await { it !is StateLoading } as StateSuccess).data
        payments.setPayment(payment.sections.flatMap { it.options }.first { it.id == PaymentType.BOLETO })
        val setPayment = (payments.setPaymentState.await { it != StateSetPaymentLoading } as StateSetPaymentSuccess).setPayment
        val order = koin.get<OrderSummaryViewModel>().run {
            init(null, false, "", "", 1, setPayment); postOrder()
            (orderState.await { it !is StateLoading } as StateSuccess<CheckoutOrder>).data
        }

        val receipt = open(screens.getCompletedOrderActivity(order.id))
        // the order id, and the bank slip's line to pay it
        val shown = settleUntil(receipt) { order.id in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Waiting for payment", order.bankSlip!!.barCode)))
    }
}

/**
 * Host shadow: a device's account service answers an app's token request for an account of its type that
 * the device holds (the login screen adds it); with none, the request ends as a cancelled login.
 */
@Implements(AccountManager::class)
class ShadowAccountLogin : ShadowAccountManager() {

    @Implementation
    fun getAuthTokenByFeatures(
        accountType: String, authTokenType: String?, features: Array<String>?, activity: Activity?,
        addAccountOptions: Bundle?, getAuthTokenOptions: Bundle?, callback: AccountManagerCallback<Bundle>?, handler: Handler?
    ): AccountManagerFuture<Bundle> {
        val account = getAccountsByType(accountType).firstOrNull()
        return object : AccountManagerFuture<Bundle> {
            override fun cancel(mayInterruptIfRunning: Boolean) = false
            override fun isCancelled() = false
            override fun isDone() = true
            override fun getResult(): Bundle = getResult(0, TimeUnit.SECONDS)
            override fun getResult(timeout: Long, unit: TimeUnit?): Bundle = Bundle().apply {
                putString(AccountManager.KEY_ACCOUNT_NAME, (account ?: throw OperationCanceledException()).name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            }
        }
    }
}
