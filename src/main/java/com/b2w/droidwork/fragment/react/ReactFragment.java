/*
 * Each onCreateView starts the named component on a fresh root view, with the launch options
 * stored in the arguments. onDestroyView unmounts it, so every view the fragment creates mounts
 * its own module.
 */
package com.b2w.droidwork.fragment.react;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b2w.droidwork.application.B2WApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;

/**
 * The framework-fragment form of ReactModuleFragment, for activities that host their React module
 * through the platform fragment manager.
 */
@SuppressWarnings("deprecation")
public class ReactFragment extends Fragment {

    private static final String ARG_COMPONENT_NAME = "arg_component_name";
    private static final String ARG_LAUNCH_OPTIONS = "arg_launch_options";

    private ReactRootView mReactRootView;

    /**
     * Name and options go into the arguments, so a fragment the platform recreates still finds
     * them.
     */
    public static ReactFragment newInstance(Context context, String componentName, Bundle launchOptions) {
        ReactFragment fragment = new ReactFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COMPONENT_NAME, componentName);
        args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mReactRootView = new ReactRootView(getActivity());
        // Without a host, the root view is started with a null instance manager.
        ReactNativeHost host = B2WApplication.getInstance().getReactNativeHost();
        mReactRootView.startReactApplication(
                host != null ? host.getReactInstanceManager() : null,
                getArguments().getString(ARG_COMPONENT_NAME),
                getArguments().getBundle(ARG_LAUNCH_OPTIONS));
        return mReactRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated destroy from unmounting twice; the next
        // onCreateView builds a new root view.
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
    }
}
