/*
 * Binds the v2_item_filter_selected_clear_all layout, a root ConstraintLayout holding one text
 * view. bind reuses the root as filterContainer and looks up tv_clean_filters. It returns a
 * binding, or throws a NullPointerException with that id's resource name when the child is absent.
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

public final class V2ItemFilterSelectedClearAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it is taken by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final TextView tvCleanFilters;

  private V2ItemFilterSelectedClearAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterContainer, @NonNull TextView tvCleanFilters) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.tvCleanFilters = tvCleanFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemFilterSelectedClearAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemFilterSelectedClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.v2_item_filter_selected_clear_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemFilterSelectedClearAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a ConstraintLayout, before the
      // child lookup.
      ConstraintLayout filterContainer = (ConstraintLayout) rootView;

      // This is the only required child, so a null here is the single path to the exception below.
      id = R.id.tv_clean_filters;
      TextView tvCleanFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanFilters == null) {
        break missingId;
      }

      return new V2ItemFilterSelectedClearAllBinding((ConstraintLayout) rootView, filterContainer,
          tvCleanFilters);
    }
    // The message always names tv_clean_filters, as no other id is stored before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
