/*
 * Wraps the v3_holder_review_item_commentary layout in an object with one final field for each of
 * fourteen required child views, plus its ConstraintLayout root. Callers can use inflate, which
 * builds the view tree and hands its root to bind. They can also pass an already inflated view to
 * bind directly. bind looks up all fourteen children in a fixed order and calls the private
 * constructor only when every lookup succeeds; otherwise it throws, naming the first absent id.
 * Every field is final, so a binding stays tied to the view tree it was built from.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.productpage.view.ReviewBadge;

public final class V3HolderReviewItemCommentaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReviewBadge badge;

  @NonNull
  public final TextView commentaryAuthor;

  @NonNull
  public final TextView commentaryDescription;

  @NonNull
  public final TextView commentaryLikeText;

  @NonNull
  public final RatingBar commentaryRating;

  @NonNull
  public final TextView commentaryTitle;

  @NonNull
  public final ImageView dislikeButton;

  @NonNull
  public final TextView dislikeCount;

  @NonNull
  public final View dividerLeftMask;

  @NonNull
  public final View dividerRightMask;

  @NonNull
  public final View dividerTopMask;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likeCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private V3HolderReviewItemCommentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewBadge badge, @NonNull TextView commentaryAuthor,
      @NonNull TextView commentaryDescription, @NonNull TextView commentaryLikeText,
      @NonNull RatingBar commentaryRating, @NonNull TextView commentaryTitle,
      @NonNull ImageView dislikeButton, @NonNull TextView dislikeCount,
      @NonNull View dividerLeftMask, @NonNull View dividerRightMask, @NonNull View dividerTopMask,
      @NonNull Guideline guideline3, @NonNull ImageView likeButton, @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.badge = badge;
    this.commentaryAuthor = commentaryAuthor;
    this.commentaryDescription = commentaryDescription;
    this.commentaryLikeText = commentaryLikeText;
    this.commentaryRating = commentaryRating;
    this.commentaryTitle = commentaryTitle;
    this.dislikeButton = dislikeButton;
    this.dislikeCount = dislikeCount;
    this.dividerLeftMask = dividerLeftMask;
    this.dividerRightMask = dividerRightMask;
    this.dividerTopMask = dividerTopMask;
    this.guideline3 = guideline3;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderReviewItemCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderReviewItemCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Passing false keeps attaching
    // as a separate step, so the returned view is the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.v3_holder_review_item_commentary, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order. The cast of rootView to ConstraintLayout happens
   * only after every lookup passes, so a root of another type fails with ClassCastException rather
   * than with the missing-view message.
   */
  @NonNull
  public static V3HolderReviewItemCommentaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If badge is found but commentary_author is not, id still holds R.id.commentary_author at
      // the break. The exception names that id, and the twelve later lookups never run.
      id = R.id.badge;
      ReviewBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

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

      id = R.id.commentary_like_text;
      TextView commentaryLikeText = ViewBindings.findChildViewById(rootView, id);
      if (commentaryLikeText == null) {
        break missingId;
      }

      id = R.id.commentary_rating;
      RatingBar commentaryRating = ViewBindings.findChildViewById(rootView, id);
      if (commentaryRating == null) {
        break missingId;
      }

      id = R.id.commentary_title;
      TextView commentaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentaryTitle == null) {
        break missingId;
      }

      id = R.id.dislike_button;
      ImageView dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.dislike_count;
      TextView dislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCount == null) {
        break missingId;
      }

      id = R.id.divider_left_mask;
      View dividerLeftMask = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeftMask == null) {
        break missingId;
      }

      id = R.id.divider_right_mask;
      View dividerRightMask = ViewBindings.findChildViewById(rootView, id);
      if (dividerRightMask == null) {
        break missingId;
      }

      id = R.id.divider_top_mask;
      View dividerTopMask = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopMask == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // Every local here is non-null, because each null result has already left the block through
      // a break.
      return new V3HolderReviewItemCommentaryBinding((ConstraintLayout) rootView, badge,
          commentaryAuthor, commentaryDescription, commentaryLikeText, commentaryRating,
          commentaryTitle, dislikeButton, dislikeCount, dividerLeftMask, dividerRightMask,
          dividerTopMask, guideline3, likeButton, likeCount);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
