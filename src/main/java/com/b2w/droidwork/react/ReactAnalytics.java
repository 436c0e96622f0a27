/*
 * Exposes analytics calls to React Native JavaScript and forwards each one to Facebook, Firebase,
 * AnalyticsHelper, AppsFlyer or StuartAnalytics. Map arguments arrive as ReadableMap. They become
 * an Android Bundle through readableMapToBundle, or a plain HashMap through toHashMap, depending
 * on what the target SDK takes. The AnalyticsHelper, AppsFlyer and Stuart methods wrap their work
 * in try/catch and report failures to Crashlytics, so a bad payload in those methods is logged
 * instead of thrown back across the bridge. The module keeps no state of its own and fetches the
 * singleton helpers on each call.
 */
package com.b2w.droidwork.react;

import android.os.Bundle;
import android.util.Log;

import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.CrashlyticsUtils;
import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.droidwork.analytics.StuartAnalytics;
import com.b2w.dto.model.product.Product;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.module.annotations.ReactModule;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Map;

@ReactModule(name = "ReactAnalytics")
public class ReactAnalytics extends ReactContextBaseJavaModule {

    public ReactAnalytics(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void logEvent(String name, ReadableMap args) {
        Log.d("ReactAnalytics::logEvent", "name: " + name);
        Bundle bundle = null;
        if (args != null) {
            bundle = readableMapToBundle(args);
        }

        FacebookUtils.getInstance().logEventRN(name, bundle);
    	FirebaseAnalytics.getInstance(getReactApplicationContext()).logEvent(name, bundle);

    }

    @ReactMethod
    public void logPurchaseOnFacebook(Double value, ReadableMap bundle) {
        FacebookUtils.getInstance().logPurchaseRN(value, readableMapToBundle(bundle));
    }

    @ReactMethod
    public void logEventOnFacebook(String name, ReadableMap bundle) {
        FacebookUtils.getInstance().logEventRN(name, readableMapToBundle(bundle));
    }

    @ReactMethod
    public void logEventWithValueOnFacebook(String name, Double value, ReadableMap bundle) {
        FacebookUtils.getInstance().logEventRN(name, value, readableMapToBundle(bundle));
    }

    @ReactMethod
    public void logEventOnFirebase(String name, ReadableMap bundle) {
    	FirebaseAnalytics.getInstance(getReactApplicationContext()).logEvent(name, readableMapToBundle(bundle));
    }

    @ReactMethod
    public void trackADBLasaOffers(ReadableMap hashMap) {
        try {
            // toHashMap turns nested arrays into lists, so "OFFERS" can be cast to List. A missing
            // key passes null on, and a non-list value throws ClassCastException, which the catch
            // reports.
            List<Object> offerList = (List<Object>) hashMap.toHashMap().get("OFFERS");
            AnalyticsHelper.getInstance().trackADBMobileLasaOffersDisplayedProducts(offerList);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsUtils.logException(ex);
        }
    }

    @ReactMethod
    public void trackADBCouponAction(ReadableMap hashMap) {
        try {
            String position = (String) hashMap.toHashMap().get("POSITION");
            // The Map cast is unchecked, so the value types inside the offer are not verified at
            // this point.
            Map<String, String> offer = (Map<String, String>) hashMap.toHashMap().get("OFFER");
            AnalyticsHelper.getInstance().trackADBMobileCouponAction(offer, position);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsUtils.logException(ex);
        }
    }


    @ReactMethod
    public void trackAdbMobileScreen(String screenName, String context) {
        try {
            Log.d("ReactAnalytics::trackAdbMobileScreen", "screenName: " + screenName + " | channel: " + context);
            AnalyticsHelper.getInstance().trackADBMobileScreen(screenName, context);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsUtils.logException(ex);
        }
    }

    @ReactMethod
    public void trackADBMobileFavoriteAction(ReadableMap args) {
        try {
            boolean isFavorite = args.getBoolean("IS_FAVORITE");
            boolean isBlackFriday = args.getBoolean("IS_BLACK_FRIDAY");

            // Product is built from three string fields, and the price is passed on as the string
            // received.
            Product product = new Product(args.getString("PRODUCT_ID"), args.getString("PRODUCT_NAME"), args.getString("PRODUCT_PRICE"));

            // The Black Friday flag picks a separate tracking call. The favorite flag goes to
            // either call unchanged.
            if (isBlackFriday) {
                AnalyticsHelper.getInstance().trackADBMobileBlackFridayFavoriteAction(product, isFavorite);
            } else {
                AnalyticsHelper.getInstance().trackADBMobileFavoriteAction(product, isFavorite);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsUtils.logException(ex);
        }
    }

    @ReactMethod
    public void trackState(String state, ReadableMap args) {
        try {
            // A null args map makes toHashMap throw NullPointerException, which is caught and
            // logged with the state name instead of crashing the bridge call.
            AnalyticsHelper.getInstance().adbTrackStateWithContext(state, args.toHashMap());
        } catch (Exception ex) {
            CrashlyticsUtils.logException(ex, "Erro ao tentar fazer tracking do state: " + state);
        }
    }

    @ReactMethod
    public void trackAction(String action, ReadableMap args) {
        try {
            AnalyticsHelper.getInstance().adbTrackActionWithContext(action, args.toHashMap());
        } catch (Exception ex) {
            CrashlyticsUtils.logException(ex, "Erro ao tentar fazer tracking da action: " + action);
        }
    }

    @ReactMethod
    public void trackAppsFlyerEvent(String eventName, ReadableMap eventParams) {
        try {
            // AppsFlyer receives the params as a HashMap, and any failure is reported with the
            // event name.
            AppsFlyerUtils.getInstance(getReactApplicationContext()).trackEventFromReactNative(eventName, eventParams.toHashMap());
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsUtils.logException(ex, "Erro ao tentar logar métrica do AppsFlyer: " + eventName);
        }
    }

    @ReactMethod
    public void trackStuartContentView(String contentId, ReadableMap bundle) {
        try {
            // The content view and content tap methods differ only in the StuartEvent constant
            // they pass.
            StuartAnalytics.getInstance().trackContent(StuartAnalytics.StuartEvent.CONTENT_VIEW, contentId, bundle.toHashMap());
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsUtils.logException(ex, "Erro ao tentar logar métrica de ContentView no Stuart: ");
        }
    }

    @ReactMethod
    public void trackStuartContentTap(String contentId, ReadableMap bundle) {
        try {
            StuartAnalytics.getInstance().trackContent(StuartAnalytics.StuartEvent.CONTENT_TAP, contentId, bundle.toHashMap());
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsUtils.logException(ex, "Erro ao tentar logar métrica de ContentTap no Stuart: ");
        }
    }

    /**
     * Copies each key by its JavaScript type. Booleans stay boolean, every number is stored as a
     * double (so 3 arrives as 3.0), strings stay strings, and nested maps recurse into child
     * Bundles. Null and array values fall to the default branch and are dropped with a warning. An
     * exception on one key is logged and the loop continues with the next key. A null map gives an
     * empty Bundle.
     */
    private static Bundle readableMapToBundle(ReadableMap map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            ReadableMapKeySetIterator it = map.keySetIterator();
            while (it.hasNextKey()) {
                String key = it.nextKey();
                ReadableType type = map.getType(key);
                try {
                    switch (type) {
                        case Boolean:
                            bundle.putBoolean(key, map.getBoolean(key));
                            break;
                        case Number:
                            bundle.putDouble(key, map.getDouble(key));
                            break;
                        case String:
                            bundle.putString(key, map.getString(key));
                            break;
                        case Map:
                            bundle.putBundle(key, readableMapToBundle(map.getMap(key)));
                            break;
                        default:
                            Log.w("ReactAnalytics:readableMapToAnswersEvent", "tipo não suportado [" + type + "] para key [" + key + "]");
                    }

                } catch (Exception ex) {
                    Log.e("ReactAnalytics:readableMapToBundle", String.valueOf(ex.getMessage()));
                    ex.printStackTrace();
                }
            }
        }

        return bundle;
    }

    @Override
    public String getName() {
        return "ReactAnalytics";
    }
}
