/*
 * Binds the v3_holder_horizontal_divider layout: a ConstraintLayout root with a single child view
 * exposed as divider. inflate creates the views and bind resolves the divider, throwing if it is
 * absent, so a returned binding always holds both views.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class V3HolderHorizontalDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  private V3HolderHorizontalDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.v3_holder_horizontal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderHorizontalDividerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // With a single required child, id can only ever name the divider when the error path runs.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new V3HolderHorizontalDividerBinding((ConstraintLayout) rootView, divider);
    }
    // Turns the numeric id into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
