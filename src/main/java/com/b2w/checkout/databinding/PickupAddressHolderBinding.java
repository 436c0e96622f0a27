/*
 * Binds the pickup_address_holder layout to eight typed child views inside a ConstraintLayout
 * root. inflate creates the tree, can attach it, and calls bind. bind looks up each child by id in
 * alphabetical field order and builds the holder through the private constructor only when every
 * lookup succeeds. buttonShowSchedules is taken as a plain View, so any view type with that id
 * satisfies the binding, while the other views must match their declared TextView or ImageView
 * types.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class PickupAddressHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressPrAddressHolder;

  /**
   * Typed as View rather than a widget class, so callers get only View methods, such as listeners
   * and visibility, without a cast.
   */
  @NonNull
  public final View buttonShowSchedules;

  @NonNull
  public final TextView changeAddressButtonPrAddressHolder;

  @NonNull
  public final TextView distanceBadgePrAddresHolder;

  @NonNull
  public final ImageView iconPrAddressHolder;

  @NonNull
  public final ImageView iconSchedulesAddressPrAddressHolder;

  @NonNull
  public final TextView labelSchedulesAddressPrAddressHolder;

  @NonNull
  public final TextView nameAddressPrAddressHolder;

  private PickupAddressHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressPrAddressHolder, @NonNull View buttonShowSchedules,
      @NonNull TextView changeAddressButtonPrAddressHolder,
      @NonNull TextView distanceBadgePrAddresHolder, @NonNull ImageView iconPrAddressHolder,
      @NonNull ImageView iconSchedulesAddressPrAddressHolder,
      @NonNull TextView labelSchedulesAddressPrAddressHolder,
      @NonNull TextView nameAddressPrAddressHolder) {
    this.rootView = rootView;
    this.addressPrAddressHolder = addressPrAddressHolder;
    this.buttonShowSchedules = buttonShowSchedules;
    this.changeAddressButtonPrAddressHolder = changeAddressButtonPrAddressHolder;
    this.distanceBadgePrAddresHolder = distanceBadgePrAddresHolder;
    this.iconPrAddressHolder = iconPrAddressHolder;
    this.iconSchedulesAddressPrAddressHolder = iconSchedulesAddressPrAddressHolder;
    this.labelSchedulesAddressPrAddressHolder = labelSchedulesAddressPrAddressHolder;
    this.nameAddressPrAddressHolder = nameAddressPrAddressHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and without parent-specific layout
   * params.
   */
  @NonNull
  public static PickupAddressHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAddressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind requires, and the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.pickup_address_holder, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its declared type as it is assigned. An id bound to another widget
   * class therefore throws ClassCastException rather than reaching the missing-view branch.
   */
  @NonNull
  public static PickupAddressHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address_pr_address_holder;
      TextView addressPrAddressHolder = rootView.findViewById(id);
      if (addressPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.button_show_schedules;
      // Any view type is accepted here, so only a missing id can fail this step.
      View buttonShowSchedules = rootView.findViewById(id);
      if (buttonShowSchedules == null) {
        break missingId;
      }

      id = R.id.change_address_button_pr_address_holder;
      TextView changeAddressButtonPrAddressHolder = rootView.findViewById(id);
      if (changeAddressButtonPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.distance_badge_pr_addres_holder;
      TextView distanceBadgePrAddresHolder = rootView.findViewById(id);
      if (distanceBadgePrAddresHolder == null) {
        break missingId;
      }

      id = R.id.icon_pr_address_holder;
      ImageView iconPrAddressHolder = rootView.findViewById(id);
      if (iconPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.icon_schedules_address_pr_address_holder;
      ImageView iconSchedulesAddressPrAddressHolder = rootView.findViewById(id);
      if (iconSchedulesAddressPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.label_schedules_address_pr_address_holder;
      TextView labelSchedulesAddressPrAddressHolder = rootView.findViewById(id);
      if (labelSchedulesAddressPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.name_address_pr_address_holder;
      TextView nameAddressPrAddressHolder = rootView.findViewById(id);
      if (nameAddressPrAddressHolder == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The root cast fails if the
      // layout root is not a ConstraintLayout.
      return new PickupAddressHolderBinding((ConstraintLayout) rootView, addressPrAddressHolder,
          buttonShowSchedules, changeAddressButtonPrAddressHolder, distanceBadgePrAddresHolder,
          iconPrAddressHolder, iconSchedulesAddressPrAddressHolder,
          labelSchedulesAddressPrAddressHolder, nameAddressPrAddressHolder);
    }
    // Example: if only name_address_pr_address_holder is absent, the seven earlier lookups pass,
    // id holds that last id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
