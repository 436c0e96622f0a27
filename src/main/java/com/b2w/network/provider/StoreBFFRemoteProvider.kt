/*
 * Fetches store listings, catalogs, searches, history and repurchase cards from a store backend by
 * forwarding each request to StoreBFFRestClient and converting its result with formatResponse.
 * Session-dependent values such as the customer id, token, device id and feature region are read
 * from AccountSessionManager at call time, never cached in this class. Every public method wraps
 * the remote call in try/catch, logs any exception under one tag and returns
 * RequestResponse.ErrorException, so callers receive a failed response instead of a thrown error.
 * Only getStoreSearchByLink builds its URL locally before the call.
 */
package com.b2w.network.provider

import android.net.Uri
import android.util.Log

import com.b2w.dto.model.npl.StoreRepurchaseDTO
import com.b2w.dto.model.npl.StoresHistoryDTO
import com.b2w.dto.model.npl.StoresResponseDTO
import com.b2w.network.RequestResponse
import com.b2w.network.restclient.StoreBFFRestClient
import com.b2w.network.utils.formatResponse

import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import okhttp3.ResponseBody

/**
 * Holds no mutable state of its own, so the result of each call depends only on its arguments, the
 * session manager's current values and the rest client.
 */
class StoreBFFRemoteProvider(
    private val storeBffRestClient: StoreBFFRestClient,
    private val sessionManager: AccountSessionManager,
    private val coreConstants: CoreConstants
) : IStoreBFFRemoteProvider {

    override suspend fun getStoresHome(
        latitude: String,
        longitude: String,
        cep: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody> {

        // A null featureRegion is treated as empty by orEmpty. This line runs before the try
        // block, so an exception from reading the session here propagates to the caller instead of
        // becoming ErrorException.
        val isDeliveryRegion = sessionManager.featureRegion.orEmpty().contains(coreConstants.DELIVERY_REGION)

        return try {
            storeBffRestClient.getStores(
                latitude,
                longitude,
                cep,
                offset,
                limit,
                isDeliveryRegion,
                useValidationStore = useValidationStore
            ).formatResponse()
        } catch (e: Exception) {
            // The exception is logged with its stack trace and then replaced by ErrorException,
            // which carries no details of the failure.
            Log.e(
                TAG,
                "Error fetching npl home",
                e
            )
            RequestResponse.ErrorException()
        }
    }

    /**
     * Needs no customer id from the caller: it sends the one in the session at the moment of the
     * call.
     */
    override suspend fun getLastSeenStores(
        latitude: String,
        longitude: String,
        cep: String
    ): RequestResponse<StoresHistoryDTO> {

        return try {
            // The call uses named arguments, so reordering the rest client's parameters would not
            // silently swap latitude and longitude here.
            storeBffRestClient.getLastSeenStores(
                customerId = sessionManager.customerId,
                latitude = latitude,
                longitude = longitude,
                cep = cep
            ).formatResponse()
        } catch (e: Exception) {

            Log.e(
                TAG,
                "Error fetching last seen stores",
                e
            )

            RequestResponse.ErrorException()
        }
    }

    override suspend fun getStoresFromCategory(
        latitude: String,
        longitude: String,
        cep: String,
        category: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<StoresResponseDTO> {
        return try {
            storeBffRestClient.getStoresFromCategory(
                latitude,
                longitude,
                cep,
                category,
                offset,
                limit,
                useValidationStore
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Error fetching store list from a category",
                e
            )

            RequestResponse.ErrorException()
        }


    }

    /**
     * Uses the same getStores endpoint as getStoresHome but omits the delivery-region flag, so
     * that argument falls back to whatever default the rest client's getStores declares.
     */
    override suspend fun getNearStores(
        latitude: String,
        longitude: String,
        cep: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody> {
        return try {
            storeBffRestClient.getStores(
                latitude,
                longitude,
                cep,
                offset,
                limit,
                useValidationStore = useValidationStore
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Error fetching near stores",
                e
            )
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getOpenSearch(
        latitude: String,
        longitude: String,
        cep: String,
        searchTerm: String,
        tag: String,
        category: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody> {
        return try {
            storeBffRestClient.getOpenSearch(
                latitude,
                longitude,
                cep,
                searchTerm,
                tag,
                category,
                offset,
                limit,
                useValidationStore = useValidationStore
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Error fetching open search",
                e
            )

            RequestResponse.ErrorException()
        }
    }

    /**
     * When repurchase is false, null is sent as the customer id. When it is true, the session's
     * customerId is sent instead.
     */
    override suspend fun getStoreCatalog(
        storeId: String,
        sellerId: String,
        category: String,
        latitude: String,
        longitude: String,
        loadedShelves: Int?,
        repurchase: Boolean,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody> {

        val repurchaseCustomerId = if (repurchase) sessionManager.customerId else null

        return try {
            storeBffRestClient.getStoreCatalog(
                storeId,
                sellerId,
                category,
                latitude,
                longitude,
                loadedShelves,
                repurchaseCustomerId,
                useValidationStore
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Error fetching store catalog from store params",
                e
            )

            RequestResponse.ErrorException()
        }
    }

    /**
     * Overload that loads a catalog from a link returned by an earlier response instead of from
     * store and seller ids. loadedShelves may be null and is passed through unchanged.
     */
    override suspend fun getStoreCatalog(
        link: String,
        loadedShelves: Int?,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody> {
        return try {
            storeBffRestClient.getStoreCatalog(
                link,
                loadedShelves,
                useValidationStore
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Error fetching store catalog from _link",
                e
            )

            RequestResponse.ErrorException()
        }
    }

    override suspend fun getStoreSearchByLink(
        link: String,
        searchTerm: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody> {
        // Building the link happens outside the try block, so an exception from Uri parsing
        // reaches the caller rather than being logged and turned into ErrorException.
        val formattedSearchLink = getFormattedSearchLink(link, searchTerm, offset, limit)
        return try {
            storeBffRestClient.getStoreSearchByLink(
                formattedSearchLink,
                useValidationStore
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Error searching inside store from a _link",
                e
            )

            RequestResponse.ErrorException()
        }
    }

    /**
     * Adds the paging and search parameters to any query the link already has. For example,
     * "/stores/12/search" with limit 10, offset 20 and searchTerm "rice" gives
     * "/stores/12/search?limit=10&offset=20&content=rice". Uri encodes the values, so a term
     * containing spaces or ampersands cannot break the query.
     */
    private fun getFormattedSearchLink(link: String, searchTerm: String?, offset: Int, limit: Int): String {
        val uri = Uri.parse(link).buildUpon()
            .appendQueryParameter("limit", limit.toString())
            .appendQueryParameter("offset", offset.toString())

        // The only caller passes a non-null String, so from getStoreSearchByLink the content
        // parameter is always added, even for an empty term.
        if (searchTerm != null) {
            uri.appendQueryParameter("content", searchTerm)
        }

        return uri.build()
            .toString()
    }

    /**
     * Unlike getStoreSearchByLink, offset, limit and the term are handed to the rest client as
     * separate arguments instead of being built into a URL here.
     */
    override suspend fun getStoreSearch(
        storeId: String,
        sellerId: String,
        searchTerm: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody> {
        return try {
            storeBffRestClient.getStoreSearch(
                storeId,
                sellerId,
                searchTerm,
                offset,
                limit,
                useValidationStore
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Error searching inside store from a _link",
                e
            )

            RequestResponse.ErrorException()
        }
    }

    /**
     * The customerId comes from the caller here, while the token and device id come from the
     * session.
     */
    override suspend fun getStoreRepurchaseCards(
        customerId: String,
        latitude: String,
        longitude: String
    ): RequestResponse<StoreRepurchaseDTO> {

        return try {
            // These session reads are inside the try block, so a failure while reading them is
            // logged and returned as ErrorException like a network failure.
            val customerToken = sessionManager.customerToken
            val androidId = sessionManager.androidId
            storeBffRestClient.getStoreRepurchaseCards(
                customerToken,
                androidId,
                customerId,
                latitude,
                longitude
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Error fetching store repurchase cards",
                e
            )

            RequestResponse.ErrorException()
        }
    }

    companion object {
        /**
         * Shared log tag used by every error path in this class.
         */
        private const val TAG = "StoreBFFRemoteProvider"
    }
}
