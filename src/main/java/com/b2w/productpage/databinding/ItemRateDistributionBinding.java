/*
 * Binds one row of the item_rate_distribution layout: a ConstraintLayout holding a guideline, a
 * progress bar, a star rating bar and a count text. inflate builds the row and bind looks up the
 * four children in that order. bind throws with the name of the first one absent, so each binding
 * holds every view of its row.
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

public final class ItemRateDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that other children are positioned against; it draws
   * nothing itself, yet bind still requires it.
   */
  @NonNull
  public final Guideline guidelineRatingDistribution;

  /**
   * Takes an int progress between zero and its max, which is 100 unless the layout sets another.
   */
  @NonNull
  public final ProgressBar pbRatingPercent;

  /**
   * Takes a float rating; values outside zero to the star count are clamped by the widget.
   */
  @NonNull
  public final RatingBar rbStars;

  @NonNull
  public final TextView tvRatingsCount;

  private ItemRateDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineRatingDistribution, @NonNull ProgressBar pbRatingPercent,
      @NonNull RatingBar rbStars, @NonNull TextView tvRatingsCount) {
    this.rootView = rootView;
    this.guidelineRatingDistribution = guidelineRatingDistribution;
    this.pbRatingPercent = pbRatingPercent;
    this.rbStars = rbStars;
    this.tvRatingsCount = tvRatingsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the row root comes back, and adds it to parent only when asked; a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemRateDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rate_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout lacking the guideline fails here even though nothing visible is
      // missing.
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

      id = R.id.rb_stars;
      // A view under rb_stars of another class throws ClassCastException on this assignment, not
      // the missing-view error.
      RatingBar rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      id = R.id.tv_ratings_count;
      TextView tvRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingsCount == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new ItemRateDistributionBinding((ConstraintLayout) rootView,
          guidelineRatingDistribution, pbRatingPercent, rbStars, tvRatingsCount);
    }
    // Resolves whichever of the four ids was stored last before the break into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
