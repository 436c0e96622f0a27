/*
 * Binds the completed-order review layout: a ConstraintLayout root with a title, a description, a
 * SeekBar and two AppCompatTextViews whose ids end in 0 and 10. inflate only creates and
 * optionally attaches the root. bind then resolves all five children by id in declaration order.
 * Any absent child makes bind throw a NullPointerException naming it, so a binding either holds
 * every view or is never created.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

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

  /**
   * The only child that is not a text view; nothing in this class sets its range or progress.
   */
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
    // Delegates with a null parent and false, the one combination that never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderAppReviewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself rather than
    // parent, which bind needs as its rootView.
    View root = inflater.inflate(R.layout.completed_order_app_review_holder, parent, false);
    // With attachToParent true, parent must be non-null, because parent.addView is called without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderAppReviewHolderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both completed_order_review_0 and completed_order_review_10 were
      // absent, the message would name completed_order_review_0.
      id = R.id.completed_order_review_0;
      AppCompatTextView completedOrderReview0 = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderReview0 == null) {
        break missingId;
      }

      id = R.id.completed_order_review_10;
      AppCompatTextView completedOrderReview10 = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderReview10 == null) {
        break missingId;
      }

      id = R.id.completed_order_review_description;
      AppCompatTextView completedOrderReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderReviewDescription == null) {
        break missingId;
      }

      id = R.id.completed_order_review_title;
      AppCompatTextView completedOrderReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderReviewTitle == null) {
        break missingId;
      }

      id = R.id.completed_order_review_value;
      // Typed as SeekBar on assignment, so a different widget under this id throws
      // ClassCastException rather than reaching the null check.
      SeekBar completedOrderReviewValue = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderReviewValue == null) {
        break missingId;
      }

      // The root gets no public field of its own here; callers reach it through getRoot.
      return new CompletedOrderAppReviewHolderBinding((ConstraintLayout) rootView,
          completedOrderReview0, completedOrderReview10, completedOrderReviewDescription,
          completedOrderReviewTitle, completedOrderReviewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
