/*
 * Binds the pickup address block: text views for the address, its name and a distance badge, an
 * icon, and two REDButton views, one for schedules and one for changing the address. inflate
 * creates the block detached, adds it to a parent when asked, and calls bind, which resolves the
 * six children in order. A binding exists only when all six are found; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;
import io.galvidor.red.REDButton;

public final class PickupAddressHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressPrAddressHolder;

  /**
   * Typed REDButton. bind assigns the lookup result to this type, so a different widget at
   * button_show_schedules throws ClassCastException.
   */
  @NonNull
  public final REDButton buttonShowSchedules;

  @NonNull
  public final REDButton changeAddressButtonPrAddressHolder;

  @NonNull
  public final TextView distanceBadgePrAddressHolder;

  @NonNull
  public final ImageView iconPrAddressHolder;

  @NonNull
  public final TextView nameAddressPrAddressHolder;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private PickupAddressHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressPrAddressHolder, @NonNull REDButton buttonShowSchedules,
      @NonNull REDButton changeAddressButtonPrAddressHolder,
      @NonNull TextView distanceBadgePrAddressHolder, @NonNull ImageView iconPrAddressHolder,
      @NonNull TextView nameAddressPrAddressHolder) {
    this.rootView = rootView;
    this.addressPrAddressHolder = addressPrAddressHolder;
    this.buttonShowSchedules = buttonShowSchedules;
    this.changeAddressButtonPrAddressHolder = changeAddressButtonPrAddressHolder;
    this.distanceBadgePrAddressHolder = distanceBadgePrAddressHolder;
    this.iconPrAddressHolder = iconPrAddressHolder;
    this.nameAddressPrAddressHolder = nameAddressPrAddressHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupAddressHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so its layout_
    // attributes are not applied until some container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAddressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and makes it return the block root. addView below
    // attaches the block only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pickup_address_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAddressHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error. With both distance_badge_pr_address_holder and
      // name_address_pr_address_holder missing, the block breaks at the distance badge and the
      // message names that id.
      id = R.id.address_pr_address_holder;
      TextView addressPrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (addressPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.button_show_schedules;
      REDButton buttonShowSchedules = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowSchedules == null) {
        break missingId;
      }

      id = R.id.change_address_button_pr_address_holder;
      REDButton changeAddressButtonPrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressButtonPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.distance_badge_pr_address_holder;
      TextView distanceBadgePrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (distanceBadgePrAddressHolder == null) {
        break missingId;
      }

      id = R.id.icon_pr_address_holder;
      ImageView iconPrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.name_address_pr_address_holder;
      TextView nameAddressPrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameAddressPrAddressHolder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PickupAddressHolderBinding((ConstraintLayout) rootView, addressPrAddressHolder,
          buttonShowSchedules, changeAddressButtonPrAddressHolder, distanceBadgePrAddressHolder,
          iconPrAddressHolder, nameAddressPrAddressHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
