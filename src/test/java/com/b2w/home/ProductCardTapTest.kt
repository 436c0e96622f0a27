package com.b2w.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.productpage.activity.product.ProductActivity
import io.galvidor.core.manager.ProductPageActivityParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A product card of the home grid, tapped, opens its product page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class ProductCardTapTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * Pre-order walk: root first, then each child's subtree in child order. A view that is not a
     * ViewGroup yields only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `a tapped home card opens its product page`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val home = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        // first() throws if no product_card has a descendant TextView with exactly this name.
        val card = views(home.findViewById(R.id.container)).first {
            it.id == R.id.product_card && views(it).any { name -> (name as? TextView)?.text?.toString() == "Air Fryer Brisa 4L" }
        }
        card.performClick()

        // nextStartedActivity is the intent the click started, and launch builds it and any screen
        // it opens next.
        val page = AppLauncher.launch(app, shadowOf(app).nextStartedActivity)
        assertTrue(page is ProductActivity)
        // The card's product reaches the page as productId 2001 inside the parcelable extra.
        assertEquals("2001", page.intent.getParcelableExtra<ProductPageActivityParams>("product_page_activity_params")!!.productId)
    }
}
