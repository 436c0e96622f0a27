/*
 * Hosts a React Native module screen configured by two application features. newInstance takes the
 * component name from one feature's "module_name" extra, defaulting to "Hotsite". getTVProps
 * builds the initial props from the app-wide React configs plus the extras of both features merged
 * together.
 */
package com.b2w.main.fragment;

import android.os.Bundle;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.fragment.react.ReactModuleFragment;
import com.b2w.droidwork.model.config.Feature;

public class ShopTvFragment extends ReactModuleFragment {

    /**
     * Both features are looked up once, when the class is loaded, and the same objects are reused
     * by every instance created afterwards.
     */
    private static Feature mTVFeature = B2WApplication.getFeatureByService("react_tv_service");
    private static Feature mHotsiteFeature = B2WApplication.getFeatureByService("react-native-hotsite");

    public static ShopTvFragment newInstance() {
        ShopTvFragment fragment = new ShopTvFragment();
        // Load component name from extras
        fragment.setComponentName(mHotsiteFeature.getExtra("module_name", "Hotsite"));
        fragment.setInitialProps(getTVProps());
        return fragment;
    }

    // Method to load Initial Props
    private static Bundle getTVProps() {
        Bundle nubankExtras = mHotsiteFeature.getExtrasRNBundle();
        Bundle tvExtras = mTVFeature.getExtrasRNBundle();

        Bundle initialProps = new Bundle();
        initialProps.putBundle("reactConfigs", B2WApplication.getReactConfigs());

        // Build hotsite RN initialProps
        Bundle tvConfigs = new Bundle();
        // The hotsite extras go in first and the TV extras after them. When both bundles share a
        // key, the TV feature's value wins in "configs".
        tvConfigs.putAll(nubankExtras);
        tvConfigs.putAll(tvExtras);
        initialProps.putBundle("configs", tvConfigs);

        return initialProps;
    }
}
