/*
 * Records a store visit for the current customer by building a UserHistoryBodyDTO from the seller,
 * the store and the session's customer id, then sending it through UserHistoryRestClient.
 */
package com.b2w.network.provider

import com.b2w.dto.model.npl.UserHistoryBodyDTO
import com.b2w.network.restclient.UserHistoryRestClient
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

class UserHistoryRemoteProvider(
    private val userHistoryRestClient: UserHistoryRestClient,
    private val ssoManager: AccountSessionManager
) : IUserHistoryRemoteProvider {

    override suspend fun addStoreToHistory(sellerId: String, storeId: String) {
        val customerId = ssoManager.customerId
        val userHistoryBodyDTO = UserHistoryBodyDTO(
            sellerId = sellerId,
            sellerStoreId = storeId,
            customerId = customerId
        )
        // Nothing is caught here, so if the request fails the exception reaches the caller.
        userHistoryRestClient.addStoreToHistory(userHistoryBodyDTO)
    }
}
