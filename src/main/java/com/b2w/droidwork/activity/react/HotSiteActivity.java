/*
 * Shows a hotsite or search results page, choosing between a native search fragment and a React
 * Native HotSiteFragment from the intent's URI and feature flags. The factory methods build
 * intents that carry either a data URI (search, nav drawer, deep link) or a slug JSON string.
 * onCreate reads the feature and search term after the base class runs, then loads the fragment
 * itself, since loadReactFragment does nothing here. A geolocation address change goes to the
 * native fragment or reloads the hotsite fragment. While a search term is set, onStart and onStop
 * report a view action and the options menu restores the query.
 */
package com.b2w.droidwork.activity.react;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.fragment.AddressAwareFragment;
import com.b2w.droidwork.fragment.react.HotSiteFragment;
import com.b2w.dto.model.AddressStorage;
import com.b2w.droidwork.model.config.Feature;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;

import org.apache.commons.lang3.StringUtils;

public class HotSiteActivity extends BaseReactNativeActionBarActivity {

    private Feature mHotsiteRNFeature;
    private Uri appUri;
    private String mQuery;
    private boolean mShowContextSearchInAutocompleteOption = false;
    private Feature mContextSearchFeature = B2WApplication.getFeatureByService("search_context");
    private AddressAwareFragment nativeSearchFragment;

    /**
     * Static, so shared by every instance. showContextSearch writes the seller name here.
     */
    public static String mSellerId;
    public static String mSellerName;

    private String mWorldSellerName = "";
    Bundle mModuleProps;

    /**
     * Slug intents carry no data URI. loadReactHotsiteFragment falls back to the slug only when
     * the "openFromConstructor" flag is set.
     */
    public static Intent newActivity(Context context, String slugString) {
        Intent intent = new Intent(context, HotSiteActivity.class);
        intent.putExtra("slugJsonString", slugString);
        intent.putExtra("openFromConstructor", true);
        return intent;
    }

    /**
     * Opens a Hotsite from the given uri.
     */
    public static Intent newActivity(Context context, Uri uri) {
        Intent intent = new Intent(context, HotSiteActivity.class);
        intent.setData(uri);
        return intent;
    }

    public static Intent newActivityWithoutGeolocationBar(Context context, Uri uri) {
        Intent intent = new Intent(context, HotSiteActivity.class);
        intent.setData(uri);
        intent.putExtra("HIDE_LOCATION_BAR", true);
        return intent;
    }

    /**
     * To load a Hotsite with search results, pass a Search String
     */
    public static Intent newSearchActivity(Context context, String query) {
        Intent intent = new Intent(context, HotSiteActivity.class);
        intent.putExtra("searchTerm", query);
        intent.setData(Uri.parse(buildSearchSlugUrl(query)));
        return intent;
    }

    /**
     * To load a Hotsite with search results + "shouldFilterListWithContext", pass a Search String
     */
    public static Intent newSearchActivity(Context context, String query, boolean shouldFilterListWithContext) {
        Intent intent = new Intent(context, HotSiteActivity.class);
        intent.putExtra("searchTerm", query);
        intent.putExtra("shouldFilterListWithContext", shouldFilterListWithContext);
        intent.setData(Uri.parse(buildSearchSlugUrl(query)));
        return intent;
    }

    /**
     * Opens a Hotsite for the selected nav drawer menu item. Mostly the same as newActivity(Context, Uri)
     */
    public static Intent newNavDrawerMenuActivity(Context context, MenuItem menuItem, Uri uri) {
        Intent intent  = new Intent(context, HotSiteActivity.class);
        intent.setData(uri);
        intent.putExtra("menuItemId", menuItem.getItemId());
        return intent;
    }

