/*
 * Binds the search header bar, which combines two nested bindings, one for the filter button and
 * one for the filter toggle, with result count texts and a horizontal scroll view of selected
 * filters. bind looks up each child in field order. The two included layouts are found as plain
 * views and handed to the nested bindings' own bind, so their inner views are checked before the
 * bar's remaining ones. Any missing id ends in a NullPointerException naming it, whether it is
 * raised here or inside a nested bind. The root is reachable both through getRoot and through
 * searchHeaderBar.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemSearchFilterBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view with id filter found under this bar.
   */
  @NonNull
  public final V2ItemSearchFilterButtonBinding filter;

  @NonNull
  public final V2ItemSearchFilterToggleBinding filterToggle;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView quantityTextAlternative;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout searchHeaderBar;

  @NonNull
  public final HorizontalScrollView selectedFilters;

  @NonNull
  public final LinearLayout selectedFiltersContainer;

  @NonNull
  public final ConstraintLayout topFilter;

  private V2ItemSearchFilterBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull V2ItemSearchFilterButtonBinding filter,
      @NonNull V2ItemSearchFilterToggleBinding filterToggle, @NonNull TextView quantityText,
      @NonNull TextView quantityTextAlternative, @NonNull ConstraintLayout searchHeaderBar,
      @NonNull HorizontalScrollView selectedFilters,
      @NonNull LinearLayout selectedFiltersContainer, @NonNull ConstraintLayout topFilter) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterToggle = filterToggle;
    this.quantityText = quantityText;
    this.quantityTextAlternative = quantityTextAlternative;
    this.searchHeaderBar = searchHeaderBar;
    this.selectedFilters = selectedFilters;
    this.selectedFiltersContainer = selectedFiltersContainer;
    this.topFilter = topFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params, while false keeps the
    // inflated root as the return value; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_item_search_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchFilterBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      // Runs immediately, so a missing filter_button inside the include throws from the nested
      // bind before filter_toggle or any later id here is looked up.
      V2ItemSearchFilterButtonBinding filterBinding = V2ItemSearchFilterButtonBinding.bind(filter);

      id = R.id.filter_toggle;
      View filterToggle = ViewBindings.findChildViewById(rootView, id);
      if (filterToggle == null) {
        break missingId;
      }
      V2ItemSearchFilterToggleBinding filterToggleBinding = V2ItemSearchFilterToggleBinding.bind(filterToggle);

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.quantity_text_alternative;
      TextView quantityTextAlternative = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextAlternative == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, since findChildViewById looks only at
      // descendants.
      ConstraintLayout searchHeaderBar = (ConstraintLayout) rootView;

      id = R.id.selected_filters;
      HorizontalScrollView selectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilters == null) {
        break missingId;
      }

      id = R.id.selected_filters_container;
      LinearLayout selectedFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersContainer == null) {
        break missingId;
      }

      id = R.id.top_filter;
      ConstraintLayout topFilter = ViewBindings.findChildViewById(rootView, id);
      if (topFilter == null) {
        break missingId;
      }

      return new V2ItemSearchFilterBarBinding((ConstraintLayout) rootView, filterBinding,
          filterToggleBinding, quantityText, quantityTextAlternative, searchHeaderBar,
          selectedFilters, selectedFiltersContainer, topFilter);
    }
    // id names the lookup that broke out of the block; for instance, if quantity_text is found but
    // quantity_text_alternative is not, the message names quantity_text_alternative and the scroll
    // views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
