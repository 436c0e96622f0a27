/*
 * Binds the bottom_sheet_app_review layout: a ConstraintLayout root with a title, a title icon,
 * message text and positive and negative REDButton actions. bind searches the five children in
 * field order, exits at the first null with that id, then reuses the root as viewAppReview. The
 * result exposes each view as a non-null field, and a missing child raises a NullPointerException
 * carrying its resource name.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

import io.galvidor.red.REDButton;

public final class BottomSheetAppReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final REDButton negativeButton;

  @NonNull
  public final REDButton positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Not a child; bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewAppReview;

  private BottomSheetAppReviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull REDButton negativeButton, @NonNull REDButton positiveButton,
      @NonNull TextView title, @NonNull ImageView titleIcon,
      @NonNull ConstraintLayout viewAppReview) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.titleIcon = titleIcon;
    this.viewAppReview = viewAppReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens only through the addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in the order message, negative_button, positive_button, title, title_icon. When
    // control leaves this block by break, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      // Both buttons are assigned as REDButton, so a view with this id of another type fails with
      // ClassCastException rather than the missing-view error.
      REDButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      REDButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // Cast only after all five children are found, so a root that is not a ConstraintLayout
      // fails here, not at the lookups.
      ConstraintLayout viewAppReview = (ConstraintLayout) rootView;

      return new BottomSheetAppReviewBinding((ConstraintLayout) rootView, message, negativeButton,
          positiveButton, title, titleIcon, viewAppReview);
    }
    // For example, with title and title_icon both absent, only title is reported, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
