package io.galvidor.reviews

import android.net.Uri
import backend.Backend
import com.b2w.droidwork.model.productpage.ProductPageActivityParamsUtils
import com.b2w.droidwork.service.restclient.BFFV3RestClient
import com.b2w.network.utils.HttpStatus
import com.b2w.spacey.model.asDomainModel
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.testing.fake
import io.galvidor.reviews.mapper.ProductMapper
import io.galvidor.reviews.mapper.ReviewMapper
import io.galvidor.reviews.model.Button
import io.galvidor.reviews.model.Review
import io.galvidor.reviews.service.ReviewsBFFService
import io.galvidor.reviews.service.ReviewsService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The review form's services as ServiceFactory builds them (Jackson, unknown fields ignored, Rx
 * calls), on the backend replacement: the form of a product and of a purchase read through
 * ProductMapper, and a review sent through ReviewMapper.
 * The missing-review cards of the home come from the order service (BFFV3RestClient).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReviewFormBackendTest {

    private val base = Backend.start()
    private val json = ObjectMapper()
    private val retrofit = Retrofit.Builder()
        .baseUrl(base + "bff/")
        .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
    private val forms = retrofit.create(ReviewsBFFService::class.java)
    private val reviews = retrofit.create(ReviewsService::class.java)

    private fun login(email: String, password: String): Pair<String, String> {
        val body = """{"login":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(base + "customer-token/customer-token").post(body).build()).execute()
        return json.readTree(answer.body!!.string()).let { it.path("id").asText() to it.path("token").asText() }
    }

    private fun session(customerId: String, token: String): AccountSessionManager = fake { name, _ ->
        when (name) {
            "getCustomerId" -> customerId
            "getCustomerToken" -> token
            else -> null
        }
    }

    @Test
    fun `a product's form offers its skus, and the link of each one opens the form with that sku chosen`() {
        val form = ProductMapper.toModel(forms.fetchUnverifiedReviewForm("1001", "1001-black").toBlocking().first().body()!!)

        assertEquals("Smartphone Nova 128GB", form.name)
        assertTrue(form.buttons.isEmpty())
        val items = form.variants.single().items
        assertEquals(listOf("Black", "Blue"), items.map { it.title })
        assertEquals(listOf(true, false), items.map { it.isSelected })

        val blue = ProductMapper.toModel(forms.fetchUnverifiedReviewForm("1001", items[1].sku).toBlocking().first().body()!!)
        assertEquals(listOf(false, true), blue.variants.single().items.map { it.isSelected })
    }

    @Test
    fun `a purchase's form is the customer's own and comes with the chat and the return of that order`() {
        val (ana, token) = login("ana@example.com", "secret1")

        val answer = forms.fetchVerifiedReviewForm("01-5000001-1", "01-5000001", "", ana, token).toBlocking().first()
        val form = ProductMapper.toModel(answer.body()!!)
        assertEquals(listOf(Button.Type.CHAT_OF, Button.Type.EXCHANGE_OR_RETURN), form.buttons.map { it.type })

        assertFalse(forms.fetchVerifiedReviewForm("01-5000001-1", "01-5000001", "", ana, "expired").toBlocking().first().isSuccessful)
        val (bruno, brunoToken) = login("bruno@example.com", "secret2")
        assertFalse(forms.fetchVerifiedReviewForm("01-5000001-1", "01-5000001", "", bruno, brunoToken).toBlocking().first().isSuccessful)
    }

    @Test
    fun `a customer reviews a product once, the second review is refused as a conflict`() {
        val (bruno, token) = login("bruno@example.com", "secret2")
        val review = Review().apply {
            productSku = "3002-1"
            rating = 2
            title = "Veio sem manual"
            commentary = "Funciona, mas veio sem manual"
        }
        val dto = ReviewMapper(session(bruno, token)).toDTO(review)

        assertEquals(201, reviews.send(dto).toBlocking().first().code())
        assertEquals(HttpStatus.Conflict.code, reviews.send(dto).toBlocking().first().code())
    }

    @Test
    fun `the products of delivered orders wait for a review, and one reviewed leaves the list`() {
        val (bruno, token) = login("bruno@example.com", "secret2")
        val orders = retrofit.create(BFFV3RestClient::class.java)
        fun missing() = orders.getMissingReviewCard(token, bruno, null, null, false).toBlocking().first().missingReviews.map { it.asDomainModel() }

        val cards = missing()
        assertEquals(listOf("1003-1", "2002-1"), cards.map { it.skuId })
        assertEquals("2024-04-19T16:30:00", cards[0].deliveryDate)
        val link = ProductPageActivityParamsUtils().fromUriData(Uri.parse(cards[0].deeplink))
        assertEquals(listOf("1003", "1003-1", "01-5000005-1"), listOf(link.productId, link.skuId, link.deliveryId))

        val review = Review().apply {
            productSku = "2002-1"
            rating = 5
            title = "Bom"
            commentary = "Faz um bom café"
        }
        assertEquals(201, reviews.send(ReviewMapper(session(bruno, token)).toDTO(review)).toBlocking().first().code())
        assertEquals(listOf("1003-1"), missing().map { it.skuId })
    }
}
