/*
 * Builds a pipe-separated analytics label for a product recommendation shown in a horizontal grid.
 * The constructor stores the screen name, grid title, position and placement, and classifies the
 * grid once by comparing the title with a string resource looked up through IdentifierUtils.
 * getFullInfoString maps the screen name to a standard label and formats all five fields, or
 * returns a not-found marker for unknown screens.
 */
package com.b2w.droidwork.analytics;

import android.content.Context;

import com.b2w.utils.IdentifierUtils;

import java.io.Serializable;

/**
 * This class encapsulates the info about a horizontal grid product recommendation in the application.
 */

public class ADBProductRecommendationInfo implements Serializable {

    private static final String RECOMENDATION = "Recomendacao";
    private static final String B2WADS = "B2W-Ads";
    private static final String HOME = "Home";
    private static final String CATEGORY = "Departamento";
    private static final String PRODUCT = "Produto";
    private static final String NOT_FOUND = "NOT FOUND";
    private static final String MAIN_ACTIVITY = "MainActivity";
    private static final String PRODUCT_ACTIVITY = "ProductActivity";
    private static final String CATEGORY_ACTIVITY = "SubDepartmentActivity";
    private static final String INFO_STRING = "%s|%s|%s|%s|%s";


    private Integer mRecommendationPosition;
    private String mRecommendationCategoryTitle;
    private String mHorizontalGridType;
    private String mActivityName;
    private String mPlacement;

    /**
     * Transient, so it is dropped on serialization and is null after deserialization.
     */
    private transient Context mContext;

    public ADBProductRecommendationInfo(Context context, String activityName, String recommendationCategoryTitle,
                                        Integer recommendationPosition, String recommendationPlacement) {
        mContext = context;
        mActivityName = activityName;
        mRecommendationCategoryTitle = recommendationCategoryTitle;
        mRecommendationPosition = recommendationPosition;
        // Must run after the title is assigned, because getHorizontalGridType dereferences it; a
        // null title throws NullPointerException here.
        mHorizontalGridType = getHorizontalGridType();
        mPlacement = recommendationPlacement;
    }

    private String getHorizontalGridType() {
        String b2wadsTitle = IdentifierUtils.getInstance().getStringByIdentifier("b2wads_title");
        // A title equal to the "b2wads_title" resource gives "B2W-Ads"; any other title gives
        // "Recomendacao".
        return mRecommendationCategoryTitle.equals(b2wadsTitle) ? B2WADS : RECOMENDATION;
    }

    /**
     * Horizontal Grid Type|Standard Activity Name|Category Title|Position|Placement
     */
    public String getFullInfoString() {
        if (getStandardActivityName().equals(NOT_FOUND)) {
            return NOT_FOUND;
        }
        StringBuffer stringBuffer = new StringBuffer();
            // Example: MainActivity, title "Ofertas", position 3, placement "top" yields
            // "Recomendacao|Home|Ofertas|3|top"; a null position or placement prints as "null".
            stringBuffer.append(String.format(INFO_STRING, mHorizontalGridType, getStandardActivityName(),
                    mRecommendationCategoryTitle,
                    mRecommendationPosition, mPlacement));
        return stringBuffer.toString();
    }

    private String getStandardActivityName() {
        String standardActivityName;
        // The String switch matches exactly and case-sensitively, and a null activity name throws
        // NullPointerException.
        switch (mActivityName) {
            case MAIN_ACTIVITY:
                standardActivityName = HOME;
                break;

            case PRODUCT_ACTIVITY:
                standardActivityName = PRODUCT;
                break;

            case CATEGORY_ACTIVITY:
                standardActivityName = CATEGORY;
                break;

            default:
                standardActivityName = NOT_FOUND;
                break;
        }
        return standardActivityName;
    }

}
