// Stand-in for React Native's Arguments (the JS bridge is not rebuilt): builds the maps that native code hands to JS.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.List;

public class Arguments {

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    /** Numbers become doubles, nested bundles maps, arrays and lists arrays, as JS sees them. */
    public static WritableMap fromBundle(Bundle bundle) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (String key : bundle.keySet()) {
            map.putValue(key, toJs(bundle.get(key)));
        }
        return map;
    }

    private static Object toJs(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String) {
            return value;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof Bundle) {
            return fromBundle((Bundle) value);
        } else if (value instanceof List) {
            JavaOnlyArray array = new JavaOnlyArray();
            for (Object item : (List<?>) value) {
                array.pushValue(toJs(item));
            }
            return array;
        } else if (value.getClass().isArray()) {
            JavaOnlyArray array = new JavaOnlyArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.pushValue(toJs(Array.get(value, i)));
            }
            return array;
        }
        return value.toString();
    }
}
