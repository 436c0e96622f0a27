// Stand-in for the AppsFlyer SDK (an ad-attribution service): records nothing and sends nothing.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * The key and listener are dropped, so no conversion data ever reaches the listener, which the
     * real SDK calls after start.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void start(Application application) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void setCustomerUserId(String id) {
    }

    public void setUserEmails(AppsFlyerProperties.EmailsCryptType cryptType, String... emails) {
    }

    public void setCurrencyCode(String currencyCode) {
    }

    public void setCollectAndroidID(boolean isCollect) {
    }

    public void setCollectIMEI(boolean isCollect) {
    }

    public void setDebugLog(boolean shouldEnable) {
    }

    public void setAdditionalData(Map<String, Object> customData) {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }

    public void performOnDeepLinking(Intent intent, Context context) {
    }
}
