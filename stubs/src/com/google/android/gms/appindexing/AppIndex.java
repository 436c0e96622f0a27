// Stand-in for Play services App Indexing (a search-indexing service): its Api and an API that records nothing.
package com.google.android.gms.appindexing;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

public final class AppIndex {
    public static final Api APP_INDEX_API = new Api();

    public static final AppIndexApi AppIndexApi = new AppIndexApi() {
        @Override
        public void view(GoogleApiClient apiClient, Activity activity, Uri appIndexingUrl, String title, Uri webUrl, List<?> outLinks) {
        }

        @Override
        public void viewEnd(GoogleApiClient apiClient, Activity activity, Uri appIndexingUrl) {
        }
    };
}
