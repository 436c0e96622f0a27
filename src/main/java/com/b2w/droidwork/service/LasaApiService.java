/*
 * Fetches stores near a coordinate from the "store_service" endpoint, keeping only stores whose
 * isValid holds.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.base.BaseApiService;
import com.b2w.droidwork.service.restclient.LasaStoreRestClient;
import com.b2w.dto.model.store.LasaStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class LasaApiService extends BaseApiService {

    /**
     * Sent as the store type with every query.
     */
    public static final String DEFAULT_TYPE = "LASA";
    public static final String DEFAULT_LASA_URL = "https://stores.example";

    private LasaStoreRestClient mLasaStoreRestClient;

    public LasaApiService() {
        Feature feature = B2WApplication.getFeatureByService("store_service");
        // A plain JSON service with no API key, unlike the secure services.
        mLasaStoreRestClient = mServiceFactory.getJsonService(LasaStoreRestClient.class, feature.getEndpoint());
    }

    public Observable<List<LasaStore>> getStores(Double lat, Double lng, Double maxKilometers) {
        List<LasaStore> lasaStores = new ArrayList<>();
        // collect appends each response's valid stores into one list. On error, that same list is
        // emitted, holding whatever was added before the failure, or empty if the first response
        // failed.
        return mLasaStoreRestClient.getStores(lat, lng, maxKilometers, DEFAULT_TYPE)
                .collect(() -> lasaStores, (list, response) -> Observable.from(response.getStores())
                        .filter(LasaStore::isValid).forEach(list::add)).onErrorResumeNext(Observable.just(lasaStores));
    }
}
