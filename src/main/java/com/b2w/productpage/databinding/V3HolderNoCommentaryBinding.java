/*
 * Binds the v3_holder_no_commentary layout, a ConstraintLayout root with three AppCompatTextView
 * children held as final fields. inflate creates the views and calls bind. bind finds each child
 * by id and builds the binding through the private constructor only if all three exist; otherwise
 * it throws with the first missing id's resource name.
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

public final class V3HolderNoCommentaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reviewProductButton;

  @NonNull
  public final AppCompatTextView titleTextDoReview;

  @NonNull
  public final AppCompatTextView titleTextNoCommentary;

  private V3HolderNoCommentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reviewProductButton,
      @NonNull AppCompatTextView titleTextDoReview,
      @NonNull AppCompatTextView titleTextNoCommentary) {
    this.rootView = rootView;
    this.reviewProductButton = reviewProductButton;
    this.titleTextDoReview = titleTextDoReview;
    this.titleTextNoCommentary = titleTextNoCommentary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderNoCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderNoCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.v3_holder_no_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderNoCommentaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id always holds the most recent lookup, so a break from any step carries the right id to the
    // error path.
    missingId: {
      id = R.id.review_product_button;
      AppCompatTextView reviewProductButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewProductButton == null) {
        break missingId;
      }

      id = R.id.title_text_do_review;
      AppCompatTextView titleTextDoReview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextDoReview == null) {
        break missingId;
      }

      id = R.id.title_text_no_commentary;
      AppCompatTextView titleTextNoCommentary = ViewBindings.findChildViewById(rootView, id);
      if (titleTextNoCommentary == null) {
        break missingId;
      }

      // Only reachable when all three text views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new V3HolderNoCommentaryBinding((ConstraintLayout) rootView, reviewProductButton,
          titleTextDoReview, titleTextNoCommentary);
    }
    // For instance, with review_product_button present but title_text_do_review absent, the loop
    // of checks stops at the second one and the message names title_text_do_review;
    // title_text_no_commentary is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
