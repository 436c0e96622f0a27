/*
 * Binds the holder_no_reviews layout, whose ConstraintLayout root is also exposed as
 * noReviewsContainer, alongside a RatingBar and a message TextView. inflate creates the views and
 * bind casts the root first, then finds the rating bar and the text by id. When a child is absent,
 * bind throws a NullPointerException with that child's resource name.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderNoReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noReviewsContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textNoReviewsOrNoCommentary;

  private HolderNoReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noReviewsContainer, @NonNull RatingBar ratingBar,
      @NonNull TextView textNoReviewsOrNoCommentary) {
    this.rootView = rootView;
    this.noReviewsContainer = noReviewsContainer;
    this.ratingBar = ratingBar;
    this.textNoReviewsOrNoCommentary = textNoReviewsOrNoCommentary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNoReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNoReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation, so the parent only contributes layout params
    // unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.holder_no_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNoReviewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The container cast runs before id is ever assigned, but no break can occur until after the
    // first assignment, so id is always set when the throw is reached.
    missingId: {
      // The container is the root itself, not a child, so it is cast instead of looked up; a
      // non-ConstraintLayout root fails here before either lookup runs.
      ConstraintLayout noReviewsContainer = (ConstraintLayout) rootView;

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_no_reviews_or_no_commentary;
      TextView textNoReviewsOrNoCommentary = ViewBindings.findChildViewById(rootView, id);
      if (textNoReviewsOrNoCommentary == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as noReviewsContainer, so both fields
      // point to the same view.
      return new HolderNoReviewsBinding((ConstraintLayout) rootView, noReviewsContainer, ratingBar,
          textNoReviewsOrNoCommentary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
