/*
 * Turns Retrofit and OkHttp results into parsed objects through a BaseApiParser, working from a
 * response body, a status code or a generated network-error payload. The Throwable overload sends
 * HTTP errors to the body overload or to parseInput(code), and sends IO failures to
 * networkErrorData. When parsing throws, both overloads fall back to parseInput(500). Subclasses
 * share an identifier helper and a service factory that Koin resolves when the object is built.
 */
package io.galvidor.core.service;

import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.b2w.dto.parser.b2wapi.BaseApiParser;
import com.b2w.utils.IdentifierUtils;
import com.b2w.utils.logging.CrashlyticsUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseApiService {
  protected static final String X_ACTION = "Origin: %s";

  protected IdentifierUtils mIdentifierUtils =
      IdentifierUtils.getInstance();

  protected IServiceFactory mServiceFactory =
      KoinJavaComponent.get(IServiceFactory.class);

  public <T> T parseResponse(ResponseBody response, BaseApiParser<T> parser) {
    try {
      // A null body or a zero length gives the parser a null stream, while an unknown length (-1)
      // still reads the stream.
      InputStream inputStream = response != null && response.contentLength() != 0 ?
          response.byteStream() : null;

      return parser.parseInput(inputStream);
    } catch (IOException e) {
      CrashlyticsUtils.logException(e);
    } catch (Exception ignored) {
    }

    // Reached only after parsing threw, so callers get a 500-coded result and no exception.
    return parser.parseInput(500);
  }

  protected <T> T parseResponse(Throwable throwable, BaseApiParser<T> parser) {
    try {
      if (throwable instanceof HttpException) {
        Response errorResponse = ((HttpException) throwable).response();

        // An empty error body with an HTTP error code is parsed from the status code alone
        if (errorResponse != null &&
            errorResponse.errorBody() != null &&
            errorResponse.errorBody().contentLength() == 0 &&
            errorResponse.code() > 399) {
          return parser.parseInput(errorResponse.code());
        } else if (errorResponse != null) {
          return parseResponse(errorResponse.errorBody(), parser);
        }

      } else if (throwable instanceof IOException) {
        // An IOException becomes the bytes of an ErrorResponse(true).
        InputStream inputStream = new ByteArrayInputStream(networkErrorData());
        return parser.parseInput(inputStream);
      }
    } catch (IOException e) {
      CrashlyticsUtils.logException(e);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return parser.parseInput(500);
  }

  protected byte[] networkErrorData() {
    return new ErrorResponse(true).toString().getBytes();
  }

  protected String removeFirstUrlSlash(String url) {
    if (url == null || url.length() <= 1) {
      return url;
    }

    // For example, "/api/x" becomes "api/x", while "/" alone returns unchanged through the length
    // check.
    return url.startsWith("/") ? url.substring(1) : url;
  }


  public String getLocationFromHeader(Response<?> response) {
    Headers headers = response.headers();
    for (String key : headers.names()) {
      // The lower-case comparison lets "Location" match, and the first match wins.
      if ("location".equals(key.toLowerCase())) {
        return headers.get(key);
      }
    }
    return null;
  }
}
