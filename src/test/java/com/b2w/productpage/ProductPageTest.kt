package com.b2w.productpage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.b2w.productpage.activity.product.ProductActivity
import io.galvidor.core.manager.ProductPageActivityParams
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ProductPageTestApplication::class, qualifiers = "w411dp-h2400dp")
class ProductPageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.Backend.start()
        }
    }

    @After
    fun stop() = stopKoin()

    /** Runs the main looper in step with the clock while the requests answer on other threads. */
    private fun settle(millis: Long = 4000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the product page opened with a product id shows its name and price from the backend`() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ProductActivity.newActivity(app, ProductPageActivityParams(productId = "1001"))
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().visible().get()
        settle()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Smartphone Nova 128GB") })
        assertTrue(shown.toString(), shown.any { it.contains("1.899,90") })
    }
}
