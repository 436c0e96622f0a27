/*
 * Keeps the app's cart state and the attribution parameters that travel with it, through one
 * shared instance handed out by getInstance. Cart contents are tracked as per-seller SKU sets plus
 * a list of offer ids, while the accepted cart, the checkout and the saved cart and checkout ids
 * live in fields and shared preferences. Attribution values arrive from a URL, an Intent bundle or
 * a React Native map and pass through saveParams or the IfNeeded setters. Each setter writes its
 * value to preferences and stamps a start time under a matching session key, which
 * checkLastPromoSession later compares with a configured maximum to clear expired values.
 */
package com.b2w.droidwork;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.dto.model.b2wapi.cart.Cart;
import com.b2w.dto.model.b2wapi.checkout.Checkout;
import com.facebook.react.bridge.ReadableMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import rx.subjects.ReplaySubject;

public class CartManager {
    public static final String TAG = "CARTMANAGER";
    /**
     * Seller group key used by addSku and removeSku whenever the caller passes a blank seller.
     */
    public static final String BRAND_SELLER = "00776574000660";

    /**
     * Keys read from URL queries, Intent extras and the React Native map; the same strings also
     * serve as the preference keys for the stored values.
     */
    public final static String OPN = "opn";
    public final static String EPAR = "epar";
    public final static String FRANQ = "franq";
    public final static String CRM_KEY = "chave";
    public final static String AFPID = "afpid";
    public final static String GCLID = "gclid";
    public final static String UTM_CAMPAIGN = "utm_campaign";
    public final static String UTM_SOURCE = "utm_source";
    public final static String UTM_MEDIUM = "utm_medium";
    public final static String UTM_CONTENT = "utm_content";
    private final static String KENSHOO_CLICK_ID = "k_clickid";
    public final static String IS_FIRST_LAUNCH = "isFirstLaunch";

    /**
     * Returned by getEpar when a franq is stored but no epar is.
     */
    public static final String DEFAULT_AFFILIATED_EPAR_VALUE = "b2wafiliados";

    /**
     * Any referrer URI whose text contains this value is rejected by isValidReferrerUrl.
     */
    private static final String BLACKLIST_QUERY_VALUE = "WT.srch=1";
    private static final String EPAR_BING_ORGANIC = "bo_00_00_bi_buscaorganica";
    private static final String EPAR_YAHOO_ORGANIC = "bo_00_00_ya_buscaorganica";

    /**
     * Picked by getGoogleOrganicEpar from the deep-link path; the last one is the fallback when no
     * path rule matches.
     */
    private static final String EPAR_GOOGLE_ORGANIC_PRODUCT         = "bo_nh_pd_go_produto";
    private static final String EPAR_GOOGLE_ORGANIC_CATEGORY        = "bo_nh_cg_go_categoria";
    private static final String EPAR_GOOGLE_ORGANIC_SEARCH          = "bo_nh_bs_go_busca";
    private static final String EPAR_GOOGLE_ORGANIC_HOME            = "bo_hm_hm_go_home";
    private static final String EPAR_GOOGLE_ORGANIC_DEFAULT         = "bo_nh_ou_go_outros";

    /**
     * Matched as plain substrings of mHost, so any host containing these strings counts.
     */
    private static final String GOOGLE_TLD   = "google.com";
    private static final String BING_TLD     = "bing.com";
    private static final String YAHOO_TLD    = "yahoo.com";
    private static final String HOME_PATH    = "/";
    private static final String SEARCH_PATH  = "busca";

    private static final String SELLER_APP_ANDROID = "&utm_source=app-android&utm_medium=app&utm_campaign=app";
    private static final String POST_OPN_PARAMS = "&opn=%s";
    private static final String POST_EPAR_PARAMS = "&epar=%s";
    private static final String POST_FRANQ_PARAMS = "&franq=%s";
    private static final String POST_CRM_KEY_PARAMS = "&crmKey=%s";

    /**
     * Preference keys holding the millisecond time each parameter was last set;
     * clearSessionParamByKey maps each one back to its setter.
     */
    private static final String LAST_CRMKEY_SESSION = "last_crmkey_session";
    private static final String LAST_EPAR_SESSION = "last_epar_session";
    private static final String LAST_FRANQ_SESSION = "last_franq_session";
    private static final String LAST_OPN_SESSION = "last_opn_session";
    private static final String LAST_AFPID_SESSION = "last_afpid_session";
    private static final String LAST_GCLID_SESSION = "last_gclid_session";

