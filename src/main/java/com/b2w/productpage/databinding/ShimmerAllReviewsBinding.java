/*
 * Binds a layout whose root is a ShimmerFrameLayout from the Facebook shimmer library, and exposes
 * eleven child views. These are text and rating views for a review entry, a like count, a rating
 * distribution container and several generic views. inflate builds the tree and hands it to bind,
 * which resolves each child by id in declaration order and constructs the binding only after all
 * eleven are found. A single absent child aborts binding with a NullPointerException naming that
 * child's resource, so the layout file and this class must list the same ids.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAllReviewsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView commentaryAuthor;

  @NonNull
  public final TextView commentaryDescription;

  @NonNull
  public final RatingBar commentaryRating;

  @NonNull
  public final TextView commentaryTitle;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout rateDistributionContainer;

  /**
   * Declared as a plain View, so bind accepts any view class under this id. Only the typed fields,
   * such as the TextViews and RatingBars, impose a class check.
   */
  @NonNull
  public final View ratingDistribution;

  @NonNull
  public final View recommendationPercentLayout;

  @NonNull
  public final View shimmerRatingStarsCount;

  @NonNull
  public final RatingBar shimmerReviewRatingBar;

  @NonNull
  public final View shimmerReviewsCount;

  private ShimmerAllReviewsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView commentaryAuthor, @NonNull TextView commentaryDescription,
      @NonNull RatingBar commentaryRating, @NonNull TextView commentaryTitle,
      @NonNull TextView likeCount, @NonNull LinearLayout rateDistributionContainer,
      @NonNull View ratingDistribution, @NonNull View recommendationPercentLayout,
      @NonNull View shimmerRatingStarsCount, @NonNull RatingBar shimmerReviewRatingBar,
      @NonNull View shimmerReviewsCount) {
    this.rootView = rootView;
    this.commentaryAuthor = commentaryAuthor;
    this.commentaryDescription = commentaryDescription;
    this.commentaryRating = commentaryRating;
    this.commentaryTitle = commentaryTitle;
    this.likeCount = likeCount;
    this.rateDistributionContainer = rateDistributionContainer;
    this.ratingDistribution = ratingDistribution;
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
  public static ShimmerAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted here only for layout parameters. Adding the root to it happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_all_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAllReviewsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Eleven lookups share one exit: the first null breaks out with id still pointing at it. For
    // example, a layout lacking both like_count and shimmer_reviews_count reports like_count.
    missingId: {
      id = R.id.commentary_author;
      TextView commentaryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentaryAuthor == null) {
        break missingId;
      }

      id = R.id.commentary_description;
      TextView commentaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentaryDescription == null) {
        break missingId;
      }

      id = R.id.commentary_rating;
      // The found view is cast to RatingBar on assignment, so a different view class under
      // commentary_rating throws ClassCastException instead of the missing-view error.
      RatingBar commentaryRating = ViewBindings.findChildViewById(rootView, id);
      if (commentaryRating == null) {
        break missingId;
      }

      id = R.id.commentary_title;
      TextView commentaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentaryTitle == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.rate_distribution_container;
      LinearLayout rateDistributionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateDistributionContainer == null) {
        break missingId;
      }

      id = R.id.rating_distribution;
      // A null here still counts as missing, even though any View type is accepted.
      View ratingDistribution = ViewBindings.findChildViewById(rootView, id);
      if (ratingDistribution == null) {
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

      // All eleven children were found by this point. The root itself must be a
      // ShimmerFrameLayout, or this cast throws ClassCastException.
      return new ShimmerAllReviewsBinding((ShimmerFrameLayout) rootView, commentaryAuthor,
          commentaryDescription, commentaryRating, commentaryTitle, likeCount,
          rateDistributionContainer, ratingDistribution, recommendationPercentLayout,
          shimmerRatingStarsCount, shimmerReviewRatingBar, shimmerReviewsCount);
    }
    // Turns the int id of the failed lookup into its resource name, in the form package:id/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
