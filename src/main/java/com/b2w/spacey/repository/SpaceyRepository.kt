/*
 * Loads products, recommendations, missing reviews and publications for Spacey screens and maps
 * each network payload into a domain model. Some methods create a BFFV3ApiService or
 * CustomerApiService on every call and return RxJava Observables. Others are suspend or Flow
 * methods that go through the three injected remote providers and turn each RequestResponse into a
 * Success or an Error. Recommendation loading matches each returned placement back to one of the
 * caller's SpaceyRecommendation objects and fills it in, using the merged extra parameters and the
 * two RichRelevance keys read when the repository is built.
 */
package com.b2w.spacey.repository

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.droidwork.service.CustomerApiService
import com.b2w.dto.model.recommendation.PlacementDTOV3
import com.b2w.dto.model.spacey.components.OnBoardingDTO
import com.b2w.dto.model.spaceyV2.SpaceyCRRequest
import com.b2w.dto.model.spaceyV2.SpaceyLoginDTO
import com.b2w.dto.model.spaceyV2.SpaceyRecommendationCarouselDTO
import com.b2w.dto.model.spacey.SpaceyPublicationDTO
import com.b2w.dto.parser.CatalogParser
import com.b2w.dto.parser.SpaceyPublicationParser
import com.b2w.network.RequestResponse
import com.b2w.network.toResult
import com.b2w.network.provider.ISpaceyRemoteProvider
import com.b2w.network.provider.IStoreBFFRemoteProvider
import com.b2w.network.provider.SpaceyBFFRemoteProvider
import com.b2w.spacey.mapper.asDomainModel
import com.b2w.spacey.mapper.toProductCards
import com.b2w.spacey.model.CarouselProduct
import com.b2w.spacey.model.MissingReviewCard
import com.b2w.spacey.model.OnBoarding
import com.b2w.spacey.model.SpaceyLogin
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.spacey.model.SpaceyRecommendationCarousel
import com.b2w.spacey.model.StoreRepurchase
import com.b2w.spacey.model.asDomainModel
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.extensions.isReallyNotBlank
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.logging.CrashlyticsUtils
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Spacey repository, implementation of the [ISpaceyRepository] interface
 */
