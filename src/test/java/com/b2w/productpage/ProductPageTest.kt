package com.b2w.productpage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.b2w.main.AppLauncher
import com.b2w.productpage.activity.product.ProductActivity
import com.b2w.productpage.fragment.product.ProductFragment
import com.b2w.utils.KoinUtils
import io.galvidor.core.manager.ICartManager
import okhttp3.OkHttpClient
import okhttp3.Request
import io.galvidor.core.manager.ProductPageActivityParams
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ProductPageTestApplication::class, qualifiers = "w411dp-h2400dp")
class ProductPageTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            base = backend.Backend.start()
        }
    }

    /** The app's Koin outlives the test application; the next test starts its own. */
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the product page opened with a product id shows its name, price and reviews from the backend`() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ProductActivity.newActivity(app, ProductPageActivityParams(productId = "1001"))
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().visible().get()
        AppLauncher.settle(4000)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Smartphone Nova 128GB") })
        assertTrue(shown.toString(), shown.any { it.contains("1.899,90") })
        assertTrue(shown.toString(), shown.any { it.contains("Fast and the battery lasts all day.") })
    }

    @Test
    fun `buying from the product page puts the product in the cart at the backend`() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ProductActivity.newActivity(app, ProductPageActivityParams(productId = "1001"))
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().visible().get()
        AppLauncher.settle(4000)
        activity.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().single().onBuyButtonClick()
        AppLauncher.settle(4000)
        val cartId = KoinUtils.getKoinInstance<ICartManager>().cartId
        val cart = OkHttpClient().newCall(Request.Builder().url(base + "bff/cart/" + cartId).build()).execute()
            .use { it.body!!.string() }
        assertTrue(cart, cart.contains("1001-black"))
    }
}
