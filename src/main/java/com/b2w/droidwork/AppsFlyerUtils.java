/*
 * Funnels app events to the AppsFlyer SDK through one lazily created instance, gated by the
 * appsflyer feature that B2WApplication returns. getInstance must run first, because its
 * constructor fills the static SDK handle and the feature read by isEnabled and the other static
 * checks. startTracking initializes the SDK with the feature's sdk_key extra and arms a one-shot
 * flag. setupAdditionalDataIfNeeded consumes that flag to send the marketing cloud visitor id. The
 * conversion listener opens deep links from attribution data when feature extras switch it on.
 * Each track method builds an event map from the user's uid and reports failures to Crashlytics
 * instead of throwing.
 */
package com.b2w.droidwork;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.dto.model.b2wapi.cart.Cart;
import com.b2w.dto.model.b2wapi.cart.CartLine;
import com.b2w.dto.model.product.Product;
import com.b2w.utils.logging.CrashlyticsUtils;

import io.galvidor.core.BrandConfig;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

/**
 * Singleton that abstracts AppsFlyer
 */
public class AppsFlyerUtils {

    private static final String PRODUCT_ID_ARRAY = "PRODUCT_ID_ARRAY";
    public static final String QUANTITY_ARRAY = "QUANTITY_ARRAY";
    public static final String PRICE_ARRAY = "PRICE_ARRAY";
    private static final String CURRENCY = "BRL";
    private static final String AF_DEPARTMENT_ID = "af_department_id";
    private static final String AF_SUBLINE_ID = "af_subline_id";
    private static final String IS_FIRST_LAUNCH = "is_first_launch";
    private static final String TRUE = "true";
    private static final String AF_ITEM_CATEGORY = "af_item_category";
    private static final String DEFAULT_QUANTITY = "1";
    private static final String SDK_KEY = "sdk_key";
    private static final String APPSFLYER = "appsflyer";
    private static final String AF_ITEM_NAME = "af_item_name";
    public static final String AF_LINK_PARAMETER = "link";
    private static final String LINK = "link";
    public static final String AF_DEEPLINK_PARAMETER = "af_dp";
    private static final String AF_VIEW_CART = "af_view_cart";
    private static final String AF_VIEW_LIST = "af_view_list";
    private static final String ADB_MKT_CLOUD_ID = "marketingCloudID";
    /**
     * Static, yet assigned in the constructor, so every static check below depends on an instance
     * having been created first.
     */
    private static AppsFlyerLib mAFLib;
    /**
     * Empty when the feature has no sdk_key extra; passed to init in startTracking.
     */
    private final String mDevKey;
    private static AppsFlyerUtils mInstance;
    private Context mContext;
    /**
     * Resolved from Koin as the instance is built, so the session manager must already be
     * registered at that point.
     */
    protected AccountSessionManager accountSessionManager = KoinJavaComponent.get(AccountSessionManager.class);
    private BrandConfig brandConfig = KoinJavaComponent.get(BrandConfig.class);
    private static Feature mAppsFlyerFeature;
    /**
     * Stays null until startTracking runs with the feature enabled; shouldSetAdditionalData()
     * treats null as false.
     */
    private Boolean shouldSetAdditionalData;

    private AppsFlyerUtils(Context context) {
        mContext = context;
        mAFLib = AppsFlyerLib.getInstance();
        mAppsFlyerFeature = B2WApplication.getFeatureByService(APPSFLYER);
        mDevKey = mAppsFlyerFeature.getExtra(SDK_KEY, "");
    }

    private static Boolean isEnabled() {
        return mAppsFlyerFeature.isEnabled();
    }

    /**
     * Boolean.valueOf accepts only "true", ignoring case, so a missing extra or a value like "yes"
     * keeps app-open deep linking off; the install check below behaves the same way.
     */
    private static Boolean isAppOpenAttributionEnabled() {
        return Boolean.valueOf(mAppsFlyerFeature.getExtra("onAppOpenAttributionEnabled", "false"));
    }

    private static Boolean isInstallConversionEnabled() {
        return Boolean.valueOf(mAppsFlyerFeature.getExtra("onInstallConversionEnabled", "false"));
    }

    /**
     * Builds from the application context so the singleton never holds an Activity, and turns off
     * Android ID and IMEI collection once, right after the constructor has set the SDK handle.
     */
    public static AppsFlyerUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AppsFlyerUtils(context.getApplicationContext());

