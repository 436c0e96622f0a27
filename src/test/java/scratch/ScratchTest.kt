package scratch

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.BeforeClass
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.view
import io.galvidor.checkout.Screens.all
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp", shadows = [ShadowDeferredReceivers::class])
class ScratchTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreStandIn.install(); Backend.start() }
        fun dump(v: View, depth: Int = 0) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id != View.NO_ID && v.id != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + " [${v.left},${v.top} ${v.width}x${v.height}]" + (if (v.hasOnClickListeners()) " CLICK" else ""))
            if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
        }
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val cart = io.galvidor.checkout.CheckoutScreensTest.cartFrom("1004")
        Screens.tap(cart.view("bt_action_summary_preview"), 3000)
        val checkout = AppLauncher.logIn(app)
        AppLauncher.settle(2000)
        Screens.tap(checkout.view("bt_action_summary_preview"), 3000)
        Screens.type(checkout.view("coupon_text_input"), "WELCOME10")
        Screens.tap(checkout.view("coupon_apply"), 3000)
        println("COUPON " + Screens.texts(checkout.window.decorView))
        Screens.tap(checkout, "Credit card", 3000)
        println("CARD")
        dump(checkout.view("container"))
        println("SAVED " + Screens.texts(checkout.window.decorView))
        Screens.tap(checkout.view("btAddNewCard"), 2000)
        Screens.type(checkout.view("etCardNumber"), "4111111111111112")
        Screens.type(checkout.view("etExpirationDate"), "12/31")
        Screens.type(checkout.view("etHolderName"), "Ana Souza")
        Screens.type(checkout.view("etSecurityCode"), "123")
        AppLauncher.settle(2000)
        println("TYPED " + Screens.texts(checkout.window.decorView))
        Screens.tap(checkout.view("constraintInstallment"), 2000)
        println("next: " + org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity())
        val inst = Screens.next(checkout)
        dump(inst.window.decorView)
    }
}
