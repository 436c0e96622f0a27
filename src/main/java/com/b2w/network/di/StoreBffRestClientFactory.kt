/*
 * Builds the StoreBFFRestClient, choosing the BFF v3 base URL from a required APIFlow definition
 * parameter before attaching the shared header and query suppliers. Koin callers must pass the
 * APIFlow when resolving the client. A missing APIFlow fails resolution instead of falling back to
 * a default URL.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigBFFV3
import com.b2w.network.restclient.StoreBFFRestClient

import io.galvidor.core.config.APIFlow

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object StoreBffRestClientFactory {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): StoreBFFRestClient {
        val config: RetrofitConfig = scope.get()
        // Without an APIFlow argument this throws DefinitionParameterException and names the
        // type's full class name.
        val param = parameters.getOrNull<APIFlow>(APIFlow::class)
            ?: throw DefinitionParameterException("No value found for type '${APIFlow::class.getFullName()}'")

        // For example, APIFlow.PF selects bFFV3RestClientPF() and PPF selects the PPF variant. Any
        // other flow uses the plain bFFV3RestClient().
        when (param) {
            APIFlow.PF -> config.baseUrl = ConfigBFFV3.bFFV3RestClientPF()
            APIFlow.PPF -> config.baseUrl = ConfigBFFV3.bFFV3RestClientPPF()
            else -> config.baseUrl = ConfigBFFV3.bFFV3RestClient()
        }
        config.headers = { ConfigBFFV3.selectHeaders() }
        config.queryParameter = { ConfigBFFV3.selectQueryParameter() }
        return config.createServiceInstance(StoreBFFRestClient::class.java)
    }
}
