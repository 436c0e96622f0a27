/*
 * Builds navigation context from cart and account session values, keyed by names from
 * B2WContextConstants. That context can be copied into a Bundle or appended as query parameters to
 * an OkHttp URL builder, alongside a separate set of app version, platform and build parameters.
 * Two features, read when the class loads, control the behaviour. The context feature switches URL
 * appending on and supplies the sales solution key and value. The region feature decides whether
 * expanded regions are included. Each call builds its map anew.
 */
package com.b2w.droidwork.util.context;

import android.net.Uri;
import android.os.Bundle;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.utils.logging.CrashlyticsUtils;

import io.galvidor.core.manager.ICartManager;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;

import java.util.HashMap;

import okhttp3.HttpUrl;

import org.apache.commons.lang3.StringUtils;
import org.koin.java.KoinJavaComponent;

public class B2WContextUtils {

    private static final String ADD_CONTEXT_CRASH_INDEX = "ADD_CONTEXT_PARAMETERS";
    private static final String SALES_SOLUTION_EXTRA_KEY = "sales_solution_key";
    private static final String SALES_SOLUTION_EXTRA_VALUE = "sales_solution_value";
    private static final String SALES_SOLUTION_DEFAULT_VALUE = "APP";

    /**
     * Static initializers run when the class is first used. These feature lookups and the Koin
     * lookups below happen at that point and are kept for the life of the process, so Koin must
     * already be started by then.
     */
    private static Feature mContextFeature = B2WApplication.getFeatureByService("navigation_context_service");
    private static Feature mRegionFeature = B2WApplication.getFeatureByService("region_service");

    private static ICartManager mCartManager = KoinJavaComponent.get(ICartManager.class);
    private static AccountSessionManager mAccountSessionManager = KoinJavaComponent.get(AccountSessionManager.class);

