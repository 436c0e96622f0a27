/*
 * Looks up region data for a zip code through the region_service endpoint, as the
 * IRegionApiService implementation. A disabled feature and a failed request both emit a single
 * null item instead of an error, so subscribers must handle a null RegionResponse.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.RegionRestClient;
import com.b2w.dto.model.b2wapi.response.RegionResponse;

import io.galvidor.core.manager.IRegionApiService;
import io.galvidor.core.service.BaseApiService;

import rx.Observable;

public class RegionApiService extends BaseApiService implements IRegionApiService {

    private final Feature mRegionServiceFeature;
    private final RegionRestClient mRegionRestClient;

    public RegionApiService() {
        mRegionServiceFeature = B2WApplication.getFeatureByService("region_service");
        mRegionRestClient = mServiceFactory.getSecureJsonService(RegionRestClient.class, mRegionServiceFeature.getEndpoint(), mRegionServiceFeature.getApiKey());
    }

    @Override
    public Observable<RegionResponse> getRegionFromZipCode(String zipCode) {

        if (!mRegionServiceFeature.isEnabled()) {
            return Observable.just(null);
        } else {
            // Every error from the request, whatever its cause, is replaced by the null item.
            return mRegionRestClient.getRegion(zipCode)
                    .onErrorResumeNext(throwable -> Observable.just(null));
        }
    }
}
