package com.b2w.droidwork.service.base;

import com.b2w.droidwork.CartManager;
import com.b2w.droidwork.CrashlyticsUtils;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.service.ServiceFactory;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.b2w.dto.parser.b2wapi.BaseApiParser;
import com.b2w.utils.IdentifierUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Base implementation for B2W api services.
 * <p/>
 * This class should encapsulate the handling of the service requests and errors.
 */
public abstract class  BaseApiService {

    /**
     * Format pattern with one %s placeholder.
     */
    protected static final String X_ACTION = "Origin: %s";

    protected IdentifierUtils mIdentifierUtils;
    protected ServiceFactory mServiceFactory;
    protected CartManager mCartManager;

    /**
     * Dependencies are taken once from shared instances when the service is built, not on each
     * request.
     */
    protected BaseApiService() {
        mIdentifierUtils = IdentifierUtils.getInstance();
        mServiceFactory = ServiceFactory.getInstance();
        mCartManager = CartManager.getInstance();
    }

    /**
     * Parse REST response body to its data model according to a specific parser instance. This is
     * a blocking operation.
     * <p/>
     * If an exception occurs in the middle of parsing the server response, an error response is
     * returned.
     *
     * @param responseBody The response body stream.
     * @param parser       The parser instance associated with the desired data mode.
     * @param <T>          A type-safe reference to the returned data model for this request.
     *
     * @return The response data model if the request was successful or an error response.
     */
    protected <T> T parseResponse(ResponseBody responseBody, BaseApiParser<T> parser) {
        // Stays null when the body is null or reports zero length, so the parser receives null
        // instead of an empty stream. An unknown length (-1) is still streamed.
        InputStream inputStream = null;
        try {
            // Check if stream is not null to prevent EOF exception when parsing empty streams.
            if (responseBody != null && responseBody.contentLength() != 0) {
                inputStream = responseBody.byteStream();
            }

            return parser.parseInput(inputStream);
        } catch (IOException ioException) {
            CrashlyticsUtils.logException(ioException);
        } catch (Exception exception) {
            CrashlyticsUtils.logException(exception);
        }
        // Reached on any parse failure. The exception is logged, and the caller gets the parser's
        // result for status 500.
        return parser.parseInput(500);
    }

    /**
     * Parse REST response body to its data model according to a specific parser instance. This is
     * a blocking operation.
     * <p/>
     * If an exception occurs in the middle of parsing the server response, an error response is
     * returned.
     *
     * @param throwable The error thrown by the request.
     * @param parser    The parser instance associated with the desired data mode.
     * @param <T>       A type-safe reference to the returned data model for this request.
     *
     * @return The response data model if the request was successful or an error response.
     */
    protected <T> T parseResponse(Throwable throwable, BaseApiParser<T> parser) {
        try {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                Response response = httpException.response();

                // Only an error body that reports exactly zero length with a status of 400 or
                // above maps straight to the status code. An unknown length (-1) goes through body
                // parsing.
                if (response != null && response.errorBody() != null &&
                        response.errorBody().contentLength() == 0
                        && response.code() > 399) {
                    // This is a few cases when there's no error json on the response.
                    return parser.parseInput(response.code());
                } else if (response != null) {
                    // Delegates to the body overload, which handles a null error body and falls
                    // back to 500 on failure.
                    return parseResponse(response.errorBody(), parser);
                }
            } else if (throwable instanceof IOException) {

                // A plain IOException means the request never got an HTTP response. A synthesized
                // ErrorResponse body is parsed so callers get a standard error model.
                return parser.parseInput(new ByteArrayInputStream(networkErrorData()));
            }
        } catch (IOException ioException) {
            CrashlyticsUtils.logException(ioException);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Also reached when the response is null or the throwable is neither HttpException nor
        // IOException.
        return parser.parseInput(500);
    }

    /**
     * Generate a network error data on server response to standardize the empty error data case.
     *
     * @return A byte array with a server empty error response.
     */
    protected byte[] networkErrorData() {
        // getBytes() uses the platform default charset.
        return new ErrorResponse(true).toString().getBytes();
    }

    /**
     * Removes the first slash from the received URL. To avoid encoding the url as slash breaks
     * Retrofit.
     *
     * @param relativeUrl URL that might start with a slash.
     *
     * @return URL without the first slash.
     */
    protected String removeFirstUrlSlash(String relativeUrl) {
        if (relativeUrl == null) {
            return relativeUrl;
        }

        String url = relativeUrl;
        // A lone "/" is kept, and only one slash is removed: "//a" becomes "/a".
        if (url.length() > 1 && url.startsWith("/")) {
            // Removes the first slash to avoid encoding it and affecting Retrofit.
            url = url.substring(1);
        }

        return url;
    }

    protected String getLocationFromHeader(Response<?> response) {
        Headers headers = response.headers();

        String location = null;
        for (String key : headers.names()) {
            // Header names are matched case-insensitively. The first match wins, and null is
            // returned when there is no location header.
            if ("location".equals(key.toLowerCase())) {
                return headers.get(key);
            }
        }

        return location;
    }
}
