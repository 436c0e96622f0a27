/*
 * Opens the favorites list as a React Native module when the react-native-favorites feature is
 * enabled, and the native wishlist home screen otherwise. The feature is read once into a static
 * field. onCreate builds the module's props from that feature, the signed-in customer, a saved
 * temporary list id and an optional deep-link bundle, then mounts the module fragment.
 */
package com.b2w.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.activity.wishlist.WishlistHomeActivity;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.auth.SSOManager;
import com.b2w.droidwork.fragment.react.ReactModuleFragment;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.main.R;

public class WishlistActivity extends BaseActionBarActivity {

    public static final String WISHLIST_DEFAULT_MODULE_NAME = "Wishlist";
    public static final String MODULE_NAME_EXTRA_KEY = "module_name";
    public static final String CONFIGS_PROPS_KEY = "configs";

    private SSOManager mSSOManager = B2WApplication.getSSOManager();
    private static Feature favoriteFeature;

    static {
        // Read once when the class loads, so every later use, including newActivity, sees this
        // same Feature object.
        favoriteFeature = B2WApplication.getFeatureByService("react-native-favorites");
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_wishlist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(getString(R.string.menu_favorite_title));
        Bundle props = getReactBaseProps(favoriteFeature);
        // Falls back to an empty string when no temporary list id has been stored in shared
        // preferences.
        props.putString("temporaryWishlistId", getTemporaryListIdInPrefs());

        putConfigFeatureProps(props, favoriteFeature);


        // A nested deep-link bundle from the launching intent is forwarded unchanged to the React
        // module.
        if (getIntent().hasExtra("deepLink")) {
            props.putBundle("deepLink", getIntent().getBundleExtra("deepLink"));
        }

        // The module name comes from the feature's "module_name" extra and defaults to "Wishlist"
        // when that extra is absent.
        ReactModuleFragment reactModuleFragment = ReactModuleFragment.newInstance(favoriteFeature.getExtra(MODULE_NAME_EXTRA_KEY, WISHLIST_DEFAULT_MODULE_NAME), props);

        // The fragment is built on every creation but only added on first launch; after a restore,
        // the fragment manager brings back the earlier one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, reactModuleFragment).commit();
        }

        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.menu_favorite_title));
        }
    }

    public static Intent newActivity(Context context) {

        // Chooses the screen at launch time: this React host when the feature is enabled, the
        // native WishlistHomeActivity otherwise.
        if (favoriteFeature.isEnabled()) {
            return new Intent(context, WishlistActivity.class);
        }

        return new Intent(context, WishlistHomeActivity.class);
    }

    private static String getTemporaryListIdInPrefs() {
        SharedPreferences prefs = B2WApplication.getSharedPreferences();
        return prefs.getString("favoriteTemporaryListId", "");
    }

    private void putConfigFeatureProps(Bundle props, Feature configFeature) {
        // The feature's extras go under "configs" as a nested bundle, next to the base props.
        props.putBundle(CONFIGS_PROPS_KEY, configFeature.getExtrasRNBundle());
    }

    private Bundle getReactBaseProps(Feature configFeature) {
        Bundle props = new Bundle();
        // Base props carry the React configs, the SSO customer id and token, and the feature's API
        // key; each value is read when onCreate runs.
        props.putBundle("reactConfigs", B2WApplication.getReactConfigs());
        props.putString("customerId", mSSOManager.getCustomerId());
        props.putString("token", mSSOManager.getCustomerToken());
        props.putString("apiKey", configFeature.getApiKey());
        return props;
    }

}
