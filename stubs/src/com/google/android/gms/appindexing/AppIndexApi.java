// Stand-in for the Play services App Indexing API (a search-indexing service): records nothing.
package com.google.android.gms.appindexing;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

public interface AppIndexApi {
    void view(GoogleApiClient apiClient, Activity activity, Uri appIndexingUrl, String title, Uri webUrl, List<?> outLinks);

    void viewEnd(GoogleApiClient apiClient, Activity activity, Uri appIndexingUrl);
}