    /**
     * Only entries whose key and value are both non-blank are put, so a missing cart or session
     * value just leaves its key out. Any exception stops the filling, and the map built so far is
     * returned.
     */
    public static HashMap<String, String> getDefaultContextMap() {
        HashMap<String, String> contextMap = new HashMap<>();

        try {
            // Both key and value come from the context feature; with no extras configured, this
            // puts "c_salesSolution" mapped to "APP".
            putParamIfNotBlank(contextMap, getSalesSolutionKey(), getSalesSolutionValue());

            if (mCartManager != null) {
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_OPN, mCartManager.getOpn());
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_EPAR, mCartManager.getEpar());
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_CRMKEY, mCartManager.getCrmKey());
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_FRANQ, mCartManager.getFranq());
            }

            if (mAccountSessionManager != null) {
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_CUSTOMER_ID, mAccountSessionManager.getCustomerId());
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_B2W_UID, mAccountSessionManager.getUid());
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_B2W_SID, mAccountSessionManager.getSessionId());
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_B2W_REGION, mAccountSessionManager.getB2wRegion());
                // The region is written twice, under "c_region" and "c_b2wRegion".
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_B2W_REGION_ALT, mAccountSessionManager.getB2wRegion());
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_PRIME, String.valueOf(mAccountSessionManager.isCustomerPrime()));
                putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_ONE_DAY_DELIVERY, String.valueOf(mAccountSessionManager.getOneDayDelivery()));

                // The three finer region levels are added only when the region feature's
                // "sendExpandedRegions" extra is true; that extra defaults to false.
                if (mRegionFeature.getBooleanExtra("sendExpandedRegions", false)) {
                    putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_LEGION_REGION, mAccountSessionManager.getLegionRegion());
                    putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_MACRO_REGION, mAccountSessionManager.getMacroRegion());
                    putParamIfNotBlank(contextMap, B2WContextConstants.QUERY_CTX_MESO_REGION, mAccountSessionManager.getMesoRegion());
                }
            }
        } catch (Exception e) { e.printStackTrace(); }

        return contextMap;
    }

    /**
     * Unlike the default map, these values are put without a blank check, so a null version name
     * is stored as a null value.
     */
    private static HashMap<String, String> getAppInfoContextMap() {
        HashMap<String, String> contextMap = new HashMap<>();

        try {
            contextMap.put(B2WContextConstants.QUERY_CTX_APP_VERSION, B2WApplication.getInstance().getAppVersionName());
            contextMap.put(B2WContextConstants.QUERY_CTX_APP_PLATFORM, "android");
            contextMap.put(B2WContextConstants.QUERY_CTX_APP_BUILD, B2WApplication.getInstance().getAppBuildVersion());
        } catch (Exception e) { e.printStackTrace(); }

        return contextMap;
    }

    public static Bundle getDefaultContextBundle(){

        Bundle analyticsBundle = new Bundle();

        try {
            HashMap<String, String> contextMap = getDefaultContextMap();
            for (String key : contextMap.keySet())
                analyticsBundle.putString(key, contextMap.get(key));

        } catch (Exception e) { e.printStackTrace(); }

        return analyticsBundle;
    }

    /**
     * Does nothing when the context feature is off or the builder is null. Any failure while
     * appending is logged to Crashlytics under "ADD_CONTEXT_PARAMETERS" instead of being thrown.
     */
    public static void appendB2WContextParams(HttpUrl.Builder request) {

        if(!mContextFeature.isEnabled() || request == null)
            return;

        try {
            appendContextQueryParams(request);
        } catch (Exception e) {
            CrashlyticsUtils.logException(e, ADD_CONTEXT_CRASH_INDEX);
        }
    }

    public static void appendAppInfoContextQueryParams(HttpUrl.Builder request) {

        if(!mContextFeature.isEnabled() || request == null)
            return;

        try {
            for (String key : getAppInfoContextMap().keySet())
                addQueryParam(request, key, getAppInfoContextMap().get(key));
        } catch (Exception e) {
            CrashlyticsUtils.logException(e, ADD_CONTEXT_CRASH_INDEX);
        }
    }

    private static void appendContextQueryParams(HttpUrl.Builder request) {

        // HttpUrl.Builder.addQueryParameter adds rather than replaces, so a name already on the
        // builder ends up present twice.
        for (String key : getDefaultContextMap().keySet())
            addQueryParam(request, key, getDefaultContextMap().get(key));

    }

    /**
     * Uri is immutable, so each added parameter yields a new instance, which is reassigned to uri.
     */
    private static Uri appendContextQueryParams(Uri uri){

        for (String key : getDefaultContextMap().keySet())
            uri = addQueryParamIfDoesNotExist(uri, key, getDefaultContextMap().get(key));

        return uri;
    }

    private static String getSalesSolutionValue() {
        return mContextFeature.getExtra(SALES_SOLUTION_EXTRA_VALUE, SALES_SOLUTION_DEFAULT_VALUE);
    }

    private static String getSalesSolutionKey() {
        return mContextFeature.getExtra(SALES_SOLUTION_EXTRA_KEY, B2WContextConstants.QUERY_CTX_SALES_SOLUTION);
    }

    /**
     * StringUtils.isNotBlank rejects null, empty and whitespace-only text, so the pair is skipped
     * when either side is any of those.
     */
    private static void putParamIfNotBlank(HashMap<String, String> contextMap, String key, String value){
        if(StringUtils.isNotBlank(key) && StringUtils.isNotBlank(value))
            contextMap.put(key, value);
    }

    private static void addQueryParam(HttpUrl.Builder request, String name, String value){
        request.addQueryParameter(name, value);
    }

    /**
     * A parameter whose current value is blank counts as absent: for "?c_opn=", the call appends a
     * second c_opn with the new value.
     */
    private static Uri addQueryParamIfDoesNotExist(Uri uri, String name, String value) {

        if(StringUtils.isBlank(uri.getQueryParameter(name)))
            return uri.buildUpon().appendQueryParameter(name, value).build();

        return uri;
    }
}
