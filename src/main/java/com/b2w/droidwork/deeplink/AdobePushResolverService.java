/*
 * Extracts a deep-link Uri and a header image URL from a push-notification Intent. Both lookups
 * read a Map stored under the "data" extra. getUri prefers the Intent's own data Uri and falls
 * back to that map's deep-link entry only when the data Uri is absent.
 */
package com.b2w.droidwork.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AdobePushResolverService implements PushResolverService {

    private static final String PUSH_HEADER_IMAGE = "header_image";
    private static final String DEEP_LINK_KEY = "adb_deeplink";

    @Override
    public Uri getUri(final Intent intent) {
        if (intent == null) {
            return null;
        } else if (intent.getData() != null) {
            return intent.getData();
        } else {
            Bundle extras = intent.getExtras();

            String pushDeeplink = null;
            if (extras != null) {
                // The "data" extra must be a Map with String values. A missing or blank deep-link
                // string gives null rather than a Uri parsed from empty text.
                Map hash = (Map) extras.get("data");
                pushDeeplink = (hash != null) ? (String) hash.get(DEEP_LINK_KEY) : null;
            }

            return (pushDeeplink != null && StringUtils.isNotBlank(pushDeeplink)) ?
                    Uri.parse(pushDeeplink) :
                    null;
        }

    }

    @Override
    public String getPushImageStringUrl(Intent intent) {
        if (intent == null) {
            return null;
        }

        Bundle extras = intent.getExtras();

        String pushImage = null;
        // An empty extras bundle is skipped. The image string is returned as stored, without any
        // parsing or checks.
        if (extras != null && !extras.isEmpty()) {
            Map hash = (Map) extras.get("data");
            pushImage = (hash != null) ? (String) hash.get(PUSH_HEADER_IMAGE) : null;
        }
        return pushImage;

    }
}
