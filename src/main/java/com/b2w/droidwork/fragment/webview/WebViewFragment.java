/*
 * Hosts a WebView that shows checkout, a product page, a video URL or supplied HTML, picking the
 * mode from a Bundle taken from the fragment arguments or the host activity's extras. onAttach
 * captures that Bundle, onViewCreated configures the WebView in init() and then
 * resolveUrlDestination() writes session and cart cookies for the brand web domain and loads the
 * content. The WebViewClient sends known URL patterns to native screens, dialer or deep links.
 * When the finish-order page appears it fires purchase tracking, clears the cart and logs order
 * details scraped by injected JavaScript. The mLastUrl field is shared by the loaders, the error
 * and refresh views and the cookie dialog.
 */
package com.b2w.droidwork.fragment.webview;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.R;
import com.b2w.droidwork.activity.WebViewActivity;
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.customview.PurchaseReviewCardView;
import com.b2w.droidwork.model.ProceedToCheckoutOptions;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.CatalogApiService;
import com.b2w.droidwork.util.ClearSaleSDKUtil;
import com.b2w.droidwork.util.PurchaseFlowLogUtil;
import com.b2w.dto.model.b2wapi.cart.Cart;
import com.b2w.utils.IdentifierUtils;
import com.b2w.utils.logging.CrashlyticsUtils;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.galvidor.core.BrandConfig;
import io.galvidor.core.manager.ICartManager;
import io.galvidor.core.manager.IIntentProvider;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;
import io.galvidor.util.DownloadManagerUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.apache.commons.lang3.StringUtils;
import org.koin.java.KoinJavaComponent;

/**
 * Fragment that owns one WebView plus an error overlay. Most fields are written from the Bundle in
 * resolveUrlDestination and read by the WebView callbacks set up in init.
 */
public class WebViewFragment extends Fragment {
    public static final String DID_FINISH_ORDER = "didFinishOrder";
    private static final String WEB_VIEW_TAG = "WEB_VIEW";
    protected static final String PRODUCT_PATH_SEPARATOR = "://produto/";
    public static final String ORDER_ID_PARAM_NAME = "orderId";
    public static final String ABOUT_BLANK = "about:blank";
    public static final String COOKIE_SEPARATOR = "=";
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Set by onLoadResource when the finish-order page loads and cleared by onPageFinished once
     * the order details script has been injected.
     */
    public Boolean closingOrder = false;
    protected WebView mWebView;
    protected View mErrorView;
    protected View mRefreshView;
    protected IdentifierUtils mIdentifierUtils;
    protected ProgressBar mProgressBar;
    protected View mView;
    /**
     * URL currently loaded, or the one that last failed. The refresh view reloads it, the cookie
     * dialog queries it, and it is the base URL for inline HTML.
     */
    protected String mLastUrl;
    protected Boolean mHasProductData = false;
    protected Boolean mHasVideoData = false;
    protected Boolean mHasStaticContent = false;
    protected Boolean mLoadPayment = true;
    protected Boolean mHasRefresh = false;
    /**
     * True until page progress first passes 50. While true, loading is shown by hiding the WebView
     * behind mProgressBar; afterwards the activity's progress indicator is used.
     */
    protected Boolean mFirstLoad = true;
    /**
     * Makes the vibration and review card in onOrderFinished happen once per fragment instance,
     * even if the finish page is requested several times.
     */
    protected Boolean mShouldAlertOrderFinished = true;
    protected Feature mCartFeature = B2WApplication.getFeatureByService("cart_service");
    protected Feature mTrackingService = B2WApplication.getFeatureByService("tracking_service");
    protected CatalogApiService mCatalogApiService;
    protected String mTitle;
    private Bundle mBundle;
    private AuthenticateCallback mAuthenticateCallback;
    private ICartManager mCartManager = (ICartManager) KoinJavaComponent.get(ICartManager.class);
    private AccountSessionManager accountSessionManager = (AccountSessionManager) KoinJavaComponent.get(AccountSessionManager.class);
    private IIntentProvider intentProvider = (IIntentProvider) KoinJavaComponent.get(IIntentProvider.class);

    /**
     * Cookie strings in "name=value" form. They are rebuilt by setCookies and read again by
     * appendCookiesToParams when building the payment URL.
     */
    final List<String> mCookies = new ArrayList<>();
    private final BrandConfig brandConfig = (BrandConfig) KoinJavaComponent.get(BrandConfig.class);

