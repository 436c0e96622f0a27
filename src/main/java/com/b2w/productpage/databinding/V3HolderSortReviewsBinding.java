/*
 * Binds the v3_holder_sort_reviews layout: an icon, two text views and a nested ConstraintLayout
 * inside the ConstraintLayout root. inflate always inflates detached, optionally adds the root to
 * the given parent, and then delegates to bind. bind requires all four children and looks them up
 * in this order: ic_sort, reviews_order_text, sort_container_button, sort_text_helper. It builds
 * the instance only if each one is found.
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

public final class V3HolderSortReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSort;

  @NonNull
  public final TextView reviewsOrderText;

  /**
   * A child found by id, not the root. It can be reported absent, and the view with this id must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout sortContainerButton;

  @NonNull
  public final TextView sortTextHelper;

  private V3HolderSortReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icSort,
      @NonNull TextView reviewsOrderText, @NonNull ConstraintLayout sortContainerButton,
      @NonNull TextView sortTextHelper) {
    this.rootView = rootView;
    this.icSort = icSort;
    this.reviewsOrderText = reviewsOrderText;
    this.sortContainerButton = sortContainerButton;
    this.sortTextHelper = sortTextHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderSortReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderSortReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v3_holder_sort_reviews, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderSortReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The nested layout is looked up like any other view. A view with this id of another type
      // throws ClassCastException at this assignment instead of reaching the missing-view message.
      id = R.id.sort_container_button;
      ConstraintLayout sortContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (sortContainerButton == null) {
        break missingId;
      }

      id = R.id.sort_text_helper;
      TextView sortTextHelper = ViewBindings.findChildViewById(rootView, id);
      if (sortTextHelper == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views; the root cast comes last.
      return new V3HolderSortReviewsBinding((ConstraintLayout) rootView, icSort, reviewsOrderText,
          sortContainerButton, sortTextHelper);
    }
    // id holds whichever of the four ids failed first. For example, with ic_sort present and
    // reviews_order_text absent, the message names reviews_order_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
