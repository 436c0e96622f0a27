// Stand-in for the AppsFlyer event parameter names (an ad-attribution service): the standard parameter names.
package com.appsflyer;

public final class AFInAppEventParameterName {
    public static final String CONTENT_ID = "af_content_id";
    public static final String CONTENT_LIST = "af_content_list";
    public static final String CURRENCY = "af_currency";
    public static final String CUSTOMER_USER_ID = "af_customer_user_id";
    public static final String ORDER_ID = "af_order_id";
    public static final String PRICE = "af_price";
    public static final String QUANTITY = "af_quantity";
    public static final String RECEIPT_ID = "af_receipt_id";
    public static final String REVENUE = "af_revenue";
    public static final String SEARCH_STRING = "af_search_string";
    public static final String SUCCESS = "af_success";
}
