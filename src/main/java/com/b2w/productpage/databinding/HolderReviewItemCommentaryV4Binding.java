/*
 * Holds typed references to the views of the holder_review_item_commentary_v4 layout, whose root
 * is a MaterialCardView. Both inflate methods end in bind, and a caller may also pass an already
 * inflated view to bind directly. bind looks up every child by id and either returns a binding
 * with all sixteen child fields set or throws, so a returned binding never holds a null view. The
 * instance keeps no other state: its fields are final and are set once in the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.productpage.view.ReviewBadge;
import com.google.android.material.card.MaterialCardView;

import io.galvidor.red.REDButton;

public final class HolderReviewItemCommentaryV4Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as MaterialCardView
   * so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ReviewBadge badge;

  @NonNull
  public final TextView commentaryAuthor;

  @NonNull
  public final LinearLayout commentaryClickContainer;

  @NonNull
  public final TextView commentaryDescription;

  @NonNull
  public final TextView commentaryLikeText;

  @NonNull
  public final RatingBar commentaryRating;

  @NonNull
  public final TextView commentaryTitle;

  @NonNull
  public final REDButton dislikeButton;

  @NonNull
  public final TextView dislikeCount;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineContainerEnd;

  @NonNull
  public final Guideline guidelineContainerStart;

  @NonNull
  public final REDButton likeButton;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView seeMoreButton;

  @NonNull
  public final REDButton tooltip;

  /**
   * Private so that bind is the only way to build an instance; bind calls it only after every
   * lookup has succeeded, which keeps the NonNull annotations true.
   */
  private HolderReviewItemCommentaryV4Binding(@NonNull MaterialCardView rootView,
      @NonNull ReviewBadge badge, @NonNull TextView commentaryAuthor,
      @NonNull LinearLayout commentaryClickContainer, @NonNull TextView commentaryDescription,
      @NonNull TextView commentaryLikeText, @NonNull RatingBar commentaryRating,
      @NonNull TextView commentaryTitle, @NonNull REDButton dislikeButton,
      @NonNull TextView dislikeCount, @NonNull View divider,
      @NonNull Guideline guidelineContainerEnd, @NonNull Guideline guidelineContainerStart,
      @NonNull REDButton likeButton, @NonNull TextView likeCount, @NonNull TextView seeMoreButton,
      @NonNull REDButton tooltip) {
    this.rootView = rootView;
    this.badge = badge;
    this.commentaryAuthor = commentaryAuthor;
    this.commentaryClickContainer = commentaryClickContainer;
    this.commentaryDescription = commentaryDescription;
    this.commentaryLikeText = commentaryLikeText;
    this.commentaryRating = commentaryRating;
    this.commentaryTitle = commentaryTitle;
    this.dislikeButton = dislikeButton;
    this.dislikeCount = dislikeCount;
    this.divider = divider;
    this.guidelineContainerEnd = guidelineContainerEnd;
    this.guidelineContainerStart = guidelineContainerStart;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.seeMoreButton = seeMoreButton;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReviewItemCommentaryV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from and attaches
    // nothing, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReviewItemCommentaryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which is what bind needs; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.holder_review_item_commentary_v4, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, badge first and tooltip last, and reports only the first
   * one not found; rootView must be a MaterialCardView, or the cast at the end throws
   * ClassCastException even when every child is present.
   */
  @NonNull
  public static HolderReviewItemCommentaryV4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id; its generic result is cast to the declared type, so a view
      // with the right id but another class fails with ClassCastException here.
      ReviewBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.commentary_author;
      TextView commentaryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentaryAuthor == null) {
        break missingId;
      }

      id = R.id.commentary_click_container;
      LinearLayout commentaryClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentaryClickContainer == null) {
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
      REDButton dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.dislike_count;
      TextView dislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_container_end;
      Guideline guidelineContainerEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContainerEnd == null) {
        break missingId;
      }

      id = R.id.guideline_container_start;
      Guideline guidelineContainerStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContainerStart == null) {
        break missingId;
      }

      id = R.id.like_button;
      REDButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      TextView seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.tooltip;
      REDButton tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the arguments must follow the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new HolderReviewItemCommentaryV4Binding((MaterialCardView) rootView, badge,
          commentaryAuthor, commentaryClickContainer, commentaryDescription, commentaryLikeText,
          commentaryRating, commentaryTitle, dislikeButton, dislikeCount, divider,
          guidelineContainerEnd, guidelineContainerStart, likeButton, likeCount, seeMoreButton,
          tooltip);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if badge is
    // found but commentary_author is not, id is R.id.commentary_author and the message ends with
    // that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
