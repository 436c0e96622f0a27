// Stand-in for the Forter SDK's navigation types (a fraud-detection service).
package com.forter.mobile.fortersdk.models;

public enum NavigationType {
    ACCOUNT,
    APP,
    CART,
    CHECKOUT,
    PRODUCT
}
