/*
 * Binds the holder_review_score_count layout to typed references for its ConstraintLayout root and
 * one TextView. The inflate methods create the view and hand it to bind, which looks up the single
 * child by id and throws if it is absent. The root also serves as the reviewScoreCountContainer
 * field, so rootView and that field refer to the same object.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderReviewScoreCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout reviewScoreCountContainer;

  @NonNull
  public final TextView totalReviewsOrCommentary;

  private HolderReviewScoreCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reviewScoreCountContainer,
      @NonNull TextView totalReviewsOrCommentary) {
    this.rootView = rootView;
    this.reviewScoreCountContainer = reviewScoreCountContainer;
    this.totalReviewsOrCommentary = totalReviewsOrCommentary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReviewScoreCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReviewScoreCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the returned view is the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.holder_review_score_count, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderReviewScoreCountBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout reviewScoreCountContainer = (ConstraintLayout) rootView;

    int id;
    // A break leaves this block with id set to the missing view's id, skipping the return.
    missingId: {
      id = R.id.total_reviews_or_commentary;
      // findChildViewById does not match rootView itself, which is why the container, being the
      // root, is taken by cast above rather than by lookup.
      TextView totalReviewsOrCommentary = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewsOrCommentary == null) {
        break missingId;
      }

      // Casting the same object again cannot fail here, because a root that is not a
      // ConstraintLayout already throws ClassCastException at the top of bind.
      return new HolderReviewScoreCountBinding((ConstraintLayout) rootView,
          reviewScoreCountContainer, totalReviewsOrCommentary);
    }
    // For example, a missing total_reviews_or_commentary view produces a message ending in that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
