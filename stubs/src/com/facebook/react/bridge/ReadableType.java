// Stand-in for React Native's ReadableType (the JS bridge is not rebuilt): the type of a value in a ReadableMap.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
