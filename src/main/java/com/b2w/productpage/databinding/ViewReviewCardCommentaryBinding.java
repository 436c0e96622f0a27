/*
 * Binds the layout of one review comment card: a ConstraintLayout root with author, title,
 * description and rating, a ReviewBadge, like and dislike icons with their counts and text, and a
 * Group over the like and dislike views. inflate builds the layout detached, attaches it only on
 * request, and hands it to bind. bind resolves all eleven children in a fixed order and either
 * returns a fully filled binding or throws, so every public field is non-null once an instance
 * exists.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.productpage.view.ReviewBadge;

public final class ViewReviewCardCommentaryBinding implements ViewBinding {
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
  public final ImageView likeButton;

  @NonNull
  public final TextView likeCount;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views in the same layout so
   * their visibility can be changed together.
   */
  @NonNull
  public final Group likeDislikeGroup;

  private ViewReviewCardCommentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewBadge badge, @NonNull TextView commentaryAuthor,
      @NonNull TextView commentaryDescription, @NonNull TextView commentaryLikeText,
      @NonNull RatingBar commentaryRating, @NonNull TextView commentaryTitle,
      @NonNull ImageView dislikeButton, @NonNull TextView dislikeCount,
      @NonNull ImageView likeButton, @NonNull TextView likeCount,
      @NonNull Group likeDislikeGroup) {
    this.rootView = rootView;
    this.badge = badge;
    this.commentaryAuthor = commentaryAuthor;
    this.commentaryDescription = commentaryDescription;
    this.commentaryLikeText = commentaryLikeText;
    this.commentaryRating = commentaryRating;
    this.commentaryTitle = commentaryTitle;
    this.dislikeButton = dislikeButton;
    this.dislikeCount = dislikeCount;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.likeDislikeGroup = likeDislikeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewCardCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewCardCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the card itself, which bind
    // requires; inflating with attach true would return parent. A true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.view_review_card_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewCardCommentaryBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first miss. With badge through
      // commentary_rating found but commentary_title absent, the block exits at commentary_title,
      // and the five later ids are never searched.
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

      id = R.id.like_dislike_group;
      Group likeDislikeGroup = ViewBindings.findChildViewById(rootView, id);
      if (likeDislikeGroup == null) {
        break missingId;
      }

      // This line runs only when all eleven lookups succeed. The cast needs the layout root to be
      // a ConstraintLayout, or a ClassCastException is thrown.
      return new ViewReviewCardCommentaryBinding((ConstraintLayout) rootView, badge,
          commentaryAuthor, commentaryDescription, commentaryLikeText, commentaryRating,
          commentaryTitle, dislikeButton, dislikeCount, likeButton, likeCount, likeDislikeGroup);
    }
    // getResourceName turns the failing numeric id into its full name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
