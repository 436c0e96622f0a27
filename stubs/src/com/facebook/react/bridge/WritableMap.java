// Stand-in for React Native's WritableMap (the JS bridge is not rebuilt): a map of values that native code hands to JS.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putString(String key, String value);
}
