/*
 * Resolves the image to show for a SKU. getSkuImage fetches the SKU details from the sku_service
 * endpoint and emits their first image. It falls back to SkuImage.DEFAULT_IMAGE for an
 * unsuccessful response, a missing body, a null or empty image list, or any error, which is logged
 * to Crashlytics.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.SkuRestClient;
import com.b2w.dto.model.sku.SkuDetails;
import com.b2w.dto.model.sku.SkuImage;
import com.b2w.utils.logging.CrashlyticsUtils;

import io.galvidor.core.service.BaseApiService;

import rx.Observable;

public class SkuService extends BaseApiService {

    private static final String SKU_IMAGE_CRASH_INDEX = "SkuImage";

    private final SkuRestClient mSkuRestClient;

    /**
     * There is no enabled check; the feature only supplies the endpoint and API key.
     */
    public SkuService() {
        Feature feature = B2WApplication.getFeatureByService("sku_service");
        mSkuRestClient = mServiceFactory.getSecureJsonService(SkuRestClient.class, feature.getEndpoint(), feature.getApiKey());
    }

    public Observable<SkuImage> getSkuImage(String sku) {

        return mSkuRestClient.getSkuDetails(sku)
                .map(response -> {
                    if (response.isSuccessful()) {
                        SkuDetails skuDetails = response.body();
                        // Only the first image is used, and any later ones are ignored.
                        if (null != skuDetails &&
                                null != skuDetails.getImages() &&
                                skuDetails.getImages().size() > 0)
                            return skuDetails.getImages()
                                    .get(0);
                    }

                    return SkuImage.DEFAULT_IMAGE;
                })
                .onErrorResumeNext(throwable -> {
                    CrashlyticsUtils.logException(throwable, SKU_IMAGE_CRASH_INDEX);
                    return Observable.just(SkuImage.DEFAULT_IMAGE);
                });

    }

}
