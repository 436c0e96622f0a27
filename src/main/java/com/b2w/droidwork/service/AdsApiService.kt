/*
 * Fetches sponsored products for a search term from the endpoint of the "ads_service" feature,
 * then loads the product cells for those ads and attaches each ad's data to its cell. searchAds
 * first calls getAdsByPlacementsObservable, which requests one placement and parses the reply into
 * ad products. Each ad's id and seller id become a BFFV3ApiService request, and the returned cells
 * are matched back to their ads by id. A failure in either request becomes an empty list rather
 * than an error.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.droidwork.service.restclient.AdsRestClient
import com.b2w.dto.AdsResponse
import com.b2w.dto.model.ads.AdsProductDTO
import com.b2w.dto.model.search.ProductDTO
import com.b2w.dto.parser.AdsParser
import okhttp3.ResponseBody
import org.json.JSONObject
import rx.Observable

class AdsApiService : BaseApiService() {

    private val mAdsApiFeature: Feature = B2WApplication.getFeatureByService("ads_service")
    private val mAdsApiRestClient: AdsRestClient
    private val mSearchPlacements: String
    /**
     * Read once at construction and passed to every enhanceWithAdsInfo call; it is a public var,
     * so callers can replace it afterwards.
     */
    var mBadgesWhiteList: List<String> = mAdsApiFeature.getStringList("badgesWhitelist", emptyList<String>())

    init {
        // This key becomes the only entry of the placements object sent with each request.
        mSearchPlacements = mAdsApiFeature.getExtra("searchPlacement", SEARCH_PLACEMENT_DEFAULT)
        mAdsApiRestClient =
            mServiceFactory.getSecureJsonWithContextService(
                AdsRestClient::class.java,
                mAdsApiFeature.endpoint,
                mAdsApiFeature.apiKey
            )
    }

    /**
     * Search for ads.
     *
     * @param term        search term.
     * @param referrerUrl referrer sent with the request; defaults to the search path of the term.
     * @return            the product cells of the ads, enhanced with their ad info.
     */

    fun searchAds(term: String, referrerUrl: String? = null): Observable<List<ProductDTO>> {

        // A disabled feature emits null, not an empty list, so subscribers must handle null
        // despite the List type.
        if (!mAdsApiFeature.isEnabled) {
            return Observable.just(null)
        }

        return getAdsByPlacementsObservable(term, referrerUrl)
            .flatMap { adsProducts: List<AdsProductDTO> ->

                val skuSellerPair = adsProducts.map { adsProduct ->
                    BFFV3ApiService.ProductByIdsRequest(adsProduct.id, adsProduct.sellerId)
                }

                // With no ads the product request is skipped entirely.
                if (skuSellerPair.isNotEmpty()) {
                    BFFV3ApiService().getProductByRequest(skuSellerPair)
                        .map { productCellResponse ->
                            for (productDTO in productCellResponse) {
                                // Matching uses firstOrNull, so with duplicate ids the first ad
                                // wins, and a cell with no matching ad receives null.
                                productDTO.enhanceWithAdsInfo(adsProducts.firstOrNull { it.id == productDTO.id }, mBadgesWhiteList)
                            }
                            productCellResponse
                        }
                        .onErrorResumeNext { Observable.just(emptyList()) }
                } else {
                    Observable.just(emptyList())
                }
            }
    }

    private fun getAdsByPlacementsObservable(term: String, referrerUrl: String?): Observable<List<AdsProductDTO>> {
        val placementsJson = JSONObject()
        placementsJson.put(mSearchPlacements, JSONObject())
        // The referrer falls back to the search path of the term, for example term "tv" gives
        // "/busca/tv".
        return mAdsApiRestClient
            .getAdsByPlacement(
                B2WApplication.getBrandFullName(),
                referrerUrl ?: "/busca/" + term,
                B2WApplication.getSSOManager().uid,
                2,
                term,
                placementsJson,
                null)
            .map { response ->
                (parseResponse<AdsResponse>(response.body() as ResponseBody, AdsParser())).products
            }
            .onErrorResumeNext { Observable.just(emptyList()) }
    }

    companion object {
        private val SEARCH_PLACEMENT_DEFAULT = "search.1"
    }
}
