// Stand-in for React Native's Promise (the JS bridge is not rebuilt): how a native method answers a JS call.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(Throwable throwable);
}
