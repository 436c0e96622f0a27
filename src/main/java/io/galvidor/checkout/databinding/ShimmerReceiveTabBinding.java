/*
 * Binds the views of the shimmer_receive_tab layout so callers get typed references instead of
 * repeated lookups. Callers either use an inflate overload, which ends by calling bind, or pass an
 * already inflated root straight to bind. bind looks up nine required child views in a fixed
 * order. At the first absent view it stops and throws with that view's resource name, and only
 * when all nine are found does it build the holder. Every field is final and set once in the
 * private constructor, so a returned binding never holds a null view.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class ShimmerReceiveTabBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(); it is not searched for by id but taken from the
   * view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressPrAddresShimmer;

  @NonNull
  public final View addressShimmer;

  @NonNull
  public final View changeAddressButtonPrAddressShimmer;

  @NonNull
  public final View freightItemHolderShimmer;

  @NonNull
  public final AppCompatImageView iconPrAddressShimmer;

  @NonNull
  public final View nameAddressPrAddressShimmer;

  @NonNull
  public final View priceFreightItemHolderShimmer;

  @NonNull
  public final View radioFreightShimmer;

  @NonNull
  public final View textFreightItemHolderShimmer;

  private ShimmerReceiveTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressPrAddresShimmer, @NonNull View addressShimmer,
      @NonNull View changeAddressButtonPrAddressShimmer, @NonNull View freightItemHolderShimmer,
      @NonNull AppCompatImageView iconPrAddressShimmer, @NonNull View nameAddressPrAddressShimmer,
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
    // With no parent the inflated root gets no layout params from a container, and the caller
    // attaches it wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerReceiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. The explicit addView below is then the only attach step, and
    // the returned view is always the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.shimmer_receive_tab, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's checks, so a layout lacking any required id fails here too.
    return bind(root);
  }

  @NonNull
  public static ShimmerReceiveTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step sets id before searching, and a null result breaks past the return with id still
    // naming that view. For example, if address_pr_addres_shimmer is found but address_shimmer is
    // not, id is R.id.address_shimmer at the break and the seven later views are never searched.
    missingId: {
      id = R.id.address_pr_addres_shimmer;
      // The lookup's generic result is cast to the assigned type, so a view with this id that is
      // not a LinearLayout fails with ClassCastException rather than a null result.
      LinearLayout addressPrAddresShimmer = ViewBindings.findChildViewById(rootView, id);
      if (addressPrAddresShimmer == null) {
        break missingId;
      }

      id = R.id.address_shimmer;
      View addressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (addressShimmer == null) {
        break missingId;
      }

      id = R.id.change_address_button_pr_address_shimmer;
      View changeAddressButtonPrAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressButtonPrAddressShimmer == null) {
        break missingId;
      }

      id = R.id.freight_item_holder_shimmer;
      View freightItemHolderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (freightItemHolderShimmer == null) {
        break missingId;
      }

      id = R.id.icon_pr_address_shimmer;
      AppCompatImageView iconPrAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (iconPrAddressShimmer == null) {
        break missingId;
      }

      id = R.id.name_address_pr_address_shimmer;
      View nameAddressPrAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nameAddressPrAddressShimmer == null) {
        break missingId;
      }

      id = R.id.price_freight_item_holder_shimmer;
      View priceFreightItemHolderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (priceFreightItemHolderShimmer == null) {
        break missingId;
      }

      id = R.id.radio_freight_shimmer;
      View radioFreightShimmer = ViewBindings.findChildViewById(rootView, id);
      if (radioFreightShimmer == null) {
        break missingId;
      }

      id = R.id.text_freight_item_holder_shimmer;
      View textFreightItemHolderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textFreightItemHolderShimmer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the layout's root must be a ConstraintLayout
      // or this cast throws.
      return new ShimmerReceiveTabBinding((ConstraintLayout) rootView, addressPrAddresShimmer,
          addressShimmer, changeAddressButtonPrAddressShimmer, freightItemHolderShimmer,
          iconPrAddressShimmer, nameAddressPrAddressShimmer, priceFreightItemHolderShimmer,
          radioFreightShimmer, textFreightItemHolderShimmer);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in, for
    // example, id/address_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
