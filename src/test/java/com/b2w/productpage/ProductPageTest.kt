package com.b2w.productpage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.b2w.productpage.activity.product.ProductActivity
import io.galvidor.core.manager.ProductPageActivityParams
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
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
        org.robolectric.shadows.ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val intent = ProductActivity.newActivity(app, ProductPageActivityParams(productId = "1001"))
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().visible().get()
        settle()
        dump(activity.window.decorView, 0)
        val shown = texts(activity.window.decorView)
        println(shown)
        assertTrue(shown.toString(), shown.any { it.contains("Smartphone Nova 128GB") })
        assertTrue(shown.toString(), shown.any { it.contains("1.899,90") })
    }

    private fun dump(v: View, depth: Int) {
        val id = if (v.id != View.NO_ID && v.id != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + " vis=" + v.visibility +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
