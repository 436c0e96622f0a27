/*
 * Wraps the horizontal_divider layout: a ConstraintLayout root with one child view found by id.
 * inflate builds the layout and passes it to bind, which throws with the child's resource name if
 * that view is missing.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class HorizontalDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying this id works as the divider.
   */
  @NonNull
  public final View horizontalDivider;

  private HorizontalDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalDivider) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.horizontal_divider, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after the lookup, so a wrong root type surfaces as
      // ClassCastException.
      return new HorizontalDividerBinding((ConstraintLayout) rootView, horizontalDivider);
    }
    // Only horizontal_divider can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
