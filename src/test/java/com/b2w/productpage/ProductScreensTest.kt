package com.b2w.productpage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.activity.ContinueShoppingModalActivity
import com.b2w.droidwork.activity.ProductServicesActivity
import com.b2w.droidwork.controller.CartController
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.main.AppLauncher
import com.b2w.productpage.activity.product.ProductActivity
import com.b2w.productpage.activity.services.ProductServicesV2Activity
import com.b2w.productpage.fragment.product.ProductFragment
import com.b2w.spacey.activities.RatingDetailsBottomSheetActivity
import com.b2w.utils.KoinUtils
import io.galvidor.checkout.cart.ui.CartActivity
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.ProductPageActivityParams
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The product page's sub-screens: continue-shopping modal, services, seller rating details, full lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductPageTestApplication::class, qualifiers = "w411dp-h2400dp")
class ProductScreensTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            base = backend.Backend.start()
        }
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun productPage(): ProductActivity {
        val intent = ProductActivity.newActivity(RuntimeEnvironment.getApplication(), ProductPageActivityParams(productId = "1001"))
        return Robolectric.buildActivity(ProductActivity::class.java, intent).setup().visible().get().also { AppLauncher.settle(3000) }
    }

    private fun ProductActivity.productFragment() = supportFragmentManager.fragments.filterIsInstance<ProductFragment>().single()

    /** Starts the activity that [caller] started last, for a result; returns it. */
    private fun <T : Activity> next(caller: Activity, type: Class<T>): Pair<Intent, T> {
        val started = shadowOf(caller).nextStartedActivityForResult ?: error("nothing started")
        assertEquals(type.name, started.intent.component?.className)
        return started.intent to Robolectric.buildActivity(type, started.intent).setup().visible().get().also { AppLauncher.settle(1500) }
    }

    private fun cart(): String = OkHttpClient().newCall(
        Request.Builder().url(base + "bff/cart/" + KoinUtils.getKoinInstance<ICartManager>().cartId).build()
    ).execute().use { it.body!!.string() }

    @Test
    fun `after adding with services the continue-shopping modal opens and its cart button leads to the cart`() {
        val page = productPage()
        val input = AddToCartInput.Builder().withProductId("1001").withSkuId("1001-black").withPartnerId("storefront")
            .withSalesPrice(1899.9).showContinueShoppingModal(true).build()
        CartController(page).deprecated_addToCart(input)
        AppLauncher.settle(3000)
        val (servicesIntent, services) = next(page, ProductServicesActivity::class.java)
        services.findViewById<View>(R.id.service_continue_button).performClick()
        shadowOf(page).receiveResult(servicesIntent, shadowOf(services).resultCode, shadowOf(services).resultIntent)

        val (modalIntent, modal) = next(page, ContinueShoppingModalActivity::class.java)
        val shown = texts(modal.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ir para o carrinho", "Continuar comprando")))
        modal.findViewById<View>(R.id.go_to_cart_button).performClick()
        assertTrue(modal.isFinishing)
        shadowOf(page).receiveResult(modalIntent, shadowOf(modal).resultCode, null)
        assertEquals(CartActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertTrue(cart().contains("1001-black"))
    }

    @Test
    fun `the services screen lists the backend's warranty options and the chosen one goes onto the cart line`() {
        val page = productPage()
        page.productFragment().onBuyButtonClick()
        AppLauncher.settle(3000)
        val intent = ProductServicesV2Activity.newIntent(page, "1001-black", "storefront", "Smartphone Nova 128GB", 1899.9,
            null, submitServicesEventCategory = "pdp")
        val screen = Robolectric.buildActivity(ProductServicesV2Activity::class.java, intent).setup().visible().get()
        AppLauncher.settle(3000)
        val root = screen.window.decorView
        assertTrue(texts(root).toString(), texts(root).contains("Smartphone Nova 128GB"))
        val option = views(root).filterIsInstance<RadioButton>().firstOrNull { it.text.contains("Extended warranty 12 months") }
        assertTrue(texts(root).toString(), option != null)
        option!!.performClick()
        AppLauncher.settle(500)
        root.findViewById<View>(R.id.button).performClick()
        AppLauncher.settle(3000)
        assertTrue(screen.isFinishing)
        assertTrue(cart(), cart().contains("\"optionId\":\"warranty-12\",\"checked\":true"))
    }

    @Test
    fun `the seller reputation button opens the rating details sheet`() {
        val page = productPage()
        page.productFragment().onSellerReputationButtonClickListener()
        val link = shadowOf(page).nextStartedActivity
        val target = page.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(RatingDetailsBottomSheetActivity::class.java.name, target)
        Robolectric.buildActivity(RatingDetailsBottomSheetActivity::class.java, link).setup().get()
        AppLauncher.settle(500)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(texts(sheet.window!!.decorView).toString(), texts(sheet.window!!.decorView).contains("Avaliação do lojista"))
    }

    @Test
    fun `the reviews and questions screens list every row the backend gives, one under another`() {
        val page = productPage()
        page.productFragment().onAllReviewsClick()
        AppLauncher.settle(3000)
        val reviews = page.findViewById<RecyclerView>(R.id.epoxy_all_reviews)
        assertEquals(RecyclerView.VERTICAL, (reviews.layoutManager as LinearLayoutManager).orientation)
        val shown = texts(reviews)
        assertTrue(shown.toString(), shown.containsAll(listOf("Great phone", "Good", "Recommended")))

        page.onBackPressedDispatcher.onBackPressed()
        AppLauncher.settle(500)
        page.productFragment().onQnaSeeMoreQuestionsClick()
        AppLauncher.settle(3000)
        val questions = page.findViewById<RecyclerView>(R.id.rv_epoxy_qna_all_questions)
        assertEquals(RecyclerView.VERTICAL, (questions.layoutManager as LinearLayoutManager).orientation)
        assertTrue(texts(questions).toString(), texts(questions).any { it.contains("Does it have NFC?") })
    }
}
