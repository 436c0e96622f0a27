/*
 * Binds the holder_product_reviews_score layout. inflate creates the view tree and calls bind,
 * which finds the score text, the score container and the rating bar below the root. It keeps them
 * in final fields next to the root that getRoot returns.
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

public final class HolderProductReviewsScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewsScore;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final RatingBar scoreRatingBar;

  private HolderProductReviewsScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reviewsScore, @NonNull ConstraintLayout scoreContainer,
      @NonNull RatingBar scoreRatingBar) {
    this.rootView = rootView;
    this.reviewsScore = reviewsScore;
    this.scoreContainer = scoreContainer;
    this.scoreRatingBar = scoreRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductReviewsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductReviewsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params.
    // Attaching happens once, in the addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.holder_product_reviews_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductReviewsScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that was not found. With reviews_score present but score_container absent, the message names
    // score_container and the rating bar is never searched for.
    missingId: {
      id = R.id.reviews_score;
      TextView reviewsScore = ViewBindings.findChildViewById(rootView, id);
      if (reviewsScore == null) {
        break missingId;
      }

      id = R.id.score_container;
      ConstraintLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_rating_bar;
      RatingBar scoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new HolderProductReviewsScoreBinding((ConstraintLayout) rootView, reviewsScore,
          scoreContainer, scoreRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
