/*
 * Binds the holder_reason layout: the ConstraintLayout root, also exposed as
 * selectReasonContainer, and one required title text. inflate builds the view tree and hands it to
 * bind, which checks for the title and either returns the binding or throws with the missing ID.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class HolderReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectReasonContainer;

  @NonNull
  public final TextView selectReasonTitle;

  private HolderReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectReasonContainer, @NonNull TextView selectReasonTitle) {
    this.rootView = rootView;
    this.selectReasonContainer = selectReasonContainer;
    this.selectReasonTitle = selectReasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so the root keeps the parent's layout params yet is still the view
    // handed to bind.
    View root = inflater.inflate(R.layout.holder_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      // Root and container are one object; this cast throws ClassCastException when the layout
      // root is of another type.
      ConstraintLayout selectReasonContainer = (ConstraintLayout) rootView;

      id = R.id.select_reason_title;
      // Only the title is searched for, so a missing title is the one way this block ends in the
      // error.
      TextView selectReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonTitle == null) {
        break missingId;
      }

      return new HolderReasonBinding((ConstraintLayout) rootView, selectReasonContainer,
          selectReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
