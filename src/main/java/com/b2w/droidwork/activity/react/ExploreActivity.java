/*
 * Opens the Explore React Native module when its feature is enabled. It passes the basic feature
 * props plus the signed-in customer's id, token and uid. Layout, title and container come from
 * identifier lookups. onCreate hands the activity to the deeplink tracker once the base class has
 * loaded the fragment.
 */
package com.b2w.droidwork.activity.react;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.auth.SSOManager;
import com.b2w.droidwork.model.config.Feature;

public class ExploreActivity extends BaseReactNativeActionBarActivity {

    private static final String EXPLORE_MODULE = "Explore";

    /**
     * Read once when the class loads. newActivity returns null while the feature is disabled, so
     * callers must check the result.
     */
    private static Feature mExploreFeature = B2WApplication.getFeatureByService("react-native-explore");

    /**
     * Shadows the base-class field. It is set at construction, so it is ready when the base
     * onCreate calls getInitialOptions.
     */
    private SSOManager mSSOManager = B2WApplication.getSSOManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this);
    }

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_explore");
    }

    public static Intent newActivity(Context context) {
        if (mExploreFeature.isEnabled()) {
            return new Intent(context, ExploreActivity.class);
        }
        return null;
    }

    @Override
    protected String getModuleName() {
        // A "module_name" extra on the feature overrides the default module.
        return mExploreFeature.getExtra("module_name", EXPLORE_MODULE);
    }

    @Override
    protected String getBarTitle() {
        return mIdentifierUtils.getStringByIdentifier("explore");
    }

    @Override
    protected Bundle getInitialOptions() {
        // Starts from the shared feature props, then adds the session values read from the SSO
        // manager at load time.
        Bundle props =  super.getBasicBundleProps(mExploreFeature);

        props.putString("customerId", mSSOManager.getCustomerId());
        props.putString("token", mSSOManager.getCustomerToken());
        props.putString("b2wUID", mSSOManager.getUid());

        return props;
    }

    @Override
    protected int getFragmentContainerId() {
        return mIdentifierUtils.getItemIdByIdentifier("container");
    }
}
