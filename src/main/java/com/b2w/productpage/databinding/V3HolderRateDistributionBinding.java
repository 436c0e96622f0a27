/*
 * Binds the v3_holder_rate_distribution layout, exposing its ConstraintLayout root and seven
 * views: six found as children by id and one, rateDistributionContainer, that is the root itself.
 * inflate creates the view tree and calls bind. bind resolves the views in field order and either
 * returns a binding with every field set or throws with the resource name of the first child not
 * found.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class V3HolderRateDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerRate;

  @NonNull
  public final Guideline guidelineRatingDistribution;

  @NonNull
  public final ProgressBar pbRatingPercent;

  /**
   * Holds the same object as rootView; bind assigns it from the root, so it needs no lookup.
   */
  @NonNull
  public final ConstraintLayout rateDistributionContainer;

  @NonNull
  public final ConstraintLayout rbStars;

  @NonNull
  public final AppCompatTextView tvNumberStars;

  @NonNull
  public final TextView tvRatingsCount;

  private V3HolderRateDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRate, @NonNull Guideline guidelineRatingDistribution,
      @NonNull ProgressBar pbRatingPercent, @NonNull ConstraintLayout rateDistributionContainer,
      @NonNull ConstraintLayout rbStars, @NonNull AppCompatTextView tvNumberStars,
      @NonNull TextView tvRatingsCount) {
    this.rootView = rootView;
    this.containerRate = containerRate;
    this.guidelineRatingDistribution = guidelineRatingDistribution;
    this.pbRatingPercent = pbRatingPercent;
    this.rateDistributionContainer = rateDistributionContainer;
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
  public static V3HolderRateDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderRateDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; parent only supplies layout params, and attaching below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.v3_holder_rate_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderRateDistributionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null result at any step breaks out with id still naming that view; only a full set reaches
    // the constructor call.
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

      // Taken from the root instead of a lookup, so this step cannot fail for a missing id, though
      // a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rateDistributionContainer = (ConstraintLayout) rootView;

      id = R.id.rb_stars;
      ConstraintLayout rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      id = R.id.tv_number_stars;
      AppCompatTextView tvNumberStars = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberStars == null) {
        break missingId;
      }

      id = R.id.tv_ratings_count;
      TextView tvRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingsCount == null) {
        break missingId;
      }

      // All six child lookups have succeeded here, and the root is passed twice, once as rootView
      // and once as rateDistributionContainer.
      return new V3HolderRateDistributionBinding((ConstraintLayout) rootView, containerRate,
          guidelineRatingDistribution, pbRatingPercent, rateDistributionContainer, rbStars,
          tvNumberStars, tvRatingsCount);
    }
    // Lookups run container_rate, guideline_rating_distribution, pb_rating_percent, rb_stars,
    // tv_number_stars, tv_ratings_count; if pb_rating_percent is the first one absent, the message
    // names it and the later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
