/*
 * Binds the layout_confirm_filter layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, a B2WButton and a plain View. inflate creates the tree and calls bind. bind
 * looks up the three children by id in order and throws, naming the first missing one, before any
 * instance exists.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class LayoutConfirmFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id as a child, so it is a different object from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomSheetBackground;

  @NonNull
  public final B2WButton seeReviewsButton;

  @NonNull
  public final View shadow;

  private LayoutConfirmFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetBackground, @NonNull B2WButton seeReviewsButton,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.bottomSheetBackground = bottomSheetBackground;
    this.seeReviewsButton = seeReviewsButton;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the inflated view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static LayoutConfirmFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_confirm_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_sheet_background, see_reviews_button, shadow. For example,
    // if the button is missing, the second check breaks with id equal to R.id.see_reviews_button,
    // and the shadow lookup never runs.
    missingId: {
      id = R.id.bottom_sheet_background;
      ConstraintLayout bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.see_reviews_button;
      B2WButton seeReviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeReviewsButton == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all three lookups succeed; a root
      // of another type throws ClassCastException here.
      return new LayoutConfirmFilterBinding((ConstraintLayout) rootView, bottomSheetBackground,
          seeReviewsButton, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