    public static Intent newNavDrawerMenuActivity(Context context, MenuItem menuItem, String uri) {
        Intent intent  = new Intent(context, HotSiteActivity.class);
        intent.setData(Uri.parse(uri));
        intent.putExtra("menuItemId", menuItem.getItemId());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate calls the empty loadReactFragment, so nothing is added there. The
        // fields below are read after it returns.
        super.onCreate(savedInstanceState);
        mHotsiteRNFeature = B2WApplication.getFeatureByService("react-native-hotsite");
        mSSOManager = B2WApplication.getSSOManager();
        mWorldSellerName = mHotsiteRNFeature.getExtra("internationalProductSellerName", "Galvidor Mundo");
        mQuery = getIntent().getStringExtra("searchTerm");
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this);
        // Loads only on first creation. After recreation the FragmentManager restores whichever
        // fragment was shown.
        if (savedInstanceState == null) {
            loadHotsiteFragment();
        }
    }

    @Override
    protected void loadReactFragment() {
        // Intentionally empty: the hotsite fragment is loaded in onCreate instead.
    }

    private void loadHotsiteFragment() {
        Uri uri = getIntent().getData();

        // Native search wins only when every condition in shouldLoadNativeSearch holds. Otherwise
        // the React hotsite is used, even for search URIs.
        if (shouldLoadNativeSearch(uri)) {
            loadNativeSearchFragment(uri);
        } else {
            loadReactHotsiteFragment();
        }
    }

    private void loadNativeSearchFragment(Uri uri) {
        nativeSearchFragment = B2WApplication.getInstance().getNativeSearchFragment(uri);

        // replace rather than add, so a reload after an address change swaps out the current
        // fragment instead of stacking another one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(getFragmentContainerId(), nativeSearchFragment)
                .commit();
    }

    /**
     * For example, "/busca?s_term=tv" has the path segments ["busca"]. It loads natively only if
     * shouldShowNativeSearchPage is true and the search_page feature's "searchFromDeeplinkEnabled"
     * extra is true. A missing extra counts as false.
     */
    private boolean shouldLoadNativeSearch(Uri uri) {
        Feature searchPageFeature = B2WApplication.getFeatureByService("search_page");
        Boolean showNativeSearch = B2WApplication.shouldShowNativeSearchPage();

        return uri != null &&
                uri.getPathSegments() != null &&
                uri.getPathSegments().contains("busca") &&
                showNativeSearch &&
                searchPageFeature.getBooleanExtra("searchFromDeeplinkEnabled", false);
    }

    private void loadReactHotsiteFragment() {
        Uri uri = getIntent().getData();
        // With neither a data URI nor the "openFromConstructor" flag, no fragment is loaded and
        // the container stays empty.
        if (uri != null) {
            HotSiteFragment fragment = HotSiteFragment.Companion.newInstance(getInitialOptions(), getIntent().getData());
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(getFragmentContainerId(), fragment)
                    .commit();
        } else {
            if (getIntent().getBooleanExtra("openFromConstructor", false)) {
                String slugString = getIntent().getStringExtra("slugJsonString");
                HotSiteFragment fragment = HotSiteFragment.Companion.newInstance(getInitialOptions(), slugString);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(getFragmentContainerId(), fragment)
                        .commit();
            }
        }
    }

    @Override
    public void onGeolocationBarAddressChange(AddressStorage newAddress) {

        super.onGeolocationBarAddressChange(newAddress);

        // nativeSearchFragment is set only by loadNativeSearchFragment, so it is null after
        // recreation. In that case the first address change reloads through loadHotsiteFragment,
        // which makes the native-or-React choice again.
        if (nativeSearchFragment != null) {
            nativeSearchFragment.onGeolocationBarAddressChange(newAddress);
        } else {
            loadHotsiteFragment();
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        final HotSiteActivity currentActivity = this;
        // The toolbar's navigation icon goes through onBackPressed, which finishes the activity
        // here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentActivity.onBackPressed();
            }
        });
    }

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_with_actionbar");
    }

    @Override
    protected String getModuleName() {
        String moduleName = "Hotsite";
        // Guards the call because mHotsiteRNFeature is only assigned in onCreate. If it is unset,
        // "Hotsite" is used.
        if (mHotsiteRNFeature != null) {
            moduleName = mHotsiteRNFeature.getExtra("module_name", moduleName);
        }
        return moduleName;
    }

    @Override
    protected String getBarTitle() {
        // Empty at start. Navigation events can set a title later.
        return "";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The context search menu appears only after showContextSearch has set the flag and while
        // the feature is on. The debug menu is inflated in both cases.
        if (mContextSearchFeature.isEnabled() && mShowContextSearchInAutocompleteOption) {
            inflater.inflate(mIdentifierUtils.getMenuByIdentifier("context_search_menu"), menu);
        } else {
            inflater.inflate(mIdentifierUtils.getMenuByIdentifier("main"), menu);
        }
        inflater.inflate(mIdentifierUtils.getMenuByIdentifier("debug_menu"), menu);

        setupSearchView(menu);

        // mSearchView is prepared by setupSearchView. The query from the intent is shown again in
        // it.
        if (mSearchView != null && StringUtils.isNotBlank(mQuery)) {
            mSearchView.setLastQuery(mQuery);
        }

        return true;
    }

    public void showContextSearch(String sellerName) {
        mSellerName = sellerName;
        mShowContextSearchInAutocompleteOption = true;
        // Makes onCreateOptionsMenu run again, so the context search menu replaces the main one.
        invalidateOptionsMenu();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (StringUtils.isNotBlank(mQuery)) {
            // mQuery does not change after onCreate, so this start and the end in onStop use the
            // same condition and always pair up.
            FirebaseUserActions.getInstance().start(getFirebaseAction());
        }
    }

    @Override
    protected void onStop() {
        if (StringUtils.isNotBlank(mQuery)) {
            FirebaseUserActions.getInstance().end(getFirebaseAction());
        }
        super.onStop();
    }

    /**
     * For the query "tv" this yields "/busca?s_term=tv&sourcetype=search". The "busca" segment is
     * what shouldLoadNativeSearch looks for.
     */
    private static String buildSearchSlugUrl(String query) {
        // This generates a relative slug url without scheme or host
        Uri.Builder url = new Uri.Builder();
        url.scheme(null).appendPath("busca")
                .appendQueryParameter("s_term", query)
                .appendQueryParameter("sourcetype", "search");
        return url.build().toString();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public Action getFirebaseAction() {
        String baseDomainName = mIdentifierUtils.getStringByIdentifier("base_domain_name");
        String basePackageName = mIdentifierUtils.getStringByIdentifier("base_package_name");
        String protocol = mIdentifierUtils.getStringByIdentifier("deep_link_protocol");

        String appUrl = "android-app://" + basePackageName + "/" + protocol + "/"
                + baseDomainName + "/busca/" + mQuery;

        appUri = Uri.parse(appUrl);

        String autocompleteWebSearchUrl = "http://" + baseDomainName + "/busca.php?q=" + mQuery;
        Uri webUri = Uri.parse(autocompleteWebSearchUrl);

        return Actions.newView(mIdentifierUtils.getStringByIdentifier("app_autocomplete_search_prefix") + " " + mQuery, webUri.toString());
    }

    @Override
    protected Bundle getInitialOptions() {
        // Hotsite props are only the basic feature props. The URI or slug is passed to the
        // fragment separately.
        return super.getBasicBundleProps(mHotsiteRNFeature);
    }

    @Override
    protected int getFragmentContainerId() {
        return mIdentifierUtils.getItemIdByIdentifier("container");
    }
}