class SpaceyRepository(private val spaceyRemoteProvider: ISpaceyRemoteProvider,
                       private val spaceyBFFRemoteProvider: SpaceyBFFRemoteProvider,
                       private val storeBFFRemoteProvider: IStoreBFFRemoteProvider) :
    ISpaceyRepository {

    /**
     * Read once when the repository is built and kept in vals, so later changes to this feature
     * are not picked up; the two keys below are sent with every recommendation request.
     */
    private val mRichRelevanceFeature = B2WApplication.getFeatureByService("rich_relevance_service")
    private val mRecommendationsApiKey: String = mRichRelevanceFeature.getExtra("recommendations_api_key", "")
    private val mRecommendationsApiClientKey: String = mRichRelevanceFeature.getExtra("recommendations_api_client_key", "")

    override fun fetchProductByLinkById(
        links: List<String>,
        isNewOrderOfCommercialBadge: Boolean
    ): Observable<List<ProductCard>> {
        // A fresh service is built for each call; if the body is null, the !! in map throws and
        // the error reaches the subscriber through onError.
        return BFFV3ApiService()
            .getProductByLinksById(links, isNewOrderOfCommercialBadge)
            .networkSubscribe()
            .map { it!!.toProductCards() }
    }

    /**
     * Logic:
     * Filter those Recommendations that's a normal Recommendation and has a placementID to append
     * Separate them with a "|" for RichRelevance
     * Filter those Recommendations that's an Ad and has a placementID to append
     * Separate them with a "," and wrap them in braces for RichRelevance
     */
    override fun fetchProductRecommendations(recs: List<SpaceyRecommendation>,
                                             page: String,
                                             extraParameters: Map<String, String>?): Observable<List<SpaceyRecommendation>> {
        // Normal recommendations with a usable placement id are joined with pipes, so ids a and b
        // become "a|b".
        val placementIds = recs.filter { recommendation ->
            recommendation.isRecommendation() && recommendation.placementId.isReallyNotBlank()
        }.joinToString("|") { extractedRecommendation ->
            extractedRecommendation.placementId
        }

        // Ad placements are joined with commas inside braces, so x and y become "{x,y}"; with no
        // ads the result is still "{}", because joinToString always adds the prefix and postfix.
        val placementIdsWithBlocks = recs.filter { recommendation ->
            recommendation.isAds() && recommendation.placementId.isReallyNotBlank()
        }.joinToString(",", "{", "}") { extractedRecommendation ->
            extractedRecommendation.placementId
        }

        // Holds the caller's parameters merged with the parameters attached to each
        // recommendation; see setRecommendationExtraParameter for which value wins on a shared
        // key.
        val extraParams = setRecommendationExtraParameter(recs, extraParameters)

        // Subscription happens on the computation scheduler, and the map below runs on an io
        // thread.
        return BFFV3ApiService()
            .getRecommendationsV3(placementIds, placementIdsWithBlocks, extraParams,
                mRecommendationsApiKey, mRecommendationsApiClientKey, page)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.computation())
            .map {

                // A shallow copy, so the matched components changed below are the same objects the
                // caller's list holds.
                val newRecommendationList = recs.toMutableList()

                val productCardList = mutableListOf<SpaceyRecommendation>()

                // A placement that matches no component is skipped; if two placements match the
                // same component, it is added twice and keeps the values of the later placement.
                it.placements.forEach { placementDTOV3 ->
                    val spaceyComponent: SpaceyRecommendation? = getRecommendationsComponentForPlacement(newRecommendationList, placementDTOV3)
                    // A null title becomes an empty string; strategy and products are copied as
                    // they are, nulls included.
                    spaceyComponent?.title = placementDTOV3.title ?: ""
                    spaceyComponent?.placementStrategy = placementDTOV3.strategyName
                    spaceyComponent?.products = placementDTOV3.products?.asDomainModel()
                    spaceyComponent?.let {
                        productCardList.add(it)
                    }
                }

                // On the "Product" page only matched components come back, in placement order; any
                // other page gets every original recommendation in its first order, and unmatched
                // ones keep their previous values.
                when (page) {
                    "Product" -> productCardList
                    else -> newRecommendationList
                }
            }
    }

    /**
     * Caller parameters go in first and each recommendation's parameters after them, so on a
     * shared key the later value wins: caller {a=1} and a recommendation with {a=2} give a=2. A
     * null caller map leaves only the recommendation parameters.
     */
    private fun setRecommendationExtraParameter(recomendationList: List<SpaceyRecommendation>, extraParams: Map<String, String>?): Map<String, String> {
        val extraParamsMap = mutableMapOf<String, String>()
        extraParams?.run {
            extraParamsMap.putAll(this)
        }

        recomendationList.filter {
            // Skips null and empty maps; the mapNotNull step below only narrows the type to
            // non-null.
            !it.extraParams.isNullOrEmpty()
        }.mapNotNull {
            it.extraParams
        }.forEach {
            extraParamsMap.putAll(it)
        }

        return extraParamsMap
    }

    /**
     * Each missing review in the response becomes its domain card; unlike the other Rx calls, no
     * scheduler or networkSubscribe is applied here.
     */
    override fun fetchMissingReviewCards(useNativeForm: Boolean): Observable<List<MissingReviewCard>> {
        return BFFV3ApiService().getMissingReview(useNativeForm).map {
            it.missingReviews.map {
                it.asDomainModel()
            }
        }
    }

    /**
     * Matches by substring and the first hit wins, so placement "rr1" matches a component whose
     * placementId is "page.rr1". A null placement id is replaced with "empty_placement", so it
     * matches only ids that contain that text.
     */
    internal fun getRecommendationsComponentForPlacement(newRecommendationList: MutableList<SpaceyRecommendation>,
                                                         placementDTOV3: PlacementDTOV3): SpaceyRecommendation? {
        return newRecommendationList.find {
            it.placementId.contains(placementDTOV3.placementId ?: "empty_placement")
        }
    }

    /**
     * Returns the raw Retrofit response, so the caller has to check the HTTP status itself.
     */
    override fun crSendEmail(body: SpaceyCRRequest): Observable<Response<ResponseBody>> {
        return CustomerApiService().crRegisterEmail(body)
                .networkSubscribe()
    }

    /**
     * Fire-and-forget: success is ignored and any error is only logged to Crashlytics.
     */
    override fun trackingAdsProduct(link: String) {
        BFFV3ApiService().trackingAdsProduct(link)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { CrashlyticsUtils.logException(it) })
    }

    override suspend fun getOnBoardingPublication(publicationPosition: String, publicationSitePage: String): Result<OnBoarding> {
        // The request runs before the try block; only parsing and the cast below are covered by
        // it.
        val result = spaceyRemoteProvider.getPublication(publicationPosition, publicationSitePage)
        return try {
            when (result) {
                is RequestResponse.Success -> {
                    // A null body or a parse failure throws here and is turned into Error() by the
                    // catch.
                    val parser = SpaceyPublicationParser().parseInput(result.value!!.byteStream())
                    // If the publication holds another component type, the cast throws
                    // ClassCastException and the caller gets Error().
                    val onBoarding = (parser.component as OnBoardingDTO).asDomainModel()
                    Success(onBoarding)
                }
                is RequestResponse.Error -> Error(
                    result.errorBody.message,
                    result.errorBody.errorCode
                )
                is RequestResponse.ErrorException -> Error()
            }
        } catch (e: Exception) {
            Error()
        }
    }

    /**
     * Same flow as getOnBoardingPublication, but the whole parsed publication is returned without
     * narrowing it to one component type.
     */
    override suspend fun getSpaceyPublication(publicationPosition: String, publicationSitePage: String): Result<SpaceyPublicationDTO> {
        val result = spaceyRemoteProvider.getPublication(publicationPosition, publicationSitePage)
        return try {
            when (result) {
                is RequestResponse.Success -> {
                    val parser = SpaceyPublicationParser().parseInput(result.value!!.byteStream())
                    Success(parser)
                }
                is RequestResponse.Error -> Error(
                    result.errorBody.message,
                    result.errorBody.errorCode
                )
                is RequestResponse.ErrorException -> Error()
            }
        } catch (e: Exception) {
            Error()
        }
    }


    /**
     * A cold flow: the request runs again each time it is collected, and the catch operator below
     * turns any upstream exception, from the request, the parser or the cast, into one Error()
     * emission.
     */
    override fun getSignUpIncentivePublication(publicationPosition: String, publicationSitePage: String): Flow<Result<SpaceyLogin>> = flow {
        val result: Result<SpaceyLogin> = when (val response = spaceyRemoteProvider.getPublication(publicationPosition, publicationSitePage)) {
            is RequestResponse.Success -> {
                val parser = SpaceyPublicationParser().parseInput(response.value!!.byteStream())
                val signUpIncentive = (parser.component as SpaceyLoginDTO).asDomainModel()
                Success(signUpIncentive)
            }
            is RequestResponse.Error -> {
                Error(
                    response.errorBody.message,
                    response.errorBody.errorCode
                )
            }
            else -> Error()
        }
        emit(result)
    }.catch {
        emit(Error())
    }

    /**
     * Succeeds only when the body is present and maps to a non-null model; error responses lose
     * their message and code.
     */
    override suspend fun getStoreRepurchaseCards(customerId: String,
                                                 latitude: String,
                                                 longitude: String): Result<StoreRepurchase> =
            when (val response = storeBFFRemoteProvider.getStoreRepurchaseCards(customerId, latitude, longitude)) {
                is RequestResponse.Success -> response.value?.asDomainModel()?.let {
                    Success(it)
                } ?: Error()
                else -> Error()
            }

    override suspend fun getSpaceyRecommendationCarousel(productId: String, sellerId: String): Result<SpaceyRecommendationCarousel> =
            when (val response = spaceyBFFRemoteProvider.getSpaceyRecommendationCarousel(productId, sellerId)) {
                is RequestResponse.Success -> {
                    // Each step is null-safe, so a missing body or spaceyList leads to Error()
                    // instead of an exception.
                    val spaceyComponents = response.value?.byteStream()?.let { CatalogParser().parseInput(it) }?.spaceyList
                    // Only the first component of type "recommendation-carousel" is used, and any
                    // later ones are ignored.
                    val spaceyRecommendationCarousel = spaceyComponents?.firstOrNull { it?.type == "recommendation-carousel" }
                    // A safe cast: a component with the right type string but a different class
                    // becomes null, and the result is Error().
                    val recommendationCarouselComponent = spaceyRecommendationCarousel as? SpaceyRecommendationCarouselDTO
                    val spaceyRecommendationCarouselDTO = recommendationCarouselComponent?.asDomainModel()
                    spaceyRecommendationCarouselDTO?.let { Success(it) } ?: Error()
                }
                is RequestResponse.Error -> {
                    Error(
                        response.errorBody.message,
                        response.errorBody.errorCode
                    )
                }
                is RequestResponse.ErrorException -> Error()
            }

    /**
     * Each product on the returned shelf is mapped to a CarouselProduct inside toResult.
     */
    override suspend fun getSpaceyVitrineProducts(link: String): Result<List<CarouselProduct>> =
        spaceyBFFRemoteProvider.getSpaceyVitrineProducts(link)
            .toResult { shelf ->
                shelf.products.map { product ->
                    product.asDomainModel()
                }
            }

    /**
     * Returns io.galvidor.util.Result instead of com.b2w.utils.Result, and the try here also
     * covers the request itself.
     */
    override suspend fun getAdsSplashImage(publicationUrl: String): io.galvidor.util.Result<String> {
        return try {
            val result = spaceyRemoteProvider.getPublicationFromUrl(publicationUrl)
            result.toResult { responseBody ->
                val jsonNode = ObjectMapper().readTree(responseBody.byteStream())
                // Reads the text at JSON path /component/small; with Jackson, a missing path gives
                // a missing node whose asText() is an empty string, not an exception.
                jsonNode.at("/component/small").asText()
            }
        } catch (e: Exception) {
            io.galvidor.util.Result.Error()
        }
    }
}
