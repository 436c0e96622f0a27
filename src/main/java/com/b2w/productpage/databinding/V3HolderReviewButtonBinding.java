/*
 * Binds the v3_holder_review_button layout: a ConstraintLayout root, also exposed as
 * reviewButtonContainer, and one AppCompatButton child. inflate creates the views and calls bind.
 * bind looks up the button and throws if it is absent, so a returned binding always has both
 * fields set.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class V3HolderReviewButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton reviewButton;

  /**
   * The same object as rootView, since bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout reviewButtonContainer;

  private V3HolderReviewButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton reviewButton,
      @NonNull ConstraintLayout reviewButtonContainer) {
    this.rootView = rootView;
    this.reviewButton = reviewButton;
    this.reviewButtonContainer = reviewButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderReviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderReviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent gives layout params, and the manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v3_holder_review_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderReviewButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // review_button is the only lookup, so the error path can only ever report that id.
    missingId: {
      id = R.id.review_button;
      AppCompatButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself; a root of another type throws
      // ClassCastException here.
      ConstraintLayout reviewButtonContainer = (ConstraintLayout) rootView;

      return new V3HolderReviewButtonBinding((ConstraintLayout) rootView, reviewButton,
          reviewButtonContainer);
    }
    // Converts the id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
