/*
 * Binds the holder_sort_reviews layout, a ConstraintLayout root holding two text views, a sort
 * icon and an inner sortContainer layout. inflate builds the tree and delegates to bind. bind
 * finds the four children by id in declaration order, stops at the first absent one and reports
 * its resource name in a NullPointerException.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class HolderSortReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView holderReviewsOrderText;

  @NonNull
  public final ImageView icSort;

  @NonNull
  public final TextView reviewsOrderText;

  /**
   * Unlike storeCard and navigationButtonContainer in the other bindings, this container is a
   * separate child found by id, not the root. It can therefore be missing and make binding fail.
   */
  @NonNull
  public final ConstraintLayout sortContainer;

  private HolderSortReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView holderReviewsOrderText, @NonNull ImageView icSort,
      @NonNull TextView reviewsOrderText, @NonNull ConstraintLayout sortContainer) {
    this.rootView = rootView;
    this.holderReviewsOrderText = holderReviewsOrderText;
    this.icSort = icSort;
    this.reviewsOrderText = reviewsOrderText;
    this.sortContainer = sortContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSortReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the new root. The view is added to
   * parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static HolderSortReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_sort_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSortReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks here on null. If icSort and sortContainer are both
    // absent, the error names ic_sort because it is checked earlier.
    missingId: {
      id = R.id.holder_reviews_order_text;
      TextView holderReviewsOrderText = ViewBindings.findChildViewById(rootView, id);
      if (holderReviewsOrderText == null) {
        break missingId;
      }

      id = R.id.ic_sort;
      ImageView icSort = ViewBindings.findChildViewById(rootView, id);
      if (icSort == null) {
        break missingId;
      }

      id = R.id.reviews_order_text;
      TextView reviewsOrderText = ViewBindings.findChildViewById(rootView, id);
      if (reviewsOrderText == null) {
        break missingId;
      }

      id = R.id.sort_container;
      ConstraintLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new HolderSortReviewsBinding((ConstraintLayout) rootView, holderReviewsOrderText,
          icSort, reviewsOrderText, sortContainer);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
