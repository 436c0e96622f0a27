// Stand-in for React Native's ReactActivityDelegate (no JS engine runs here): puts a ReactRootView for the main component on the activity.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public class ReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;
    private ReactRootView mReactRootView;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(mActivity);
    }

    /** Null when the application is no ReactApplication or has no host yet. */
    protected ReactNativeHost getReactNativeHost() {
        // React Native's delegate casts without this check, so there an application that is no
        // ReactApplication throws.
        if (mActivity.getApplication() instanceof ReactApplication) {
            return ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
        }
        return null;
    }

    public ReactInstanceManager getReactInstanceManager() {
        ReactNativeHost host = getReactNativeHost();
        return host == null ? null : host.getReactInstanceManager();
    }

    protected void onCreate(Bundle savedInstanceState) {
        if (mMainComponentName != null) {
            loadApp(mMainComponentName);
        }
    }

    /**
     * A second call here replaces the root view, where React Native's delegate throws an
     * IllegalStateException while an app is already loaded.
     */
    protected void loadApp(String appKey) {
        mReactRootView = createRootView();
        mReactRootView.startReactApplication(getReactInstanceManager(), appKey, getLaunchOptions());
        mActivity.setContentView(mReactRootView);
    }

    protected void onResume() {
        ReactNativeHost host = getReactNativeHost();
        if (host != null && host.hasInstance() && mActivity instanceof DefaultHardwareBackBtnHandler) {
            host.getReactInstanceManager().onHostResume(mActivity, (DefaultHardwareBackBtnHandler) mActivity);
        }
    }

    protected void onPause() {
        ReactNativeHost host = getReactNativeHost();
        if (host != null && host.hasInstance()) {
            host.getReactInstanceManager().onHostPause(mActivity);
        }
    }

    protected void onDestroy() {
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        ReactNativeHost host = getReactNativeHost();
        if (host != null && host.hasInstance()) {
            host.getReactInstanceManager().onHostDestroy(mActivity);
        }
    }
}
