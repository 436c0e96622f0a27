/*
 * Binds the card_main_address layout, a CardView with an address-list button and a nested card
 * whose views are bound by CardAddressBinding. bind checks the button, then the nested card, then
 * binds the nested card's five views in turn, so a failure at either level surfaces as a
 * NullPointerException.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;

public final class CardMainAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addressList;

  @NonNull
  public final CardAddressBinding card;

  @NonNull
  public final CardView root;

  private CardMainAddressBinding(@NonNull CardView rootView, @NonNull Button addressList,
      @NonNull CardAddressBinding card, @NonNull CardView root) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.card = card;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMainAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMainAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_main_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMainAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.address_list;
      Button addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.card;
      // Typed as View because it is only passed on to CardAddressBinding.bind, which casts it to
      // CardView.
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // Throws its own NullPointerException, naming the inner ID, if the nested card lacks any of
      // its five views.
      CardAddressBinding binding_card = CardAddressBinding.bind(card);

      // root and rootView are the same CardView object.
      CardView root = (CardView) rootView;

      return new CardMainAddressBinding((CardView) rootView, addressList, binding_card, root);
    }
    // Only address_list or card can be named here; inner failures throw from the nested bind
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
