/*
 * Gives typed access to the nine marked children of the shimmer_receive_tab layout. inflate reads
 * the layout and passes its root to bind, which looks each id up in a fixed order and hands the
 * results to the private constructor. addressPrAddresShimmer is typed as LinearLayout and the rest
 * as plain View, so only that lookup requires a concrete widget type. The first absent id ends
 * binding with a NullPointerException that names it.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class ShimmerReceiveTabBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout addressPrAddresShimmer;

  @NonNull
  public final View addressShimmer;

  @NonNull
  public final View changeAddressButtonPrAddressShimmer;

  @NonNull
  public final View freightItemHolderShimmer;

  @NonNull
  public final View iconPrAddressShimmer;

  @NonNull
  public final View nameAddressPrAddressShimmer;

  @NonNull
  public final View priceFreightItemHolderShimmer;

  @NonNull
  public final View radioFreightShimmer;

  @NonNull
  public final View textFreightItemHolderShimmer;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private ShimmerReceiveTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressPrAddresShimmer, @NonNull View addressShimmer,
      @NonNull View changeAddressButtonPrAddressShimmer, @NonNull View freightItemHolderShimmer,
      @NonNull View iconPrAddressShimmer, @NonNull View nameAddressPrAddressShimmer,
      @NonNull View priceFreightItemHolderShimmer, @NonNull View radioFreightShimmer,
      @NonNull View textFreightItemHolderShimmer) {
    this.rootView = rootView;
    this.addressPrAddresShimmer = addressPrAddresShimmer;
    this.addressShimmer = addressShimmer;
    this.changeAddressButtonPrAddressShimmer = changeAddressButtonPrAddressShimmer;
    this.freightItemHolderShimmer = freightItemHolderShimmer;
    this.iconPrAddressShimmer = iconPrAddressShimmer;
    this.nameAddressPrAddressShimmer = nameAddressPrAddressShimmer;
    this.priceFreightItemHolderShimmer = priceFreightItemHolderShimmer;
    this.radioFreightShimmer = radioFreightShimmer;
    this.textFreightItemHolderShimmer = textFreightItemHolderShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerReceiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerReceiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of passing true keeps root pointing at the inflated layout rather
    // than at parent. bind needs that layout to search.
    View root = inflater.inflate(R.layout.shimmer_receive_tab, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerReceiveTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address_pr_addres_shimmer;
      // The found view is cast to the declared type on assignment. A view with this id that is not
      // a LinearLayout fails with ClassCastException, not with the missing-view error.
      LinearLayout addressPrAddresShimmer = rootView.findViewById(id);
      if (addressPrAddresShimmer == null) {
        break missingId;
      }
      id = R.id.address_shimmer;
      View addressShimmer = rootView.findViewById(id);
      if (addressShimmer == null) {
        break missingId;
      }
      id = R.id.change_address_button_pr_address_shimmer;
      View changeAddressButtonPrAddressShimmer = rootView.findViewById(id);
      if (changeAddressButtonPrAddressShimmer == null) {
        break missingId;
      }
      id = R.id.freight_item_holder_shimmer;
      View freightItemHolderShimmer = rootView.findViewById(id);
      if (freightItemHolderShimmer == null) {
        break missingId;
      }
      id = R.id.icon_pr_address_shimmer;
      View iconPrAddressShimmer = rootView.findViewById(id);
      if (iconPrAddressShimmer == null) {
        break missingId;
      }
      id = R.id.name_address_pr_address_shimmer;
      View nameAddressPrAddressShimmer = rootView.findViewById(id);
      if (nameAddressPrAddressShimmer == null) {
        break missingId;
      }
      id = R.id.price_freight_item_holder_shimmer;
      View priceFreightItemHolderShimmer = rootView.findViewById(id);
      if (priceFreightItemHolderShimmer == null) {
        break missingId;
      }
      id = R.id.radio_freight_shimmer;
      View radioFreightShimmer = rootView.findViewById(id);
      if (radioFreightShimmer == null) {
        break missingId;
      }
      id = R.id.text_freight_item_holder_shimmer;
      View textFreightItemHolderShimmer = rootView.findViewById(id);
      if (textFreightItemHolderShimmer == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. This cast is checked only after every child
      // was found.
      return new ShimmerReceiveTabBinding((ConstraintLayout) rootView, addressPrAddresShimmer,
          addressShimmer, changeAddressButtonPrAddressShimmer, freightItemHolderShimmer,
          iconPrAddressShimmer, nameAddressPrAddressShimmer, priceFreightItemHolderShimmer,
          radioFreightShimmer, textFreightItemHolderShimmer);
    }
    // id still holds the lookup that failed. For example, when only address_shimmer is absent,
    // getResourceName gives its full package:id/address_shimmer name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
