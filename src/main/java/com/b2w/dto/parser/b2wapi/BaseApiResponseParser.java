/*
 * Reads responses that carry an identity into a BaseApiResponse. A body with "token" gives the
 * token, id, optional link and optional recommendation token. A body with only "id" gives the id
 * alone, and any other body is treated as an error. parseInput(Throwable) maps failures thrown by
 * Retrofit: HTTP errors use their error body, IOExceptions become network errors, and everything
 * else falls back to status 500.
 */
package com.b2w.dto.parser.b2wapi;

import com.b2w.dto.model.b2wapi.Link;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

import retrofit2.HttpException;
import retrofit2.Response;

public class BaseApiResponseParser extends BaseApiParser<BaseApiResponse> {

    @Override
    public BaseApiResponse parseInput(InputStream rawJson) throws Exception {
        if (rawJson == null) {
            // A null stream gives an empty BaseApiResponse rather than an error.
            return new BaseApiResponse();
        }

        ObjectMapper objectMapper = new ObjectMapper();

        JsonNode rootNode = objectMapper.readTree(rawJson);

        // The token branch is checked before the id-only branch, and a token body must also
        // contain "id" or get() returns null and asText() throws.
        if (rootNode.has("token")) {
            String token = rootNode.get("token").asText();
            String id = rootNode.get("id").asText();
            Link linkInfo = null;

            if (rootNode.has("link")) {
                // The "link" subtree is re-serialized and bound to Link by Jackson.
                String rawLink = rootNode.get("link").toString();
                linkInfo = objectMapper.readValue(rawLink, Link.class);
            }

            final BaseApiResponse baseApiResponse = new BaseApiResponse(token, id, linkInfo);

            if (rootNode.has("recommendationToken")) {
                baseApiResponse.setRecommendationToken(rootNode.get("recommendationToken").asText());
            }

            return baseApiResponse;
        } else if (rootNode.has("id")) {
            String id = rootNode.get("id").asText();
            return new BaseApiResponse(id);
        } else {
            return new BaseApiResponse(createErrorResponse(rootNode));
        }
    }

    @Override
    public BaseApiResponse parseInput(Integer statusCode) {
        return new BaseApiResponse(createErrorResponse(statusCode));
    }

    public BaseApiResponse parseInput(Throwable throwable) {
        if (throwable instanceof HttpException) {
            if (((HttpException) throwable).response() != null) {
                try {
                    Response response = ((HttpException) throwable).response();

                    // Only an error body of length exactly zero takes this shortcut. A body whose
                    // length is unknown goes on to be parsed.
                    if (response == null || response.errorBody() == null || response.errorBody().contentLength() == 0) {
                        return new BaseApiResponse(createErrorResponse(500));
                    }

                    return new BaseApiResponse(createErrorResponse(response.errorBody().byteStream()));
                } catch (Exception e) {
                    // Any failure while reading the error body is printed, and control falls
                    // through to the generic 500 below.
                    e.printStackTrace();
                }
            }
        } else if(throwable instanceof IOException) {
            // An IOException from Retrofit means no HTTP response arrived, so it is flagged as a
            // network error.
            return new BaseApiResponse(createNetworkErrorResponse(throwable));
        }

        // Reached for throwables that are neither HTTP nor IO failures, for an HttpException
        // without a response, and after a failed error-body read.
        return new BaseApiResponse(createErrorResponse(500));
    }
}
