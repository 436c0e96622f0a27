/*
 * Opens product pages in Robolectric, taps into the screens they lead to (payment options, all
 * reviews, questions, the media viewer and other sellers' offers) and checks the texts and views
 * those screens show. The Screens helpers find views by id name, optionally narrowed by a text,
 * and read every text under a view. Screens.next takes the activity that a tap started, and
 * AppLauncher.settle gives the app a number of milliseconds to finish. The backend is started once
 * for the whole class. The offers test also reads the backend's cart to check the seller that each
 * bought line carries.
 */
package com.b2w.productpage

import backend.Backend
import com.b2w.catalog.Steps
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import io.galvidor.checkout.CheckoutScreensTest.Companion.backendCart
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.all
import io.galvidor.checkout.Screens.view
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.b2w.productpage.fragment.paymentoptions.PaymentOptionsFragment
import com.b2w.productpage.viewholder.ProductSummaryHolder_
import com.b2w.productpage.viewmodel.PaymentOptionsViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import org.robolectric.Robolectric
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.b2w.uicomponents.mediaviewer.MediaViewerActivity
import com.google.android.material.tabs.TabLayout
import com.ortiz.touchview.TouchImageView
import io.galvidor.red.REDButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product page's own screens, opened from its views: payment options, all reviews with their star filter, questions, the gallery's viewer, other sellers' offers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [ShadowDeferredReceivers::class])
class ProductScreensTest {

    /**
     * Runs once per class, before any test, so that every page a test opens loads from a backend
     * that is already running.
     */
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
        // Product 1001 is the page that the payment, reviews, questions and gallery tests all
        // start from.
        val page = Screens.open("https://www.storefront.example/produto/1001")
        Screens.tap(page, "Formas de pagamento", 3000)
        Screens.shows(page, "Credit card", "Pix", "Bank slip")
        // The row is found by its headline text. Its parent must also hold the total, and 10 × R$
        // 189,99 gives the R$ 1.899,90 that is expected there.
        val row = page.view("payment_option_headline", "10x of R$ 189,99")
        // A height above zero shows that the row was laid out, not only added to the hierarchy.
        assertTrue(row.height > 0 && "total R$ 1.899,90" in Screens.texts(row.parent as View))

