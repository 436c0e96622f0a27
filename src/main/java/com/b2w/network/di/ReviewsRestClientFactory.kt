/*
 * Supplies ReviewsRestClient to Koin, configuring the scope's RetrofitConfig with ConfigReviews's
 * endpoint and with header and query-parameter lambdas before creating the service.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigReviews
import com.b2w.network.restclient.ReviewsRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReviewsRestClientFactory : (Scope, ParametersHolder) -> ReviewsRestClient {

    override fun invoke(scope: Scope, params: ParametersHolder): ReviewsRestClient {
        val configuration: RetrofitConfig = scope.get()
        configuration.apply {
            // Read once when the factory runs, while the lambdas below call ConfigReviews each
            // time they are invoked.
            baseUrl = ConfigReviews.endPoint
            headers = {ConfigReviews.selectHeaders()}
            queryParameter = {ConfigReviews.selectQueryParameter()}
        }.also {
            return configuration.createServiceInstance(ReviewsRestClient::class.java)
        }
    }
}
