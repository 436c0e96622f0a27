/*
 * Binds the holder_no_qna_or_review layout, a ConstraintLayout root holding a title and a subtitle
 * TextView. inflate produces the view tree and bind resolves both children by id. bind either
 * returns a complete binding or throws a NullPointerException naming the first child it could not
 * find.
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

public final class HolderNoQnaOrReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private HolderNoQnaOrReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNoQnaOrReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNoQnaOrReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it in a separate step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_no_qna_or_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNoQnaOrReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The subtitle is looked up before the title, so if both are absent the error names subtitle:
    // the first break wins and id is not reassigned afterward.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of any other type throws
      // ClassCastException.
      return new HolderNoQnaOrReviewBinding((ConstraintLayout) rootView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
