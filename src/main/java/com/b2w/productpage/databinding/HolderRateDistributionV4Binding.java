/*
 * Binds the rating distribution row: a ConstraintLayout root holding nested containers, a
 * Guideline, a ProgressBar, a RatingBar and two TextViews. Both inflate overloads end in bind,
 * which resolves each child by id and checks it. The root itself is stored a second time as
 * rateDistributionContainer. The private constructor receives all eight views, so a bound instance
 * never has a null field.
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

public final class HolderRateDistributionV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These two fields are found by id below the root, unlike rateDistributionContainer, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout containerRate;

  @NonNull
  public final Guideline guidelineRatingDistribution;

  @NonNull
  public final ProgressBar pbRatingPercent;

  /**
   * Holds the same object as rootView and getRoot, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout rateDistributionContainer;

  @NonNull
  public final RatingBar ratingStar;

  @NonNull
  public final ConstraintLayout rbStars;

  @NonNull
  public final TextView tvNumberStars;

  @NonNull
  public final TextView tvRatingsCount;

  private HolderRateDistributionV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRate, @NonNull Guideline guidelineRatingDistribution,
      @NonNull ProgressBar pbRatingPercent, @NonNull ConstraintLayout rateDistributionContainer,
      @NonNull RatingBar ratingStar, @NonNull ConstraintLayout rbStars,
      @NonNull TextView tvNumberStars, @NonNull TextView tvRatingsCount) {
    this.rootView = rootView;
    this.containerRate = containerRate;
    this.guidelineRatingDistribution = guidelineRatingDistribution;
    this.pbRatingPercent = pbRatingPercent;
    this.rateDistributionContainer = rateDistributionContainer;
    this.ratingStar = ratingStar;
    this.rbStars = rbStars;
    this.tvNumberStars = tvNumberStars;
    this.tvRatingsCount = tvRatingsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRateDistributionV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRateDistributionV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout parameters during inflation; inflate returns the new
    // root, and it is added to parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_rate_distribution_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRateDistributionV4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is reassigned before each one so the break identifies the
    // failing view. If container_rate and pb_rating_percent exist but
    // guideline_rating_distribution does not, the block stops at the second lookup and the message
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

      // This step uses no id. The root is cast and reused, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even though the first three children
      // were found.
      ConstraintLayout rateDistributionContainer = (ConstraintLayout) rootView;

      id = R.id.rating_star;
      RatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.rb_stars;
      // rb_stars is a ConstraintLayout, not a RatingBar; the star widget itself is ratingStar
      // above.
      ConstraintLayout rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      id = R.id.tv_number_stars;
      TextView tvNumberStars = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberStars == null) {
        break missingId;
      }

      id = R.id.tv_ratings_count;
      TextView tvRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingsCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root appears twice in the argument list:
      // once as rootView and once as rateDistributionContainer.
      return new HolderRateDistributionV4Binding((ConstraintLayout) rootView, containerRate,
          guidelineRatingDistribution, pbRatingPercent, rateDistributionContainer, ratingStar,
          rbStars, tvNumberStars, tvRatingsCount);
    }
    // getResourceName turns the last assigned id into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
