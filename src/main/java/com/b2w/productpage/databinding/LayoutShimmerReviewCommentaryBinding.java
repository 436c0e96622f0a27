/*
 * Holds typed references to the views of a review-commentary placeholder layout whose root is a
 * ShimmerFrameLayout. Both inflate overloads build the view tree from
 * R.layout.layout_shimmer_review_commentary and pass its root to bind. bind looks up ten child
 * views by id in a fixed order and builds the binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing id. The constructor is private and is
 * called only from bind, so bind is the one way an instance is made.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutShimmerReviewCommentaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as pbLoadReviewsList.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed only as View, so callers get View methods here without a cast; the same holds for the
   * other View-typed fields.
   */
  @NonNull
  public final View commentaryAuthor;

  @NonNull
  public final View commentaryDescription;

  @NonNull
  public final View commentaryDescription2;

  @NonNull
  public final View commentaryLikeText;

  @NonNull
  public final RatingBar commentaryRating;

  @NonNull
  public final View commentaryTitle;

  @NonNull
  public final ImageView dislikeButton;

  @NonNull
  public final View dislikeCount;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final View likeCount;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout pbLoadReviewsList;

  private LayoutShimmerReviewCommentaryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View commentaryAuthor, @NonNull View commentaryDescription,
      @NonNull View commentaryDescription2, @NonNull View commentaryLikeText,
      @NonNull RatingBar commentaryRating, @NonNull View commentaryTitle,
      @NonNull ImageView dislikeButton, @NonNull View dislikeCount, @NonNull ImageView likeButton,
      @NonNull View likeCount, @NonNull ShimmerFrameLayout pbLoadReviewsList) {
    this.rootView = rootView;
    this.commentaryAuthor = commentaryAuthor;
    this.commentaryDescription = commentaryDescription;
    this.commentaryDescription2 = commentaryDescription2;
    this.commentaryLikeText = commentaryLikeText;
    this.commentaryRating = commentaryRating;
    this.commentaryTitle = commentaryTitle;
    this.dislikeButton = dislikeButton;
    this.dislikeCount = dislikeCount;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.pbLoadReviewsList = pbLoadReviewsList;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerReviewCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerReviewCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params here and the view is added in a separate step below.
    View root = inflater.inflate(R.layout.layout_shimmer_review_commentary, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order shown below; e.g. if both like_button and like_count are
   * absent, the exception names like_button because it is checked first.
   */
  @NonNull
  public static LayoutShimmerReviewCommentaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.commentary_author;
      View commentaryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentaryAuthor == null) {
        break missingId;
      }

      id = R.id.commentary_description;
      View commentaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentaryDescription == null) {
        break missingId;
      }

      id = R.id.commentary_description2;
      View commentaryDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (commentaryDescription2 == null) {
        break missingId;
      }

      id = R.id.commentary_like_text;
      View commentaryLikeText = ViewBindings.findChildViewById(rootView, id);
      if (commentaryLikeText == null) {
        break missingId;
      }

      id = R.id.commentary_rating;
      // findChildViewById returns the type of the receiving variable, so a view with this id that
      // is not a RatingBar fails with ClassCastException here rather than being treated as
      // missing.
      RatingBar commentaryRating = ViewBindings.findChildViewById(rootView, id);
      if (commentaryRating == null) {
        break missingId;
      }

      id = R.id.commentary_title;
      View commentaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentaryTitle == null) {
        break missingId;
      }

      id = R.id.dislike_button;
      ImageView dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.dislike_count;
      View dislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCount == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_count;
      View likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // Cast of the root itself; a root of another class throws ClassCastException, and that
      // happens only after all ten lookups succeed.
      ShimmerFrameLayout pbLoadReviewsList = (ShimmerFrameLayout) rootView;

      return new LayoutShimmerReviewCommentaryBinding((ShimmerFrameLayout) rootView,
          commentaryAuthor, commentaryDescription, commentaryDescription2, commentaryLikeText,
          commentaryRating, commentaryTitle, dislikeButton, dislikeCount, likeButton, likeCount,
          pbLoadReviewsList);
    }
    // Reached only through a break, with id holding the first id that was not found; its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
