/*
 * Answers config questions for a given app version. Feature lookups first scan the per-version
 * overrides in appVersionMap, keyed by version requirement, and then fall back to the global
 * featureMap. Brick lookups return the first brick in list order whose rules match. All three
 * collections are copied at construction.
 */
package com.b2w.droidwork.model.config;

import com.b2w.dto.SemanticVersionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class Configs implements Serializable {
    private List<Brick> brickList = new ArrayList<>();
    private Map<String, Feature> featureMap = new HashMap<>();
    private Map<String, AppVersion> appVersionMap = new HashMap<>();

    public Configs(Map<String, Feature> featureMap, Map<String, AppVersion> appVersionMap, List<Brick> brickList){
        this.featureMap.putAll(featureMap);
        this.appVersionMap.putAll(appVersionMap);
        this.brickList.addAll(brickList);
    }

    /**
     * Returns a new list sorted case-insensitively, so callers may modify it without touching the
     * feature map.
     */
    protected List<String> getFeatureNames(){
        final ArrayList<String> featureNames = new ArrayList<>(this.featureMap.keySet());
        Collections.sort(featureNames, String.CASE_INSENSITIVE_ORDER);
        return featureNames;
    }

    protected void setFeature(String featureKey, Feature feature){
        this.featureMap.remove(featureKey);
        this.featureMap.put(featureKey,feature);
    }

    /**
     * An override wins only when its requirement is non-blank, matches appVersion and actually
     * holds the key; otherwise the search goes on and ends at featureMap, which can return null.
     * When several requirements match, they are visited in HashMap order, which is not defined.
     */
    protected Feature getFeatureByKey(String appVersion, String featureKey){
        for(String versionRequirement : appVersionMap.keySet()){
            if (StringUtils.isNotBlank(versionRequirement) && SemanticVersionUtil.versionSatisfiesRequirement(appVersion, versionRequirement)){
                if(appVersionMap.get(versionRequirement).containsFeature(featureKey)){
                    return appVersionMap.get(versionRequirement).getFeatureByKey(featureKey);
                }
            }
        }

        return featureMap.get(featureKey);
    }

    protected Brick getBrickByVersion(String version){
        for (Brick brick:
                brickList) {
             if(brick.appliesTo(version)){
                 return brick;
             }
        }
        // Null when no brick's rules match, including an empty brick list.
        return null;
    }

}
