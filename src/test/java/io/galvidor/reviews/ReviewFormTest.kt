/*
 * Drives the review form opened by `avaliacao` links against the backend started once for the
 * class. all collects views of one type from a view tree and is also used by other test classes.
 * reviewTitles asks the backend directly over HTTP, so the tests can check what it stored apart
 * from the app. The tests cover: enabling the send button, a recreated form, a second review of
 * one delivery being refused, an invalid-owner failure set directly on the view model, and the
 * home cards that open a purchase's form.
 */
package io.galvidor.reviews

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.uicomponents.basic.B2WButton
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.reviews.activity.ReviewFormActivity
import io.galvidor.reviews.error.InvalidOwnerReviewFormError
import io.galvidor.reviews.result.ReviewFormResult
import io.galvidor.reviews.viewmodel.ReviewFormViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Writing a review from the link `avaliacao`, as a visitor taps and types on the form, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowDeferredReceivers::class])
class ReviewFormTest {

    /**
     * Runs once for the class, so every test here talks to the same backend and sees reviews
     * stored by earlier tests.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }

        /**
         * Walks the tree in preorder, parent first and then each child in order, and returns root
         * and its descendants that are instances of type. A RecyclerView contributes only its
         * attached children.
         */
        fun <T : View> all(root: View, type: Class<T>): List<T> =
            (if (type.isInstance(root)) listOf(type.cast(root)!!) else emptyList()) +
                ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it), type) } } ?: emptyList())
    }

    /**
     * Backend.start() is called for its return value, the base the reviews path is appended to. At
     * most 50 reviews are requested, and asText turns a missing title into an empty string. The
     * response is closed by use.
     */
    private fun reviewTitles(productId: String): List<String> = OkHttpClient().newCall(Request.Builder()
        .url(Backend.start() + "reviews/product-review?product.id=$productId&limit=50").build()).execute().use { answer ->
        ObjectMapper().readTree(answer.body!!.string()).path("productReviews").map { it.path("text").path("title").asText() }
    }

    @Test
    fun `two stars need a title and a commentary long enough before the review is sent, and the backend keeps it`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val form = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://avaliacao/2002?skuId=2002-1")))
        assertTrue(form is ReviewFormActivity)
        val list = form.findViewById<RecyclerView>(R.id.recycler_view)

        // Tapping the view tagged star_2 gives a two-star rating.
        list.findViewWithTag<View>("star_2").performClick()
        AppLauncher.settle(500)
        // Scrolls to the last item so the title field, the commentary field and the send button
        // are all bound.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppLauncher.settle(500)
        val send = all(list, B2WButton::class.java).single()
        // Destructuring takes the first two EditTexts in traversal order as title and commentary,
        // and throws if fewer than two are bound.
        val (title, commentary) = all(list, EditText::class.java)
        assertFalse("an empty review can't be sent", send.isEnabled)

        title.setText("Ruim")
        commentary.setText("Veio sem")
        AppLauncher.settle(500)
        // A 4-character title with an 8-character commentary still leaves sending disabled.
        assertFalse("a short title and commentary can't be sent", send.isEnabled)

        title.setText("Veio sem o manual")
        commentary.setText("Funciona, mas veio sem o manual")
        AppLauncher.settle(500)
        // A 17-character title with a 31-character commentary enables it.
        assertTrue(send.isEnabled)
        send.performClick()
        AppLauncher.settle(1500)

        assertTrue((form as ReviewFormActivity).supportFragmentManager.findFragmentByTag("SentReviewFragment") != null)
        // reviewTitles is called twice, once for the failure message and once for the check
        // itself.
        assertTrue(reviewTitles("2002").toString(), "Veio sem o manual" in reviewTitles("2002"))
    }

    @Test
    fun `the review form turned with the device shows one form, not a second one over it`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val form = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://avaliacao/2002?skuId=2002-1")))
        // A second instance is built from the same class and intent, and recreate() rebuilds it as
        // a rotation would.
        val turned = Robolectric.buildActivity(form.javaClass, form.intent).setup().recreate().get()
        AppLauncher.settle(1500)

        // Two stacked forms would show a second recycler_view in the same window.
        assertEquals(1, all(turned.window.decorView, RecyclerView::class.java).count { it.id == R.id.recycler_view })
    }

    @Test
    fun `bruno's form of a delivered purchase sends a five-star review once, the second is refused as sent already`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        AppLauncher.logIn(app, "bruno@example.com", "secret2", AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://login"))))
        val link = "shop://avaliacao/1003?skuId=1003-1&deliveryId=01-5000005-1&orderId=01-5000005"
        // Counted before sending, so the check after the first send is a difference of one and not
        // an absolute count.
        val reviewsBefore = reviewTitles("1003").size

        // Each call opens a new form from the same delivery link. Five stars alone must enable the
        // button, which the call asserts before tapping it.
        fun sendFiveStars(): ReviewFormActivity {
            val form = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse(link))) as ReviewFormActivity
            val list = form.findViewById<RecyclerView>(R.id.recycler_view)
            list.findViewWithTag<View>("star_5").performClick()
            AppLauncher.settle(500)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppLauncher.settle(500)
            all(list, B2WButton::class.java).single().also { assertTrue(it.isEnabled) }.performClick()
            AppLauncher.settle(1500)
            return form
        }

        assertTrue(sendFiveStars().supportFragmentManager.findFragmentByTag("SentReviewFragment") != null)
        assertEquals(reviewsBefore + 1, reviewTitles("1003").size)
        // The second send for the same delivery shows invalid_review with the already-sent title,
        // rather than the SentReviewFragment.
        val again = sendFiveStars().findViewById<View>(R.id.invalid_review)
        assertEquals(View.VISIBLE, again.visibility)
        assertEquals(app.getString(R.string.reviews_form_already_sent_review_error_title), again.findViewById<TextView>(R.id.title).text.toString())
    }

    /** No served answer is mapped to an invalid owner, so the test hands that failure to the form's view model. */
    @Test
    fun `a form refused for an invalid owner offers to log in again`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val form = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://avaliacao/2002?skuId=2002-1"))) as ReviewFormActivity
        (ViewModelProvider(form)[ReviewFormViewModel::class.java].result as MutableLiveData).value = ReviewFormResult.Failure(InvalidOwnerReviewFormError())
        // ViewModelProvider(form) returns the instance already stored for this activity, if one
        // exists, so the failure is set on the result the form holds. The settle gives the change
        // time to reach the screen.
        AppLauncher.settle(500)

        val invalid = form.findViewById<View>(R.id.invalid_review)
        assertEquals(View.VISIBLE, invalid.visibility)
        // Only checks that the button has a listener, not what the listener does.
        assertTrue(invalid.findViewById<B2WButton>(R.id.button).hasOnClickListeners())
    }

    @Test
    fun `bruno's home lists his delivered purchases not yet reviewed, and a tap opens the form of that purchase`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        AppLauncher.logIn(app, "bruno@example.com", "secret2", AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://login"))))
        // The launcher intent opens the home screen after Bruno is logged in.
        val home = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        // Collects every purchase card in the window by its id, with no scrolling.
        val cards = all(home.window.decorView, View::class.java).filter { it.id == com.b2w.spacey.R.id.card_review_last_item }
        val names = cards.map { it.findViewById<TextView>(com.b2w.spacey.R.id.title_review_buy_product_description).text.toString() }
        // The list must not be empty, and each name must be one of the two products Bruno's
        // delivered purchases are expected to show.
        assertTrue(names.toString(), names.isNotEmpty() && names.all { it in listOf("Smart TV Vega 50 4K", "Coffee Maker Aroma 30 cups") })
        cards.first().performClick()
        AppLauncher.settle(500)
        val form = AppLauncher.launch(app, shadowOf(app).nextStartedActivity)
        assertTrue(form is ReviewFormActivity)
        // The started form carries the first card's delivery as the extra, the same delivery the
        // five-star test reviews.
        assertEquals("01-5000005-1", form.intent.getStringExtra("delivery_id"))
    }
}
