/*
 * Binds the v2_footer_search_filter layout: a root ConstraintLayout holding an apply button and a
 * title text view. bind resolves the button first, then reuses the root, then resolves the title.
 * It throws a NullPointerException naming the first id it cannot find, and both inflate methods
 * end in bind.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2FooterSearchFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btApllyFilters;

  /**
   * Refers to the root itself, as rootView does; bind gets it by cast, not by lookup, so it is
   * never null here.
   */
  @NonNull
  public final ConstraintLayout footerSearchFilter;

  @NonNull
  public final TextView tvTitleFooterSearchFilter;

  private V2FooterSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btApllyFilters, @NonNull ConstraintLayout footerSearchFilter,
      @NonNull TextView tvTitleFooterSearchFilter) {
    this.rootView = rootView;
    this.btApllyFilters = btApllyFilters;
    this.footerSearchFilter = footerSearchFilter;
    this.tvTitleFooterSearchFilter = tvTitleFooterSearchFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FooterSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FooterSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_footer_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FooterSearchFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The checks run in this order, so when both children are absent the error names
      // bt_aplly_filters.
      id = R.id.bt_aplly_filters;
      Button btApllyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btApllyFilters == null) {
        break missingId;
      }

      ConstraintLayout footerSearchFilter = (ConstraintLayout) rootView;

      id = R.id.tv_title_footer_search_filter;
      TextView tvTitleFooterSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFooterSearchFilter == null) {
        break missingId;
      }

      return new V2FooterSearchFilterBinding((ConstraintLayout) rootView, btApllyFilters,
          footerSearchFilter, tvTitleFooterSearchFilter);
    }
    // Turns the saved numeric id into its resource name, so the message shows which view the
    // layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
