/*
 * Records a store in the current SSO customer's history through a secure client built from the
 * user_history feature.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.droidwork.service.restclient.UserHistoryRestClient
import com.b2w.dto.model.npl.Store
import com.b2w.dto.model.npl.UserHistoryBody
import rx.Completable

class UserHistoryService : BaseApiService() {
    private val mUserHistoryFeature = B2WApplication.getFeatureByService("user_history")

    private val mUserHistoryClient: UserHistoryRestClient = mServiceFactory.getSecureJsonWithContextService(UserHistoryRestClient::class.java, mUserHistoryFeature.endpoint, mUserHistoryFeature.apiKey)

    fun addStoreToHistory(store: Store): Completable {
        // When the feature is off, this completes at once without making any request. Otherwise
        // the customer id is read from the SSO manager at call time and sent together with the
        // store.
        if (!mUserHistoryFeature.isEnabled) {
            return Completable.complete()
        }
        val userId = B2WApplication.getSSOManager().customerId

        return mUserHistoryClient.addStoreToHistory(UserHistoryBody(store, userId))
    }
}