            mAFLib.setCollectAndroidID(false);
            mAFLib.setCollectIMEI(false);
        }
        return mInstance;
    }

    public static AppsFlyerUtils getInstance() {
        return getInstance(B2WApplication.getInstance());
    }

    /**
     * Does nothing while the feature is disabled, which also leaves the additional-data flag
     * unset. init runs before start so the dev key and conversion listener are in place. The email
     * is sent SHA-256 hashed, and only when non-empty.
     */
    public void startTracking(Application application) {
        if(isEnabled()) {
            mAFLib.init(mDevKey, getConversionListener(), mContext);
            mAFLib.setCustomerUserId(accountSessionManager.getCustomerId());
            mAFLib.start(application);
            mAFLib.setDebugLog(true);
            mAFLib.setCurrencyCode(CURRENCY);
            if (!accountSessionManager.getCustomerEmail().isEmpty()) {
                mAFLib.setUserEmails(AppsFlyerProperties.EmailsCryptType.SHA256, accountSessionManager.getCustomerEmail());
            }
            shouldSetAdditionalData = true;
        }
    }

    /**
     * Sends the visitor id at most once after startTracking. The flag is cleared only after
     * setAdditionalData returns, so a call that throws leaves it set and the next call tries
     * again.
     */
    public void setupAdditionalDataIfNeeded() {
        try {
            if (isEnabled() && shouldSetAdditionalData()) {
                mAFLib.setAdditionalData(getAdditionalData());
                shouldSetAdditionalData = false;
            }
        }catch (Exception e){
            CrashlyticsUtils.logException(e);
        }
    }

    private HashMap<String, Object> getAdditionalData() {
        HashMap<String, Object> additionalData =  new HashMap();
        additionalData.put(ADB_MKT_CLOUD_ID, B2WApplication.getADBVisitorId());
        return additionalData;
    }

    /**
     * Listener handed to init. Its callbacks re-read the extras switches each time they fire.
     */
    private AppsFlyerConversionListener getConversionListener() {
       return new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                if(isInstallConversionEnabled()) {
                    try {
                        Map<String, String> stringStringConversionMap = convertMapToStringString(conversionData);
                        Log.d("AF_CONVERSION_DATA_ON_INSTALL", stringStringConversionMap.toString());

                        if (isFirstLaunch(stringStringConversionMap)) {
                            if (stringStringConversionMap.containsKey(AF_DEEPLINK_PARAMETER)) {
                                openDeepLink(stringStringConversionMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("appsflyer", "first launch ERROR");
                    }
                }
            }

            // Stringifies each value and drops null values, so later containsKey checks also mean
            // the value is non-null.
            private Map<String, String> convertMapToStringString(Map<String, Object> conversionData) {
                Map<String, String> stringStringConversionMap = new HashMap<>();
                try{
                    for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
                        if(entry.getValue() != null) {
                            stringStringConversionMap.put(entry.getKey(), entry.getValue().toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return stringStringConversionMap;
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionMap) {
                if(isAppOpenAttributionEnabled()) {
                    try {
                        Log.d("AF_CONVERSION_DATA_ON_APP_OPEN_ATTRIBUTION", conversionMap.toString());
                        openDeepLink(conversionMap);

                    } catch (Exception e) {
                        Log.d("appsflyer", "onAppOpenAttribution launch ERROR");
                    }
                }
            }

            private void openDeepLink(Map<String, String> conversionMap) {
                Uri deeplinkUri = null;
                if (conversionMap.containsKey(AF_DEEPLINK_PARAMETER)) {
                    deeplinkUri = Uri.parse(conversionMap.get(AF_DEEPLINK_PARAMETER).toString());
                } else if (conversionMap.containsKey(AF_LINK_PARAMETER)) {
                    final String deeplinkString = Uri.parse(conversionMap.get(AF_LINK_PARAMETER).toString()).getQueryParameter("af_dp");
                    deeplinkUri = Uri.parse(deeplinkString);
                }
                Log.d("AF_CONVERSION_DATA_DEEP_LINK_URI", deeplinkUri.toString());
                Intent intent = new Intent("android.intent.action.VIEW", deeplinkUri);
                // NEW_TASK is needed because mContext is the application context, not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            private void logConversionDataParams(Map<String, String> conversionDataMap) {
                for (String attrName : conversionDataMap.keySet())
                    Log.d("appsflyer", "attribute: " + attrName + " = " + conversionDataMap.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d("appsflyer", "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("appsflyer", "error getting attribution data: " + errorMessage);
            }

            // Matches only the exact lowercase string "true".
            private boolean isFirstLaunch(Map<String, String> conversionData) {
                return conversionData != null && conversionData.containsKey(IS_FIRST_LAUNCH) && conversionData.get(IS_FIRST_LAUNCH).equals(TRUE);
            }

            @NonNull
            private Map<String, String> getDataMap(Map<String, String> conversionData) {
                Map<String, String> intentParamsMap = new HashMap<>();
                if (conversionData.containsKey(LINK)) {
                    Uri url = Uri.parse(conversionData.get(LINK));
                    for (String key : url.getQueryParameterNames()) {
                        intentParamsMap.put(key, url.getQueryParameter(key));
                    }
                }
                return intentParamsMap;
            }
        };
    }

    private void logConversionDataParams(Map<String, String> conversionDataMap) {
        for (String attrName : conversionDataMap.keySet())
            Log.d("appsflyer", "attribute: " + attrName + " = " + conversionDataMap.get(attrName));
    }


    /**
     * Reports to AppsFlyer the deep link an activity was opened with, when it was opened with one.
     */
    public void trackDeeplinkIfNeeded(Activity activity) {
        if (isEnabled() && activity.getIntent() != null && activity.getIntent().getData() != null) {
            try {
                mAFLib.performOnDeepLinking(activity.getIntent(), activity);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    public void trackAppUninstall(String refreshedToken) {
        if(isEnabled()) {
            try {
                mAFLib.updateServerUninstallToken(mContext, refreshedToken);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    /**
     * A new map per call, so each event adds its own keys. It carries the session uid, not the
     * customer id set on the SDK in startTracking.
     */
    private Map<String, Object> getMapWithInitialDefaultData() {
        Map<String, Object> initialDefaultData = new HashMap<>();

        initialDefaultData.put(AFInAppEventParameterName.CUSTOMER_USER_ID, accountSessionManager.getUid());

        return initialDefaultData;
    }

    /**
     * Products, quantities and prices go as parallel string arrays indexed by cart line, while
     * revenue is the cart total as a double. The order number fills both receipt and order id.
     * Example: lines A×2 at 10.0 and B×1 at 5.5 send ids [A, B], quantities ["2", "1"] and prices
     * ["10.0", "5.5"].
     */
    public void trackPurchaseEvent(String orderNumber, Cart cart) {
        if(isEnabled()) {
            try {
                Map<String, Object> eventValue = getMapWithInitialDefaultData();
                Map<String, String[]> cartData = getCartData(cart);

                eventValue.put(AFInAppEventParameterName.CONTENT_ID, cartData.get(PRODUCT_ID_ARRAY));
                eventValue.put(AFInAppEventParameterName.QUANTITY, cartData.get(QUANTITY_ARRAY));
                eventValue.put(AFInAppEventParameterName.PRICE, cartData.get(PRICE_ARRAY));
                eventValue.put(AFInAppEventParameterName.CURRENCY, CURRENCY);
                eventValue.put(AFInAppEventParameterName.REVENUE, cart.getTotal().getAmount().doubleValue());
                eventValue.put(AFInAppEventParameterName.RECEIPT_ID, orderNumber);
                eventValue.put(AFInAppEventParameterName.ORDER_ID, orderNumber);

                mAFLib.logEvent(mContext, AFInAppEventType.PURCHASE, eventValue);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    /**
     * Always reports a quantity of "1", with the price amount as text.
     */
    public void trackAddToCart(Product product) {
        if(isEnabled()) {
            try {
                Map<String, Object> eventValue = getMapWithInitialDefaultData();

                eventValue.put(AFInAppEventParameterName.PRICE, product.getPrice().getAmount().toString());
                eventValue.put(AF_ITEM_NAME, product.getName());
                eventValue.put(AFInAppEventParameterName.CONTENT_ID, product.getProdId());
                eventValue.put(AFInAppEventParameterName.CURRENCY, CURRENCY);
                eventValue.put(AFInAppEventParameterName.QUANTITY, DEFAULT_QUANTITY);
                eventValue.put(AF_ITEM_CATEGORY, product.getDeptName());

                mAFLib.logEvent(mContext, AFInAppEventType.ADD_TO_CART, eventValue);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    /**
     * Sends the add-to-cart fields minus quantity, plus department and subline ids.
     */
    public void trackProductView(Product product) {
        if(isEnabled()) {
            try {
                Map<String, Object> eventValue = getMapWithInitialDefaultData();

                eventValue.put(AFInAppEventParameterName.PRICE, product.getPrice().getAmount().toString());
                eventValue.put(AFInAppEventParameterName.CONTENT_ID, product.getProdId());
                eventValue.put(AF_ITEM_CATEGORY, product.getDeptName());
                eventValue.put(AF_ITEM_NAME, product.getName());
                eventValue.put(AFInAppEventParameterName.CURRENCY, CURRENCY);
                eventValue.put(AF_DEPARTMENT_ID, product.getDeptId());
                eventValue.put(AF_SUBLINE_ID, product.getSubLineId());

                mAFLib.logEvent(mContext, AFInAppEventType.CONTENT_VIEW, eventValue);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    public void trackLogin(){
        if(isEnabled()) {
            try{
                Map<String, Object> eventValue = getMapWithInitialDefaultData();
                 mAFLib.logEvent(mContext, AFInAppEventType.LOGIN, eventValue);
            }catch (Exception e){
                CrashlyticsUtils.logException(e);
            }

        }
    }


    public void trackSearch(Boolean successValue, String searchString) {
        if(isEnabled()) {
            try {
                Map<String, Object> eventValue = getMapWithInitialDefaultData();
                eventValue.put(AFInAppEventParameterName.SEARCH_STRING, searchString);
                eventValue.put(AFInAppEventParameterName.SUCCESS, successValue);
                mAFLib.logEvent(mContext, AFInAppEventType.SEARCH, eventValue);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    /**
     * Sends at most the first three product ids under the custom af_view_list event; a list of
     * five gives three ids and a null list an empty array.
     */
    public void trackViewProductListing(List<Product> productsList) {
        if(isEnabled()) {
            try {
                Map<String, Object> eventValue = getMapWithInitialDefaultData();
                eventValue.put(AFInAppEventParameterName.CONTENT_LIST, getFirstThreeProductIds(productsList));
                eventValue.put(AFInAppEventParameterName.CURRENCY, CURRENCY);
                mAFLib.logEvent(mContext, AF_VIEW_LIST, eventValue);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    /**
     * Sends the same cart arrays as a purchase but without revenue or order ids, under the custom
     * af_view_cart event.
     */
    public void trackViewBasket(Cart cart) {
        if(isEnabled()) {
            try {
                Map<String, Object> eventValue = getMapWithInitialDefaultData();
                Map<String, String[]> cartData = getCartData(cart);

                eventValue.put(AFInAppEventParameterName.CONTENT_ID, cartData.get(PRODUCT_ID_ARRAY));
                eventValue.put(AFInAppEventParameterName.QUANTITY, cartData.get(QUANTITY_ARRAY));
                eventValue.put(AFInAppEventParameterName.PRICE, cartData.get(PRICE_ARRAY));
                eventValue.put(AFInAppEventParameterName.CURRENCY, CURRENCY);

                mAFLib.logEvent(mContext, AF_VIEW_CART, eventValue);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    /**
     * Writes into the caller's map. The default data is put after the caller's values, so the uid
     * overwrites any customer user id key the caller set. An immutable map makes putAll throw, and
     * the event is then logged to Crashlytics and dropped.
     */
    public void trackEventFromReactNative(String eventName, Map<String, Object> eventValue) {
        if(isEnabled()) {
            try {
                eventValue.putAll(getMapWithInitialDefaultData());

                mAFLib.logEvent(mContext, eventName, eventValue);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    private boolean shouldSetAdditionalData() {
        return shouldSetAdditionalData != null ? shouldSetAdditionalData : false;
    }

    private String[] getFirstThreeProductIds(List<Product> productsList) {
        List<String> list = new ArrayList<>();
        if (productsList != null) {
            for (int i = 0; i < 3 && i < productsList.size(); i++) {
                list.add(productsList.get(i).getProdId());
            }
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Sizes the three arrays from the line count and fills index i from line i, keeping them
     * aligned; an empty cart gives three empty arrays. Prices pass through String.valueOf of a
     * Double, so 10 is sent as "10.0".
     */
    private Map<String, String[]> getCartData(Cart cart) {
        Map<String, String[]> cartData = new HashMap<>();
        String[] productIdArray = new String[cart.getCartLines().size()];
        String[] quantityArray = new String[cart.getCartLines().size()];
        String[] priceArray = new String[cart.getCartLines().size()];

        for (int i = 0; i < cart.getCartLines().size(); i++) {
            productIdArray[i] = cart.getCartLine(i).getProductId();
            quantityArray[i] = cart.getCartLine(i).getQuantity().toString();
            priceArray[i] = String.valueOf(getUnitPriceFromCartLine(cart.getCartLine(i)));
        }

        cartData.put(PRODUCT_ID_ARRAY, productIdArray);
        cartData.put(QUANTITY_ARRAY, quantityArray);
        cartData.put(PRICE_ARRAY, priceArray);

        return cartData;
    }

    /**
     * Returns the line's unit sales price amount, which is already a per-unit price, so the
     * quantity does not change it.
     */
    private Double getUnitPriceFromCartLine(CartLine cartLine) {
        return cartLine.getUnitSalesPrice().getAmount().doubleValue();
    }
}
