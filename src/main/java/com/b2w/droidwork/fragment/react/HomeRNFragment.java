/*
 * Creates the home React Native fragment from the "react-native-home" feature, using its
 * "module_name" extra (default "Home") and the same four props keys as the department fragment.
 */
package com.b2w.droidwork.fragment.react;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.util.context.B2WContextUtils;

public class HomeRNFragment extends ReactModuleFragment {

    private static final String DEFAULT_HOME_MODULE_NAME = "Home";
    /**
     * Static and read at class load, so it is shared by every call to newInstance.
     */
    private static Feature mHomeRNFeature = B2WApplication.getFeatureByService("react-native-home");

    public static Fragment newInstance() {
        // Hands the resolved module name and a freshly built props bundle to the two-argument
        // newInstance.
        return newInstance(mHomeRNFeature.getExtra("module_name", DEFAULT_HOME_MODULE_NAME), getHomeProps());
    }
    private static Bundle getHomeProps() {
        Bundle reactProps = new Bundle();
        reactProps.putBundle("reactConfigs", B2WApplication.getReactConfigs());
        reactProps.putBundle("configs", mHomeRNFeature.getExtrasRNBundle());
        reactProps.putBundle("context",B2WContextUtils.getDefaultContextBundle());
        reactProps.putString("apiKey" , mHomeRNFeature.getApiKey());
        return reactProps;
    }

}
