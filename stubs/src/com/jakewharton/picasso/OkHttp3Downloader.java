// Replacement for picasso2-okhttp3-downloader (its served 1.1.0 implements Picasso 2.5's Downloader): hands on to Picasso 2.8's own OkHttp3Downloader.
package com.jakewharton.picasso;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttp3Downloader implements Downloader {
    private final com.squareup.picasso.OkHttp3Downloader mDelegate;

    public OkHttp3Downloader(OkHttpClient client) {
        mDelegate = new com.squareup.picasso.OkHttp3Downloader(client);
    }

    @Override
    public Response load(Request request) throws IOException {
        return mDelegate.load(request);
    }

    @Override
    public void shutdown() {
        mDelegate.shutdown();
    }
}
