/*
 * Wraps the completed_order_app_review_holder layout so callers get its four text views and its
 * SeekBar as typed final fields instead of looking them up again. Either inflate overload builds
 * the layout and passes the root to bind. bind checks that every required child exists before it
 * creates the instance. An instance only holds references to one inflated tree and never changes
 * after construction.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CompletedOrderAppReviewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView completedOrderReview0;

  @NonNull
  public final AppCompatTextView completedOrderReview10;

  @NonNull
  public final AppCompatTextView completedOrderReviewDescription;

  @NonNull
  public final AppCompatTextView completedOrderReviewTitle;

  @NonNull
  public final SeekBar completedOrderReviewValue;

  private CompletedOrderAppReviewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView completedOrderReview0,
      @NonNull AppCompatTextView completedOrderReview10,
      @NonNull AppCompatTextView completedOrderReviewDescription,
      @NonNull AppCompatTextView completedOrderReviewTitle,
      @NonNull SeekBar completedOrderReviewValue) {
    this.rootView = rootView;
    this.completedOrderReview0 = completedOrderReview0;
    this.completedOrderReview10 = completedOrderReview10;
    this.completedOrderReviewDescription = completedOrderReviewDescription;
    this.completedOrderReviewTitle = completedOrderReviewTitle;
    this.completedOrderReviewValue = completedOrderReviewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderAppReviewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderAppReviewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params fit that container.
    // Attaching is left to the next step, so the root is added at most once. When attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.completed_order_app_review_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderAppReviewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. The first child that is not found breaks out
    // of this block, and id then names it for the error below. Example: if
    // completed_order_review_10 is absent, the block exits after the second lookup, and the later
    // three IDs are never checked.
    missingId: {
      id = R.id.completed_order_review_0;
      AppCompatTextView completedOrderReview0 = rootView.findViewById(id);
      if (completedOrderReview0 == null) {
        break missingId;
      }

      id = R.id.completed_order_review_10;
      AppCompatTextView completedOrderReview10 = rootView.findViewById(id);
      if (completedOrderReview10 == null) {
        break missingId;
      }

      id = R.id.completed_order_review_description;
      AppCompatTextView completedOrderReviewDescription = rootView.findViewById(id);
      if (completedOrderReviewDescription == null) {
        break missingId;
      }

      id = R.id.completed_order_review_title;
      AppCompatTextView completedOrderReviewTitle = rootView.findViewById(id);
      if (completedOrderReviewTitle == null) {
        break missingId;
      }

      id = R.id.completed_order_review_value;
      SeekBar completedOrderReviewValue = rootView.findViewById(id);
      if (completedOrderReviewValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new CompletedOrderAppReviewHolderBinding((ConstraintLayout) rootView,
          completedOrderReview0, completedOrderReview10, completedOrderReviewDescription,
          completedOrderReviewTitle, completedOrderReviewValue);
    }
    // Converts the numeric ID into its resource name, so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
