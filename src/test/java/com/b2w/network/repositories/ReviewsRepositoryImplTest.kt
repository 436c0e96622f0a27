/*
 * Checks how ReviewsRepositoryImpl combines two provider answers, the page of reviews and the
 * rating stats, into one ReviewDTO. Both inputs are parsed from JSON with Jackson. Each test
 * builds a repository over a provider object that returns the answers it is given, whatever the
 * arguments. The tests show that the stats supply the rating, totals and star distribution, and
 * the reviews answer supplies the commentaries. A failed stats call leaves the reviews in place
 * with zeroed numbers, while a failed reviews call turns the whole result into Error.
 */
package com.b2w.network.repositories

import com.b2w.dto.model.productPage.review.ProductReviewDTO
import com.b2w.dto.model.productPage.review.ReviewDTO
import com.b2w.dto.model.productPage.review.ReviewStatsDTO
import com.b2w.dto.model.productPage.review.StarsCountDTO
import com.b2w.network.RequestResponse
import com.b2w.network.provider.ReviewsRemoteProvider
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class ReviewsRepositoryImplTest {

    private val mapper = ObjectMapper()

    /**
     * The _result total is 12, the same as the stats count; the no-stats test expects totalResults
     * 0, so the 12 checked below comes from the stats.
     */
    private val reviews = mapper.readValue(
        """
            {
              "productReviews": [{
                "id": "r1", "owner": {"name": "Ana"}, "rating": 5,
                "text": {"title": "Ótimo", "description": "Chegou rápido"},
                "feedback": {"upvotes": 3, "downvotes": 1},
                "sku": {"name": "Fone preto"}, "badges": ["verified"], "createdAt": 1714521600000
              }],
              "_result": {"total": 12, "limit": 10, "offset": 0}
            }
        """.trimIndent(),
        ProductReviewDTO::class.java
    )

    /**
     * The five grade counts add up to 12 and their sums to 54; 54 / 12 = 4.5, the calculated
     * value, and each percentage is the count over 12, for example 8 / 12 ≈ 67%.
     */
    private val stats = mapper.readValue(
        """
            {"rating": {"calculated": 4.5, "count": 12, "sum": 54, "distribution": {
              "rating_1": {"count": 0, "sum": 0, "percentage": "0%"},
              "rating_2": {"count": 1, "sum": 2, "percentage": "8%"},
              "rating_3": {"count": 1, "sum": 3, "percentage": "8%"},
              "rating_4": {"count": 2, "sum": 8, "percentage": "17%"},
              "rating_5": {"count": 8, "sum": 40, "percentage": "67%"}
            }}}
        """.trimIndent(),
        ReviewStatsDTO::class.java
    )

    /**
     * Builds a non-2xx Retrofit response with a JSON body, which the repository reads for the
     * service's message and code.
     */
    private fun <T> failure(code: Int, body: String) =
        RequestResponse.Error<T>(Response.error(code, body.toResponseBody("application/json".toMediaType())))

    /**
     * The provider ignores every argument, so the query values passed by load have no effect on
     * what comes back.
     */
    private fun repository(
        reviewsAnswer: RequestResponse<ProductReviewDTO>,
        statsAnswer: RequestResponse<ReviewStatsDTO>
    ) = ReviewsRepositoryImpl(object : ReviewsRemoteProvider {
        override suspend fun getReviewStats(productId: String) = statsAnswer
        override suspend fun getProductReviews(
            productId: String, offset: Int, limit: Int, sort: String, textStatus: String, rating: String, badge: String
        ) = reviewsAnswer
    })

    private fun load(repository: ReviewsRepositoryImpl) = runBlocking {
        // Passes null for the last two filters, while the provider takes non-null Strings for
        // rating and badge, so the repository must turn these nulls into strings before calling
        // it.
        repository.getReviews("p1", 0, 10, "score:desc", "ACCEPTED", null, null)
    }

    @Test
    fun `reviews come with the rating and one star count per grade`() {
        val result = load(repository(RequestResponse.Success(Response.success(reviews)), RequestResponse.Success(Response.success(stats))))

        val review = (result as Success<ReviewDTO>).data
        assertEquals(4.5, review.overallRating, 0.0)
        assertEquals(12, review.totalResults)
        assertEquals(12, review.filteredResults)
        // rating_1 to rating_5 become one StarsCountDTO per grade, in grade order, each with its
        // count and percentage text.
        assertEquals(
            listOf(StarsCountDTO(1, 0, "0%"), StarsCountDTO(2, 1, "8%"), StarsCountDTO(3, 1, "8%"), StarsCountDTO(4, 2, "17%"), StarsCountDTO(5, 8, "67%")),
            review.rateDistribution
        )
        // The single review becomes one commentary: owner name, SKU name and upvotes become name,
        // productName and positiveFeedbackCount.
        val commentary = review.commentaries!!.single()
        assertEquals("Ana", commentary.name)
        assertEquals("Fone preto", commentary.productName)
        assertEquals(3, commentary.positiveFeedbackCount)
    }

    @Test
    fun `without stats the reviews still show, with no rating`() {
        // A 503 from the stats call does not make the whole result fail.
        val result = load(repository(RequestResponse.Success(Response.success(reviews)), failure(503, "{}")))

        val review = (result as Success<ReviewDTO>).data
        // Rating, total and distribution fall back to 0.0, 0 and an empty list, while the
        // commentary still comes from the reviews answer.
        assertEquals(0.0, review.overallRating, 0.0)
        assertEquals(0, review.totalResults)
        assertEquals(emptyList<StarsCountDTO>(), review.rateDistribution)
        assertEquals(1, review.commentaries!!.size)
    }

    @Test
    fun `a reviews failure reports the service's message and code`() {
        // A 404 from reviews fails the result even though the stats answer is good, and the body's
        // message and errorCode are copied onto the Error.
        val result = load(
            repository(failure(404, """{"errorCode":"PRODUCT_NOT_FOUND","message":"Produto não encontrado"}"""), RequestResponse.Success(Response.success(stats)))
        )

        assertTrue(result is Error)
        assertEquals("Produto não encontrado", (result as Error).message)
        assertEquals("PRODUCT_NOT_FOUND", result.errorCode)
    }
}
