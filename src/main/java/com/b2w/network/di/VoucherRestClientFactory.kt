/*
 * Builds the VoucherRestClient from the scope's RetrofitConfig with the BFF v3 PPF base URL and
 * the shared header and query suppliers, then creates the service.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigBFFV3

import io.galvidor.network.bff.voucher.VoucherRestClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoucherRestClientFactory {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): VoucherRestClient {
        val config: RetrofitConfig = scope.get()

        config.apply {
            // This factory takes no APIFlow parameter, so the URL is fixed to the PPF variant.
            baseUrl = ConfigBFFV3.bFFV3RestClientPPF()
            headers = { ConfigBFFV3.selectHeaders() }
            queryParameter = { ConfigBFFV3.selectQueryParameter() }
        }

        return config.createServiceInstance(VoucherRestClient::class.java)
    }
}
