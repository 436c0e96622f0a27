/*
 * Exercises the product page under Robolectric against a Backend started once for the class. It
 * covers buying with a warranty, choosing a SKU and looking up freight by CEP, plus two plain
 * checks on domain mapping and serialisation. The UI tests open the page by URL through Screens.
 * They compare what it shows with the backend cart, which is read over OkHttp using the cart id
 * held by the Koin-provided ICartManager.
 */
package com.b2w.productpage

import android.widget.TextView
import backend.Backend
import com.b2w.dto.model.npl.RatingDTO
import com.b2w.dto.model.productPage.dto.BestPriceDTO
import com.b2w.dto.model.productPage.dto.combo.ComboProductDTO
import com.b2w.dto.model.productpagev2.StoresFreightDTO
import com.b2w.productpage.model.combo.asDomainModel
import com.b2w.productpage.model.product.asDomainModel
import com.b2w.main.ShadowDeferredReceivers
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.view
import io.galvidor.checkout.cart.ui.CartActivity
import io.galvidor.core.manager.ICartManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/** The product page that a product link opens: what it shows, its SKU choice, its freight by CEP, and its buy button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [ShadowDeferredReceivers::class])
class ProductPageTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            base = Backend.start()
        }
    }

    /**
     * Reads the cart from the backend by the id the app's cart manager holds, so the app must be
     * running and a cart must exist first.
     */
    private fun backendCart(): String = OkHttpClient().newCall(
        Request.Builder().url(base + "bff/cart/" + GlobalContext.get().get<ICartManager>().cartId).build()
    ).execute().use { it.body!!.string() }

    @Test
    fun `the buy button puts the product in the backend cart and its services screen puts the chosen warranty on the cart line, at the cart's price`() {
        val page = Screens.open("https://www.storefront.example/produto/1002")
        Screens.shows(page, "Notebook Orion 15 i5 8GB", "R$ 3.499,00", "Comprar")

        // Buying opens a services screen before the cart; its 299,00 is the warranty's price.
        Screens.tap(page.view("buy_box_buy_button"), 3000)
        val services = Screens.next(page)
        Screens.shows(services, "299,00")
        // Choosing the warranty and continuing attaches it to the cart line; going back afterwards
        // makes the cart the next started activity.
        Screens.tap(services, "Extended warranty 12 months")
        Screens.tap(services.view("service_continue_button"), 3000)
        Screens.back(services)

        val cart = Screens.next(page)
        assertTrue(cart is CartActivity)
        // 3.499,00 for the product plus 299,00 for the warranty gives 3.798,00 on the cart line.
        Screens.shows(cart, "Notebook Orion 15 i5 8GB", "Silver", "R$ 3.798,00")
        // The backend cart holds SKU 1002-1 and the warranty option marked as checked.
        assertTrue(backendCart(), backendCart().contains("\"skuId\":\"1002-1\""))
        assertTrue(backendCart(), backendCart().contains("\"optionId\":\"1_ANO\",\"checked\":true"))
    }

    @Test
    fun `the second SKU's card can be tapped and is then the one marked as chosen`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        // A SKU counts as chosen when its text uses the sku_selected_color colour.
        val chosen = { name: String -> (page.view("sku_text", name) as TextView).currentTextColor == page.getColor(R.color.sku_selected_color) }
        assertTrue(chosen("Black") && !chosen("Blue"))

        // Tapping Blue moves the mark: Blue becomes chosen and Black no longer is.
        Screens.tap(page.view("sku_card", "Blue"), 3000)
        Screens.settle { chosen("Blue") }
        assertTrue(chosen("Blue") && !chosen("Black"))
    }

    @Test
    fun `a typed CEP that does not exist is refused with a message, a known one shows its freight`() {
        val page = Screens.open("https://www.storefront.example/produto/1002")
        // The first CEP is one the backend does not know, so the page shows invalid_zipcode_error.
        Screens.type(page.view("edit_text"), "00000000")
        Screens.shows(page, page.getString(R.string.invalid_zipcode_error))

        // A known CEP shows the freight option the backend returns for it.
        Screens.type(page.view("edit_text"), "01310100")
        Screens.shows(page, "Normal - up to 3 business days")
    }

    @Test
    fun `a store freight answer with no main store and no stores maps to no stores`() {
        // A default StoresFreightDTO maps to hasStores false and an empty main-store title.
        val freight = StoresFreightDTO().asDomainModel()
        assertEquals(false to "", freight.hasStores to freight.mainStore.title)
    }

    @Test
    fun `a combo product with a rating and a best price can be serialized`() {
        // The mapped combo, including its rating and best price, must be fully Serializable;
        // otherwise writeObject throws NotSerializableException and the test fails.
        val combo = ComboProductDTO("1003", "Smart TV Vega 50 4K", "https://www.storefront.example/1003.jpg", RatingDTO(4.5f, 2),
            BestPriceDTO(null, "R$ 2.299,00", null, null), 2299.0, deeplink = "https://www.storefront.example/produto/1003").asDomainModel()
        ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(combo) }
    }
}
