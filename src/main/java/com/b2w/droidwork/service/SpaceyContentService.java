/*
 * Asks Spacey for a hotsite's configuration and reports whether its tag equals the configured
 * international-product tag. The constructor reads the search_context feature (on/off switch and
 * tag), the brand configuration from Koin, and the spacey_service endpoint.
 * isInternationalProductHotsite turns every failure into false.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.SpaceyRestClient;
import com.b2w.dto.model.spacey.HotsiteConfigParser;

import io.galvidor.core.BrandConfig;
import io.galvidor.core.service.BaseApiService;

import org.koin.java.KoinJavaComponent;

import rx.Observable;

public class SpaceyContentService extends BaseApiService {

    private final Feature mContextSearchFeature;
    private final String internationalProductTag;
    private final BrandConfig brandConfig;

    protected SpaceyRestClient mSpaceyRestClient;

    public SpaceyContentService() {
        super();

        mContextSearchFeature = B2WApplication.getFeatureByService("search_context");
        // The tag is read once here, so each instance keeps the value it saw at construction.
        internationalProductTag = mContextSearchFeature.getExtra("internationalHotsiteIdentifier", "Produtos Mundo");

        brandConfig = (BrandConfig) KoinJavaComponent.get(BrandConfig.class);

        final Feature mSpaceyFeature = B2WApplication.getFeatureByService("spacey_service");
        mSpaceyRestClient = mServiceFactory.getSecureJsonService(SpaceyRestClient.class,
                mSpaceyFeature.getEndpoint(), mSpaceyFeature.getApiKey());
    }

    /**
     * Calls Spacey to know if a given hotsite is an international product hotsite.
     *
     * @param hotsite Hotsite name.
     * @return Observable emitting <code>true</code> if the given hotsite is an international
     * product hotsite, <code>false</code> otherwise.
     */
    public Observable<Boolean> isInternationalProductHotsite(String hotsite) {
        if (!mContextSearchFeature.isEnabled())
            return Observable.just(false);

        // The brand name is lower-cased for the path; for example, "Brand" is sent as "brand".
        return mSpaceyRestClient.getHotsiteConfigOptions(brandConfig.getBrandName().toLowerCase(), hotsite)
                .flatMap(response -> {
                    // Any exception from parsing or from the comparison, including a null tag,
                    // yields false instead of an error.
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            String tag = new HotsiteConfigParser().parseInput(response.body().byteStream());
                            return Observable.just(tag.equals(internationalProductTag));
                        }

                        return Observable.just(false);
                    } catch (Exception e) {
                        return Observable.just(false);
                    }
                })
                .onErrorResumeNext(throwable -> Observable.just(false));
    }
}