    private static final String LAST_UTM_CAMPAIGN_SESSION = "last_utm_campaign_session";
    private static final String LAST_UTM_SOURCE_SESSION = "last_utm_source_session";
    private static final String LAST_UTM_MEDIUM_SESSION = "last_utm_medium_session";
    private static final String LAST_UTM_CONTENT_SESSION = "last_utm_content_session";

    /**
     * Static and assigned only inside getInstance, so it stays null until that first call;
     * getValueFromPrefs and saveValueInPrefs tolerate null, but other methods here dereference it
     * directly.
     */
    protected static SharedPreferences mSharedPreferences;

    private static CartManager mInstance;

    /**
     * Referrer host from setReferrer; cleanReferrer sets it to "" rather than null.
     */
    protected String mHost;
    protected String mCrmKey;

    /**
     * Only set with carts that have no errors
     */
    protected Cart mCart;
    protected String mCartUrl;
    /**
     * In-memory copies kept by the setters; getOpn, getEpar and getFranq use them only as
     * preference defaults, while getEparParam reads mEpar directly.
     */
    protected String mEpar, mFranq, mOpn, mAfpid, mGclid;
    protected String mUtmCampaign, mUtmSource, mUtmMedium, mUtmContent;
    protected Map<String, Set<String>> mSellerSkuMap; // seller,skus (cart)
    protected Map<String,String> mIdMap; // sku,id
    /**
     * Offer ids in arrival order, duplicates kept and each counted by getItemCount.
     */
    protected ArrayList<String> mOfferIdArrayList;
    protected Checkout mCheckout;
    protected String cartIdentityId;
    protected String checkoutIdentityId;
    protected Checkout mBuyNowCheckout;
    protected String mOrderId;

    protected ReplaySubject<Cart> mLoadCartReplaySubject;

    /* Static 'instance' method */
    public static CartManager getInstance( ) {
        // Preferences are attached only when the instance is first created here.
        if(mInstance == null) {
            mInstance = new CartManager();
            mSharedPreferences = B2WApplication.getSharedPreferences();
        }

        return mInstance;
    }

    // Constructor
    public CartManager() {
        // These start as "" so getters that fall back to them return "" rather than null; mCrmKey
        // is left null, so getCrmKey can return null when nothing is stored.
        mEpar = "";
        mFranq = "";
        mOpn = "";
        mAfpid = "";
        mGclid = "";
        mUtmCampaign = "";
        mUtmSource = "";
        mUtmMedium = "";
        mUtmContent = "";
        mSellerSkuMap = new HashMap<>();
        mIdMap = new HashMap<>();
        mOfferIdArrayList = new ArrayList<>();
    }

    public void setCart(Cart cart) {

        // A null cart or one with errors is ignored and the previously accepted cart stays in
        // place.
        if (cart != null && !cart.hasErrors()) {
            mCart = cart;
        }
    }

    public void setCheckout(Checkout checkout) {
        mCheckout = checkout;

        // The checkout must be non-null and getInstance must have run; commit writes
        // synchronously, so getSavedCheckoutId sees the new id at once.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("checkoutId", checkout.getId());
        editor.commit();
    }

    public Cart getCart() {
        return mCart;
    }
    public Checkout getCheckout() {
        return mCheckout;
    }

