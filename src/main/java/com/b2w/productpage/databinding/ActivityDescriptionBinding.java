/*
 * Binds the activity_description layout: a ConstraintLayout root holding a progress bar, a WebView
 * and an included toolbar. inflate creates the views and passes the root to bind. bind finds each
 * child by id in a fixed order and fails with a NullPointerException naming the first one absent.
 * The toolbar is exposed as an AppToolbarBinding built from the found view, not as a raw View.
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

public final class ActivityDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar descriptionProgressIndicator;

  @NonNull
  public final WebView descriptionWebview;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar descriptionProgressIndicator, @NonNull WebView descriptionWebview,
      @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.descriptionProgressIndicator = descriptionProgressIndicator;
    this.descriptionWebview = descriptionWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout root itself for bind, while the parent still
    // provides layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order and id tracks the current one, so the exception reports the
      // first absent view; if only the progress indicator is found, it names description_webview.
      id = R.id.description_progress_indicator;
      ProgressBar descriptionProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionProgressIndicator == null) {
        break missingId;
      }

      id = R.id.description_webview;
      WebView descriptionWebview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind is reached only after the null check, so it always receives a found
      // view.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new ActivityDescriptionBinding((ConstraintLayout) rootView,
          descriptionProgressIndicator, descriptionWebview, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
