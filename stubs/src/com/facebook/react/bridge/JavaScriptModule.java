// Stand-in for React Native's JavaScriptModule (the JS bridge is not rebuilt): marks an interface whose calls go to JS.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
