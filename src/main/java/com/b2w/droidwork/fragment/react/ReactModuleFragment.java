/*
 * newInstance or a subclass sets the component name and props on plain fields before the view
 * exists. onCreateView makes the root view, and onViewCreated passes the stored props to
 * startReactApplication, which subclasses may override to delay or change the start. onDestroyView
 * unmounts the root view. onResume and onPause report the activity to the host's instance manager,
 * and onBackPressed forwards back presses to it.
 */
package com.b2w.droidwork.fragment.react;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.b2w.droidwork.application.B2WApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;

/**
 * Shows one React Native module, started with its initial props on the application's React
 * Native host, and keeps that host told which activity is in front.
 */
public class ReactModuleFragment extends Fragment {

    private String mComponentName;
    private Bundle mInitialProps;
    protected ReactRootView mReactRootView;

    public static ReactModuleFragment newInstance(String componentName, Bundle initialProps) {
        ReactModuleFragment fragment = new ReactModuleFragment();
        fragment.setComponentName(componentName);
        fragment.setInitialProps(initialProps);
        return fragment;
    }

    public void setComponentName(String componentName) {
        mComponentName = componentName;
    }

    public void setInitialProps(Bundle initialProps) {
        mInitialProps = initialProps;
    }

    /**
     * Overridable source of the host, which may be null; every caller here checks it.
     */
    protected ReactNativeHost getReactNativeHost() {
        return B2WApplication.getInstance().getReactNativeHost();
    }

    protected FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new root view for each view creation; startReactApplication mounts the module into it
        // afterwards.
        mReactRootView = new ReactRootView(requireContext());
        return mReactRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startReactApplication(mInitialProps);
    }

    /**
     * Starts the module with the given props on the host's instance manager.
     */
    protected void startReactApplication(Bundle initialProps) {
        // Null once onDestroyView has run, so a start that arrives late, such as after an async
        // lookup, is dropped.
        if (mReactRootView == null) {
            return;
        }
        ReactNativeHost host = getReactNativeHost();
        // With no host, a null instance manager is passed on to the root view.
        ReactInstanceManager instanceManager = host != null ? host.getReactInstanceManager() : null;
        mReactRootView.startReactApplication(instanceManager, mComponentName, initialProps);
    }

    @Override
    public void onResume() {
        super.onResume();
        ReactNativeHost host = getReactNativeHost();
        final FragmentActivity activity = getActivity();
        // hasInstance makes resume and pause notify only an instance manager that already exists;
        // getReactInstanceManager would build one on demand.
        if (host != null && host.hasInstance() && activity != null) {
            // A back press that the module leaves unhandled closes the screen.
            host.getReactInstanceManager().onHostResume(activity, activity::finish);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ReactNativeHost host = getReactNativeHost();
        if (host != null && host.hasInstance() && getActivity() != null) {
            host.getReactInstanceManager().onHostPause(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field keeps a repeated destroy from unmounting twice and makes a late
        // startReactApplication return early.
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
    }

    /**
     * Hands the back press to the React instance; true when it was consumed.
     */
    public boolean onBackPressed() {
        ReactNativeHost host = getReactNativeHost();
        // With an instance, the press is always reported as consumed. The module handles it, or
        // the instance falls back to the finish handler given in onResume.
        if (host != null && host.hasInstance()) {
            host.getReactInstanceManager().onBackPressed();
            return true;
        }
        // Without an instance, the caller runs its own back handling.
        return false;
    }
}
