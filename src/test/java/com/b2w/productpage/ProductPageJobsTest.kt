/*
 * Drives the product page end to end under Robolectric, against a Backend started once for the
 * class, and checks that actions needing a login reach the backend. Each test opens the page by
 * URL through Screens, taps its views and, when asked, logs in through AppLauncher. It then reads
 * the backend's own JSON over OkHttp and compares it with what the page shows. Small helpers read
 * that JSON, count the votes on a review, and find a review card by its title.
 */
package com.b2w.productpage

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.main.activity.DeepLinkActivity
import com.b2w.productpage.activity.product.ProductActivity
import com.b2w.productpage.viewmodel.ProductViewModelOpenReviewFormCollector
import com.b2w.utils.Success
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.all
import io.galvidor.checkout.Screens.view
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the product page asks a login for: likes on a review and on an answer, a question, a favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h6000dp", shadows = [ShadowDeferredReceivers::class])
class ProductPageJobsTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            // Keeps the backend's base URL, to which read appends paths.
            base = Backend.start()
        }
    }

    /**
     * Performs a blocking GET of base plus path and parses it as a Jackson tree; the body is read
     * inside use, so the response is closed.
     */
    private fun read(path: String): JsonNode = ObjectMapper().readTree(
        OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.string() })

    /**
     * Takes the first review whose title matches and returns its upvotes or, when field is given,
     * that feedback count; first throws if no title matches, and asInt gives 0 for a missing
     * field.
     */
    private fun votes(title: String, field: String = "upvotes") =
        read("reviews/product-review?product.id=1001").path("productReviews").first { it.path("text").path("title").asText() == title }
            .path("feedback").path(field).asInt()

    /**
     * A review card is the parent of the title view that shows the given text.
     */
    private fun card(page: Activity, title: String) = page.view("commentary_title", title).parent as View

    /**
     * Returns the like and dislike counts shown on that card as strings, in that order; single
     * fails unless the card holds exactly one of each.
     */
    private fun counts(page: Activity, title: String) =
        listOf("like_count", "dislike_count").map { (card(page, title).all(it).single() as TextView).text.toString() }

    /**
     * Likes on the first answer to question q-1, or 0 if the path is missing.
     */
    private fun answerLikes() = read("qna/question/q-1").path("answers").path(0).path("evaluation").path("likes").asInt()

    @Test
    fun `a like on a review asks for the login, then counts at the backend, and so does a like on an answer, a second like withdraws it and a dislike moves it`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        // The card is the parent of the first like button, and its backend count is read before
        // any tap so later checks can be made relative to it.
        val review = page.view("like_button").parent as View
        val title = (review.all("commentary_title").single() as TextView).text.toString()
        val before = votes(title)

        // The tap happens while logged out; logIn lets the like go through, and settle polls until
        // the backend count has risen by one.
        Screens.tap(review.all("like_button").single())
        AppLauncher.logIn(Screens.app)
        Screens.settle { votes(title) == before + 1 }
        assertEquals(before + 1, votes(title))
        Screens.shows(page, page.getString(R.string.total_reviews, before + 1))

        val likes = answerLikes()
        // Now that the user is logged in, the answer like goes to the backend without another
        // login.
        Screens.tap(page.view("iv_qna_like"), 3000)
        assertEquals(likes + 1, answerLikes())

        val down = votes(title, "downvotes")
        // A second like on the same review withdraws it: both the card and the backend return to
        // the count from before the first like.
        Screens.tap(card(page, title).all("like_button").single(), 3000)
        assertEquals(listOf("$before", "$down"), counts(page, title))
        assertEquals(before, votes(title))
        // Like, then dislike: the check below expects the likes unchanged and the dislikes up by
        // one, so the dislike also removes the like.
        Screens.tap(card(page, title).all("like_button").single(), 3000)
        Screens.tap(card(page, title).all("dislike_button").single(), 3000)
        // Reopening the page checks that the counts come from the backend and not only from the
        // first page's state.
        val again = Screens.open("https://www.storefront.example/produto/1001")
        Screens.shows(again, title)
        assertEquals(listOf("$before", "${down + 1}"), counts(again, title))
        assertEquals(listOf(before, down + 1), listOf(votes(title), votes(title, "downvotes")))
    }

    @Test
    fun `after another SKU is chosen, a like on an answer counts once on the page, as at the backend`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        // After the Blue SKU is chosen, the shown count must equal the backend's count in
        // parentheses, so a like counted twice on the page would not match.
        Screens.tap(page.view("sku_card", "Blue"), 3000)
        Screens.tap(page.view("iv_qna_like"))
        AppLauncher.logIn(Screens.app)
        AppLauncher.settle(3000)
        assertEquals("(${answerLikes()})", (page.view("tv_qna_like_count") as TextView).text.toString())
    }

    @Test
    fun `a question sent from its form and the favourite heart land at the backend for the customer`() {
        val page = Screens.open("https://www.storefront.example/produto/1002")
        Screens.tap(page.view("bt_qna_send_question"))
        // last() picks the views of the opened form, since the page may hold more than one view
        // with these ids.
        Screens.type(page.all("et_qna_send_question").last(), "Does it come with a charger?")
        Screens.tap(page.all("cb_qna_terms_and_conditions_check").last())
        Screens.tap(page.all("bt_qna_send_question").last())
        AppLauncher.logIn(Screens.app)
        // The question is sent only after login, so settle polls the backend until its text
        // appears.
        Screens.settle { read("qna/question?product.id=1002").toString().contains("Does it come with a charger?") }
        assertTrue(read("qna/question?product.id=1002").toString().contains("Does it come with a charger?"))

        Screens.tap(page.view("action_favorites"), 3000)
        // Fetches a fresh customer token with the test login, needed to query the wishlist of
        // customer c-1.
        val token = ObjectMapper().readTree(OkHttpClient().newCall(Request.Builder().url(base + "customer-token/customer-token")
            .post("""{"login":"ana@example.com","password":"secret1"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }).path("token").asText()
        val lists = read("wishlist/wishlist/product?customerId=c-1&token=$token").toString()
        assertTrue(lists, lists.contains("1002"))
    }

    @Test
    fun `the page recommends the other products of its category and department, and a tap opens one's page`() {
        val page = Screens.open("https://www.storefront.example/produto/1001")
        // The two expected products of the same category or department are listed, and the third
        // catalogue product is not.
        Screens.shows(page, "Similar in Electronics", "Smart TV Vega 50 4K")
        val cards = page.all("product_card")
        val names = cards.flatMap { Screens.texts(it) }
        assertTrue(names.toString(), names.containsAll(listOf("Notebook Orion 15 i5 8GB", "Smart TV Vega 50 4K")) && "Smartphone Nova 128GB" !in names)

        Screens.tap(page.view("product_card", "Smart TV Vega 50 4K"))
        // The tap first opens DeepLinkActivity, which then opens the tapped product's page.
        val link = Screens.next(page)
        assertTrue(link is DeepLinkActivity)
        Screens.shows(Screens.next(link), "Smart TV Vega 50 4K", "R$ 2.299,00", "Comprar")
    }

    @Test
    fun `the review form opens with the form data that the review flow hands on`() {
        val page = Screens.open("https://www.storefront.example/produto/1001") as ProductActivity
        // Emits a Success bundle straight into the collector, without going through the review
        // flow, then checks that the next started activity carries both ids as extras.
        runBlocking { ProductViewModelOpenReviewFormCollector(page.productViewModel, page).emit(Success(bundleOf("delivery_id" to "d-1", "order_id" to "o-1"))) }
        val form = shadowOf(Screens.app).nextStartedActivity
        assertEquals("d-1" to "o-1", form.getStringExtra("delivery_id") to form.getStringExtra("order_id"))
    }
}