    /**
     * Implemented by the host activity when it wants auth errors. onAttach only keeps a reference
     * when the activity implements it.
     */
    public interface AuthenticateCallback {
        void onAuthError(Exception e);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mIdentifierUtils = IdentifierUtils.getInstance();
        mCatalogApiService = new CatalogApiService();

        if (activity instanceof AuthenticateCallback) {
            mAuthenticateCallback = (AuthenticateCallback) activity;
        }

        // Fragment arguments take precedence; without them the launching Intent's extras drive the
        // fragment, so the fragment can be hosted either way.
        mBundle = getArguments() != null ? getArguments() : activity.getIntent().getExtras();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRetainInstance(true);
        setHasOptionsMenu(true);

        // The error layout is inflated against mView so it gets that parent's layout params, but
        // with attach false; it is then added explicitly on top of the WebView layout.
        mView = inflater.inflate(R.layout.fragment_webview, container, false);

        mErrorView = inflater.inflate(
                mIdentifierUtils.getLayoutByIdentifier("fragment_no_connection"),
                (ViewGroup) mView,
                false
        );

        ((ViewGroup) mView).addView(mErrorView);

        return mView;
    }

    /**
     * Reloads the fragment for a new Bundle. It must only be called after onViewCreated, because
     * resolveUrlDestination uses mWebView, which init assigns.
     */
    public void updateBundle(Bundle bundle) {
        mBundle = bundle;
        resolveUrlDestination();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // init must come first: it finds mWebView and installs the clients that
        // resolveUrlDestination relies on when it starts loading.
        init();
        resolveUrlDestination();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Reads the mode flags and picks one of three loads. Payment wins over "url", and "url" wins
     * over inline "html". A null Bundle leaves the WebView empty and writes no cookies.
     */
    private void resolveUrlDestination() {
        if (mBundle == null) return;

        mHasProductData = mBundle.getBoolean("mHasProductData", false);
        mHasVideoData = mBundle.getBoolean("mHasVideoData", false);
        mHasStaticContent = mBundle.getBoolean("mHasStaticContent", false);
        // The default here is false, so the field's initial true only matters before a Bundle has
        // been read.
        mLoadPayment = mBundle.getBoolean("loadPayment", false);
        mHasRefresh = mBundle.getBoolean("hasRefreshIcon", false);

        mTitle = mBundle.getString("title", "");
        if (StringUtils.isNotBlank(mTitle)) {
            getActivity().setTitle(mTitle);
        }

        // Cookies must be written before any load, and before getPaymentUrlWithVisitor, which
        // copies mCookies into query parameters.
        setCookies();

        if (mLoadPayment) {
            mLastUrl = getPaymentUrlWithVisitor();
            PurchaseFlowLogUtil.INSTANCE.trackOpenCheckoutScreen();
            mWebView.loadUrl(mLastUrl);

        } else if (mBundle.containsKey("url")) {
            mLastUrl = mBundle.getString("url");
            // For video data the activity is only switched to landscape; the URL is stored in
            // mLastUrl but not loaded on this path.
            if (mHasVideoData) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            } else {
                mWebView.loadUrl(mLastUrl);
            }

        } else {
            // The HTML extra is inserted into the webview_product_desc_css string resource and
            // loaded with mLastUrl as the base URL, which may still be null or a previous URL.
            setWebViewForHtml(getString(R.string.webview_product_desc_css, mBundle.getString("html")));
        }
    }

    /**
     * The cart feature's url_payment extra is a format pattern that receives the app version. When
     * the extra is absent, the "%s" default makes the result the version name alone.
     */
    private String getPaymentUrl() {
        return String.format(
                B2WApplication.getFeatureByService("cart_service").getExtra("url_payment", "%s"),
                B2WApplication.VERSION_NAME
        );
    }

    /**
     * The analytics client id is appended first and the cookie-derived parameters after it. Both
     * helpers return the URL unchanged if they fail.
     */
    private String getPaymentUrlWithVisitor() {
        return appendCookiesToParams(appendGAClientIdToUrl(this.getPaymentUrl()));
    }

