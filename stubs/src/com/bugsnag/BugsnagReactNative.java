// Stand-in for Bugsnag's React Native package (a crash-reporting service; native code for a JS engine that is not rebuilt): no modules, no views.
package com.bugsnag;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class BugsnagReactNative implements ReactPackage {
    public static ReactPackage getPackage() {
        return new BugsnagReactNative();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }
}
