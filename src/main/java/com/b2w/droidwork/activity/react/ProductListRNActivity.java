/*
 * Shows the React Native product list for product ids passed in the intent, and only when its
 * feature is enabled. The toolbar title comes first from a URL-decoded "activityTitle" extra, then
 * is replaced by a non-blank "title" extra. The product ids string goes to the module as-is. Back
 * finishes the activity.
 */
package com.b2w.droidwork.activity.react;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;

import org.apache.commons.lang3.StringUtils;

public class ProductListRNActivity extends BaseReactNativeActionBarActivity {

    private static final String MODULE_NAME = "ProductList";

    /**
     * Read once when the class loads. newActivity returns null while the feature is disabled, so
     * callers must check the result.
     */
    private static Feature mProductListFeature = B2WApplication.getFeatureByService("react-native-product-list");

    public static Intent newActivity(Context context, String title, String productsIds) {
        if (mProductListFeature.isEnabled()) {
            Intent intent = new Intent(context, ProductListRNActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("productIds", productsIds);
            return intent;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-blank "title" extra, as set by newActivity, replaces whatever title getBarTitle
        // supplied. A blank or missing title keeps it.
        if (getIntent() != null &&
                StringUtils.isNotBlank(getIntent().getStringExtra("title")) &&
                getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this);
    }

    @Override
    protected String getModuleName() {
        // A "module_name" extra on the feature overrides "ProductList".
        return mProductListFeature.getExtra("module_name", MODULE_NAME);
    }

    @Override
    protected String getBarTitle() {
        //required to set activity title, and it will be overridden by ReactNative if necessary
        if (StringUtils.isNotBlank(getIntent().getStringExtra("activityTitle"))) {
            // The extra is URL-decoded, so "Top%20Deals" becomes "Top Deals".
            return Uri.decode(getIntent().getStringExtra("activityTitle"));
        } else {
            return "";
        }
    }

    @Override
    protected Bundle getInitialOptions() {
        Bundle props = super.getBasicBundleProps(mProductListFeature);
        // Passes the ids string exactly as given to newActivity. It is null if the extra is
        // absent.
        props.putString("productIds", getIntent().getStringExtra("productIds"));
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
        // Finishes directly, bypassing the base class's React back handling.
        finish();
    }
}
