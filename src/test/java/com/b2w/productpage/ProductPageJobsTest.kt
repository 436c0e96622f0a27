package com.b2w.productpage

import android.os.Looper
import androidx.lifecycle.LiveData
import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.dto.model.qna.Owner
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.dto.model.qna.SendQuestion
import com.b2w.dto.model.qna.SendQuestionOwner
import com.b2w.dto.model.qna.SendQuestionProduct
import com.b2w.network.repositories.ReviewsRepository
import com.b2w.productpage.interfaces.IProductRepository
import com.b2w.productpage.model.product.ProductFreight
import com.b2w.productpage.model.product.ProductRequest
import com.b2w.productpage.repository.IDescriptionRepository
import com.b2w.productpage.repository.IMoreOffersRepository
import com.b2w.productpage.repository.IQnaRepository
import com.b2w.productpage.repository.ITechnicalInfoRepository
import com.b2w.productpage.repository.MoreStoresRepository
import com.b2w.productpage.repository.ProductServicesRepository
import com.b2w.productpage.utils.StateInvalidZipcodeError
import com.b2w.productpage.viewmodel.ProductViewModel
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product page's jobs through the repositories and view model that the app's Koin modules give it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductPageTestApplication::class)
class ProductPageJobsTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            base = backend.Backend.start()
        }
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun <T> Result<T>.data(): T = (this as? Success<T>)?.data ?: error("failed: " + (this as Error).message)

    private fun <T> io.galvidor.util.Result<T>.value(): T = (this as io.galvidor.util.Result.Success<T>).data

    private fun get(path: String): String =
        OkHttpClient().newCall(Request.Builder().url(if (path.startsWith("http")) path else base + path).build()).execute()
            .use { it.body!!.string() }

    /** Runs the main looper until [live] leaves loading (requests answer on other threads). */
    private fun <T> LiveData<StateResponse<T>>.settled(): StateResponse<T> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value?.takeIf { it !is StateLoading }?.let { return it }
            Thread.sleep(10)
        }
        error("still loading")
    }

    private fun productViewModel(): ProductViewModel = koin<ProductViewModel>().apply {
        setProductRequest(ProductRequest("1001"))
        product.settled()
    }

    @Test
    fun `the buy box offer is the one listed first among the product's offers`() = runBlocking {
        val offer = koin<IProductRepository>().getProduct("1001", null, null, false, null, null).data().offer!!
        assertEquals("storefront", offer.sellerId)
        assertEquals(1899.9, offer.bestPriceValue!!, 0.001)
        val offers = koin<IMoreOffersRepository>().getMoreOffers("1001", "1001-black", "01310100", 10, 0).data().offers!!
        assertEquals(offer.id, offers.first().offerId)
    }

    @Test
    fun `freight by CEP gives options for a known CEP and an invalid-CEP state for an unknown one`() {
        val viewModel = productViewModel()
        viewModel.getFreightOptions("01310100")
        val options = (viewModel.freightOptions.settled() as StateSuccess).data
        assertTrue(options.mainFreightList!!.isNotEmpty())
        assertTrue(options.addressText.contains("01310100"))
        viewModel.getFreightOptions("00000")
        assertTrue(viewModel.freightOptions.settled() is StateInvalidZipcodeError)
    }

    @Test
    fun `more stores list the stores that hold the sku, nearest first`() = runBlocking {
        val stores = koin<MoreStoresRepository>()
            .getO2OFreightOptions("desktop", "01310100", ProductFreight("1001-black", null, 1, null), null).value()
        assertEquals("s-1", stores.mainStore?.id)
        assertTrue(stores.stores.size > 1)
    }

    @Test
    fun `technical info holds the product's specifications`() = runBlocking {
        val specs = koin<ITechnicalInfoRepository>().getTechInfo("1001", "1001-black").value()
        assertTrue(specs.any { it.name == "Storage" && it.value == "128GB" })
    }

    @Test
    fun `the description is the page that its spacey block points at`() = runBlocking {
        val url = koin<IDescriptionRepository>().getDescription("produto-descricao", "galvidor", "produto", "1001").data().url!!
        assertTrue(get(url).contains("triple camera"))
    }

    @Test
    fun `questions are listed, liked and asked`() = runBlocking {
        val qna = koin<IQnaRepository>()
        val answer = qna.getQuestionsList("1001", 0, 10).data().questions!!.first { it.id == "q-1" }.answers.first()
        qna.sendQnaLike(QnaOwner(Owner("c-1", "", "customer")), "q-1", answer.id).data()
        val liked = qna.getQuestionsList("1001", 0, 10).data().questions!!.first { it.id == "q-1" }.answers.first()
        assertEquals(answer.evaluation.likes + 1, liked.evaluation.likes)

        val token = JSONObject(
            OkHttpClient().newCall(Request.Builder().url(base + "customer-token/customer-token")
                .post("""{"login":"ana@example.com","password":"secret1"}""".toRequestBody("application/json".toMediaType())).build())
                .execute().use { it.body!!.string() }
        ).getString("token")
        val ask = { text: String ->
            runBlocking {
                qna.sendQuestion(SendQuestion("storefront", SendQuestionOwner("c-1", token, "customer"),
                    SendQuestionProduct("1001", "Smartphone Nova 128GB", ""), text))
            }
        }
        ask("Does it come with a charger?").data()
        assertTrue(ask("Ok?") is Error)
        assertTrue(qna.getQuestionsList("1001", 0, 10).data().questions!!.any { it.question == "Does it come with a charger?" })
    }

    @Test
    fun `reviews are listed, filtered by rating and voted on`() = runBlocking {
        val reviews = koin<ReviewsRepository>()
        val all = reviews.getReviews("1001", 0, 10, "score:desc", "ACCEPTED", null, null).data().commentaries!!
        assertEquals(3, all.size)
        val fourStars = reviews.getReviews("1001", 0, 10, "score:desc", "ACCEPTED", "4", null).data().commentaries!!
        assertEquals(listOf(4), fourStars.map { it.rating })

        var sent: Boolean? = null
        koin<IProductRepository>().sendFeedback(FeedBack("r-1", "review", "helpful", "Positive", "c-1", "", "1001")) { sent = it }
        val end = System.currentTimeMillis() + 10_000
        while (sent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertEquals(true, sent)
        val voted = reviews.getReviews("1001", 0, 10, "score:desc", "ACCEPTED", null, null).data().commentaries!!.first { it.id == "r-1" }
        assertEquals(all.first { it.id == "r-1" }.positiveFeedbackCount + 1, voted.positiveFeedbackCount)
    }

    @Test
    fun `services offer the product's warranty priced for the sales price`() = runBlocking {
        val bff = koin<IProductRepository>().getProductServices("1001", "1001-black", "storefront", 1899.9).data()
        assertEquals("warranty-12", bff.services!!.first().options!!.first().id)
        val warranty = koin<ProductServicesRepository>().getProductServices("1001-black", "storefront", 949.95).data().first()
        assertEquals("GARANTIA_ESTENDIDA", warranty.id)
        assertEquals(74.95, warranty.serviceOptions.last().optionPrice.amount.toDouble(), 0.001)
    }
}
