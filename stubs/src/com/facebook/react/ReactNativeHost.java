// Stand-in for React Native's ReactNativeHost (the JS engine is not rebuilt): holds one ReactInstanceManager built from getPackages().
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            // Built from getPackages() alone; React Native's builder also takes the JS bundle and
            // getUseDeveloperSupport().
            mReactInstanceManager = new ReactInstanceManager(mApplication, getPackages());
        }
        return mReactInstanceManager;
    }

    public boolean hasInstance() {
        return mReactInstanceManager != null;
    }

    protected final Application getApplication() {
        return mApplication;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();
}
