/*
 * Wraps two REST clients behind the wishlist service interface. One is built from the BFF v3
 * feature config and lists and reads wishlists. The other is built from the saved-product feature
 * config and shares lists and adds or removes items. Both clients are built once in the
 * initializer, so the feature lookups must work when the service is constructed. Calls made for a
 * signed-in customer read the id and token from the session manager at call time. The two suspend
 * methods bridge RxJava Observables to coroutines, while the rest return the client's Observable
 * to the caller.
 */
package com.b2w.droidwork.service.wishlist

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.interfaces.IWishlistService
import com.b2w.droidwork.service.restclient.BFFV3RestClient
import com.b2w.droidwork.service.restclient.WishlistRestClient
import com.b2w.dto.model.b2wapi.wishlist.GetAllWishlistBFFResponse
import com.b2w.dto.model.b2wapi.wishlist.ShareWishlistDTO
import com.b2w.dto.model.b2wapi.wishlist.WishlistProductSku
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.dto.model.wishlist.dto.WishlistResponseDTO
import com.b2w.utils.extensions.networkSubscribe

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.BaseApiService

import java.net.URL

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import okhttp3.ResponseBody

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Response

import rx.Observable

class WishlistService : BaseApiService(), IWishlistService, KoinComponent {

    /**
     * Koin's inject is lazy, so the manager is resolved on first use. Credentials are read from it
     * on every request rather than cached, so the next call picks up a change of session.
     */
    private val accountSessionManager: AccountSessionManager by inject()

    private val mBFFV3Feature: Feature = B2WApplication.getFeatureByService(
        "bffv3_service"
    )
    private val mWishListFeature: Feature = B2WApplication.getFeatureByService(
        "saved_product_service"
    )

    private val mBFFV3RestClient: BFFV3RestClient

    private val mWishlistRestClient: WishlistRestClient

    /**
     * Runs after the property initializers above, so both Feature values exist before the endpoint
     * is chosen.
     */
    init {

        val hasStagingFeatureEnabled = mBFFV3Feature.getBooleanExtra(
            "useStagingEndpoint", false
        )

        // When the useStagingEndpoint flag is true, the BFF client points at the staging_endpoint
        // extra; otherwise it uses the feature's normal endpoint. The API key comes from the same
        // feature in both cases.
        val endpoint = if (hasStagingFeatureEnabled) {
            mBFFV3Feature.getExtra(
                "staging_endpoint",
                ""
            )
        } else {
            mBFFV3Feature.endpoint
        }

        // The BFF client comes from the context-aware factory method and the wishlist client from
        // the plain one. Each takes its own feature's endpoint and key.
        mBFFV3RestClient = mServiceFactory.getSecureJsonWithContextService(
            serviceClass = BFFV3RestClient::class.java,
            url = endpoint,
            apiKey = mBFFV3Feature.apiKey
        )
        mWishlistRestClient = mServiceFactory.getSecureJsonService(
            serviceClass = WishlistRestClient::class.java,
            url = mWishListFeature.endpoint,
            apiKey = mWishListFeature.apiKey
        )
    }

    override suspend fun fetchAll(offset: Int, limit: Int): GetAllWishlistBFFResponse {
        // Suspends until the Observable delivers a response or an error. A response resumes the
        // coroutine with its value, and an error is thrown to the caller through
        // resumeWithException.
        return suspendCoroutine { continuation ->
            mBFFV3RestClient.getAllWishList(
                customerId = accountSessionManager.customerId,
                customerToken = accountSessionManager.customerToken,
                skuWishList = true,
                limit = limit,
                offset = offset,
            ).networkSubscribe().subscribe({ response: GetAllWishlistBFFResponse ->
                continuation.resume(response)
            }, { error ->
                continuation.resumeWithException(error)
            })
        }
    }

    override suspend fun share(wishlist: Wishlist): URL? {
        // Any error from the share request resumes with null instead of throwing, so callers see
        // null for a failed share. On success the URL is built from the shareUrl in the response
        // body.
        return suspendCoroutine { continuation ->
            mWishlistRestClient
                .share(
                    wishlistId = wishlist.id,
                    customerId = accountSessionManager.customerId,
                    customerToken = accountSessionManager.customerToken,
                    body = ShareWishlistDTO.sharable(wishlist.name)
                ).networkSubscribe()
                .subscribe({ response ->
                    continuation.resume(URL(response.body()?.shareUrl.orEmpty()))
                }, { _ ->
                    continuation.resume(null)
                })
        }
    }

    override fun fetchWishlistProductsFromListId(
        listId: String,
        offset: Int,
        limit: Int
    ): Observable<WishlistResponseDTO> {
        return mBFFV3RestClient.fetchWishlistProductsFromListId(
            listId = listId,
            offset = offset,
            limit = limit,
            customerId = accountSessionManager.customerId,
            customerToken = accountSessionManager.customerToken
        )
    }

    /**
     * Temporary lists are fetched by list id and paging alone, with no customer id or token.
     */
    override fun fetchTemporaryWishlistProductsFromListId(
        listId: String,
        offset: Int,
        limit: Int
    ): Observable<WishlistResponseDTO> {
        return mBFFV3RestClient.fetchTemporaryWishlistProductsFromListId(listId, offset, limit)
    }

    override fun removeProductFromWishlist(listId: String, sku: String): Observable<Response<ResponseBody>> {
        return mWishlistRestClient.removeProductFromWishlist(
            wishListId = listId,
            sku = sku,
            customerId = accountSessionManager.customerId,
            token = accountSessionManager.customerToken
        )
    }

    /**
     * Like the temporary fetch, this sends no customer credentials. It returns the bare body
     * rather than the Response wrapper used for regular lists.
     */
    override fun removeProductFromTemporaryWishlist(listId: String, sku: String): Observable<ResponseBody> {
        return mWishlistRestClient.removeTemporaryProduct(
            listId = listId,
            sku = sku
        )
    }

    override fun addProductToWishlist(listId: String, wishlistProductSku: WishlistProductSku): Observable<ResponseBody> {
        return mWishlistRestClient.addWishListProduct(
            wishListId = listId,
            customerId = accountSessionManager.customerId,
            token = accountSessionManager.customerToken,
            productRequest = wishlistProductSku
        )
    }

    override fun getMainWishlist(): Observable<String> {

        // The credentials are read once, when the method is called, not when the Observable is
        // subscribed.
        val customerId = accountSessionManager.customerId
        val customerToken = accountSessionManager.customerToken

        // Omits the paging and skuWishList arguments that fetchAll passes and maps the result to
        // the first wishlist's id. If the returned list is empty, first() throws
        // NoSuchElementException, which reaches subscribers as an error.
        return mBFFV3RestClient.getAllWishList(
            customerId = customerId,
            customerToken = customerToken
        ).map { it.wishlists.first().id }
    }
}
