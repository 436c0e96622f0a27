/*
 * Binds the holder_review_score_v4 layout, a ConstraintLayout holding a score text, a RatingBar
 * and a total-reviews text, to typed final fields. Both inflate methods end in bind, which looks
 * up the three children in order and either returns a complete binding or throws naming the first
 * missing id.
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

public final class HolderReviewScoreV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewsScore;

  @NonNull
  public final RatingBar scoreRatingBar;

  @NonNull
  public final TextView totalReviewsText;

  private HolderReviewScoreV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reviewsScore, @NonNull RatingBar scoreRatingBar,
      @NonNull TextView totalReviewsText) {
    this.rootView = rootView;
    this.reviewsScore = reviewsScore;
    this.scoreRatingBar = scoreRatingBar;
    this.totalReviewsText = totalReviewsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReviewScoreV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReviewScoreV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout's root
    // while giving it the parent's layout params.
    View root = inflater.inflate(R.layout.holder_review_score_v4, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all three ids among its descendants; a
   * different root type throws ClassCastException at the constructor call.
   */
  @NonNull
  public static HolderReviewScoreV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, reviews_score, score_rating_bar, total_reviews_text, and the
      // first null stops the search, so later missing views go unreported.
      id = R.id.reviews_score;
      TextView reviewsScore = ViewBindings.findChildViewById(rootView, id);
      if (reviewsScore == null) {
        break missingId;
      }

      id = R.id.score_rating_bar;
      RatingBar scoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      id = R.id.total_reviews_text;
      TextView totalReviewsText = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewsText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field passed in is non-null.
      return new HolderReviewScoreV4Binding((ConstraintLayout) rootView, reviewsScore,
          scoreRatingBar, totalReviewsText);
    }
    // Reached only by a break; for example, if reviews_score is found but score_rating_bar is not,
    // the message names score_rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
