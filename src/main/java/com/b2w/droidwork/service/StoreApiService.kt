/*
 * Fetches store freight quotes through a REST client built from the "store_service" feature's
 * endpoint and API key. Each call passes the address fields, product and store data, plus a
 * contract type read from the same feature's extras, and turns request errors into a result object
 * instead of an error signal.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.interfaces.IStoreApiService
import com.b2w.droidwork.service.restclient.StoreRestClient
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.store.dto.StoreFreightDTO
import io.galvidor.core.service.BaseApiService
import org.json.JSONObject
import rx.Observable

class StoreApiService : BaseApiService(), IStoreApiService {

    private val mStoreServiceFeature: Feature =
        B2WApplication.getFeatureByService("store_service")

    private val mStoreRestClient: StoreRestClient = mServiceFactory.getSecureJsonWithContextService(
        StoreRestClient::class.java,
        mStoreServiceFeature.endpoint,
        mStoreServiceFeature.apiKey
    )

    override fun getStoreFreight(
        address: AddressStorage?,
        product: JSONObject,
        storeType: String,
        isLasa: Boolean,
        storeId: String
    ): Observable<StoreFreightDTO> {
        // A null address sends null postal code, latitude and longitude rather than skipping the
        // request.
        return mStoreRestClient.getStoreFreight(
            address?.cep,
            address?.latitude,
            address?.longitude,
            product,
            storeType,
            getContractType(isLasa),
            storeId
        ).onErrorResumeNext {
            // Any error becomes a StoreFreightDTO wrapping the throwable, so subscribers get it
            // through onNext and never through onError.
            Observable.just(StoreFreightDTO(it!!))
        }
    }

    /**
     * Example: isLasa true reads "lasaContractType", falling back to "SHIPSTORE"; false reads
     * "sellerContractType", falling back to "SHIPSTORE_SELLER".
     */
    private fun getContractType(isLasa: Boolean): String {
        return if (isLasa) {
            mStoreServiceFeature.getExtra("lasaContractType", "SHIPSTORE")!!
        } else {
            mStoreServiceFeature.getExtra("sellerContractType", "SHIPSTORE_SELLER")!!
        }
    }
}
