/*
 * Wraps the spacey_iframe layout, whose single view is a WebView exposed both as the root and as
 * webview. inflate builds it from the resource, and bind only casts the root, so no child ids are
 * looked up.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.spacey.R;

public final class SpaceyIframeBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private SpaceyIframeBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyIframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spacey_iframe, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyIframeBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it a holder with null references would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A layout root that is not a WebView fails here with
    // ClassCastException.
    WebView webview = (WebView) rootView;

    return new SpaceyIframeBinding((WebView) rootView, webview);
  }
}
