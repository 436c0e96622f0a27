// Stand-in for the Forter SDK's action types (a fraud-detection service).
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    APP_ACTIVE,
    SEARCH_QUERY,
    ADD_TO_CART
}