        // Walks up from the tab's label to the TabLayout.TabView that holds it, so that the tap
        // lands on the tab itself. first throws if no ancestor is a TabView.
        val tab = { name: String -> generateSequence<View>(page.view("payment_option_name", name)) { it.parent as? View }.first { it is TabLayout.TabView } }
        Screens.tap(tab("Pix"))
        // Several views can carry this id and price, so only one that was laid out counts as the
        // selected tab's content.
        assertTrue(page.all("payment_option_price", "R$ 1.804,91").any { it.height > 0 })
        Screens.tap(tab("Bank slip"))
        assertTrue(page.all("payment_option_price", "R$ 1.899,90").any { it.height > 0 })
    }

    @Test
    fun `when the payment options fail to load, try again loads them`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        Screens.tap(page, "Formas de pagamento", 3000)
        Screens.shows(page, "Credit card")
        // Asks the activity-scoped view model, the instance the fragment observes, to load options
        // for product "0". The test expects that load to end in the connection error.
        ViewModelProvider(page as ComponentActivity)[PaymentOptionsViewModel::class.java].getPaymentOptions("0", null)
        AppLauncher.settle(3000)
        val error = page.view("payment_options_connection_error")
        // The pane is kept so that, after the retry, the test can check that no loading shimmer is
        // left inside it.
        val pane = error.parent as View
        // single also checks that the error holds exactly one try-again button.
        Screens.tap(error.all("try_again").single(), 3000)
        assertTrue(Screens.texts(pane).toString(), pane.all("shimmer_loading").isEmpty() && "Credit card" in Screens.texts(page.window.decorView))
    }

    /** The fragment manager destroys and creates the view again, as for a back-stacked screen; no served data does this, so the test detaches and attaches it. */
    @Test
    fun `the payment options screen whose view is created again shows its tabs and installments again`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        Screens.tap(page, "Formas de pagamento", 3000)
        val fragments = (page as FragmentActivity).supportFragmentManager
        // single fails if the payment options fragment is missing or added twice.
        val options = fragments.fragments.single { it is PaymentOptionsFragment }
        // commitNow runs each transaction at once, so the view is destroyed and created again
        // before the check below.
        fragments.beginTransaction().detach(options).commitNow()
        fragments.beginTransaction().attach(options).commitNow()
        Screens.shows(page, "Credit card", "Pix", "10x of R$ 189,99")
    }

    @Test
    fun `all reviews list every review with the page's rating, none marked verified when no author bought it, and a star row keeps only the reviews of its stars`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        // The rating is read on the product page before leaving it, so it can be compared with the
        // score on the reviews screen.
        val rating = (page.view("rating_average") as TextView).text.toString()
        Screens.tap(page.view("rating_group"), 3000)
        assertTrue(page.all("toolbar", page.getString(R.string.all_reviews_title)).any { it.height > 0 })
        // A lambda, so that each call reads the list again after a sort or a filter has rebuilt
        // it.
        val reviews = { Screens.texts(page.view("epoxy_all_reviews")) }
        assertTrue(reviews().toString(), reviews().containsAll(listOf("Great phone", "Good", "Recommended")))
        assertEquals(rating, (page.view("epoxy_all_reviews").all("reviews_score").single() as TextView).text.toString())
        assertTrue(reviews().toString(), page.getString(R.string.verified_purchaser_badge) !in reviews())
        // Opens the sort dialog, picks the option with the given label, waits, then returns
        // whichever of the three known review titles comes first in the list.
        val first = { sort: Int -> Screens.tap(page.view("sort_container_button"), 3000)
            Steps.tap(Steps.withText(Steps.dialog().window!!.decorView, page.getString(sort)))
            AppLauncher.settle(3000)
            reviews().first { it in listOf("Great phone", "Good", "Recommended") } }
        assertEquals("worst first", "Good", first(R.string.sort_by_most_downvoted))
        assertEquals("oldest first", "Great phone", first(R.string.sort_by_older))

        // Taps the first rating-distribution row whose texts include "4". After that filter only
        // "Good" is expected to remain.
        Screens.tap(page.view("epoxy_all_reviews").all("rate_distribution_container").first { "4" in Screens.texts(it) }, 3000)
        assertTrue(reviews().toString(), "Good" in reviews() && "Great phone" !in reviews())
        Screens.tap(page.view("epoxy_all_reviews").all("btn_filter").first(), 3000)
        assertTrue(page.all("toolbar", page.getString(R.string.filter_title_bar)).any { it.height > 0 })
    }

    @Test
    fun `the questions screen lists the product's questions with their answers`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        Screens.tap(page.view("qna_group"), 3000)
        // Polls until the question has arrived, because the list fills after the screen opens.
        Screens.settle { Screens.texts(page.view("rv_epoxy_qna_all_questions")).any { it.contains("Does it have NFC?") } }
        val questions = Screens.texts(page.view("rv_epoxy_qna_all_questions"))
        assertTrue(questions.toString(), questions.any { it.contains("Does it have NFC?") })
    }

    @Test
    fun `a question's product summary shows its discount when no payment option is given`() {
        // A bare activity hosts only the summary model, so nothing else on a product page can
        // supply the discount text.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val list = EpoxyRecyclerView(screen).also { screen.setContentView(it) }
        // No payment option is set on the model, which is the case where the discount should show.
        list.withModels { ProductSummaryHolder_().id("summary").imageUrl("").title("Smartphone Nova 128GB").price("1.899,90").discount("15").addTo(this) }
        AppLauncher.settle(500)
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).any { it.startsWith("15% de desconto") })
    }

    @Test
    fun `a tap on the product image opens the media viewer on that image, one page a gallery image`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        val card = page.view("product_image_card")
        // Compares images by the colour of the pixel at (1, 1). The cast fails if the drawable is
        // not a bitmap.
        val pixel = { image: ImageView -> (image.drawable as BitmapDrawable).bitmap.getPixel(1, 1) }
        val shown = pixel(card.all("image").single() as ImageView)

        Screens.tap(card, 3000)
        val viewer = Screens.next(page)
        assertTrue(viewer is MediaViewerActivity)
        // The viewer's pager must hold exactly one zoomable image, with the same pixel as the
        // card's image.
        assertEquals(shown, pixel(Screens.views(viewer.view("view_pager")).filterIsInstance<TouchImageView>().single()))
        // One indicator dot means the gallery has one page.
        assertEquals(1, Screens.views(viewer.view("pager_indicator")).count { it is ImageView })
    }

    @Test
    fun `a product that other sellers offer too lists each seller's offer with its price`() {
        val page = Screens.open("https://www.storefront.example/produto/1003")
        Screens.tap(page, "See 1 more offer", 3000)
        Screens.shows(page, "Código: 1003")
        assertTrue(page.all("toolbar", page.getString(R.string.more_offers_toolbar)).any { it.height > 0 })
        val offers = page.all("more_offers_card").map { Screens.texts(it) }
        // Two cards: the main offer plus the one more offer that the page's link announced.
        assertEquals(offers.toString(), 2, offers.size)
        assertTrue(offers.toString(), "R$ 2.299,00" in offers[0] && offers[0].any { "Partner Electronics" in it })
        assertTrue(offers.toString(), "R$ 2.349,00" in offers[1] && offers[1].any { "Storefront" in it })

        // Choosing the Storefront card switches the buy button to that seller's offer.
        Screens.tap(page.view("more_offers_card", "Storefront"))
        assertEquals("Comprar", (page.view("buy") as REDButton).text.toString())
        Screens.tap(page.view("buy"), 3000)
        val cart = Screens.shows(Screens.next(page), "Smart TV Vega 50 4K", "R$ 2.349,00", "Storefront")
        assertTrue(cart.toString(), cart.none { "Partner Electronics" in it || "R$ 2.299,00" in it })
        // The backend's cart line keeps the chosen seller in its deeplink's sellerId.
        assertEquals("shop://produto/1003?sellerId=storefront", backendCart().path("lines")[0].path("deeplink").asText())

        // The other seller's offer of the same product, bought next, takes a line of its own at its own price.
        Screens.tap(page.view("more_offers_card", "Partner Electronics"))
        Screens.tap(page.view("buy"), 3000)
        // Waiting for "Continuar" makes sure the cart has loaded both lines before they are read.
        val both = Screens.next(page).also { Screens.shows(it, "Continuar") }
        val shown = { name: String -> both.all(name).filterIsInstance<TextView>().map { it.text.toString() } }
        assertEquals(listOf("Storefront", "Partner Electronics") to listOf("R$ 2.349,00", "R$ 2.299,00"),
            shown("product_soldby_cart_native") to shown("cart_native_price"))

        // 2 by Storefront and 1 by Partner hold the stock of 3: neither line's "+" adds, a tap only disables it.
        Screens.tap(both.view("plus_one_button"), 3000)
        // The first tap above raised the Storefront line from 1 to 2, so with Partner's 1 the
        // stock of 3 is used up. The loop then taps each "+" again, looking the buttons up anew on
        // every pass.
        both.all("plus_one_button").indices.forEach { Screens.tap(both.all("plus_one_button")[it], 3000) }
        assertEquals(listOf("2", "1") to listOf(false, false), shown("quantity_text") to both.all("plus_one_button").map { it.isEnabled })

        // Delivered to Ana's address, each seller ships its own lines: the normal option waits for Partner Electronics' days.
        Screens.tap(both.view("bt_action_summary_preview", "Continuar"), 3000)
        // Continuing from the cart needs a logged-in user before the checkout screen shows.
        val checkout = AppLauncher.logIn(Screens.app)
        Screens.shows(checkout, "Avenida Paulista, 1000", "Normal - up to 5 business days")
        // Both ship free above their thresholds; express adds R$ 15,00 a seller.
        assertTrue(Screens.texts(checkout.view("freight_item_holder", "Express")).containsAll(listOf("Express - up to 3 business days", "R$ 30,00")))
    }
}
