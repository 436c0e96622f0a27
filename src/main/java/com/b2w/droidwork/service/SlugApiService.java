/*
 * Resolves a site URL through the slug service and emits the raw response text. getUrlInfo turns
 * the given URL into a request path, sends it through a SlugRestClient, and emits an empty string
 * for any reply that is not a readable HTTP 200. The slug_service feature read in the constructor
 * supplies the endpoint, API key, on/off switch and the path-source list.
 */
package com.b2w.droidwork.service;

import android.net.Uri;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.SlugRestClient;

import io.galvidor.core.service.BaseApiService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SlugApiService extends BaseApiService {
    private static final String PATH_SEPARATOR = "/";

    private Feature mSlugFeature;
    private SlugRestClient mSlugRestClient;

    public SlugApiService() {
        super();

        mSlugFeature = B2WApplication.getFeatureByService("slug_service");
        mSlugRestClient = mServiceFactory.getSecureJsonService(SlugRestClient.class,
                mSlugFeature.getEndpoint(), mSlugFeature.getApiKey());
    }

    public Observable<String> getUrlInfo(String url) {
        // A disabled feature returns at once with no network call, emitting the same empty string
        // used for failed replies, so callers cannot tell the two cases apart.
        if (!mSlugFeature.isEnabled())
            return Observable.just("");

        // The slug prefix is added before the source check and the query parameters, so they apply
        // to the full request path. For example, if removeFirstUrlSlash yields "p/1" and no source
        // matches, this becomes "slug/url/p/1?skipRedirect=true". Retrofit resolves that relative
        // @Url against the feature endpoint.
        final String finalUrl = addSkipRedirectParam(addBlancaSourceIfNeeded(addSlugPath(removeFirstUrlSlash(url))));

        return mSlugRestClient.getUrlInfo(finalUrl)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // Only a 200 with a body is read; any other success code, such as 204, also
                    // ends in the empty string.
                    if (response.isSuccessful() && response.code() == 200
                            && response.body() != null) {
                        try {
                            return Observable.just(IOUtils.toString(response.body().byteStream()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    return Observable.just("");
                });
    }

    private String addSlugPath(String url) {
        return SlugRestClient.SLUG_SERVICE + PATH_SEPARATOR + url;
    }

    private String addBlancaSourceIfNeeded(String url) {
        //If the URL contains one of the configured Blanca paths, the matching source
        //is added as a query parameter.
        final List<String> blancaSlugSources = mSlugFeature.getStringList("blancaPathSources", new ArrayList<>());

        for (String blancaSlugSource : blancaSlugSources) {
            // The pipe is escaped because split takes a regex, where a bare | would split between
            // every character.
            final String[] blancaSlugSourceSplit = blancaSlugSource.split("\\|");
            final String blancaSlugSourcePath = blancaSlugSourceSplit[0];
            final String blancaSlugSourceName = blancaSlugSourceSplit[1];

            // The appended separator means a source path must be followed by a slash: "promo"
            // matches ".../promo/x" but not ".../promotions/x". Only the first matching entry adds
            // a source.
            if (url.contains(blancaSlugSourcePath + PATH_SEPARATOR)) {
                url = addQueryParam(url, "source", blancaSlugSourceName);
                break;
            }
        }

        return url;
    }

    /**
     * buildUpon keeps the existing path and query, and appendQueryParameter encodes the pair. If
     * anything throws, the URL is returned unchanged.
     */
    private String addQueryParam(String url, String key, String value) {
        try {
            Uri uri = Uri.parse(url);
            Uri.Builder uriBuilder = uri.buildUpon();
            Uri uriComplete = uriBuilder.appendQueryParameter(key, value).build();
            return uriComplete.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    /**
     * The skipRedirect flag is appended last, after any source parameter, using the same fallback
     * to the unchanged URL.
     */
    private String addSkipRedirectParam(String url) {
        try {
            Uri uri = Uri.parse(url);
            Uri.Builder uriBuilder = uri.buildUpon();
            Uri uriComplete = uriBuilder.appendQueryParameter("skipRedirect", "true").build();
            return uriComplete.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }
}
