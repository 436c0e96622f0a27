// Stand-in for the Forter SDK interface (a fraud-detection service).
package com.forter.mobile.fortersdk.interfaces;

import android.app.Application;

import com.forter.mobile.fortersdk.models.NavigationType;
import com.forter.mobile.fortersdk.models.TrackType;

public interface IForterSDK {
    void init(Application application, String siteId, String mobileUid);

    void trackAction(TrackType type);

    void trackAction(TrackType type, String value);

    void trackNavigation(NavigationType type, String screenName);

    Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks();
}
