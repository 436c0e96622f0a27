/*
 * Wraps the parsed remote configuration: a version string, the Configs holding features and update
 * bricks, and two Bundles. Feature lookups go through Configs with the running app's VERSION_NAME,
 * so version-specific overrides apply. A missing key yields an EmptyFeature instead of null.
 */
package com.b2w.droidwork.model.config;

import android.os.Bundle;

import com.b2w.droidwork.application.B2WApplication;

import io.galvidor.core.config.IConfigRepository;
import io.galvidor.core.config.IFeature;

import java.io.Serializable;
import java.util.List;

public class AppConfig implements Serializable, IConfigRepository {
    private String version;
    private Configs configs;
    private Bundle reactConfigs;
    private Bundle configBundle;

    /**
     * Stores the given references as they are; neither Bundle is copied here.
     */
    public AppConfig(String version, Configs configs, Bundle reactConfigs, Bundle configBundle) {
        this.version = version;
        this.configs = configs;
        this.reactConfigs = reactConfigs;
        this.configBundle = configBundle;
    }

    public List<String> getFeatureNames(){
        return configs.getFeatureNames();
    }

    public void setFeature(String featureKey, Feature feature){
        configs.setFeature(featureKey, feature);
    }

    public Bundle getReactConfigs(){
        return reactConfigs;
    }

    public Bundle getConfigBundle() {
        return configBundle;
    }

    @Deprecated
    public Feature deprecated_getFeatureByKey(String featureKey){
        // Never returns null: an absent key becomes a disabled EmptyFeature, so callers can chain
        // isEnabled or getExtra directly.
        Feature feature = configs.getFeatureByKey(B2WApplication.VERSION_NAME, featureKey);
        if(feature == null){ feature = new EmptyFeature(); }
        return feature;
    }

    public Brick getBrickByVersion(String version) {
        return configs.getBrickByVersion(version);
    }

    @Override
    public IFeature getFeatureByKey(String key) {
        return deprecated_getFeatureByKey(key);
    }
}
