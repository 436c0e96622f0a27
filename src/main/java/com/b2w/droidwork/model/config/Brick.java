/*
 * Describes an update prompt and the version rules it targets. Configs asks each brick, through
 * appliesTo, whether the running version matches one of its rules, and isBlocker separates a
 * "hard" prompt from the others.
 */
package com.b2w.droidwork.model.config;

import com.b2w.dto.SemanticVersionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Brick implements Serializable {
    String type;
    String title;
    String displayText;
    List<String> versionList;
    Boolean enableInAppUpdate;
    String updateButtonTitle;
    String deeplink;

    public Brick(String type, String title, String displayText, List<String> versionList, Boolean enableInAppUpdate, String updateButtonTitle, String deeplink) {
        // The rule list is copied, so the caller may change its list afterwards; a null list
        // throws here.
        this.versionList = new ArrayList<>();

        this.type = type;
        this.title = title;
        this.displayText = displayText;
        this.versionList.addAll(versionList);
        this.enableInAppUpdate = enableInAppUpdate;
        this.updateButtonTitle = updateButtonTitle;
        this.deeplink = deeplink;
    }

    /**
     * True as soon as any non-blank rule is satisfied; blank rules are skipped, and an empty or
     * all-blank list gives false. For rules ["", A, B] where only B matches, the blank is passed
     * over, A sets false, then B sets true and the loop stops.
     */
    protected Boolean appliesTo(String version){
        Boolean isVersionApplied = false;
        for (String versionRule :
                versionList) {
            if(StringUtils.isNotBlank(versionRule)) {
                isVersionApplied = SemanticVersionUtil.versionSatisfiesRequirement(version, versionRule);
                if (isVersionApplied) break;
            }
        }
        return isVersionApplied;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getUpdateButtonTitle() {
        return updateButtonTitle;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public Boolean isBlocker(){
        return  this.type.equalsIgnoreCase("hard");
    }

    public Boolean isInAppUpdateEnabled(){
        return enableInAppUpdate;
    }
}
