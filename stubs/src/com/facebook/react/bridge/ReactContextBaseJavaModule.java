// Stand-in for React Native's ReactContextBaseJavaModule (the JS bridge is not rebuilt): a native module that knows its context.
package com.facebook.react.bridge;

import android.app.Activity;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext mReactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        mReactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return mReactApplicationContext;
    }

    protected final Activity getCurrentActivity() {
        return mReactApplicationContext.getCurrentActivity();
    }

    /** Constants exported to JS; none by default. */
    public Map<String, Object> getConstants() {
        return null;
    }
}
