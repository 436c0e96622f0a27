/*
 * Resolves a region segmentation string from coordinates or from a zip code. A zip code is first
 * turned into coordinates by the address service, then takes the same location lookup path.
 * Failures are emitted as values instead of errors, so subscribers get an empty string or null
 * rather than onError.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.service.restclient.FeatureRegionRestClient
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.manager.IAddressApiService
import io.galvidor.core.manager.IFeatureRegionApiService
import io.galvidor.core.service.BaseApiService
import retrofit2.HttpException
import org.koin.java.KoinJavaComponent
import rx.Observable

class FeatureRegionApiService(
        configProvider: IConfigProvider,
        val addressApiService: IAddressApiService
) : BaseApiService(), IFeatureRegionApiService {

    /**
     * For callers that build their own instance: the config and address service come from Koin.
     */
    constructor() : this(
            KoinJavaComponent.get(IConfigProvider::class.java),
            KoinJavaComponent.get(IAddressApiService::class.java)
    )

    private val mFeatureRegionRestClient: FeatureRegionRestClient
    /**
     * Must be declared before the init block, which reads its endpoint and key while building the
     * client.
     */
    private val mFeatureRegionFeature: IFeature = configProvider.getFeatureByKey("feature_region_service")

    init {
        mFeatureRegionRestClient = mServiceFactory.getSecureJsonWithContextService(FeatureRegionRestClient::class.java, mFeatureRegionFeature.endpoint, mFeatureRegionFeature.featureApiKey)
    }

    override fun getSegmentationByLocation(latitude: String?, longitude: String?): Observable<String> {
        // An HTTP error from the server emits an empty string; any other failure, such as a
        // network error, emits null.
        return mFeatureRegionRestClient.getFeaturesByLocation(latitude, longitude)
                .map { it.segmentation }
                .onErrorResumeNext { if (it is HttpException) Observable.just("") else Observable.just(null) }
    }

    override fun getSegmentationByZipCode(zipCode: String?): Observable<String> {
        // Only the first address is used; an empty address list throws, and the handler below
        // turns that into a null emission.
        return addressApiService.getAddressByZip(zipCode)
                .map { addressResponse -> addressResponse.addressList[0] }
                .flatMap { address -> getSegmentationByLocation(address.latitude, address.longitude) }
                .onErrorResumeNext { throwable ->
                    throwable.printStackTrace()
                    // Catches failures from the address lookup and from indexing the list; errors
                    // from the location step were already mapped to a value there.
                    return@onErrorResumeNext Observable.just(null)
                }
    }

}
