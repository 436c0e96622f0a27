package com.b2w.productpage

import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.main.activity.DeepLinkActivity
import com.fasterxml.jackson.databind.node.ObjectNode
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.all
import io.galvidor.checkout.Screens.view
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The product page's recommendation carousel, which the served config keeps off: switched on with the buy-together
 * list in the edited config the app reads first. One test: the app keeps the config it loaded for the rest of the JVM.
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

    @Test
    fun `with nothing to buy together the page shows the recommendation carousel's cards, and a tap opens one's page`() {
        AppLauncher.editConfig { config ->
            (config.at("/configs/features/product_page_v2/extras") as ObjectNode).put("comboVipEnabled", true).put("recommendationCarouselEnabled", true)
        }
        val page = Screens.open("https://www.storefront.example/produto/2001")
        Screens.shows(page, "You may also like")
        Screens.tap(page.view("group_card_view", "You may also like").all("product_card", "Coffee Maker Aroma 30 cups").single())
        val link = Screens.next(page)
        assertTrue(link is DeepLinkActivity)
        Screens.shows(Screens.next(link), "Coffee Maker Aroma 30 cups")
    }
}
