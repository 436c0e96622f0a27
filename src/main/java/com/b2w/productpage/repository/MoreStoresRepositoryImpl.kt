/*
 * Fetches store freight options for one product. It adds the customer id held by
 * AccountSessionManager, sends the product as a JSON string and maps the provider's response to
 * StoresFreight through toResult.
 */
package com.b2w.productpage.repository

import com.b2w.productpage.model.product.ProductFreight
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.productpage.model.product.asDomainModel
import com.google.gson.Gson
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.network.productpage.provider.ProductRemoteProvider
import io.galvidor.util.Result

class MoreStoresRepositoryImpl(
    private val productRemoteProvider: ProductRemoteProvider,
    private val accountSessionManager: AccountSessionManager
) : MoreStoresRepository {
    override suspend fun getO2OFreightOptions(
        deviceType: String,
        cep: String,
        product: ProductFreight,
        optionId: String?
    ): Result<StoresFreight> {
        // The id is read on every call, so it reflects the session at the time of the request.
        val customerId = accountSessionManager.customerId
        // A new Gson serializes the ProductFreight fields into the string passed as the provider's
        // productObject argument.
        val productObject: String = Gson().toJson(product)
        return productRemoteProvider.getStoresFreight(
            deviceType,
            cep,
            customerId,
            productObject,
            optionId
        ).toResult {
            it.asDomainModel()
        }
    }
}
