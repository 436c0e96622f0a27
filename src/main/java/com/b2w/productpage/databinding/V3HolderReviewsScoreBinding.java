/*
 * Binds the v3_holder_reviews_score layout, exposing a text view and a RatingBar inside a
 * ConstraintLayout root. Both are required. bind looks up reviews_score first, then
 * score_rating_bar, and builds the instance only when both exist. Otherwise it throws with the
 * resource name of the first one not found.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class V3HolderReviewsScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reviewsScore;

  @NonNull
  public final RatingBar scoreRatingBar;

  private V3HolderReviewsScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reviewsScore, @NonNull RatingBar scoreRatingBar) {
    // The fields are final and set only here, so a binding always points at the views of the tree
    // it was built from.
    this.rootView = rootView;
    this.reviewsScore = reviewsScore;
    this.scoreRatingBar = scoreRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderReviewsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root receives no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderReviewsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v3_holder_reviews_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderReviewsScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reviews_score;
      AppCompatTextView reviewsScore = ViewBindings.findChildViewById(rootView, id);
      if (reviewsScore == null) {
        break missingId;
      }

      // If reviews_score is present but score_rating_bar is not, id equals R.id.score_rating_bar
      // when the break runs, so that name ends up in the message.
      id = R.id.score_rating_bar;
      RatingBar scoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new V3HolderReviewsScoreBinding((ConstraintLayout) rootView, reviewsScore,
          scoreRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
