/*
 * Contract for pulling a deep-link Uri and image URL from push Intents.
 */
package com.b2w.droidwork.deeplink;

import android.content.Intent;
import android.net.Uri;

public interface PushResolverService {
    Uri getUri(Intent intent);
    String getPushImageStringUrl(Intent intent);
}
