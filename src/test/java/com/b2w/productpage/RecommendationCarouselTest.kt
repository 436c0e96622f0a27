package com.b2w.productpage

import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.main.activity.DeepLinkActivity
import com.fasterxml.jackson.databind.node.ObjectNode
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.all
import io.galvidor.checkout.Screens.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The product page's parts that the served config keeps off: the recommendation carousel (with the buy-together list),
 * the buy box's seller lines with the delivery disclaimer, the seller card and the other offers' cards, switched on in
 * the edited config the app reads first.
 * Each test writes the same edit before the app starts: the app keeps the config it loaded for the rest of the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h6000dp", shadows = [ShadowDeferredReceivers::class])
class RecommendationCarouselTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private fun switchOn() = AppLauncher.editConfig { config ->
        (config.at("/configs/features/product_page_v2/extras") as ObjectNode).put("comboVipEnabled", true)
            .put("recommendationCarouselEnabled", true).put("sellerPageLinkEnabled", true)
            .put("sellerReputationEnabled", true).put("moreOffersV2Enabled", true)
    }

    @Test
    fun `the seller card reads the seller's address, and the other offers' cards mark the main offer with a word and show their icons`() {
        switchOn()
        val page = Screens.open("https://www.storefront.example/produto/1003")
        assertEquals(listOf("Curitiba - PR"), page.all("seller_address").map { (it as TextView).text.toString() })

        Screens.tap(page, "See 1 more offer", 3000)
        val cards = page.all("offer_card")
        assertEquals(2, cards.size)
        assertEquals(listOf("Oferta principal"), cards.flatMap { it.all("badge") }.map { (it as TextView).text.toString() })
        assertTrue(cards.flatMap { it.all("interest_icon") + it.all("freight_icon") }.all { (it as ImageView).drawable != null })
    }

    @Test
    fun `with nothing to buy together the page shows the recommendation carousel's cards, and a tap opens one's page`() {
        switchOn()
        val page = Screens.open("https://www.storefront.example/produto/2001")
        Screens.shows(page, "You may also like")
        val card = page.view("group_card_view", "You may also like").all("product_card", "Coffee Maker Aroma 30 cups").single()
        // The only other kitchen product is out of stock: its card reads unavailable, with no price.
        assertTrue(listOf("product_image", "product_name", "product_no_stock").all { card.all(it).single().getGlobalVisibleRect(Rect()) })
        assertTrue(Screens.texts(card).toString(), "Produto indisponível" in Screens.texts(card) && card.all("product_price").isEmpty())

        Screens.tap(card)
        val link = Screens.next(page)
        assertTrue(link is DeepLinkActivity)
        Screens.shows(Screens.next(link), "Coffee Maker Aroma 30 cups")
    }

    @Test
    fun `the delivery disclaimer shows only on an offer that has one, and its icon opens the disclaimer's page`() {
        switchOn()
        val plain = Screens.open("https://www.storefront.example/produto/1001")
        Screens.shows(plain, "Sold and delivered by Storefront")
        assertTrue(plain.all("ic_delivery_disclaimer_info").isEmpty())

        val page = Screens.open("https://www.storefront.example/produto/3001")
        Screens.shows(page, "Shipped by the seller, on its own delivery terms")
        Screens.tap(page.view("ic_delivery_disclaimer_info"))
        val link = Screens.next(page)
        assertTrue(link is DeepLinkActivity)
        Screens.shows(Screens.next(link), "Site rules")
    }
}
