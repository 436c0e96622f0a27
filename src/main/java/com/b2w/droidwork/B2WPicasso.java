/*
 * Hands out one Picasso instance, built on first use from the application context with an OkHttp3
 * downloader over the app's shared HTTP client.
 */
package com.b2w.droidwork;

import android.content.Context;

import com.b2w.droidwork.application.B2WApplication;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

public class B2WPicasso {
    static Picasso picasso;

    public static Picasso with(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(B2WApplication.getHttpClient()))
                    .build();
        }

        // Reapplied on every call in debug builds: logging on, indicators off.
        if (B2WApplication.IS_DEBUG) {
            picasso.setIndicatorsEnabled(false);
            picasso.setLoggingEnabled(true);
        }

        return picasso;
    }

}
