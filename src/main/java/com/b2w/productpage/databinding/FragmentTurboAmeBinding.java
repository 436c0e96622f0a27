/*
 * Binds the fragment_turbo_ame layout: an included toolbar, a progress bar and a web view under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind resolves the views in field
 * order and throws a NullPointerException naming the first missing id, so a returned binding
 * always has every field set.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.databinding.AppToolbarBinding;

public final class FragmentTurboAmeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final ProgressBar turboAmeProgressIndicator;

  @NonNull
  public final WebView turboAmeWebview;

  private FragmentTurboAmeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding toolbar, @NonNull ProgressBar turboAmeProgressIndicator,
      @NonNull WebView turboAmeWebview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.turboAmeProgressIndicator = turboAmeProgressIndicator;
    this.turboAmeWebview = turboAmeWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurboAmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurboAmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_turbo_ame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurboAmeBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar is found as a plain View because it is an include's root. It is wrapped by
      // AppToolbarBinding.bind before the remaining lookups run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.turbo_ame_progress_indicator;
      ProgressBar turboAmeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (turboAmeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.turbo_ame_webview;
      WebView turboAmeWebview = ViewBindings.findChildViewById(rootView, id);
      if (turboAmeWebview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException.
      return new FragmentTurboAmeBinding((ConstraintLayout) rootView, binding_toolbar,
          turboAmeProgressIndicator, turboAmeWebview);
    }
    // Example: a missing turbo_ame_webview leaves id on R.id.turbo_ame_webview, and the message
    // ends in package:id/turbo_ame_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