    /**
     * Rebuilds mCookies from the session, cart manager, kiosk mode, feature flags and the optional
     * JSON map in the Bundle. It then writes each cookie to the brand web domain on the UI thread.
     */
    private void setCookies() {
        mCookies.clear();
        mCookies.add(getCookieValue("customer.id", this.accountSessionManager.getCustomerId()));
        mCookies.add(getCookieValue("customer.api.token", this.accountSessionManager.getCustomerToken()));
        mCookies.add(getCookieValue("appversion", B2WApplication.getInstance().getAppVersionName()));

        String opn = this.mCartManager.getOpn();
        String epar = this.mCartManager.getEpar();
        String franq = this.mCartManager.getFranq();
        String crmKey = this.mCartManager.getCrmKey();

        mCookies.add(getCookieValue("b2wOpn", opn));
        // The opn and epar values are written twice, under a fixed "b2w" name and under a name
        // prefixed with the brand name.
        mCookies.add(getCookieValue(B2WApplication.getBrandName() + "Opn", opn));
        mCookies.add(getCookieValue("b2wEPar", epar));
        mCookies.add(getCookieValue(B2WApplication.getBrandName() + "EPar", epar));
        mCookies.add(getCookieValue("b2wChave", crmKey));
        mCookies.add(getCookieValue("b2wFranq", franq));

        // In payment mode, device information is collected and its session id is sent as the
        // fingerprint cookie; onOrderFinished clears that session later.
        if (mLoadPayment) {
            ClearSaleSDKUtil.collectDeviceInformation();
            mCookies.add(getCookieValue("fingerprint", ClearSaleSDKUtil.INSTANCE.getSessionId()));
        }

        if (B2WApplication.isKioskModeEnabled()) {
            String employeeId = B2WApplication.getKioskModeSellerId();
            mCookies.add(getCookieValue("employee.id", employeeId));
            mCookies.add(getCookieValue("location", epar));

        } else {
            // Outside kiosk mode these cookies are still written with blank values, so
            // getCookieValue emits expiring versions that clear any stale kiosk values.
            mCookies.add(getCookieValue("employee.id", ""));
            mCookies.add(getCookieValue("location", ""));
        }

        // The _ga value is "GA1.3." followed by the Android id, so the web analytics cookie
        // follows the same id that appendGAClientIdToUrl puts in the URL.
        mCookies.add(getCookieValue("_ga", "GA1.3." + this.accountSessionManager.getAndroidId()));

        Feature feature = B2WApplication.getFeatureByService("navigation_context_service");
        if (feature.isEnabled()) {
            String salesSolution = feature.getExtra("sales_solution_value", "APP");
            mCookies.add(getCookieValue("salesSolution", salesSolution));
        } else {
            mCookies.add(getCookieValue("salesSolution", ""));
        }

        if (B2WApplication.isKioskModeEnabled()) {
            mCookies.add(getCookieValue("b2wChannel", "QLAS"));
        } else {
            mCookies.add(getCookieValue("b2wChannel", ""));
        }

        Map<String, String> additionalCookies = getAdditionalCookiesMap();

        for (String key : additionalCookies.keySet()) {
            String cookie = getCookieValue(key, additionalCookies.get(key));
            Log.d(TAG, "Setting additionalCookie : " + key);
            mCookies.add(cookie);
        }

        getActivity().runOnUiThread(() -> {
            for (String cookie : mCookies) {
                // The leading dot sets each cookie on the web domain and its subdomains. Sync is
                // called after every cookie so the store is flushed before the page reads it.
                CookieManager.getInstance().setCookie("." + this.brandConfig.getWebDomain(), cookie);
                CookieSyncManager.getInstance().sync();
            }
        });
    }

