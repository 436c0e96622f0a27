/*
 * Fetches wish list product pages from the catalog backend through a rest client built once from
 * the "catalog_service" feature's endpoint and key. Each call forwards to that client and adds the
 * cart manager's opn value; saved lists also send the session's customer id and token.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.restclient.BFFV2RestClient
import com.b2w.dto.model.b2wapi.wishlist.GetWishListsProductResponse
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.BaseApiService
import org.koin.java.KoinJavaComponent
import rx.Observable

class BFFV2ApiService : BaseApiService() {

    /**
     * Declared above the init block so its endpoint and key are already set when the client is
     * built there.
     */
    private val mBFFV2Feature = B2WApplication.getFeatureByService("catalog_service")
    private val mBFFV2RestClient: BFFV2RestClient
    private val mCartManager = KoinJavaComponent.get<ICartManager>(ICartManager::class.java)
    private val accountSessionManager = KoinJavaComponent.get<AccountSessionManager>(AccountSessionManager::class.java)

    init {
        mBFFV2RestClient = mServiceFactory.getSecureJsonWithContextService(BFFV2RestClient::class.java, mBFFV2Feature.endpoint, mBFFV2Feature.apiKey)
    }

    /**
     * Get wish list products by listId for the current customer session
     */
    fun getWishListProducts(listId: String, offset: Int = 0, limit: Int = 10): Observable<GetWishListsProductResponse> {
        // Customer id and token are read per call, so the current session is used; defaults fetch
        // the first ten items.
        return mBFFV2RestClient.getWishListProducts(listId, accountSessionManager.customerId,
                accountSessionManager.customerToken, offset, limit, mCartManager.opn)
    }

    /**
     * Get temporary wish list products by temporaryListId
     */
    fun getTemporaryWishListProducts(temporaryListId: String, offset: Int = 0, limit: Int = 10): Observable<GetWishListsProductResponse> {
        // The temporary list is identified by its id alone, with no customer credentials.
        return mBFFV2RestClient.getTemporaryWishListProducts(temporaryListId, offset, limit, mCartManager.opn)
    }

}
