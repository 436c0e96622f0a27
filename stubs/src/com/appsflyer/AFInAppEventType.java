// Stand-in for the AppsFlyer event names (an ad-attribution service): the standard in-app event names.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String ADD_TO_CART = "af_add_to_cart";
    public static final String CONTENT_VIEW = "af_content_view";
    public static final String LOGIN = "af_login";
    public static final String PURCHASE = "af_purchase";
    public static final String SEARCH = "af_search";
}
