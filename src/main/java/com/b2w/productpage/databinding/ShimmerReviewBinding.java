/*
 * Binds the shimmer_review layout, exposing its ShimmerFrameLayout root and five required child
 * views as final fields. inflate builds the view tree and passes it to bind. bind looks each child
 * up by id and either returns an instance with every field set through the private constructor or
 * throws, so callers never receive a binding with a missing view.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerReviewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout rateDistributionContainer;

  @NonNull
  public final View recommendationPercentLayout;

  @NonNull
  public final View shimmerRatingStarsCount;

  @NonNull
  public final RatingBar shimmerReviewRatingBar;

  @NonNull
  public final View shimmerReviewsCount;

  private ShimmerReviewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout rateDistributionContainer,
      @NonNull View recommendationPercentLayout, @NonNull View shimmerRatingStarsCount,
      @NonNull RatingBar shimmerReviewRatingBar, @NonNull View shimmerReviewsCount) {
    this.rootView = rootView;
    this.rateDistributionContainer = rateDistributionContainer;
    this.recommendationPercentLayout = recommendationPercentLayout;
    this.shimmerRatingStarsCount = shimmerRatingStarsCount;
    this.shimmerReviewRatingBar = shimmerReviewRatingBar;
    this.shimmerReviewsCount = shimmerReviewsCount;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once it is added to one; the three-argument form resolves
    // them against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so parent only supplies layout params
    // here; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerReviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the view that was
    // not found; only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.rate_distribution_container;
      LinearLayout rateDistributionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateDistributionContainer == null) {
        break missingId;
      }

      id = R.id.recommendation_percent_layout;
      View recommendationPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationPercentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_rating_stars_count;
      View shimmerRatingStarsCount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRatingStarsCount == null) {
        break missingId;
      }

      id = R.id.shimmer_review_rating_bar;
      RatingBar shimmerReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.shimmer_reviews_count;
      View shimmerReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReviewsCount == null) {
        break missingId;
      }

      return new ShimmerReviewBinding((ShimmerFrameLayout) rootView, rateDistributionContainer,
          recommendationPercentLayout, shimmerRatingStarsCount, shimmerReviewRatingBar,
          shimmerReviewsCount);
    }
    // Lookups stop at the first miss, so only that id is reported: if rate_distribution_container
    // is found but recommendation_percent_layout is not, id holds
    // R.id.recommendation_percent_layout and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
