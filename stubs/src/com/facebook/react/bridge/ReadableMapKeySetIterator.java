// Stand-in for React Native's ReadableMapKeySetIterator (the JS bridge is not rebuilt): walks the keys of a ReadableMap.
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
