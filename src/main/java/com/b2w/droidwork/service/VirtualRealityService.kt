/*
 * Asks a remote service whether a product has virtual-reality content, using the id and endpoint
 * from the "virtualRealityService" feature, which is read once at construction through
 * Koin-injected config.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.service.restclient.product_page.VirtualRealityClient
import com.b2w.dto.model.productPage.dto.VirtualRealityDTO
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.service.BaseApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rx.Observable

class VirtualRealityService : BaseApiService(), com.b2w.droidwork.service.interfaces.VirtualRealityService, KoinComponent {
    private val configProvider by inject<IConfigProvider>()
    private val mFeature: IFeature = configProvider.getFeatureByKey("virtualRealityService")
    private val virtualRealityId: String = mFeature.getStringExtraValue("virtualRealityId", "")
    private val mVirtualRealityClient = mServiceFactory.getJsonService(VirtualRealityClient::class.java, mFeature.getEndpoint("EXTERNAL"))

    /**
     * When the feature is off, the Observable completes without emitting, so subscribers' onNext
     * never runs; otherwise the client's Observable is returned as it is.
     */
    override fun isActiveFor(productId: String): Observable<VirtualRealityDTO> {
        return if (!mFeature.isFeatureEnabled) {
            Observable.empty() } else mVirtualRealityClient.getProductIsActive(virtualRealityId, productId)
    }
}
