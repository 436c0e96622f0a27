/*
 * Screen that receives incoming deep links. On creation it reports itself to the AppsFlyer
 * deep-link tracker. On each resume it passes the launching intent's URI, when present, to the
 * inherited startFromUri routing.
 */
package com.b2w.main.activity;

import android.content.Intent;
import android.os.Bundle;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.activity.BaseActionBarActivity;

public class DeepLinkActivity extends BaseActionBarActivity {

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_with_actionbar");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the same URI is routed again each time
        // the screen returns to the foreground.
        if (getIntent() != null && getIntent().getData() != null) {
            startFromUri(getIntent().getData());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

}
