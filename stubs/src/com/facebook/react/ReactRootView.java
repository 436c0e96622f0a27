// Stand-in for React Native's ReactRootView (no JS renderer runs here): shows the module name and the initial props it was started with.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReactRootView extends FrameLayout {
    private final TextView mTextView;
    private String mModuleName;
    private Bundle mInitialProperties;

    public ReactRootView(Context context) {
        super(context);
        mTextView = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mTextView.setPadding(padding, padding, padding, padding);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Unlike React Native, which renders the JS module, this only creates the context and shows
     * the module name, then each prop on its own line, sorted by key, with nested bundles indented
     * two more spaces.
     */
    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        mModuleName = moduleName;
        mInitialProperties = initialProperties;
        if (reactInstanceManager != null) {
            reactInstanceManager.createReactContextInBackground();
        }
        StringBuilder text = new StringBuilder(String.valueOf(moduleName));
        appendBundle(text, initialProperties, "\n");
        mTextView.setText(text.toString());
    }

    public void unmountReactApplication() {
        mModuleName = null;
        mInitialProperties = null;
        mTextView.setText(null);
    }

    public String getJSModuleName() {
        return mModuleName;
    }

    public Bundle getAppProperties() {
        return mInitialProperties;
    }

    private static void appendBundle(StringBuilder text, Bundle bundle, String indent) {
        if (bundle == null) {
            return;
        }
        List<String> keys = new ArrayList<>(bundle.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            Object value = bundle.get(key);
            text.append(indent).append(key).append(':');
            if (value instanceof Bundle) {
                appendBundle(text, (Bundle) value, indent + "  ");
            } else {
                text.append(' ').append(value);
            }
        }
    }
}
