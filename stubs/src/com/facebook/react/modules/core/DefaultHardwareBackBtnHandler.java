// Stand-in for React Native's DefaultHardwareBackBtnHandler (no JS engine runs here): the host's own back behaviour.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
