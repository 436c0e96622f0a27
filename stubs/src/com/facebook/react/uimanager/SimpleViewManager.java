// Stand-in for React Native's SimpleViewManager (no JS renderer runs here): a ViewManager without a layout node.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends ViewManager<T, Object> {
}
