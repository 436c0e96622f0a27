/*
 * Reports app events to the Facebook AppEventsLogger through a single instance that is created
 * lazily from the application context. Each public method fills a Bundle and hands it to a private
 * logEvent overload. Every overload sends only while shouldReport is true (SDK initialized and not
 * a debug build), adds the default currency and content type where it applies, and swallows
 * exceptions. For advanced matching, customer fields are normalized (lowercased, spaces or
 * non-digits removed), hashed with SHA-256 and set as user data, which the clean method resets.
 * The class also opens deferred deep links and classifies opened pushes.
 */
package com.b2w.droidwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.b2w.droidwork.analytics.constants.LoginOrigin;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.dto.model.FacebookProductPurchaseEventModel;
import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.cart.Cart;
import com.b2w.dto.model.b2wapi.cart.CartLine;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.customer.Phone;
import com.b2w.dto.model.product.Product;
import com.b2w.utils.logging.CrashlyticsUtils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.google.gson.Gson;

import io.galvidor.core.service.IFacebookUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FacebookUtils implements IFacebookUtils {
    private static final String FACEBOOK_LOG_TAG = "FACEBOOK_LOG";
    private static final String DEFAULT_CONTENT_TYPE = "product";
    private static final String HARD_BRICK = "HARD_BRICK";
    private static final String APP_VERSION = "APP_VERSION";
    private static final String REVIEW_PURCHASE = "REVIEW_PURCHASE";
    private static final String VALUE_TO_SUM = "VALUE_TO_SUM";
    private static final String APP_START_FROM_SHORTCUT = "APP_START_FROM_SHORTCUT";
    private static final String SHORTCUT_ACTION_PARAM = "shortcutAction";
    private static final String PUSH_RECEIVED_EVENT = "PUSH_RECEIVED";
    private static final String PUSH_OPENED_EVENT = "PUSH_OPENED";
    private static final String ABANDONED_CART_PUSH_SENT_EVENT = "ABANDONED_CART_PUSH_SENT";
    private static final String LOGIN_EVENT = "LOGIN";
    private static final String PUSH_DATA = "data";
    /**
     * Created by getInstance on its first call and reused by every later call.
     */
    private static FacebookUtils mInstance;
    private static final String PARAM_PUSH_NAME = "PUSH_NAME";
    private final static String BRL = "BRL";
    private static final String PARAM_DEVICE_TOKEN = "deviceToken";
    private static final String PARAM_CUSTOMER_EMAIL = "customerEmail";
    private static final String LOGIN_PAGE_VIEW_EVENT = "LOGIN_VIEW";
    private static final String SIGN_UP_PAGE_VIEW_EVENT = "SIGN_UP_VIEW";

    private static final String PAGE = "PAGE";

    private Context mContext;
    private AppEventsLogger mFBLogger;
    /**
     * A field initializer, so it is evaluated once when the single instance is built; if the SDK
     * is initialized later, this instance keeps reporting off.
     */
    private Boolean shouldReport = FacebookSdk.isInitialized() && !B2WApplication.IS_DEBUG;

    private FacebookUtils(final Context context) {
        mContext = context;
        mFBLogger = AppEventsLogger.newLogger(context);
    }

    /**
     * Maps the app's login origins to the page names sent in the PAGE parameter by
     * getOriginPageName.
     */
    private enum FBLoginOrigin {
        CHECKOUT("Checkout"),
        LASA("LASA"),
        PAINEL("Painel"),
        WEBVIEW("Webview"),
        EXPLORE("Explore");

        private String value;

        FBLoginOrigin(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Each value is the text sent as the event description for push received and push opened
     * events.
     */
    public enum PushType {
        CAMPAIGN("Campanha"),
        ORDER_TRACKING("Pedido"),
        QNA("QNA"),
        FAVORITE("Favoritos");

        private String value;

        PushType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Passes hashed email, first name, last name, phone, birth date and gender, and leaves the
     * last four slots null. Each getter returns null on its own failure, so one missing field does
     * not stop the others from being set.
     */
    public void setFacebookAdvancedMatchingData(Customer customer) {
        try {
            AppEventsLogger.setUserData(
                    getCustomerEmail(customer),
                    getCustomerFirstName(customer),
                    getCustomerLastName(customer),
                    getCustomerPhoneNumber(customer),
                    getCustomerDateOfBirth(customer),
                    getCustomerGender(customer),
                    null,
                    null,
                    null,
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cleanFacebookAdvancedMatchingData() {
        try {
            AppEventsLogger.setUserData(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for blank text, which generateSHA256 then passes on as null; for example "(11)
     * 2345-6789" becomes "1123456789".
     */
    private String getOnlyDigits(String text) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        return text.replaceAll("\\D", "");
    }

    /**
     * Removes every run of whitespace, so "Ana Maria" becomes "AnaMaria"; blank text gives null.
     */
    private String removeSpaces(String text) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        return text.replaceAll("\\s+", "");
    }

    private String getCustomerEmail(Customer customer) {
        String customerEmail = null;
        try {
            // The email slot receives the hash of the account id exactly as stored, with no
            // lowercasing or trimming, unlike the other fields.
            customerEmail = DigestUtils.generateSHA256(customer.getAccount().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customerEmail;
    }

    private String getCustomerFirstName(Customer customer) {
        String customerFirstName = null;
        try {
            // A null nickname throws inside the try and yields null; otherwise the nickname is
            // lowercased and stripped of spaces before hashing.
            customerFirstName = DigestUtils.generateSHA256(removeSpaces(customer.getNickname().toLowerCase()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customerFirstName;
    }

    private String getCustomerLastName(Customer customer) {
        // This call sits outside the inner try, so a null customer throws here and is caught by
        // the caller's try instead.
        String name = customer.getName();
        String customerLastName = null;
        try {
            // Takes the text after the last space: "Maria da Silva" gives "silva". A name with no
            // space gives index -1 + 1 = 0, so the whole name is used.
            customerLastName = DigestUtils.generateSHA256(removeSpaces(name.substring(name.lastIndexOf(' ') + 1).toLowerCase()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customerLastName;
    }

    private String getCustomerGender(Customer customer) {
        String customerGender = null;
        try {
            // The gender value's toString is lowercased before hashing; any null along the chain
            // gives null.
            customerGender = DigestUtils.generateSHA256(customer.getType().getPersonType().getGender().toString().toLowerCase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customerGender;
    }

    private String getCustomerPhoneNumber(Customer customer) {
        String customerPhone = null;
        try {
            // Only the MAIN phone is used, reduced to digits so that formatting characters do not
            // change the hash.
            customerPhone = DigestUtils.generateSHA256(getOnlyDigits(customer.getTelephones().getPhone(Phone.Type.MAIN).getPhoneString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customerPhone;
    }

    private String getCustomerDateOfBirth(Customer customer) {
        String customerDateOfBirth = null;
        try {
            // Separators are stripped from the birthday so only its digits are hashed.
            customerDateOfBirth = DigestUtils.generateSHA256(getOnlyDigits(customer.getType().getPersonType().getBirthday()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customerDateOfBirth;
    }

    /**
     * Binds to the application instance rather than an activity, so the stored context is not tied
     * to a screen.
     */
    public static FacebookUtils getInstance() {
        if (mInstance == null) {
            mInstance = new FacebookUtils(B2WApplication.getInstance());
        }
        return mInstance;
    }

    /**
     * These keys are written after the caller's own values, so a content type or currency a caller
     * put in the bundle is replaced by the resource values.
     */
    private void addDefaultParams(Bundle params) {
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, mContext.getString(R.string.facebook_key_currency));
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, mContext.getString(R.string.facebook_key_product));
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217; each
     * caller's try catches it.
     */
    private Currency getDefaultCurrency() {
        return Currency.getInstance(mContext.getString(R.string.facebook_key_currency));
    }

    /**
     * Handles the deferred deeplink.
     * <p>
     * In order to handle correctly, you need to pass to this function the current activity.
     *
     * @param activity that is executing at the time this function is called.
     */
    public void handleDeferredDeeplink(Activity activity) {
        AppLinkData.fetchDeferredAppLinkData(activity, appLinkData -> {
            // runOnUiThread() to enable the navigation to another activity, because the deferred method is not in the UI thread.
            activity.runOnUiThread(() -> {
                // A null link means there is no deferred deep link, and then nothing is opened.
                // This path does not depend on shouldReport.
                if (appLinkData != null && appLinkData.getTargetUri() != null) {
                    try {
                        Uri productUri = appLinkData.getTargetUri();
                        Intent productIntent = new Intent(Intent.ACTION_VIEW, productUri);
                        // The activity is started from the stored application context, not from
                        // the activity, so Android requires a new task flag.
                        productIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(productIntent);
                    } catch (Exception ex) {
                        Log.d(FACEBOOK_LOG_TAG, "facebook deferred deeplink FAILURE");
                        CrashlyticsUtils.logException(ex);
                    }
                }
            });
        });
    }

    /**
     * Mutates the caller's bundle by adding the default parameters before sending it.
     */
    private void logEvent(String eventName, Bundle params) {
        try {
            if (shouldReport) {
                addDefaultParams(params);
                mFBLogger.logEvent(eventName, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logEvent(String eventName, double valueToSum, Bundle params) {
        try {
            if (shouldReport) {
                addDefaultParams(params);
                mFBLogger.logEvent(eventName, valueToSum, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the private overloads, the RN variants send the caller's bundle as given, without
     * default parameters.
     */
    public void logEventRN(String eventName, double valueToSum, Bundle params) {
        try {
            if (shouldReport) {
                mFBLogger.logEvent(eventName, valueToSum, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logEventRN(String eventName, Bundle params) {
        try {
            if (shouldReport) {
                mFBLogger.logEvent(eventName, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the bare event name with no bundle, so no default parameters are attached.
     */
    private void logEvent(String eventName) {
        try {
            if (shouldReport) {
                mFBLogger.logEvent(eventName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logEvent(String eventName, Product product) {
        try {
            if (shouldReport) {
                Bundle params = new Bundle();
                addDefaultParams(params);

                // A single-item list with quantity 1 at the product's price, so the content JSON
                // has the same array shape as the one logActionPurchased sends.
                FacebookProductPurchaseEventModel fbProductModel = new FacebookProductPurchaseEventModel(
                        product.getProdId(), 1, product.getPrice().getAmount());
                String productJson = scapeStringObj(Collections.singletonList(fbProductModel));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, productJson);
                // The value to sum is the product price converted to double.
                mFBLogger.logEvent(eventName, product.getPrice().getAmount().doubleValue(), params);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void logViewedContent(Product product) {
        logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, product);
    }

    public void logAddToCart(Product product) {
        logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, product);
    }

    public void logActionPurchased(Cart cart) {
        try {
            if (shouldReport) {

                // An empty list if the cart is null; in that case nothing is logged, because the
                // log call is inside the null check.
                List<FacebookProductPurchaseEventModel> fbProductModelArray = new ArrayList<>();

                if (cart != null) {
                    // Reads cart lines by index from 0 to getTotalItems() - 1. Any exception
                    // thrown while building the list is caught below, and then no purchase is
                    // logged.
                    for (int i = 0; i < cart.getTotalItems(); i++) {
                        CartLine item = cart.getCartLines().get(i);

                        FacebookProductPurchaseEventModel fbProductModel = new FacebookProductPurchaseEventModel(
                                item.getProductId(), item.getQuantity(), item.getUnitSalesPrice().getAmount());

                        fbProductModelArray.add(fbProductModel);
                    }

                    Bundle params = new Bundle();
                    addDefaultParams(params);

                    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, scapeStringObj(fbProductModelArray));
                    // The purchase amount is the cart total, not the sum of the line prices
                    // gathered above.
                    mFBLogger.logPurchase(cart.getTotal().getAmount(), getDefaultCurrency(), params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike logEventRN, this adds the default parameters. A null valueToSum throws when unboxed
     * and is caught.
     */
    public void logPurchaseRN(Double valueToSum, Bundle params) {
        try {
            if (shouldReport) {
                addDefaultParams(params);
                mFBLogger.logPurchase(BigDecimal.valueOf(valueToSum), getDefaultCurrency(), params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the list into a JSON array with Gson, one object per model.
     */
    private String scapeStringObj(List<FacebookProductPurchaseEventModel> fbProductModelArray) {
        Gson gson = new Gson();
        return gson.toJson(fbProductModelArray);
    }

    public void logInitiatedCheckout(Cart cart) {
        // The bundle is built outside logEvent's try, so a null cart or total throws to the
        // caller.
        Bundle params = new Bundle();
        params.putString("cid", cart.getId());
        params.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, Integer.toString(cart.getTotalItems()));
        // The total goes in as a custom string parameter; this event is sent without a numeric
        // value to sum.
        params.putString(VALUE_TO_SUM, cart.getTotal().getAmount().toString());
        logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, params);
    }

    public void logHardBrick(String appVersion) {
        Bundle params = new Bundle();
        params.putString(APP_VERSION, appVersion);
        logEvent(HARD_BRICK, params);
    }

    public void logPurchaseReview(Boolean result) {
        Bundle params = new Bundle();
        // True maps to 1 and false to 0; a null Boolean throws on unboxing before any event is
        // sent.
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, result ? 1 : 0);
        logEvent(REVIEW_PURCHASE, params);
    }

    public void logSearch(String searchString) {
        Bundle params = new Bundle();
        // This content type is replaced by the resource value when logEvent adds the defaults.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, DEFAULT_CONTENT_TYPE);
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1);
        logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    public void logStartFromShortcut(String action) {
        Bundle params = new Bundle();
        params.putString(SHORTCUT_ACTION_PARAM, action);
        logEvent(APP_START_FROM_SHORTCUT, params);
    }

    public void logFavoriteAdded(String productId, Money price) {
        try {
            Bundle params = new Bundle();
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId);
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, DEFAULT_CONTENT_TYPE);
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, BRL);
            // The price becomes the value to sum. The whole body is inside a try, so a null price
            // is caught; the BRL currency above is replaced by the default currency.
            logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, price.getAmount().doubleValue(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPushReceived(String pushName, PushType pushType) {
        Bundle params = new Bundle();
        params.putString(PARAM_PUSH_NAME, pushName);
        // A null pushType throws here, before logEvent is called.
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, pushType.getValue());
        logEvent(PUSH_RECEIVED_EVENT, params);
    }

    /**
     * The abandoned-cart reminder was shown while the app was in the background.
     */
    public void logAbandonedCartPushSent() {
        logEvent(ABANDONED_CART_PUSH_SENT_EVENT, new Bundle());
    }

    public void logPushOpened(Intent intent) {

        // Each later check overrides the earlier ones, so the last matching flag wins: with both
        // the order tracking and QnA flags set, the type is QNA.
        PushType pushType = PushType.CAMPAIGN;

        if (intent.getBooleanExtra("orderTrackingFromNotification", false)) {
            pushType = PushType.ORDER_TRACKING;
        }

        if (intent.getBooleanExtra("favoriteProductNotification", false)) {
            pushType = PushType.FAVORITE;
        }

        if (intent.getBooleanExtra("qnaNotification", false)) {
            pushType = PushType.QNA;
        }

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, pushType.getValue());
        logEvent(PUSH_OPENED_EVENT, params);

        // Only campaign pushes reach logPushNotificationOpen. Like the other events, it is gated
        // by shouldReport and its exceptions are caught.
        if (pushType.equals(PushType.CAMPAIGN) && shouldReport) {
            try {
                // Sends the string data payload together with the intent's action.
                mFBLogger.logPushNotificationOpen(getDataPayload(intent), intent.getAction());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void logLoginAction() {
        logEvent(LOGIN_EVENT);
    }

    private Bundle getDataPayload(Intent pushNotificationIntent) {
        Bundle campaignParams = new Bundle();
        try {
            // Copies the map found under the "data" extra; missing extras or a value that is not a
            // HashMap throws, is caught, and leaves the bundle empty or partly filled.
            HashMap<String, String> dataPayloadMap = (HashMap<String, String>) pushNotificationIntent.getExtras().get(PUSH_DATA);
            for (String key : dataPayloadMap.keySet()) {
                campaignParams.putString(key, dataPayloadMap.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return campaignParams;
    }

    public void trackLoginPageView(String currentLoginOrigin) {
        Bundle params = new Bundle();
        // The page name is mapped from the login origin, and origins that are not recognized pass
        // through unchanged.
        params.putString(PAGE, getOriginPageName(currentLoginOrigin));

        logEvent(LOGIN_PAGE_VIEW_EVENT, params);
    }

    public void trackSignUpPageView(String currentLoginOrigin) {
        Bundle params = new Bundle();
        params.putString(PAGE, getOriginPageName(currentLoginOrigin));

        logEvent(SIGN_UP_PAGE_VIEW_EVENT, params);
    }

    public void logGetUrlWithoutHostCrash(String url, String fullUrl) {
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("fullUrl", fullUrl);

        logEvent("URL_WITHOUT_HOST_ERROR", params);
    }

    /**
     * Checks the panel list, then the checkout list, then the single origins, in that order. For
     * example, the CHECKOUT origin value returns "Checkout", an unknown value is returned as is,
     * and null matches nothing, so null is returned.
     */
    private String getOriginPageName(String currentLoginOrigin) {
        List<String> painelOrigins = Arrays.asList(
                LoginOrigin.LOGIN_DEEP_LINK.getValue(),
                LoginOrigin.MY_ACCOUNT_NAV_DRAWER.getValue(),
                LoginOrigin.MY_ORDERS_NAV_DRAWER.getValue());

        List<String> checkoutOrigins = Arrays.asList(
                LoginOrigin.ACTIVATE_ONE_CLICK.getValue(),
                LoginOrigin.BUY_NOW_BUTTON.getValue(),
                LoginOrigin.CHECKOUT.getValue(),
                LoginOrigin.ONE_CLICK_CHECKOUT.getValue());

        if (painelOrigins.contains(currentLoginOrigin)) {
            return FBLoginOrigin.PAINEL.getValue();
        } else if (checkoutOrigins.contains(currentLoginOrigin)) {
            return FBLoginOrigin.CHECKOUT.getValue();
        } else if (LoginOrigin.EXPLORE_DEEP_LINK.getValue().equals(currentLoginOrigin)) {
            return FBLoginOrigin.EXPLORE.getValue();
        } else if (LoginOrigin.WEB_VIEW_INTERCEPT.getValue().equals(currentLoginOrigin)) {
            return FBLoginOrigin.WEBVIEW.getValue();
        } else if (LoginOrigin.LASA_DEEP_LINK.getValue().equals(currentLoginOrigin)) {
            return FBLoginOrigin.LASA.getValue();
        } else {
            return currentLoginOrigin;
        }
    }
}
