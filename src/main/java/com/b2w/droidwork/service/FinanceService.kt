/*
 * Fetches a customer's segregation value from the finance endpoint, using a secure JSON client
 * built once from the finance_service feature's endpoint and API key.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.droidwork.service.restclient.FinanceRestClient
import rx.Observable

class FinanceService : BaseApiService() {

    private val mFinanceFeature = B2WApplication.getFeatureByService("finance_service")
    private var mFinanceRestClient: FinanceRestClient

    init {
        mFinanceRestClient = mServiceFactory.getSecureJsonService(FinanceRestClient::class.java, mFinanceFeature.endpoint,
            mFinanceFeature.apiKey)
    }

    fun getCustomerSegregation(customerId: String): Observable<String> {
        // Unsuccessful or body-less responses become an empty string, and a failed request is
        // replaced by a single null emission, so callers never receive an error.
        return mFinanceRestClient.getCustomerSegregation(customerId).map { response -> if (response.isSuccessful && response.body() != null) response.body()!!.customerSegregation else "" }.onErrorResumeNext {
            Observable.just(null)
        }
    }
}
