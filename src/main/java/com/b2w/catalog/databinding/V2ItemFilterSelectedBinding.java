/*
 * Binds the v2_item_filter_selected layout, a root ConstraintLayout holding one text view. bind
 * reuses the root as filterContainer and looks up tv_filter_selected. It returns a binding or
 * throws a NullPointerException with that id's resource name.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemFilterSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the root itself has this id.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final TextView tvFilterSelected;

  private V2ItemFilterSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterContainer, @NonNull TextView tvFilterSelected) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.tvFilterSelected = tvFilterSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemFilterSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemFilterSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v2_item_filter_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemFilterSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a ConstraintLayout, before the
      // lookup runs.
      ConstraintLayout filterContainer = (ConstraintLayout) rootView;

      // This is the only lookup, so its failure is the only path to the exception below.
      id = R.id.tv_filter_selected;
      TextView tvFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelected == null) {
        break missingId;
      }

      return new V2ItemFilterSelectedBinding((ConstraintLayout) rootView, filterContainer,
          tvFilterSelected);
    }
    // The message always names tv_filter_selected, since that is the only id ever stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
