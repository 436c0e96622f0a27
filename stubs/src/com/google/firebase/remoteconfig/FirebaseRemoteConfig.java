// Stand-in for Firebase Remote Config (a cloud service): nothing is fetched, so every key answers its default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Succeeds with false: no fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
