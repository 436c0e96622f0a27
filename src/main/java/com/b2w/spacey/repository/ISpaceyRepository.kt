/*
 * Defines the data contract for Spacey screens: product cards fetched by link, recommendations,
 * publication content, review and repurchase cards, carousels, ad tracking and an email request.
 * Three async styles sit side by side: RxJava Observable, Kotlin Flow and suspend functions
 * returning Result. Each caller must consume a member with the matching mechanism. Implementations
 * are handed in by constructor, as OnBoardingViewModel receives one.
 */
package com.b2w.spacey.repository

import com.b2w.dto.model.spacey.SpaceyPublicationDTO
import com.b2w.dto.model.spaceyV2.SpaceyCRRequest
import com.b2w.spacey.model.CarouselProduct
import com.b2w.spacey.model.MissingReviewCard
import com.b2w.spacey.model.OnBoarding
import com.b2w.spacey.model.SpaceyLogin
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.spacey.model.SpaceyRecommendationCarousel
import com.b2w.spacey.model.StoreRepurchase
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.Result
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response
import rx.Observable

interface ISpaceyRepository {

    fun fetchProductByLinkById(
        links: List<String>,
        isNewOrderOfCommercialBadge: Boolean
    ): Observable<List<ProductCard>>

    fun fetchProductRecommendations(
        recommendations: List<SpaceyRecommendation>,
        page: String,
        extraParameters: Map<String, String>?
    ): Observable<List<SpaceyRecommendation>>

    fun getSignUpIncentivePublication(
        publicationPosition: String,
        publicationSitePage: String
    ): Flow<Result<SpaceyLogin>>

    fun fetchMissingReviewCards(useNativeForm: Boolean): Observable<List<MissingReviewCard>>

    fun crSendEmail(body: SpaceyCRRequest): Observable<Response<ResponseBody>>

    /**
     * Returns nothing, so callers get no signal of whether tracking succeeded.
     */
    fun trackingAdsProduct(link: String)

    /**
     * Returns io.galvidor.util.Result, not the com.b2w.utils.Result the other members use, so
     * callers match on a different type.
     */
    suspend fun getAdsSplashImage(publicationUrl: String): io.galvidor.util.Result<String?>

    /**
     * OnBoardingViewModel passes the fixed position "onboarding", and a Success may still carry
     * null data.
     */
    suspend fun getOnBoardingPublication(publicationPosition: String,publicationSitePage: String): Result<OnBoarding?>

    suspend fun getSpaceyPublication(publicationPosition: String,publicationSitePage: String): Result<SpaceyPublicationDTO?>
    /**
     * Coordinates are passed as strings, not numbers.
     */
    suspend fun getStoreRepurchaseCards(customerId: String, latitude: String, longitude: String): Result<StoreRepurchase>

    suspend fun getSpaceyVitrineProducts(link: String): Result<List<CarouselProduct>?>

    suspend fun getSpaceyRecommendationCarousel(
        productId: String,
        sellerId: String
    ): Result<SpaceyRecommendationCarousel?>

}
