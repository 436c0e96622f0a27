/*
 * Fetches a product's review page and its rating statistics at the same time, then merges them
 * into one ReviewDTO. getReviews starts both provider calls inside coroutineScope, awaits both,
 * and picks handleSuccess or an Error depending on which calls succeeded. A failed stats call
 * still yields reviews.
 */
package com.b2w.network.repositories

import com.b2w.dto.model.productPage.review.ReviewDTO
import com.b2w.dto.model.productPage.review.ReviewStatsDTO
import com.b2w.dto.model.productPage.review.ProductReviewDTO
import com.b2w.dto.model.productPage.review.asListCommentaryDTO
import com.b2w.dto.model.productPage.review.asListStarCountDTO
import com.b2w.network.RequestResponse
import com.b2w.network.provider.ReviewsRemoteProvider
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ReviewsRepositoryImpl(private val reviewsRemoteProvider: ReviewsRemoteProvider) :
    ReviewsRepository {

    override suspend fun getReviews(
        productId: String?,
        offset: Int,
        limit: Int,
        sort: String?,
        textStatus: String?,
        rating: String?,
        badge: String?
    ): Result<ReviewDTO> = coroutineScope {
        // Both requests are started before either is awaited, so they run concurrently. Null
        // arguments are passed on as orEmpty() results.
        val productReviewDeferred = async {
            reviewsRemoteProvider.getProductReviews(
                productId = productId.orEmpty(),
                offset = offset,
                limit = limit,
                sort = sort.orEmpty(),
                textStatus = textStatus.orEmpty(),
                rating = rating.orEmpty(),
                badge = badge.orEmpty()
            )
        }
        val productStatsDeferred = async {
            reviewsRemoteProvider.getReviewStats(
                productId = productId.orEmpty()
            )
        }

        // Both calls are already running, so awaiting reviews first does not delay stats.
        val productReviewResult = productReviewDeferred.await()
        val productStatsResult = productStatsDeferred.await()

        when {
            productReviewResult is RequestResponse.Success && productStatsResult is RequestResponse.Success -> {
                handleSuccess(productReview = productReviewResult.value, productStats = productStatsResult.value)
            }
            productReviewResult is RequestResponse.Success && productStatsResult is RequestResponse.Error -> {
                // Stats are optional: show the reviews without them
                handleSuccess(productReview = productReviewResult.value)
            }
            // A review failure produces an Error whatever the stats call returned, carrying over
            // the error body's message and code.
            productReviewResult is RequestResponse.Error -> {
                Error(
                    message = productReviewResult.errorBody.message,
                    errorCode = productReviewResult.errorBody.errorCode
                )
            }
            else -> Error()
        }
    }

    /**
     * Every missing value falls back to a default, except listReview, which may stay null. For
     * example, with no stats the average is 0.0, ratingCount is 0 and listStarsCount is empty,
     * while the review fields still come from productReview.
     */
    private fun handleSuccess(productReview: ProductReviewDTO?, productStats: ReviewStatsDTO? = null): Success<ReviewDTO> {
        val average = productStats?.rating?.calculated ?: 0.0
        val totalAverage = productReview?._result?.total ?: 0
        val listReview = productReview?.productReviews?.asListCommentaryDTO()
        val listStarsCount = productStats?.rating?.distribution?.asListStarCountDTO()
            ?: emptyList()
        val ratingCount = productStats?.rating?.count ?: 0
        val offSet = productReview?._result?.offset ?: 0

        // The arguments are positional, so changing ReviewDTO's parameter order would silently
        // shift these values. The two string slots and the second 0.0 are fixed here and not
        // derived from either response.
        return Success(
            ReviewDTO(
                "",
                "",
                totalAverage,
                average,
                ratingCount,
                0.0,
                listReview,
                listStarsCount,
                offSet
            )
        )
    }

}
