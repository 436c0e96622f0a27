/*
 * Holds one remotely configured feature: an enabled flag, a base endpoint with per-flow overrides,
 * an API key, string extras in a Hashtable and typed extras in extrasRNBundle. The typed getters
 * parse string extras on demand, while updateExtrasRNBundle fills the Bundle according to each
 * value's type. Java serialization writes the Bundle as parcel bytes after the default fields, and
 * readObject reads them back in the same order. The IFeature methods delegate to the typed
 * getters.
 */
package com.b2w.droidwork.model.config;

import android.os.Bundle;
import android.os.Parcel;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.service.WishlistService;
import com.b2w.utils.IdentifierUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.galvidor.core.config.APIFlow;
import io.galvidor.core.config.IFeature;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class Feature implements Serializable, IFeature {
    private String endpoint;

    @JsonProperty("api_Key")
    private String apiKey;

    private Boolean enabled;

    private Map<String, String> extraMap;
    /**
     * The four-argument constructor keeps this default instance; only the six-argument one
     * replaces it.
     */
    private Endpoints endpoints = new Endpoints();
    /**
     * A Bundle is not Serializable: writeObject and readObject carry it as its parcel bytes.
     */
    private transient Bundle extrasRNBundle = new Bundle();

    public Feature(String endpoint, String apiKey, Boolean enabled, Map<String, String> extras) {
        // A Hashtable rejects null keys and values, so a null entry in extras throws
        // NullPointerException here, as does setExtra with a null key or value.
        this.extraMap = new Hashtable<String, String>();
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.enabled = enabled;
        this.extraMap.putAll(extras);
    }

    public Feature(String endpoint, String apiKey, Boolean enabled, Map<String, String> extras, Bundle extrasRNBundle, Endpoints endpoints) {
        this.extraMap = new Hashtable<String, String>();
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.enabled = enabled;
        this.extraMap.putAll(extras);
        this.extrasRNBundle = extrasRNBundle;
        this.endpoints = endpoints;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Default fields first, the marshalled Bundle bytes second; readObject depends on this
        // exact order.
        out.defaultWriteObject();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(extrasRNBundle);
        out.writeObject(parcel.marshall());
        parcel.recycle();
    }

    /**
     * Deserialization does not run this class's field initializers, so the transient Bundle stays
     * null until it is rebuilt here from the bytes that writeObject appended.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] bytes = (byte[]) in.readObject();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it must be rewound before
        // readBundle.
        parcel.setDataPosition(0);
        extrasRNBundle = parcel.readBundle(Feature.class.getClassLoader());
        parcel.recycle();
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    public String getApiKey() {
        return apiKey;
    }

    @Override
    public String getFeatureApiKey() {
        return getApiKey();
    }

    public Boolean isEnabled() {
        return enabled || isAllowedCustomer();
    }

    @Override
    public String getEndpoint(APIFlow flow) {
        String value;
        switch (flow) {
            case NPF:
                value = endpoints.getNpf();
                break;
            case PF:
                value = endpoints.getPf();
                break;
            case PPF:
                value = endpoints.getPpf();
                break;
            case STAGING:
                value = endpoints.getStaging();
                break;
            case INTERNAL:
                value = endpoints.getInternal();
                break;
            case EXTERNAL:
                value = endpoints.getExternal();
                break;
            default:
                value = getEndpoint();
                break;
        }

        if( StringUtils.isEmpty(value) && StringUtils.isNotEmpty(getEndpoint())) {
            value = getEndpoint();
        }

        return  value;
    }

    @Override
    public String getExtra(String key, String defaultValue) {
        String value = getStringExtra(key);

        return value != null ? value : defaultValue;
    }

    public String getStringExtra(String key){
        // Null means the key is absent, since the Hashtable cannot hold null values.
        return extraMap.containsKey(key) ? extraMap.get(key) : null;
    }

    /**
     * A present key is parsed with Integer.valueOf, so a non-numeric value throws
     * NumberFormatException instead of giving the default; getLongExtra and getDoubleExtra behave
     * the same way.
     */
    public Integer getIntExtra(String key, Integer defaultValue){
        if( extraMap.containsKey(key) ){
            return Integer.valueOf(extraMap.get(key));
        }

        return defaultValue;
    }

    public Long getLongExtra(String key, Long defaultValue) {
        if( extraMap.containsKey(key) ){
            return Long.valueOf(extraMap.get(key));
        }

        return defaultValue;
    }

    public Boolean getBooleanExtra(String key, Boolean defaultValue){
        if(!extraMap.containsKey(key)) {
            return defaultValue;
        }

        // Boolean.valueOf gives true only for "true" in any letter case; other stored text, such
        // as "yes", gives false, not the default.
        return Boolean.valueOf(extraMap.get(key));
    }

    public Double getDoubleExtra(String key, Double defaultValue){
        if(!extraMap.containsKey(key)) {
            return defaultValue;
        }

        return Double.valueOf(extraMap.get(key));
    }

    /**
     * Reads the stored Bundle directly, without the default props that getExtrasRNBundle adds.
     */
    public Bundle getBundleExtra(String key, Bundle defaultValue) {
        if(!extrasRNBundle.containsKey(key)) {
            return defaultValue;
        }

        return extrasRNBundle.getBundle(key);
    }

    public void setExtra(String key, String value){
        if( extraMap != null ){
            extraMap.put(key, value);
        }
    }

    @JsonIgnore
    public Bundle getExtrasRNBundle() {
        addDefaultProps(extrasRNBundle);
        return extrasRNBundle;
    }

    public List<String> getStringList(String enabledCategoriesKey, List<String> defaultList) {
        if(!getExtrasRNBundle().containsKey(enabledCategoriesKey)) {
            return defaultList;
        }

        return getExtrasRNBundle().getStringArrayList(enabledCategoriesKey);
    }

    private void addDefaultProps(Bundle bundle) {
        bundle.putString("brand_name", IdentifierUtils.getInstance().getStringValueByIdentifier("app_name").toLowerCase());
        bundle.putString("brand", IdentifierUtils.getInstance().getStringValueByIdentifier("brand_name").toLowerCase());
        bundle.putString("appVersion", B2WApplication.VERSION_NAME);
        bundle.putString("appBuildNumber", String.valueOf(B2WApplication.VERSION_CODE));
        bundle.putString("temporaryWishlistId", WishlistService.getTemporaryListId());
    }

    @Override
    public Map<String, String> getExtras() {
        return extraMap;
    }

    public Boolean hasExtras() {
        return !extraMap.isEmpty();
    }

    private boolean shouldConvertToBoolean(String original) {
        return Boolean.TRUE.toString().equals(original.toLowerCase()) || Boolean.FALSE.toString().equals(original.toLowerCase());
    }

    /**
     * Dispatch is by runtime type, and unlisted types such as Long or String are stored as their
     * toString text, so a Long 5 becomes the string "5". Any exception, including the
     * NullPointerException from a null value, is caught and printed, and nothing is stored for
     * that key.
     */
    public void updateExtrasRNBundle(String key, Object value) {
        try {
            if(value instanceof Double) {
                extrasRNBundle.putDouble(key, (Double) value);
            } else if(value instanceof Boolean) {
                extrasRNBundle.putBoolean(key, (Boolean) value);
            } else if(value instanceof Integer) {
                extrasRNBundle.putInt(key, (Integer) value);
            } else if(value instanceof ArrayList) {
                handleArrayExtraForBundle(key, (ArrayList) value);
            } else if (value instanceof Bundle) {
                extrasRNBundle.putBundle(key, (Bundle) value);
            } else {
                extrasRNBundle.putString(key, value.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first element alone decides the array type: a later element of another type fails its
     * cast with ClassCastException, and an empty list throws IndexOutOfBoundsException;
     * updateExtrasRNBundle catches both. A null first element matches no branch, so nothing is
     * stored.
     */
    public void handleArrayExtraForBundle(String key, ArrayList value) {
        if(value.get(0) instanceof Boolean) {
            boolean[] tempArray = new boolean[value.size()];

            for (int i = 0; i < value.size(); i++) {
                tempArray[i] = (boolean) value.get(i);
            }

            extrasRNBundle.putBooleanArray(key, tempArray);
        } else if(value.get(0) instanceof Long) {
            long[] tempArray = new long[value.size()];

            for (int i = 0; i < value.size(); i++) {
                tempArray[i] = (long) value.get(i);
            }

            extrasRNBundle.putLongArray(key, tempArray);
        } else if(value.get(0) instanceof Double) {
            double[] tempArray = new double[value.size()];

            for (int i = 0; i < value.size(); i++) {
                tempArray[i] = (double) value.get(i);
            }

            extrasRNBundle.putDoubleArray(key, tempArray);
        } else if(value.get(0) instanceof String) {
            extrasRNBundle.putStringArrayList(key, value);
        } else if(value.get(0) instanceof Object) {
            extrasRNBundle.putParcelableArrayList(key,value);
        }
    }

    @Override
    public String getEndpoint(String endpoint) {
        // valueOf needs the exact enum constant name, such as "PF"; any other text throws
        // IllegalArgumentException.
        return getEndpoint(APIFlow.valueOf(endpoint));
    }

    @Override
    public boolean isFeatureEnabled() {
        return isEnabled();
    }

    @Override
    public boolean getBooleanExtraValue(String extraKey, boolean defaultValue) {
        return getBooleanExtra(extraKey, defaultValue);
    }

    @Override
    public String getStringExtraValue(String extraKey) {
        return getStringExtra(extraKey);
    }

    @Override
    public String getStringExtraValue(String extraKey, String defaultValue) {
        return getExtra(extraKey, defaultValue);
    }

    @Override
    public long getLongExtraValue(String extraKey, long defaultValue) {
        return getLongExtra(extraKey, defaultValue);
    }

    @Override
    public int getIntExtraValue(String extraKey, int defaultValue) {
        return getIntExtra(extraKey, defaultValue);
    }

    @Override
    public double getDoubleExtraValue(String extraKey, double defaultValue) {
        return getDoubleExtra(extraKey, defaultValue);
    }

    @Override
    public ArrayList<Bundle> getBundleArrayListExtraValue(String extraKey) {
        // Reads the stored Bundle without adding the default props; a missing key yields null.
        return extrasRNBundle.getParcelableArrayList(extraKey);
    }

    @Override
    public List<String> getStringListExtraValue(String extraKey, List<String> defaultList) {
        return getStringList(extraKey, defaultList);
    }

    @JsonIgnore
    public boolean isAllowedCustomer() {
        return false;
    }
}
