// Stand-in for React Native's ReadableArray (the JS bridge is not rebuilt): an array of JS values read by native code.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    ArrayList<Object> toArrayList();
}
