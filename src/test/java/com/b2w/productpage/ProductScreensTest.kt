package com.b2w.productpage

import backend.Backend
import com.b2w.main.ShadowDeferredReceivers
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.all
import io.galvidor.checkout.Screens.view
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product page's own screens, opened from its views: payment options, all reviews with their star filter, questions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [ShadowDeferredReceivers::class])
class ProductScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun `the payment options screen shows a tab per way to pay and the card's installments`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        Screens.tap(page, "Formas de pagamento", 3000)
        Screens.shows(page, "Credit card", "Pix", "Bank slip", "10x")
    }

    @Test
    fun `all reviews list every review, and a star row keeps only the reviews of its stars`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        Screens.tap(page.view("rating_group"), 3000)
        val reviews = { Screens.texts(page.view("epoxy_all_reviews")) }
        assertTrue(reviews().toString(), reviews().containsAll(listOf("Great phone", "Good", "Recommended")))

        Screens.tap(page.view("epoxy_all_reviews").all("rate_distribution_container").first { "4" in Screens.texts(it) }, 3000)
        assertTrue(reviews().toString(), "Good" in reviews() && "Great phone" !in reviews())
    }

    @Test
    fun `the questions screen lists the product's questions with their answers`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        Screens.tap(page.view("qna_group"), 3000)
        Screens.settle { Screens.texts(page.view("rv_epoxy_qna_all_questions")).any { it.contains("Does it have NFC?") } }
        val questions = Screens.texts(page.view("rv_epoxy_qna_all_questions"))
        assertTrue(questions.toString(), questions.any { it.contains("Does it have NFC?") })
    }
}
