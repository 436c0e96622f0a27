/*
 * Binds the shimmer_rate_distribution layout, a ConstraintLayout root, to a Guideline, a plain
 * View, a RatingBar and a TextView found by ID, plus a container field. inflate passes the root to
 * bind, which looks up the four children in order. Any missing child stops bind with an exception
 * naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ShimmerRateDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineRatingDistribution;

  @NonNull
  public final View pbRatingPercent;

  /**
   * Not found by ID: bind assigns the root itself here, so this field and getRoot() refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rateDistributionContainer;

  @NonNull
  public final RatingBar rbStars;

  @NonNull
  public final TextView tvRatingsCount;

  private ShimmerRateDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineRatingDistribution, @NonNull View pbRatingPercent,
      @NonNull ConstraintLayout rateDistributionContainer, @NonNull RatingBar rbStars,
      @NonNull TextView tvRatingsCount) {
    this.rootView = rootView;
    this.guidelineRatingDistribution = guidelineRatingDistribution;
    this.pbRatingPercent = pbRatingPercent;
    this.rateDistributionContainer = rateDistributionContainer;
    this.rbStars = rbStars;
    this.tvRatingsCount = tvRatingsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRateDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, so parent must be non-null.
   * Otherwise the root stays detached.
   */
  @NonNull
  public static ShimmerRateDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_rate_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The guideline is checked first, then pb_rating_percent, rb_stars and tv_ratings_count. If
   * rb_stars is missing, id holds R.id.rb_stars at the break, tv_ratings_count is never looked up,
   * and the message names rb_stars.
   */
  @NonNull
  public static ShimmerRateDistributionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.guideline_rating_distribution;
      // The result is assigned to a typed variable, so a view of another class under this ID
      // raises a ClassCastException rather than the missing-view error.
      Guideline guidelineRatingDistribution = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRatingDistribution == null) {
        break missingId;
      }

      id = R.id.pb_rating_percent;
      View pbRatingPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbRatingPercent == null) {
        break missingId;
      }

      // No lookup happens and id is not changed, so this step cannot trigger the missing-view
      // error. A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rateDistributionContainer = (ConstraintLayout) rootView;

      id = R.id.rb_stars;
      RatingBar rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      id = R.id.tv_ratings_count;
      TextView tvRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingsCount == null) {
        break missingId;
      }

      return new ShimmerRateDistributionBinding((ConstraintLayout) rootView,
          guidelineRatingDistribution, pbRatingPercent, rateDistributionContainer, rbStars,
          tvRatingsCount);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
