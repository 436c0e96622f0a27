// Stand-in for App Center's React Native package (a crash and analytics service; native code for a JS engine that is not rebuilt): no modules, no views.
package com.microsoft.appcenter.reactnative.appcenter;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class AppCenterReactNativePackage implements ReactPackage {
    public AppCenterReactNativePackage(Application application) {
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
