/*
 * Sends user feedback messages to the endpoint configured by the "feedback_service" feature. Each
 * message is tagged with the signed-in customer id and the feature's "templateId" extra, which
 * defaults to an empty string.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.base.BaseApiService;
import com.b2w.droidwork.service.restclient.AppFeedbackRestClient;
import com.b2w.dto.model.b2wapi.feedback.AppFeedbackRequest;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.parser.b2wapi.BaseApiResponseParser;

import rx.Observable;

public class AppFeedbackService extends BaseApiService {

    private final Feature mFeedbackServiceFeature = B2WApplication.getFeatureByService("feedback_service");

    /**
     * Built from the feature field above, which must stay declared first because instance field
     * initializers run in textual order. mServiceFactory is inherited from BaseApiService.
     */
    private final AppFeedbackRestClient mAppFeedbackRestClient =
            mServiceFactory.getSecureJsonService(AppFeedbackRestClient.class, mFeedbackServiceFeature.getEndpoint(),
                    mFeedbackServiceFeature.getApiKey());

    public Observable<BaseApiResponse> sendFeedback(String message, String contactLabel) {
        // When the feature is disabled, an empty response is emitted without a network call.
        if (!mFeedbackServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        }

        // Errors are parsed into a BaseApiResponse, so subscribers receive failures through onNext
        // rather than onError.
        return mAppFeedbackRestClient.sendFeedback(new AppFeedbackRequest(message,
                B2WApplication.getSSOManager().getCustomerId(), contactLabel),
                mFeedbackServiceFeature.getExtra("templateId", ""))
                .onErrorResumeNext(e -> Observable.just(parseResponse(e, new BaseApiResponseParser())));
    }
}
