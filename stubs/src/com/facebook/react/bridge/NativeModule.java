// Stand-in for React Native's NativeModule (the JS bridge is not rebuilt): a named module of native methods.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
