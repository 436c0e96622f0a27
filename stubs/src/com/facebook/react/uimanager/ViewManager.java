// Stand-in for React Native's ViewManager (no JS renderer runs here): makes the native views of one JS component.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
