/*
 * Opens the Finance React Native module when its feature is enabled. It passes the basic feature
 * props plus the customer's id and token. onCreate removes the toolbar shadow and tracks deeplinks
 * after the base class has set up the fragment. Back simply finishes the activity.
 */
package com.b2w.droidwork.activity.react;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.auth.SSOManager;
import com.b2w.droidwork.model.config.Feature;

public class FinanceActivity extends BaseReactNativeActionBarActivity {

    private static final String FINANCE_MODULE = "Finance";

    /**
     * Read once when the class loads. newActivity returns null while the feature is disabled.
     */
    private static Feature mFinanceFeature = B2WApplication.getFeatureByService("react-native-finance");
    /**
     * Shadows the base-class field. It is initialized at construction, before the base onCreate
     * asks for the initial options.
     */
    private SSOManager mSSOManager = B2WApplication.getSSOManager();

    public static Intent newActivity(Context context) {
        if (mFinanceFeature.isEnabled()) {
            return new Intent(context, FinanceActivity.class);
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        removeToolbarShadow();
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this);
    }

    @Override
    protected String getModuleName() {
        // A "module_name" extra on the feature overrides "Finance".
        return mFinanceFeature.getExtra("module_name", FINANCE_MODULE);
    }

    @Override
    protected String getBarTitle() {
        return mIdentifierUtils.getStringByIdentifier("finance");
    }

    @Override
    protected Bundle getInitialOptions() {
        Bundle props =  super.getBasicBundleProps(mFinanceFeature);

        props.putString("customerId", mSSOManager.getCustomerId());
        // Unlike Explore, no uid is passed to this module.
        props.putString("token", mSSOManager.getCustomerToken());

        return props;
    }

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_with_actionbar");
    }

    @Override
    protected int getFragmentContainerId() {
        return mIdentifierUtils.getItemIdByIdentifier("container");
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, so the base handling that pops React steps or forwards to the React
        // instance is skipped.
        finish();
    }
}
