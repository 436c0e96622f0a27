package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.b2wapi.feedback.AppFeedbackRequest;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Class responsible for defining endpoint services which send App Feedback requests to the Feedback
 * service layer API.
 */
public interface AppFeedbackRestClient {

    /**
     * Send feedback request.
     *
     * @param feedbackRequest Feedback data request.
     * @param templateId Template Id needed for the service.
     *
     * @return Basic App Feedback Data Service Success or Failed response.
     */
    @POST("template/{templateId}/send")
    Observable<BaseApiResponse> sendFeedback(@Body AppFeedbackRequest feedbackRequest,
            @Path("templateId") String templateId);
}
