// Stand-in for React Native's DeviceEventManagerModule (no JS engine runs here): only its event-emitter interface is used.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
