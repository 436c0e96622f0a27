/*
 * Binds a sort-order row of R.layout.v2_item_order_filter: a radio button and a description text
 * inside a ConstraintLayout root that is also exposed as itemOrderSearchFilter. Both inflate
 * overloads reach bind. bind casts the root, then requires the radio button and then the
 * description, and throws a NullPointerException with the resource name of the first one missing.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemOrderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance that getRoot returns; bind obtains it by a cast, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemOrderSearchFilter;

  @NonNull
  public final RadioButton radioOrderSearchFilter;

  @NonNull
  public final TextView tvDescriptionOrderFilter;

  private V2ItemOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOrderSearchFilter,
      @NonNull RadioButton radioOrderSearchFilter, @NonNull TextView tvDescriptionOrderFilter) {
    this.rootView = rootView;
    this.itemOrderSearchFilter = itemOrderSearchFilter;
    this.radioOrderSearchFilter = radioOrderSearchFilter;
    this.tvDescriptionOrderFilter = tvDescriptionOrderFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation and attachment is a separate addView,
   * so the parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static V2ItemOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemOrderFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    ConstraintLayout itemOrderSearchFilter = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.radio_order_search_filter;
      RadioButton radioOrderSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioOrderSearchFilter == null) {
        break missingId;
      }

      // Reached only after the radio button is found. If this lookup fails, id is
      // R.id.tv_description_order_filter and the message carries its entry name.
      id = R.id.tv_description_order_filter;
      TextView tvDescriptionOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOrderFilter == null) {
        break missingId;
      }

      return new V2ItemOrderFilterBinding((ConstraintLayout) rootView, itemOrderSearchFilter,
          radioOrderSearchFilter, tvDescriptionOrderFilter);
    }
    // Because the cast happens before the block, a root that is not a ConstraintLayout fails with
    // ClassCastException before this message can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
