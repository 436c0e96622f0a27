// Stand-in for React Native's ReadableMap (the JS bridge is not rebuilt): a map of JS values read by native code.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    boolean hasKey(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    int getInt(String name);

    String getString(String name);

    ReadableMap getMap(String name);

    ReadableType getType(String name);

    ReadableMapKeySetIterator keySetIterator();

    HashMap<String, Object> toHashMap();
}
