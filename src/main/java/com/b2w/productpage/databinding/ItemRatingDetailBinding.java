/*
 * Binds the item_rating_detail layout: a ConstraintLayout with two TextViews and a custom rating
 * bar from the shared UI components module. inflate builds the tree, optionally attaches it and
 * then calls bind. bind resolves filter_title_or_rating_count, rating_average and rating_bar in
 * that order and throws naming the first absent one.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.B2WRatingBar;

public final class ItemRatingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  @NonNull
  public final TextView ratingAverage;

  /**
   * Must be exactly this custom rating bar class or a subclass of it; a standard RatingBar under
   * the same id would not satisfy the cast made in bind.
   */
  @NonNull
  public final B2WRatingBar ratingBar;

  private ItemRatingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterTitleOrRatingCount, @NonNull TextView ratingAverage,
      @NonNull B2WRatingBar ratingBar) {
    this.rootView = rootView;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.ratingAverage = ratingAverage;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root; attaching afterwards
   * requires a non-null parent.
   */
  @NonNull
  public static ItemRatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rating_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so when several views are missing only this id is reported.
      id = R.id.filter_title_or_rating_count;
      TextView filterTitleOrRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleOrRatingCount == null) {
        break missingId;
      }

      id = R.id.rating_average;
      TextView ratingAverage = ViewBindings.findChildViewById(rootView, id);
      if (ratingAverage == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The generic lookup result is cast to the custom class on assignment, so a view of another
      // class under rating_bar throws ClassCastException here.
      B2WRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new ItemRatingDetailBinding((ConstraintLayout) rootView, filterTitleOrRatingCount,
          ratingAverage, ratingBar);
    }
    // Reached only when one of the three lookups returned null; the stored id becomes its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
