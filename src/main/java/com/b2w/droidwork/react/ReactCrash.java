/*
 * Bridges JavaScript crash reporting to Crashlytics. trace adds a log breadcrumb and logException
 * records a non-fatal exception, and both also write a debug line to Logcat.
 */
package com.b2w.droidwork.react;

import android.util.Log;

import com.b2w.droidwork.CrashlyticsUtils;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "ReactCrash")
public class ReactCrash extends ReactContextBaseJavaModule {

    public ReactCrash(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void trace(String message) {
        Log.d("ReactCrash::trace", "message: " + message);
        CrashlyticsUtils.log(message);
    }

    @ReactMethod
    public void logException(String message) {
        Log.d("ReactCrash::logException", "message: " + message);
        // The message is stored as the custom key "message" before recording. The new Throwable's
        // stack trace is captured here in native code, not at the JavaScript call site.
        CrashlyticsUtils.setString("message", message);
        CrashlyticsUtils.logException(new Throwable(message));
    }

    @Override
    public String getName() {
        return "ReactCrash";
    }
}
