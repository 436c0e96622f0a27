/*
 * Binds the v3_holder_review_score_count layout: a ConstraintLayout root with a divider view and a
 * text view, both required. inflate creates the tree and passes its root to bind, which resolves
 * both children and throws on the first one that is absent. The container field is the root
 * itself, so the same ConstraintLayout is reachable through both getRoot and
 * reviewScoreCountContainer.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class V3HolderReviewScoreCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTopMask;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout reviewScoreCountContainer;

  @NonNull
  public final AppCompatTextView totalReviewsOrCommentary;

  private V3HolderReviewScoreCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTopMask, @NonNull ConstraintLayout reviewScoreCountContainer,
      @NonNull AppCompatTextView totalReviewsOrCommentary) {
    this.rootView = rootView;
    this.dividerTopMask = dividerTopMask;
    this.reviewScoreCountContainer = reviewScoreCountContainer;
    this.totalReviewsOrCommentary = totalReviewsOrCommentary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderReviewScoreCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderReviewScoreCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so bind receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.v3_holder_review_score_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderReviewScoreCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_top_mask;
      View dividerTopMask = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopMask == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup or null check and it can never be
      // reported absent. A root that is not a ConstraintLayout throws ClassCastException here,
      // before totalReviewsOrCommentary is checked.
      ConstraintLayout reviewScoreCountContainer = (ConstraintLayout) rootView;

      id = R.id.total_reviews_or_commentary;
      AppCompatTextView totalReviewsOrCommentary = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewsOrCommentary == null) {
        break missingId;
      }

      return new V3HolderReviewScoreCountBinding((ConstraintLayout) rootView, dividerTopMask,
          reviewScoreCountContainer, totalReviewsOrCommentary);
    }
    // id here is R.id.divider_top_mask or R.id.total_reviews_or_commentary, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
