/*
 * Gives typed access to the review section layout: a ConstraintLayout root holding a button for
 * all reviews and a RecyclerView previewing commentaries. inflate creates the layout unattached,
 * optionally adds it to a parent, then passes it to bind. bind looks up both children and fails at
 * once if either is absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ViewReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAllReviews;

  @NonNull
  public final RecyclerView commentariesPreview;

  private ViewReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAllReviews,
      @NonNull RecyclerView commentariesPreview) {
    this.rootView = rootView;
    this.btAllReviews = btAllReviews;
    this.commentariesPreview = commentariesPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and the view is attached by hand, so root stays the
    // new layout; inflating with attach true would return parent instead. A true flag with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.view_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_all_reviews;
      Button btAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (btAllReviews == null) {
        break missingId;
      }

      id = R.id.commentaries_preview;
      RecyclerView commentariesPreview = ViewBindings.findChildViewById(rootView, id);
      if (commentariesPreview == null) {
        break missingId;
      }

      return new ViewReviewBinding((ConstraintLayout) rootView, btAllReviews, commentariesPreview);
    }
    // The message gives the failing id's full resource name. For example, when the button is found
    // but the list is not, the message ends in id/commentaries_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
