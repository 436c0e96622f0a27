// Stand-in for React Native's JavaOnlyArray (the JS bridge is not rebuilt): a ReadableArray held in a plain ArrayList.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements ReadableArray {
    private final List<Object> mBackingList = new ArrayList<>();

    /** Values are null, Boolean, Double, String, ReadableMap or ReadableArray. */
    void pushValue(Object value) {
        mBackingList.add(value);
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> result = new ArrayList<>();
        for (Object value : mBackingList) {
            result.add(JavaOnlyMap.toJava(value));
        }
        return result;
    }

    @Override
    public String toString() {
        return mBackingList.toString();
    }
}