    public Checkout getBuyNowCheckout() {
        return mBuyNowCheckout;
    }
    public void removeCheckout() {
        mCheckout = null;

        if (mSharedPreferences != null) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            // Putting null removes the key, so getSavedCheckoutId returns "" afterwards.
            editor.putString("checkoutId", null);
            editor.commit();
        }
    }

    public String getPaymentUrl() {
        // The configured template defaults to "%s", so with no url_payment extra the result is
        // just APP_BI_VERSION.
        String paymentUrl = B2WApplication.getFeatureByService("cart_service").getExtra("url_payment", "%s");
        return String.format(paymentUrl, B2WApplication.APP_BI_VERSION);
    }

    public void addSku(String seller, String sku, String id){
        // In case seller come empty we add the sku to the default seller
        // Otherwise, if the item is sold by a partner store it must be added in a group.
        if (StringUtils.isBlank(seller)){
            seller = BRAND_SELLER;
        }

        // A set per seller means adding the same SKU twice for one seller counts once; mIdMap is
        // keyed by SKU alone, so the latest id wins even across sellers.
        Set<String> sellerSkus = mSellerSkuMap.get(seller);
        if (sellerSkus == null){
            sellerSkus = new HashSet<>();
            mSellerSkuMap.put(seller,sellerSkus);
        }
        sellerSkus.add(sku);
        mIdMap.put(sku, id);
    }
    public void addOffer(String offerId) {
        if (offerId != null) {
            mOfferIdArrayList.add(offerId);
        }
    }

    public void clearSessionParamByKey(String sessionKey) {
        // Unknown keys do nothing; each case calls the setter with null, which removes the stored
        // value but also writes a fresh session timestamp.
        switch (sessionKey) {
            case LAST_CRMKEY_SESSION: setCrmKey(null); break;
            case LAST_EPAR_SESSION: setEpar(null); break;
            case LAST_FRANQ_SESSION: setFranq(null);break;
            case LAST_OPN_SESSION: setOpn(null);break;
            case LAST_AFPID_SESSION: setAfpid(null);break;
            case LAST_GCLID_SESSION: setGclid(null);break;
            case LAST_UTM_CAMPAIGN_SESSION: setUtmCampaign(null);break;
            case LAST_UTM_SOURCE_SESSION: setUtmSource(null);break;
            case LAST_UTM_MEDIUM_SESSION: setUtmMedium(null);break;
            case LAST_UTM_CONTENT_SESSION: setUtmContent(null);break;
        }
    }

    public void setExternalParams(String url) {
        try {
            // Any exception from parsing or reading the query is logged and swallowed, and nothing
            // is saved.
            setExternalParams(Uri.parse(url));
        } catch (Exception e) {
            Log.e(TAG, "Error setting external params from url", e);
        }
    }

    public void setExternalParams(Uri uri) {
        String opn = uri.getQueryParameter(OPN);
        String epar = uri.getQueryParameter(EPAR);
        String crmKey = uri.getQueryParameter(CRM_KEY);
        String franq = uri.getQueryParameter(FRANQ);
        String kenshooClickId = uri.getQueryParameter(KENSHOO_CLICK_ID);
        String afpid = uri.getQueryParameter(AFPID);
        String gclid = uri.getQueryParameter(GCLID);
        String utmCampaign = uri.getQueryParameter(UTM_CAMPAIGN);
        String utmSource = uri.getQueryParameter(UTM_SOURCE);
        String utmMedium = uri.getQueryParameter(UTM_MEDIUM);
        String utmContent = uri.getQueryParameter(UTM_CONTENT);

        // Absent query parameters come back null and saveParams skips blanks, so previously stored
        // values are kept.
        saveParams(opn, epar, crmKey, franq, kenshooClickId, afpid, gclid, utmCampaign, utmSource, utmMedium, utmContent);
    }

    public void setExternalParams(Intent intent) {
        Bundle bundle = intent.getExtras();
        String opn, epar, crmKey, franq, afpid, gclid, utm_campaign, utm_source, utm_medium, utm_content;

        // Missing or blank extras become "", which saveParams skips; intents never supply a click
        // id.
        epar = bundle.containsKey(EPAR) && StringUtils.isNotBlank(bundle.getString(EPAR)) ? bundle.getString(EPAR) : "";
        crmKey = bundle.containsKey(CRM_KEY) && StringUtils.isNotBlank(bundle.getString(CRM_KEY)) ? bundle.getString(CRM_KEY) : "";
        franq = bundle.containsKey(FRANQ) && StringUtils.isNotBlank(bundle.getString(FRANQ)) ? bundle.getString(FRANQ) : "";
        opn = bundle.containsKey(OPN) && StringUtils.isNotBlank(bundle.getString(OPN)) ? bundle.getString(OPN) : "";
        afpid = bundle.containsKey(AFPID) && StringUtils.isNotBlank(bundle.getString(AFPID)) ? bundle.getString(AFPID) : "";
        gclid = bundle.containsKey(GCLID) && StringUtils.isNotBlank(bundle.getString(GCLID)) ? bundle.getString(GCLID) : "";
        utm_campaign = bundle.containsKey(UTM_CAMPAIGN) && StringUtils.isNotBlank(bundle.getString(UTM_CAMPAIGN)) ? bundle.getString(UTM_CAMPAIGN) : "";
        utm_source = bundle.containsKey(UTM_SOURCE) && StringUtils.isNotBlank(bundle.getString(UTM_SOURCE)) ? bundle.getString(UTM_SOURCE) : "";
        utm_medium = bundle.containsKey(UTM_MEDIUM) && StringUtils.isNotBlank(bundle.getString(UTM_MEDIUM)) ? bundle.getString(UTM_MEDIUM) : "";
        utm_content = bundle.containsKey(UTM_CONTENT) && StringUtils.isNotBlank(bundle.getString(UTM_CONTENT)) ? bundle.getString(UTM_CONTENT) : "";

        saveParams(opn, epar, crmKey, franq, null, afpid, gclid, utm_campaign, utm_source, utm_medium, utm_content);
    }

    public void saveParams(String opn, String epar, String crmKey, String franq, String kenshooClickId, String afpid, String gclid, String utmCampaign, String utmSource, String utmMedium, String utmContent) {
        // Clearing runs before the new values are written so they survive; with both gclid "x" and
        // utm_campaign "y", all UTM values and gclid are first set to "", then gclid becomes "x"
        // and utm_campaign "y".
        clearSessionParamIfNeeded(gclid, utmCampaign);

        if (StringUtils.isNotBlank(opn)) {
            setOpn(opn);
        }
        if (StringUtils.isNotBlank(epar)) {
            setEpar(epar);
        }
        if (StringUtils.isNotBlank(crmKey)) {
            setCrmKey(crmKey);
        }
        if (StringUtils.isNotBlank(franq)) {
            setFranq(franq);
        }
        if (StringUtils.isNotBlank(kenshooClickId)){
            saveKenshooClickId(kenshooClickId);
        }
        if (StringUtils.isNotBlank(afpid)) {
            setAfpid(afpid);
        }
        if (StringUtils.isNotBlank(gclid)) {
            setGclid(gclid);
        }

        if (StringUtils.isNotBlank(utmCampaign)) {
            setUtmCampaign(utmCampaign);
        }
        if (StringUtils.isNotBlank(utmSource)) {
            setUtmSource(utmSource);
        }
        if (StringUtils.isNotBlank(utmMedium)) {
            setUtmMedium(utmMedium);
        }
        if (StringUtils.isNotBlank(utmContent)) {
            setUtmContent(utmContent);
        }
    }

    /**
     * A new gclid wipes the four UTM values and a new utm_campaign wipes gclid; clearing goes
     * through the setters with "", so the keys stay present and their session timestamps are
     * refreshed.
     */
    private void clearSessionParamIfNeeded(String gclid, String utmCampaign) {
        if (StringUtils.isNotBlank(gclid)) {
            clearUtmParams();
        }
        if (StringUtils.isNotBlank(utmCampaign)) {
            setGclid("");
        }
    }

    private void clearUtmParams() {
        setUtmCampaign("");
        setUtmSource("");
        setUtmMedium("");
        setUtmContent("");
    }

    public String getOpn() {
        // Kiosk mode reads its own key and ignores the attribution value entirely.
        if (B2WApplication.isKioskModeEnabled()) {
            return getValueFromPrefs("KioskModeOpn", "");
        }
        return getValueFromPrefs("opn", mOpn);
    }

    public String getEpar() {
        if (B2WApplication.isKioskModeEnabled()) {
            return getValueFromPrefs("KioskModeEpar", "");
        }
        final String eparFromPref = getValueFromPrefs("epar", mEpar);
        // Example: stored franq "f1" with no stored epar yields DEFAULT_AFFILIATED_EPAR_VALUE;
        // with epar "e1" stored, "e1" is returned regardless of franq.
        return StringUtils.isNotBlank(getFranq()) && StringUtils.isBlank(eparFromPref) ?
                DEFAULT_AFFILIATED_EPAR_VALUE :
                eparFromPref;
    }
    public String getFranq() {return getValueFromPrefs("franq", mFranq);}
    public String getCrmKey() {return getValueFromPrefs("chave", mCrmKey);}
    public String getKenshooClickId() {return getValueFromPrefs("k_clickid", "");}

    /**
     * Unlike getOpn and getFranq, these fall back to "" rather than to their fields.
     */
    public String getAfpid() {
        return getValueFromPrefs("afpid", "");
    }

    public String getGclid() {
        return getValueFromPrefs("gclid", "");
    }

    public String getUtmCampaign() {
        return getValueFromPrefs("utm_campaign", "");
    }

    public String getUtmSource() {
        return getValueFromPrefs("utm_source", "");
    }

    public String getUtmMedium() {
        return getValueFromPrefs("utm_medium", "");
    }

    public String getUtmContent() {
        return getValueFromPrefs("utm_content", "");
    }

    public String getReferrer() {
        return mHost;
    }

    /**
     * Returns "true" or "false" as text once verifyFirstLaunch has run, or "" before that or after
     * resetFirstLaunchFlag.
     */
    public String isFirstLaunch() {
        return getValueFromPrefs(IS_FIRST_LAUNCH, "");
    }
    public void resetFirstLaunchFlag() {
        mSharedPreferences.edit().remove(IS_FIRST_LAUNCH).commit();
    }
    /**
     * Every setter follows the same steps: update the field, write or remove the preference, then
     * restart that parameter's session clock; passing null removes the preference but still stamps
     * a time.
     */
    public void setOpn(String opn) {
        this.mOpn = opn;
        saveValueInPrefs("opn", opn);
        startSessionByKey(LAST_OPN_SESSION);
    }

    public void setCrmKey(String crmKey) {
        this.mCrmKey = crmKey;
        // The CRM key is stored under two preference keys; the extra one is also removed whenever
        // any parameter session expires.
        saveValueInPrefs("ADB_CRM_KEY", crmKey);
        saveValueInPrefs("chave", crmKey);
        startSessionByKey(LAST_CRMKEY_SESSION);
    }

    public void setEpar(String epar) {
        this.mEpar = epar;
        saveValueInPrefs("epar", epar);
        startSessionByKey(LAST_EPAR_SESSION);
    }

    public void setFranq(String franq) {
        this.mFranq = franq;
        saveValueInPrefs("franq", franq);
        startSessionByKey(LAST_FRANQ_SESSION);
    }

    public void setAfpid(String afpid) {
        this.mAfpid = afpid;
        saveValueInPrefs("afpid", afpid);
        startSessionByKey(LAST_AFPID_SESSION);
    }

    public void setGclid(String gclid) {
        this.mGclid = gclid;
        saveValueInPrefs("gclid", gclid);
        startSessionByKey(LAST_GCLID_SESSION);
    }

    public void setUtmCampaign(String utmCampaign) {
        this.mUtmCampaign = utmCampaign;
        saveValueInPrefs("utm_campaign", utmCampaign);
        startSessionByKey(LAST_UTM_CAMPAIGN_SESSION);
    }

    public void setUtmSource(String utmSource) {
        this.mUtmSource = utmSource;
        saveValueInPrefs("utm_source", utmSource);
        startSessionByKey(LAST_UTM_SOURCE_SESSION);
    }

    public void setUtmMedium(String utmMedium) {
        this.mUtmMedium = utmMedium;
        saveValueInPrefs("utm_medium", utmMedium);
        startSessionByKey(LAST_UTM_MEDIUM_SESSION);
    }

    public void setUtmContent(String utmContent) {
        this.mUtmContent = utmContent;
        saveValueInPrefs("utm_content", utmContent);
        startSessionByKey(LAST_UTM_CONTENT_SESSION);
    }

    private void setFirstLaunch(Boolean value) { saveValueInPrefs(IS_FIRST_LAUNCH, value == null? null : Boolean.toString(value)); }

    public void saveKenshooClickId(String value) {
        saveValueInPrefs(KENSHOO_CLICK_ID, value);
    }

    public void verifyFirstLaunch() {
        // The first call after install or after resetFirstLaunchFlag finds no flag and stores
        // "true"; later calls store "false".
        boolean isFirstLeunch = getValueFromPrefs(IS_FIRST_LAUNCH, null) == null;
        setFirstLaunch(isFirstLeunch);
    }

    public void expireKenshooClickId() {
        saveValueInPrefs(KENSHOO_CLICK_ID, null);
    }

    private String getValueFromPrefs(String key, String defaultValue) {
        // Without preferences the caller's default is returned unchanged.
        return mSharedPreferences == null? defaultValue : mSharedPreferences.getString(key, defaultValue);
    }

    private void saveValueInPrefs(String key, String value) {
        if (mSharedPreferences != null) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            // Null removes the key rather than storing it; apply writes asynchronously.
            if (value == null){
                editor.remove(key).apply();
            } else {
                editor.putString(key, value).apply();
            }
        }
    }

    public int getItemCount() {
        int count = 0;
        // Counting Orders
        for (Set<String> skuSet : mSellerSkuMap.values()){
            count += skuSet.size();
        }
        // Count Offers
        count += mOfferIdArrayList.size();
        return count;
    }

    public BigDecimal getTotalAmount() {
        // getCart is null until setCart accepts a cart, so callers check hasCart before this.
        return getCart().getTotal().getAmount();
    }

    /**
     * Just reset the seller map, keeping the cart reference
     */
    public void clearCart() {
        // Offer ids and mCart are left untouched, so getItemCount still counts the offers.
        mSellerSkuMap.clear();
        mIdMap.clear();
    }

    public void removeCart() {
        // Also drops both saved ids from preferences; the buy-now checkout is not touched.
        clearCart();
        mCart = null;
        mCheckout = null;

        if (mSharedPreferences != null) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.remove("cartId");
            editor.remove("checkoutId");
            editor.commit();
        }
    }


    public void setReferrer(String referrer) {
        mHost = referrer;

        // A non-blank referrer resets all UTM values and gclid to "", refreshing their session
        // times.
        if (StringUtils.isNotBlank(referrer)) {
            clearUtmParams();
            setGclid("");
        }
    }

    public Boolean hasCart() {
        return getCart() != null;
    }

    public Boolean hasSavedCartId(){
        return StringUtils.isNotBlank(getSavedCartId());
    }

    public String getSavedCartId() {
        // Reads preferences directly, so getInstance must have run first.
        return mSharedPreferences.getString("cartId", "");
    }
    public void setSavedCartId(String cartId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("cartId", cartId);
        editor.commit();
    }

    public Boolean hasBuyNowCheckout() {
        // True only for a buy-now checkout that exists and carries a non-blank cart id.
        if (getBuyNowCheckout() == null) {
            return false;
        }

        return StringUtils.isNotBlank(getBuyNowCheckout().getCartId());
    }

    public String getSavedCheckoutId() {
        return mSharedPreferences.getString("checkoutId", "");
    }

    public void removeSku(String sku, String seller) {
        if (StringUtils.isBlank(seller)){
            seller = BRAND_SELLER;
        }
        // Removal leaves an empty set behind for that seller, which adds zero to getItemCount.
        if (mSellerSkuMap.containsKey(seller))
            mSellerSkuMap.get(seller).remove(sku);
    }

    public Boolean hasItems() {
        return getItemCount() > 0;
    }

    public ReplaySubject<Cart> getLoadCartSubject() {
        // Created lazily; a ReplaySubject replays every earlier emission to late subscribers.
        if (mLoadCartReplaySubject == null) {
            mLoadCartReplaySubject = ReplaySubject.create();
        }

        return mLoadCartReplaySubject;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getCartIdentityId() {
        return cartIdentityId;
    }

    public String getCheckoutIdentityId() {
        return checkoutIdentityId;
    }

    public void checkLastPromoSession() {
        checkSessionTimeByKey(LAST_CRMKEY_SESSION);
        checkSessionTimeByKey(LAST_EPAR_SESSION);
        checkSessionTimeByKey(LAST_FRANQ_SESSION);
        checkSessionTimeByKey(LAST_OPN_SESSION);
        checkSessionTimeByKey(LAST_AFPID_SESSION);
        checkSessionTimeByKey(LAST_GCLID_SESSION);
        checkSessionTimeByKey(LAST_UTM_CAMPAIGN_SESSION);
        checkSessionTimeByKey(LAST_UTM_SOURCE_SESSION);
        checkSessionTimeByKey(LAST_UTM_MEDIUM_SESSION);
        checkSessionTimeByKey(LAST_UTM_CONTENT_SESSION);
    }

    private void checkSessionTimeByKey(String lastExternalParamSession) {
        // Example: a timestamp of 1000 with max_promo_session_millis 500 expires at 1500; with the
        // default "0" a session expires as soon as any time passes.
        if (mSharedPreferences.contains(lastExternalParamSession)) {
            Long lastClick =  new Date().getTime();
            Long maxPromoSession = Long.valueOf(B2WApplication.getFeatureByService("external_promotions").getExtra("max_promo_session_millis", "0"));
            Date expiryPromoSession = new Date(mSharedPreferences.getLong(lastExternalParamSession,0) + maxPromoSession);
            Date now = new Date(lastClick);
            if (now.after(expiryPromoSession)) {
                // The setter called here stamps a new timestamp, so removing the session key must
                // come after it or the value would look freshly started.
                clearSessionParamByKey(lastExternalParamSession);
                mSharedPreferences.edit().remove(lastExternalParamSession).apply();
                // Removed on expiry of any parameter, not only the CRM key.
                mSharedPreferences.edit().remove("ADB_CRM_KEY").apply();
            }
        }
    }

    public void startSessionByKey(String sessionKey) {
        // Overwrites any earlier time, restarting the session from now.
        mSharedPreferences.edit().putLong(sessionKey, new Date().getTime()).apply();
    }

    public void setExternalParameters(ReadableMap extraData, Boolean forceOverwriteParams) {
        try {
            // A value is applied only when it is non-blank and either nothing is stored yet or the
            // force flag is set; an exception while reading stops the remaining keys and is
            // logged.
            if (extraData != null) {
                if (extraData.hasKey(EPAR))
                    setEparIfNeeded(extraData.getString(EPAR), forceOverwriteParams);
                if (extraData.hasKey(OPN))
                    setOpnIfNeeded(extraData.getString(OPN), forceOverwriteParams);
                if (extraData.hasKey(CRM_KEY))
                    setCrmKeyIfNeeded(extraData.getString(CRM_KEY), forceOverwriteParams);
                if (extraData.hasKey(FRANQ))
                    setFranqIfNeeded(extraData.getString(FRANQ), forceOverwriteParams);
                if (extraData.hasKey(AFPID))
                    setAfpidIfNeeded(extraData.getString(AFPID), forceOverwriteParams);
                if (extraData.hasKey(GCLID))
                    setGclidIfNeeded(extraData.getString(GCLID), forceOverwriteParams);
                if (extraData.hasKey(UTM_CAMPAIGN))
                    setUtmCampaignIfNeeded(extraData.getString(UTM_CAMPAIGN), forceOverwriteParams);
                if (extraData.hasKey(UTM_SOURCE))
                    setUtmSourceIfNeeded(extraData.getString(UTM_SOURCE), forceOverwriteParams);
                if (extraData.hasKey(UTM_MEDIUM))
                    setUtmMediumIfNeeded(extraData.getString(UTM_MEDIUM), forceOverwriteParams);
                if (extraData.hasKey(UTM_CONTENT))
                    setUtmContentIfNeeded(extraData.getString(UTM_CONTENT), forceOverwriteParams);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            CrashlyticsUtils.logException(exception);
        }
    }

    private void setFranqIfNeeded(String franq, Boolean forceOverwriteParams) {
        // Example: franq "f2" with "f1" already stored is ignored unless forceOverwriteParams is
        // true.
        if (StringUtils.isNotBlank(franq) && (StringUtils.isBlank(getFranq()) || forceOverwriteParams)) {
            setFranq(franq);
        }
    }

    private void setCrmKeyIfNeeded(String crm, Boolean forceOverwriteParams) {
        if (StringUtils.isNotBlank(crm) && (StringUtils.isBlank(getCrmKey()) || forceOverwriteParams)) {
            setCrmKey(crm);
        }
    }

    private void setOpnIfNeeded(String opn, Boolean forceOverwriteParams) {
        if (StringUtils.isNotBlank(opn) && (StringUtils.isBlank(getOpn()) || forceOverwriteParams)) {
            setOpn(opn);
        }
    }

    private void setAfpidIfNeeded(String afpid, Boolean forceOverwriteParams) {
        if (StringUtils.isNotBlank(afpid) && (StringUtils.isBlank(getAfpid()) || forceOverwriteParams)) {
            setAfpid(afpid);
        }
    }

    private void setGclidIfNeeded(String gclid, Boolean forceOverwriteParams) {
        if (StringUtils.isNotBlank(gclid) && (StringUtils.isBlank(getGclid()) || forceOverwriteParams)) {
            setGclid(gclid);
        }
    }

    private void setEparIfNeeded(String epar, Boolean forceOverwriteParams) {
        // getEpar returns the default affiliate value when a franq is stored and epar is blank, so
        // in that case a new epar lands only when forced.
        if (StringUtils.isNotBlank(epar) && (StringUtils.isBlank(getEpar()) || forceOverwriteParams)) {
            setEpar(epar);
        }
    }

    private void setUtmCampaignIfNeeded(String utmCampaign, Boolean forceOverwriteParams) {
        if (StringUtils.isNotBlank(utmCampaign) && (StringUtils.isBlank(getUtmCampaign()) || forceOverwriteParams)) {
            setUtmCampaign(utmCampaign);
        }
    }

    private void setUtmSourceIfNeeded(String utmSource, Boolean forceOverwriteParams) {
        if (StringUtils.isNotBlank(utmSource) && (StringUtils.isBlank(getUtmSource()) || forceOverwriteParams)) {
            setUtmSource(utmSource);
        }
    }

    private void setUtmMediumIfNeeded(String utmMedium, Boolean forceOverwriteParams) {
        if (StringUtils.isNotBlank(utmMedium) && (StringUtils.isBlank(getUtmMedium()) || forceOverwriteParams)) {
            setUtmMedium(utmMedium);
        }
    }
    private void setUtmContentIfNeeded(String utmContent, Boolean forceOverwriteParams) {
        if (StringUtils.isNotBlank(utmContent) && (StringUtils.isBlank(getUtmContent()) || forceOverwriteParams)) {
            setUtmContent(utmContent);
        }
    }

    public String getOrganicSearchEparValue(Intent intent) {

        // No referrer host, or a missing, blank or rejected URI, gives null.
        if (mHost == null || !isValidReferrerUrl(intent.getData())) {
            return null;
        }

        // Checked in order, so a host containing more than one of these strings resolves to the
        // first match.
        if (mHost.contains(GOOGLE_TLD)) {
            return getGoogleOrganicEpar(intent);
        } else if (mHost.contains(BING_TLD)) {
            return EPAR_BING_ORGANIC;
        } else if (mHost.contains(YAHOO_TLD)) {
            return EPAR_YAHOO_ORGANIC;
        }

        return null;
    }

    private String getGoogleOrganicEpar(Intent intent) {
        if (pathIsNotNull(intent)) {
            String path = intent.getData().getPath();
            // Order matters: a path such as "/categoria/produto" resolves to the product value
            // because that check runs first; only an exact "/" counts as home.
            if (StringUtils.containsIgnoreCase(path, "produto") || StringUtils.containsIgnoreCase(path, "product")) {
                return EPAR_GOOGLE_ORGANIC_PRODUCT;
            } else if (StringUtils.containsIgnoreCase(path, "categoria")) {
                return EPAR_GOOGLE_ORGANIC_CATEGORY;
            } else if (StringUtils.containsIgnoreCase(path, SEARCH_PATH)) {
                return EPAR_GOOGLE_ORGANIC_SEARCH;
            } else if (StringUtils.equalsIgnoreCase(path, HOME_PATH)) {
                return EPAR_GOOGLE_ORGANIC_HOME;
            }
        }

        return EPAR_GOOGLE_ORGANIC_DEFAULT;
    }

    private boolean pathIsNotNull(Intent intent) {
        return intent != null && intent.getData() != null && intent.getData().getPath() != null;
    }

    public Boolean isOrganicSearchReferrer(Uri uri) {
        return isValidReferrerUrl(uri) && mHost != null && (mHost.contains(GOOGLE_TLD) ||
                mHost.contains(BING_TLD) || mHost.contains(YAHOO_TLD));
    }

    private Boolean isValidReferrerUrl(Uri uri) {
        // Rejects null or blank URIs and any containing the rejected query text.
        return uri != null && !StringUtils.isBlank(uri.toString()) && !uri.toString().contains(BLACKLIST_QUERY_VALUE);
    }

    public void clearCartParams() {
        // Each setter with null removes the stored value while stamping a new session time.
        setEpar(null);
        setFranq(null);
        setOpn(null);
        setCrmKey(null);
        setAfpid(null);
        setGclid(null);
        setUtmCampaign(null);
        setUtmSource(null);
        setUtmMedium(null);
        setUtmContent(null);
    }

    public String getEparParam(EparParameter eparParameter) {
        // Splits mEpar on its first four underscores; example "a_b_c_d_e" yields [a, b, c, d, e],
        // so MIDIA gives "a" and CAMPANHA gives "e".
        if (mEpar != null && !mEpar.isEmpty()) {
            List<String> eparArray = new ArrayList<>();
            int offset = 0;
            int count = 1;
            int lastPosition = 0;
            for (int index = 0; index < mEpar.length(); index++) {
                String currChar = mEpar.substring(index, index + 1);
                // Once four underscores are used, later ones stay inside the last segment:
                // "a_b_c_d_e_f" ends with "e_f".
                if (currChar.equals("_") && count <= 4) {
                    // offset points at the previous underscore, so the underscore is stripped from
                    // the start of each segment after the first.
                    eparArray.add(mEpar.substring(offset, index).replaceAll("\\_", ""));
                    offset = index;
                    count++;
                }
                lastPosition = offset;
            }

            // Fewer than four underscores leaves fewer than four segments, and null is returned.
            if (eparArray.size() >= 4) {
                eparArray.add(mEpar.substring(lastPosition + 1, mEpar.length())); // adding the remaining segment
                if (eparArray.size() >= eparParameter.position) {
                    return eparArray.get(eparParameter.position);
                }
            }
        }
        return null;
    }

    public void cleanReferrer() {
        // Set to "" rather than null, so organic-search lookups get past the null check but match
        // no search host.
        this.mHost = "";
    }

    public enum EparParameter {
        /**
         * Each position indexes the segment list built in getEparParam.
         */
        MIDIA(0), FORMATO(1), SUBFORMATO(2), PARCEIRO(3), CAMPANHA(4);

        public final int position;

        EparParameter(int position) {
            this.position = position;
        }
    }
}
