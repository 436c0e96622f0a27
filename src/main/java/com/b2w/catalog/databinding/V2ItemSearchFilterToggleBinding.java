/*
 * Binds the filter toggle layout: a label, a SwitchCompat and an ImageView inside a
 * ConstraintLayout root, which is also exposed as filterToggle. It is used on its own through
 * inflate, and as the nested binding of the search filter bar through bind, where the caller
 * passes the view it found as the root. bind throws, naming the first missing child id.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemSearchFilterToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout filterToggle;

  @NonNull
  public final TextView filterToggleLabel;

  @NonNull
  public final SwitchCompat filterToggleSwitch;

  @NonNull
  public final ImageView icPrime;

  private V2ItemSearchFilterToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterToggle, @NonNull TextView filterToggleLabel,
      @NonNull SwitchCompat filterToggleSwitch, @NonNull ImageView icPrime) {
    this.rootView = rootView;
    this.filterToggle = filterToggle;
    this.filterToggleLabel = filterToggleLabel;
    this.filterToggleSwitch = filterToggleSwitch;
    this.icPrime = icPrime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchFilterToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchFilterToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself for binding; when attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_item_search_filter_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchFilterToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast from the root rather than looked up, since findChildViewById only sees descendants;
      // it sits inside the block only for scope and cannot break out of it.
      ConstraintLayout filterToggle = (ConstraintLayout) rootView;

      id = R.id.filter_toggle_label;
      TextView filterToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterToggleLabel == null) {
        break missingId;
      }

      id = R.id.filter_toggle_switch;
      SwitchCompat filterToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterToggleSwitch == null) {
        break missingId;
      }

      id = R.id.ic_prime;
      ImageView icPrime = ViewBindings.findChildViewById(rootView, id);
      if (icPrime == null) {
        break missingId;
      }

      return new V2ItemSearchFilterToggleBinding((ConstraintLayout) rootView, filterToggle,
          filterToggleLabel, filterToggleSwitch, icPrime);
    }
    // id holds the failed lookup; e.g. when the label and switch are found but ic_prime is not,
    // the message names ic_prime. When this binding is nested, the exception propagates out of the
    // bar's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