    /**
     * A non-blank value gives "key=value", for example "b2wOpn=abc". A blank or null value gives
     * "key=" with an expires attribute, which tells the cookie store to drop the cookie instead of
     * keeping an empty one.
     */
    private String getCookieValue(String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            return String.format("%s=%s", key, value);
        } else {
            return String.format("%s=;expires=Mon, 17 Oct 2011 10:47:11 UTC;", key);
        }
    }

    /**
     * Parses the Bundle's webview cookies entry as a JSON object of string pairs. Any IOException
     * from Jackson, such as invalid JSON, yields an empty map, so no extra cookies are added.
     */
    private Map<String, String> getAdditionalCookiesMap() {
        try {
            String s = mBundle.getString(ProceedToCheckoutOptions.Companion.getWEBVIEW_COOKIES(), "");
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(s, new TypeReference<Map<String, String>>() {
            });
        } catch (IOException e) {
            return new HashMap<>();
        }
    }

    /**
     * Callback handed to the download receiver. It opens the finished file's content Uri in a
     * viewer app and grants read permission on it.
     */
    private Function1<Uri, Unit> openDownloadedFile() {
        return uri -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getContext().startActivity(intent);
            return Unit.INSTANCE;
        };
    }

    private void init() {
        mWebView = (WebView) mView.findViewById(R.id.web_view);
        mProgressBar = (ProgressBar) mView.findViewById(R.id.progress_bar);

        mErrorView = getErrorView();
        mRefreshView = getRefreshView();
        mErrorView.setVisibility(View.GONE);

        if (null != mBundle && mBundle.containsKey("title")) {
            getActivity().setTitle(mBundle.getString("title", ""));
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Caching is off, so each load fetches fresh checkout and session content from the
        // network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);

        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Only PDF downloads are handled; other MIME types are ignored. A PDF is queued with the
        // download manager, and a receiver registered for download-complete opens it through
        // openDownloadedFile.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (mimetype.equals("application/pdf")) {
                try {
                    long downloadId = DownloadManagerUtils.startDownload(url, URLUtil.guessFileName(url, contentDisposition, mimetype));
                    Toast toast = Toast.makeText(getContext(), "Iniciando download", Toast.LENGTH_LONG);
                    toast.show();
                    BroadcastReceiver broadcastReceiver = DownloadManagerUtils.getDownloadBroadcastReceiver(
                            downloadId, toast, openDownloadedFile());
                    getContext().registerReceiver(broadcastReceiver,
                            new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                            DownloadManagerUtils.getPERMISSION_STRING_BROADCASTER(),
                            null);
                } catch (Exception e) {
                    // Any failure while starting or registering the download is reported to the
                    // crash logger; the page itself is left as it is.
                    CrashlyticsUtils.logException(e);
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Loading is hidden once progress passes 50. The first time this happens
                // mFirstLoad becomes false, and later navigations use the activity's progress
                // indicator instead of hiding the page.
                if (progress > 50) {
                    hideLoading();
                    mFirstLoad = false;
                } else {
                    showLoading();
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console output is logged only while attached, because getString needs the
                // fragment's context. The finish-order script in getClosedOrderInfos writes its
                // result to the console, so it arrives here.
                if (isAdded()) {
                    Log.w(TAG, getString(
                            R.string.js_console_error_message,
                            consoleMessage.sourceId(),
                            consoleMessage.lineNumber(),
                            consoleMessage.message()
                    ));
                }
                // Returning true marks the message as handled.
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                showLoading();
                Feature customerSupportService = B2WApplication.getFeatureByService("customer_support_service");
                if (isAdded()) {
                    // Bank slip URLs are opened in an external viewer rather than inside the
                    // checkout page.
                    if (url.contains(mCartFeature.getExtra("bank_slip_path", "")) ||
                            url.contains(mCartFeature.getExtra("bank_slip_sec_path", ""))) {
                        hideLoading();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;

                    }

                    // The more-products link and an exact match on the cart's first page both
                    // restart the app's launch activity, leaving the web checkout.
                    if (url.contains(mCartFeature.getExtra("more_products", ""))) {
                        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        hideLoading();
                        startActivity(intent);
                        return true;
                    }

                    if (url.equals(mCartFeature.getExtra("first_page", ""))) {
                        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        hideLoading();
                        startActivity(intent);
                        return true;
                    }

                    // Support phone links become a dial intent; createTelUri strips the configured
                    // prefix and the spaces.
                    if (url.contains(customerSupportService.getExtra("url_tel", ""))) {
                        Uri uri = createTelUri(url);

                        startActivity(new Intent(Intent.ACTION_DIAL, uri));
                        hideLoading();
                        return true;

                    }
                    if (url.contains(mCartFeature.getExtra("products_path", ""))) {
                        String productPath = url.replaceAll(".*?produto/", "");
                        Uri uri = Uri.parse(B2WApplication.getBrandName().toLowerCase() + PRODUCT_PATH_SEPARATOR + productPath);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        startActivity(intent);
                        hideLoading();
                        return true;
                    }
                    // Tracking redirects are only taken over in payment mode; they open the native
                    // order screen for the id at the end of the URL.
                    if (url.contains(mTrackingService.getExtra("url_webview_redirect", "")) && mLoadPayment) {
                        String orderId = getOrderIdFromTrackingUrl(url);
                        Intent intent = intentProvider.getMyOrdersActivityIntent(orderId);

                        startActivity(intent);
                        return true;
                    }

                    if (StringUtils.isNotBlank(url) && url.startsWith("amedigital://")) {
                        // The WebView steps back before the deep link is fired, so returning to
                        // this screen shows the previous page.
                        view.goBack();
                        startAmeDeepLink(view, url);
                        return true;
                    }
                    if (StringUtils.isNotBlank(url) && url.startsWith(B2WApplication.getBrandName() + "://cart")) {
                        return handleCartAppLink(view);
                    }
                    // A brand "navigation" link closes the hosting activity and hands control back
                    // to native navigation.
                    if (StringUtils.isNotBlank(url) && url.startsWith(B2WApplication.getBrandName() + "://navigation")) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
                if (isAdded()) {
                    // A request for the finish-order page marks the order finished. If a cart
                    // exists, purchase tracking runs before removeCart so the trackers still see
                    // the cart contents.
                    if (url.contains(mCartFeature.getExtra("finish_order_page", ""))) {
                        B2WApplication.orderFinished();
                        if (mCartManager.getCart() != null) {
                            setDidFinishPurchaseFlag();
                            String orderId = getOrderIdParamFromUrl(url);
                            Log.d(TAG, "Order finished with id: " + orderId);

                            trackPurchase(orderId);
                            mCartManager.removeCart();
                        }
                        onOrderFinished();
                    }
                    if (StringUtils.isNotBlank(url) && url.startsWith("amedigital://")) {
                        startAmeDeepLink(view, url);
                    }
                }
                // Returning null lets the WebView fetch every request normally; this method only
                // watches the traffic.
                return null;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, final String description, final String failingUrl) {
                if (isAdded()) {
                    super.onReceivedError(view, errorCode, description, failingUrl);

                    Log.w(TAG, getString(R.string.webview_received_error_message, errorCode, description, failingUrl));
                    mErrorView.setVisibility(View.VISIBLE);

                    if (!ABOUT_BLANK.equals(mWebView.getUrl())) {
                        mLastUrl = mWebView.getUrl();
                    }

                    mWebView.loadUrl(ABOUT_BLANK);
                    mWebView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Any resource load after an error hides the overlay and shows the WebView again.
                if (mErrorView.getVisibility() != View.GONE) {
                    mErrorView.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                }
                if (url.contains(mCartFeature.getExtra("finish_order_page", ""))) {
                    closingOrder = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // When the finish page was seen, the order id and total are pulled only after the
                // page finishes, because the script reads elements that must exist in the DOM. The
                // flag is left set if injection throws.
                if (closingOrder) {
                    try {
                        getClosedOrderInfos();
                        closingOrder = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Refresh reloads mLastUrl, which onReceivedError sets to the failed page.
        mRefreshView.setOnClickListener((v) -> mWebView.loadUrl(mLastUrl));
    }

    /**
     * Goes back and closes the hosting activity for cart app links. If that throws, false is
     * returned and the WebView loads the URL as usual.
     */
    private boolean handleCartAppLink(WebView view) {
        try {
            view.goBack();
            getActivity().finish();
            return true;
        } catch (Exception e) {
            Log.w(TAG, "handleCartAppLink: Erro ao tentar resolver um AppLink", e);
            return false;
        }
    }

    /**
     * Opens the URL with a view intent from the WebView's context. When no app handles it or the
     * start fails, the hosting activity is finished.
     */
    private void startAmeDeepLink(WebView view, String url) {
        try {
            Log.d(WEB_VIEW_TAG, "'amedigital' intercepted -- successfull deeplink redirect");
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            Log.d(WEB_VIEW_TAG, "'amedigital' intercepted -- failed deeplink redirect");
            e.printStackTrace();
            getActivity().finish();
        }
    }

    /**
     * Reads the orderId query parameter. A missing parameter or a parse failure gives a random
     * UUID, so purchase tracking always receives some id.
     */
    private String getOrderIdParamFromUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            String orderId = uri.getQueryParameter(ORDER_ID_PARAM_NAME);
            return orderId != null ? orderId : UUID.randomUUID().toString();
        } catch (Exception e) {
            return UUID.randomUUID().toString();
        }
    }

    private String getOrderIdFromTrackingUrl(String url) {
        try {
            int substringIndex = url.indexOf(mTrackingService.getExtra("url_webview_redirect", ""));
            Uri uri = Uri.parse("host://" + url.substring(substringIndex));

            return uri.getLastPathSegment();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Tells the host that a purchase finished. If the host is not a WebViewActivity the cast
     * throws and the error is only printed.
     */
    private void setDidFinishPurchaseFlag() {
        try {
            ((WebViewActivity) getActivity()).setDidFinishPurchase(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the order id and cart to four analytics and logging helpers. Nothing is sent when the
     * fragment has no context, and any failure is logged rather than interrupting the finish flow.
     */
    private void trackPurchase(String orderId) {
        try {
            Cart cart = mCartManager.getCart();
            Context context = getContext();

            if (context != null) {
                FacebookUtils.getInstance().logActionPurchased(cart);
                AppsFlyerUtils.getInstance(context).trackPurchaseEvent(orderId, cart);
                FirebaseAnalyticsUtils.getInstance().trackPurchase(orderId, cart);
                PurchaseFlowLogUtil.INSTANCE.trackPurchase(orderId, cart);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtils.logException(e);
        }
    }

    /**
     * Injects a script that logs the two configured elements' inner HTML, each preceded by the
     * marker "b2w". The result shows up in onConsoleMessage. Element ids default to the purchase
     * order number and total summary.
     */
    protected void getClosedOrderInfos() {
        String orderIdHtmlTag = mCartFeature.getExtra("finish_order_id_tag", "purchase-orderid-number");
        String orderTotalHtmlTag = mCartFeature.getExtra("finish_order_price_tag", "purchase-total-summary");

        mWebView.loadUrl("javascript:console.log('b2w'+ document.getElementById('" + orderIdHtmlTag + "').innerHTML +'b2w'+ document.getElementById('" + orderTotalHtmlTag + "').innerHTML);");
    }

    /*
     * Clears the ClearSale session and, the first time an order finishes,
     * vibrates and adds a hidden purchase review card to the view.
     */
    private void onOrderFinished() {
        // The fingerprint session ends with every finished order, even when the alert below has
        // already run.
        ClearSaleSDKUtil.INSTANCE.clearSessionId();
        if (mShouldAlertOrderFinished) {
            mShouldAlertOrderFinished = false;
            // The WebView callback reaching this method is off the UI thread, so the vibration
            // runs here but the view change is posted to the UI thread.
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
            getActivity().runOnUiThread(() -> {
                PurchaseReviewCardView purchaseReviewCardView = new PurchaseReviewCardView(getActivity());
                purchaseReviewCardView.setVisibility(View.GONE);
                ((ViewGroup) mView).addView(purchaseReviewCardView);
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home delegates to the activity's back handling. Any other item runs both handlers, each
        // of which checks its own id, before the default processing.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                return true;

            default:
                setOnRefreshMenuItemClicked(item);
                setOnShowCookiesMenuItemClicked(item);
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The debug-context menu item reloads the current page, keeping the WebView's own history.
     */
    private void setOnRefreshMenuItemClicked(MenuItem item) {
        if (item != null && item.getItemId() == R.id.action_debug_context) {
            mWebView.reload();
        }
    }

    private void setOnShowCookiesMenuItemClicked(MenuItem item) {
        if (item != null && item.getItemId() == R.id.action_show_cookies) {

            // defaultString turns a missing cookie string into empty text. Each ";" separator
            // becomes a blank line, so the dialog lists one cookie per paragraph.
            String cookies = StringUtils.defaultString(CookieManager.getInstance().getCookie(mLastUrl)).replace(";", "\n\n");

            new AlertDialog.Builder(getContext())
                    .setTitle("Cookies")
                    .setMessage(cookies)
                    .setPositiveButton("Fechar", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The hideMenuItems flag empties the menu that the activity already inflated before the
        // fragment adds anything.
        if (mBundle != null && mBundle.getBoolean("hideMenuItems", false)) {
            menu.clear();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // With the refresh flag, the refresh action is shown and cart and search are hidden. Items
        // missing from the current menu are skipped.
        if (mHasRefresh) {
            MenuItem refresh = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_refresh"));
            if (refresh != null) {
                refresh.setVisible(true);
            }

            MenuItem cart = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_cart"));
            if (cart != null) {
                cart.setVisible(false);
            }

            MenuItem search = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_search"));
            if (search != null) {
                search.setVisible(false);
            }
        }
    }

    /**
     * @return true if the given url starts with the cart feature's checkout or login url
     */
    private boolean isCheckoutPage(String url) {
        return url.startsWith(String.format(mCartFeature.getExtra("url", "%s"), "")) ||
                url.startsWith(mCartFeature.getExtra("url_login", ""));
    }

    /**
     * Runs on the caller's thread, so callers must already be on the UI thread; the progress
     * callbacks are.
     */
    private void showLoading() {
        if (mFirstLoad) {
            mProgressBar.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.INVISIBLE);
        } else if (isAdded()) {
            getActivity().setProgressBarIndeterminateVisibility(true);
            getActivity().setProgressBarVisibility(true);
        }
    }

    /**
     * Posts to the UI thread because it can be reached from WebView callbacks off that thread. It
     * does nothing once the fragment has no activity.
     */
    private void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (mFirstLoad) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mWebView.setVisibility(View.VISIBLE);
                } else if (isAdded()) {
                    getActivity().setProgressBarIndeterminateVisibility(false);
                    getActivity().setProgressBarVisibility(false);
                }
            });
        }
    }

    /**
     * Removes the configured support prefix and all spaces. For example "prefix0800 123 456" with
     * prefix "prefix" becomes "tel:0800123456".
     */
    private Uri createTelUri(String url) {
        url = url.replace(B2WApplication.getFeatureByService("customer_support_service").getExtra("url_tel", ""), "");
        return Uri.parse("tel:" + url.replace(" ", ""));
    }

    private void setWebViewForHtml(String html) {
        mWebView.loadDataWithBaseURL(mLastUrl, html, "text/html", "UTF-8", "");
    }

    public View getErrorView() {
        return mErrorView;
    }

    public View getRefreshView() {
        // The refresh control is looked up inside the error overlay, so mErrorView must already be
        // inflated.
        return mErrorView.findViewById(mIdentifierUtils.getItemIdByIdentifier("refresh_textview"));
    }

    /**
     * Adds the Android id as a query parameter whose name comes from a string resource. A blank id
     * or any exception leaves the URL unchanged, and exceptions are logged.
     */
    private String appendGAClientIdToUrl(String url) {
        try {
            String androidId = this.accountSessionManager.getAndroidId();
            if (StringUtils.isNotBlank(androidId)) {
                Uri uri = Uri.parse(url);
                uri = uri.buildUpon()
                        .appendQueryParameter(mIdentifierUtils.getStringByIdentifier("google_analytics_client_id"), androidId)
                        .build();
                url = uri.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtils.logException(e);
        }
        return url;
    }

    /**
     * Only when the cart feature enables it, each cookie that passes shouldBeAddedToQueryParam is
     * appended as a query parameter. Splitting at the first "=" only keeps values that contain
     * "="; for example "a=b=c" gives name "a" and value "b=c". On any exception the URL comes back
     * without these parameters.
     */
    private String appendCookiesToParams(String urlString) {
        if (mCartFeature.getBooleanExtra("convertCookiesToQueryEnabled", false)) {
            try {
                String result = urlString;
                for (String aMCookies : mCookies) {
                    String[] cookieSplited = aMCookies.split(COOKIE_SEPARATOR, 2);
                    String name = cookieSplited[0];
                    String value = cookieSplited[1];
                    if (shouldBeAddedToQueryParam(aMCookies, name)) {
                        Uri uri = Uri.parse(result).buildUpon()
                                .appendQueryParameter(name, value)
                                .build();
                        result = uri.toString();
                    }
                }
                urlString = result;
            } catch (Exception ignored) {
            }
        }
        return urlString;
    }

    private Boolean shouldBeAddedToQueryParam(String cookie, String name) {
        List<String> blackList = mCartFeature.getStringList(
                "cookiesToQueryBlacklist",
                new ArrayList<>()
        );
        // Builds the suffix that getCookieValue gives blank cookies, starting at "=". Any cookie
        // containing it was written for an empty value and is left out of the query.
        String nullCookie = String.format("%s=;expires=Mon, 17 Oct 2011 10:47:11 UTC;", "");
        boolean isNotNullCookie = !cookie.contains(nullCookie);
        boolean isNotInBlackList = !blackList.contains(name);

        return isNotNullCookie && isNotInBlackList;
    }
}
