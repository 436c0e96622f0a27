/*
 * Base for API results: an instance either holds an ErrorResponse, which alone makes hasErrors()
 * true, or success data such as id, token and link. merge() reduces several results to their first
 * failure, and toString() renders the object as JSON through Jackson.
 */
package com.b2w.dto.model.b2wapi.response;

import com.b2w.dto.model.b2wapi.Link;
import com.b2w.dto.parser.b2wapi.BaseApiResponseParser;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

public class BaseApiResponse implements Serializable {

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String recommendationToken;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private ErrorResponse errorResponse;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String id;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String token;
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Link link;

    public BaseApiResponse(String token, String id, Link link) {
        this(id);
        this.token = token;
        this.link = link;
    }

    public BaseApiResponse() {}

    /**
     * Scans in argument order and returns the first response with errors unchanged; if none has
     * errors, or no arguments are given, a fresh response without errors is returned. A null
     * element throws NullPointerException.
     */
    public static BaseApiResponse merge(BaseApiResponse... responses) {
        for (BaseApiResponse response : responses) {
            if (response.hasErrors()) {
                return response;
            }
        }
        return new BaseApiResponse();
    }

    public BaseApiResponse(String id) {
        this.id = id;
    }

    public BaseApiResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

    /**
     * Converts the throwable through BaseApiResponseParser and keeps only the ErrorResponse of the
     * parsed result.
     */
    public BaseApiResponse(Throwable error) {
        this.errorResponse = new BaseApiResponseParser().parseInput(error).getErrorResponse();
    }

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public Link getLink() {
        return link;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    /**
     * Checks hasErrors() first, so a response without errors reports false instead of
     * dereferencing a null errorResponse.
     */
    public boolean hasNetworkErrorOccurred() {
        if (!hasErrors()) return false;
        return getErrorResponse().hasNetworkErrorOccurred();
    }

    public boolean hasErrors() {
        return errorResponse != null;
    }

    public String getRecommendationToken() {
        return recommendationToken;
    }

    public void setRecommendationToken(String recommendationToken) {
        this.recommendationToken = recommendationToken;
    }

    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

    @Override
    public String toString()
    {
        // A fresh ObjectMapper serializes through the getters; a JsonProcessingException yields
        // null rather than a string.
        try {
            return new ObjectMapper().writeValueAsString( this );
        } catch( JsonProcessingException e ) {
            return null;
        }
    }
}
