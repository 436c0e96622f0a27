// Stand-in for React Native's ReactApplication (the JS host is not rebuilt): the application that owns the host.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
