/*
 * Binds the v2_header_filter layout, a root ConstraintLayout with one title text view. bind reuses
 * the root as headerFilter and looks up tv_title_header_filter. It either returns a binding or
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

public final class V2HeaderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout headerFilter;

  @NonNull
  public final TextView tvTitleHeaderFilter;

  private V2HeaderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerFilter, @NonNull TextView tvTitleHeaderFilter) {
    this.rootView = rootView;
    this.headerFilter = headerFilter;
    this.tvTitleHeaderFilter = tvTitleHeaderFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2HeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2HeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout and not the parent; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.v2_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2HeaderFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given view is not a ConstraintLayout, before any
      // child lookup.
      ConstraintLayout headerFilter = (ConstraintLayout) rootView;

      id = R.id.tv_title_header_filter;
      TextView tvTitleHeaderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeaderFilter == null) {
        break missingId;
      }

      return new V2HeaderFilterBinding((ConstraintLayout) rootView, headerFilter,
          tvTitleHeaderFilter);
    }
    // Only tv_title_header_filter can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
