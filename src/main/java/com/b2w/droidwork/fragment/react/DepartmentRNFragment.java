/*
 * Creates a React Native fragment for the department menu. The component name and initial props
 * come from the "react-native-department" feature, which is read once when the class loads. Back
 * presses reach React only while this fragment's activity is React's current activity.
 */
package com.b2w.droidwork.fragment.react;

import android.os.Bundle;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.react.B2WReactNativeHost;
import com.b2w.droidwork.react.ReactEventManager;
import com.b2w.droidwork.util.context.B2WContextUtils;

public class DepartmentRNFragment extends ReactModuleFragment {

    /**
     * Static and read at class load, so every instance and both factory helpers share one feature
     * object.
     */
    private static Feature mDepartmentRNFeature = B2WApplication.getFeatureByService("react-native-department");

    public static DepartmentRNFragment newInstance() {
        DepartmentRNFragment fragment = new DepartmentRNFragment();
        // Uses the feature's "module_name" extra, or "Menu" when it is absent.
        fragment.setComponentName(mDepartmentRNFeature.getExtra("module_name", "Menu"));
        fragment.setInitialProps(getDepartmentProps());
        return fragment;
    }

    /**
     * Packs the app-wide React configs, the feature's extras, the default context bundle and the
     * feature's API key under the keys the React side receives as props.
     */
    private static Bundle getDepartmentProps() {
        Bundle reactProps = new Bundle();
        reactProps.putBundle("reactConfigs", B2WApplication.getReactConfigs());
        reactProps.putBundle("configs", mDepartmentRNFeature.getExtrasRNBundle());
        reactProps.putBundle("context",B2WContextUtils.getDefaultContextBundle());
        reactProps.putString("apiKey" , mDepartmentRNFeature.getApiKey());
        return reactProps;
    }

    /**
     * Returns false, leaving the back press unhandled, unless a React context exists and its
     * current activity is this fragment's activity; then the back press is forwarded to React.
     */
    @Override
    public boolean onBackPressed() {
        if (getReactNativeHost() == null
                || !getReactNativeHost().hasInstance()
                || getReactNativeHost().getReactInstanceManager().getCurrentReactContext() == null
                || getReactNativeHost().getReactInstanceManager().getCurrentReactContext().getCurrentActivity() == null
                || !getReactNativeHost().getReactInstanceManager().getCurrentReactContext().getCurrentActivity().equals(getLifecycleActivity())) {
            return false;
        }

        // If the event manager pops a stacked event, React is notified with "NavigationEvent".
        // Otherwise the application-wide host's instance manager handles the back press. The
        // method returns true even when neither branch runs.
        ReactEventManager eventManager = B2WReactNativeHost.getEventManager();
        if (eventManager != null && eventManager.popEventStack()) {
            B2WReactNativeHost.notifyReactNative("NavigationEvent");
        } else if (B2WApplication.getInstance().getReactNativeHost().hasInstance()) {
            B2WApplication.getInstance().getReactNativeHost().getReactInstanceManager().onBackPressed();
        }
        return true;
    }
}
