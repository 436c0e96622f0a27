/*
 * Holds the feature overrides for one version requirement, copied into its own HashMap so later
 * changes to the caller's map do not reach it.
 */
package com.b2w.droidwork.model.config;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AppVersion implements Serializable {

    private Map<String, Feature> featureMap = new HashMap<>();

    public AppVersion(Map<String, Feature> featureMap){
        this.featureMap.putAll(featureMap);
    }

    public Feature getFeatureByKey(String featureKey){
        return featureMap.get(featureKey);
    }

    public Boolean containsFeature(String featureKey){
        return featureMap.containsKey(featureKey);
    }



}
