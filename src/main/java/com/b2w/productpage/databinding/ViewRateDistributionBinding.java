/*
 * Inflates or binds the view_rate_distribution layout, exposing its ConstraintLayout root, an
 * inner container, a guideline, a progress bar, a rating bar and a count text. The
 * rateDistributionContainer field is the root itself, while the other five children must each be
 * found by id in bind. Both inflate overloads end in bind, and the private constructor is reached
 * only once every lookup has succeeded, so no field is ever null.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ViewRateDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerRate;

  @NonNull
  public final Guideline guidelineRatingDistribution;

  @NonNull
  public final ProgressBar pbRatingPercent;

  /**
   * Same object as rootView and getRoot; it is assigned from the root, not looked up.
   */
  @NonNull
  public final ConstraintLayout rateDistributionContainer;

  @NonNull
  public final RatingBar rbStars;

  @NonNull
  public final TextView tvRatingsCount;

  private ViewRateDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRate, @NonNull Guideline guidelineRatingDistribution,
      @NonNull ProgressBar pbRatingPercent, @NonNull ConstraintLayout rateDistributionContainer,
      @NonNull RatingBar rbStars, @NonNull TextView tvRatingsCount) {
    this.rootView = rootView;
    this.containerRate = containerRate;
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
  public static ViewRateDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the root is added to parent afterward only on request, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_rate_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateDistributionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow constructor order and stop at the first absent id; for example, if
    // guideline_rating_distribution is missing, only container_rate has been found and the message
    // names guideline_rating_distribution.
    missingId: {
      id = R.id.container_rate;
      ConstraintLayout containerRate = ViewBindings.findChildViewById(rootView, id);
      if (containerRate == null) {
        break missingId;
      }

      id = R.id.guideline_rating_distribution;
      Guideline guidelineRatingDistribution = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRatingDistribution == null) {
        break missingId;
      }

      id = R.id.pb_rating_percent;
      ProgressBar pbRatingPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbRatingPercent == null) {
        break missingId;
      }

      // Placed between lookups to follow field order; it does not change id, so a later failure
      // still reports the id set for that later lookup.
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

      return new ViewRateDistributionBinding((ConstraintLayout) rootView, containerRate,
          guidelineRatingDistribution, pbRatingPercent, rateDistributionContainer, rbStars,
          tvRatingsCount);
    }
    // id holds the last id assigned before the break, which is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
