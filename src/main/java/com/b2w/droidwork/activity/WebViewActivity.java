/*
 * Hosts a web page fragment set up from intent extras written by the static factories or derived
 * from an incoming deep link. When created from a deep link, it either opens the completed-order
 * screen for a payment callback, or rewrites the link into a page URL and pushes the new extras
 * into the fragment. It then adjusts the toolbar and action bar from extras and refreshes the
 * locally held cart from the server. Back navigation depends on the dismissable flag, the request
 * code, kiosk mode and whether setDidFinishPurchase was called.
 */
package com.b2w.droidwork.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.deeplink.DeepLinkResolver;
import com.b2w.droidwork.fragment.webview.WebViewFragment;
import com.b2w.droidwork.model.ProceedToCheckoutOptions;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.push.notification.OrderTrackingNotification;
import com.b2w.utils.logging.CrashlyticsUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.galvidor.core.BrandConfig;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.koin.java.KoinJavaComponent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebViewActivity extends BaseActionBarActivity implements WebViewFragment.AuthenticateCallback {

    /**
     * Static, and written only by some factories.
     */
    protected static Context mContext;
    protected WebViewFragment webViewFragment;

    private Boolean didFinishPurchase = false;
    /**
     * Looked up when the activity is constructed. Its extras drive deep link handling in onCreate.
     */
    protected Feature checkoutFeature = B2WApplication.getFeatureByService("checkout_native");
    private final BrandConfig brandConfig = (BrandConfig) KoinJavaComponent.get(BrandConfig.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(mIdentifierUtils.getItemIdByIdentifier("webview_fragment"));
        if (getIntent() != null && getIntent().getData() != null && cameFromWebViewDeepLink()) {
            String urlString = getIntent().getData().toString();
            Uri uri = Uri.parse(removeWebViewDeepLinkPrefixPath(urlString));
            String ameCallbackDeeplinkPrefix = checkoutFeature.getExtra("ameCallbackDeeplinkPrefix", "");
            // An empty configured prefix turns this detection off. Otherwise the check looks for
            // the prefix anywhere in the raw link.
            boolean isCompletedDeepLink = !ameCallbackDeeplinkPrefix.equals("") && urlString.contains(ameCallbackDeeplinkPrefix);
            if (isCompletedDeepLink) {
                // getQueryParameter returns null when the link has no orderId.
                String orderId = uri.getQueryParameter("orderId");
                startActivity(getIntentProvider().getCompletedOrderActivity(orderId));
            } else {
                configureCartParamsFromUri(uri);
                // Rewrites the intent extras; the fragment was already created from the layout, so
                // it must be given the updated bundle explicitly.
                getIntent().putExtra("url", DeepLinkResolver.buildUrlForWebView(uri));
                getIntent().putExtra("title", brandConfig.getBrandName());
                getIntent().putExtra("hasRefreshIcon", true);

                webViewFragment.updateBundle(getIntent().getExtras());
            }
        }

        if (getIntent() != null && getIntent().hasExtra("mHasVideoData") && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The default of true means only an explicit false removes the navigation icon.
        if (getIntent() != null && !getIntent().getBooleanExtra("isDismissable",true)) {
            toolbar.setNavigationIcon(null);
        }

        if (getIntent() != null && getIntent().hasExtra("orderTrackingFromNotification")) {
            OrderTrackingNotification.clearNotificationInfo(getIntent());
        }
        updateLocalCart();
    }

    private void updateLocalCart() {
        try {
            // The catch covers only errors thrown while building the request. Errors during the
            // request go to Crashlytics.
            mCartApiService.getCart(this.newCartManager.getCartId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(cart -> {
                        this.newCartManager.setCart(cart);
                        // Begin-checkout is tracked only for the payment page, after the fresh
                        // cart is stored.
                        if (getIntent().getBooleanExtra("loadPayment", false)) {
                            FirebaseAnalyticsUtils.getInstance().trackBeginCheckout(cart);
                        }
                    }, CrashlyticsUtils::logException);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Read by onBackPressed to choose between returning to the main screen and closing normally.
     */
    public void setDidFinishPurchase(Boolean didFinishPurchase) {
        this.didFinishPurchase = didFinishPurchase;
    }

    /**
     * Remembers the caller context in the static field and disables the refresh icon.
     */
    public static Intent newLoadUrlActivity(Context context, String title, String url) {
        mContext = context;
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("hasRefreshIcon", false);

        return intent;
    }

    public static Intent newLoadUrlActivity(Context context, String title, String url, boolean hideMenuItems) {
        Intent intent = newLoadUrlActivity(context, title, url);
        intent.putExtra("hideMenuItems", hideMenuItems);
        return intent;
    }

    /**
     * Uses the menu item's title and id, and unlike the other factories does not set mContext.
     */
    public static Intent newLoadUrlActivity(Context context, MenuItem item, String url) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("menuItemId", item.getItemId());
        intent.putExtra("hasRefreshIcon", false);

        return intent;
    }

    public static Intent newTrackingPageActivity(Context context, String title, String url) {
        mContext = context;
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("hasRefreshIcon", true);
        intent.putExtra("isOrderTrackingPage", true);

        return intent;
    }

    /**
     * Sets no "url" extra. The extra cookies are serialized to a JSON string and stored only when
     * that string is not blank.
     */
    public static Intent newLoadPaymentPageActivity(Context context, String title, Map<String, String> additionalCookies) {
        mContext = context;
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("loadPayment", true);
        intent.putExtra("title", title);
        intent.putExtra("hasRefreshIcon", true);
        String cookies = getJsonCookies(additionalCookies);

        if (StringUtils.isNotBlank(cookies)) {
            intent.putExtra(ProceedToCheckoutOptions.Companion.getWEBVIEW_COOKIES(), cookies);
        }

        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fragment sees the new extras; getIntent still returns the original intent
        // because setIntent is not called.
        webViewFragment.updateBundle(intent.getExtras());
    }

    @Override
    public void onAuthError(Exception erroDetail) {
        Intent goToLoginActivity;
        // Restarts the app at its launcher activity and clears the task, so this screen and the
        // rest of the back stack are dropped.
        goToLoginActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
        goToLoginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(goToLoginActivity);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // A non-dismissable page sends the whole task to the background instead of closing.
        if (!getIntent().getBooleanExtra("isDismissable", true)) {
            moveTaskToBack(true);
        } else {
            // equals(3) compares against a boxed Integer, so this holds only when the extra was
            // stored as an int. Execution still continues into the checks below after finish.
            if (this.getIntent().hasExtra("request_code")
                    && this.getIntent().getExtras().get("request_code").equals(3)) {

                setResult(RESULT_CANCELED);
                finish();
            }
            // In kiosk mode, leaving the payment page ends the user's session.
            if (B2WApplication.isKioskModeEnabled() && this.getIntent().getBooleanExtra("loadPayment", false)) {
                accountSessionManager.logout();
            }

            // After a completed purchase, back opens the main screen instead of closing this one.
            if (didFinishPurchase) {
                startActivity(getIntentProvider().getMainActivityIntent());
            } else {
                setResult(RESULT_OK);
                super.onBackPressed();
            }
        }
    }

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_webview");
    }

    /**
     * Serializes the map to a JSON object with Jackson. For example, {"a":"1"} becomes the string
     * {"a":"1"}. On failure it returns "", which the caller treats as no cookies.
     */
    private static String getJsonCookies(Map<String, String> cookies) {
        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.writeValueAsString(cookies);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        return "";
    }
}
