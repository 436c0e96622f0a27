/*
 * Holds typed references to the views of the fragment_ship_home layout so callers reach them
 * without repeated id lookups. Both inflate methods build the view tree and end in bind, and bind
 * also accepts a root inflated elsewhere. bind resolves each required child by id in a fixed order
 * and builds the instance only when every one is found; otherwise it throws, naming the first
 * missing id. All fields are final and set once by the private constructor.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class FragmentShipHomeBinding implements ViewBinding {
  /**
   * The root that bind received, handed back by getRoot for the caller to attach or use as its
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShipHomeAddressCard;

  @NonNull
  public final CardView cvShipHomeMessage;

  /**
   * This is a binding for an included layout rather than a raw view; its own fields reach the
   * children of that included card.
   */
  @NonNull
  public final ShimmerShipHomeAddressCardBinding iShimmerShipHomeAddressCard;

  @NonNull
  public final TextView tvShipHomeChooseAddress;

  @NonNull
  public final TextView tvShipHomeFreight;

  @NonNull
  public final TextView tvShipHomeUserAddress;

  private FragmentShipHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShipHomeAddressCard, @NonNull CardView cvShipHomeMessage,
      @NonNull ShimmerShipHomeAddressCardBinding iShimmerShipHomeAddressCard,
      @NonNull TextView tvShipHomeChooseAddress, @NonNull TextView tvShipHomeFreight,
      @NonNull TextView tvShipHomeUserAddress) {
    this.rootView = rootView;
    this.cvShipHomeAddressCard = cvShipHomeAddressCard;
    this.cvShipHomeMessage = cvShipHomeMessage;
    this.iShimmerShipHomeAddressCard = iShimmerShipHomeAddressCard;
    this.tvShipHomeChooseAddress = tvShipHomeChooseAddress;
    this.tvShipHomeFreight = tvShipHomeFreight;
    this.tvShipHomeUserAddress = tvShipHomeUserAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand gives the root layout params
    // from the parent while still returning the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_ship_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipHomeBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // Any failed lookup breaks out of this block, skips the constructor and falls through to the
    // throw with id still set to the missing view. When several views are absent, only the first
    // in this order is reported.
    missingId: {
      id = R.id.cv_ship_home_address_card;
      CardView cvShipHomeAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (cvShipHomeAddressCard == null) {
        break missingId;
      }

      id = R.id.cv_ship_home_message;
      CardView cvShipHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvShipHomeMessage == null) {
        break missingId;
      }

      id = R.id.i_shimmer_ship_home_address_card;
      View iShimmerShipHomeAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (iShimmerShipHomeAddressCard == null) {
        break missingId;
      }
      ShimmerShipHomeAddressCardBinding binding_iShimmerShipHomeAddressCard = ShimmerShipHomeAddressCardBinding.bind(iShimmerShipHomeAddressCard);

      id = R.id.tv_ship_home_choose_address;
      TextView tvShipHomeChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShipHomeChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_ship_home_freight;
      TextView tvShipHomeFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvShipHomeFreight == null) {
        break missingId;
      }

      id = R.id.tv_ship_home_user_address;
      TextView tvShipHomeUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShipHomeUserAddress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when every
      // child was found.
      return new FragmentShipHomeBinding((ConstraintLayout) rootView, cvShipHomeAddressCard,
          cvShipHomeMessage, binding_iShimmerShipHomeAddressCard, tvShipHomeChooseAddress,
          tvShipHomeFreight, tvShipHomeUserAddress);
    }
    // Example: if cv_ship_home_message is absent, id still holds R.id.cv_ship_home_message, and
    // the message ends in a resource name of the form package:id/cv_ship_home_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
