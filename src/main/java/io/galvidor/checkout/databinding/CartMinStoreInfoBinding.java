/*
 * Binds the cart_min_store_info layout: a store address text, a logo image and a store name text
 * under a ConstraintLayout root. inflate turns the layout into views and passes the root to bind;
 * bind can also wrap a root inflated elsewhere. bind searches the three children in the order
 * address, logo, name and returns a holder only when all three are found. The first child not
 * found ends the search and makes bind throw a NullPointerException naming it.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CartMinStoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cartStoreInfoAddress;

  @NonNull
  public final ImageView cartStoreInfoLogo;

  @NonNull
  public final AppCompatTextView cartStoreInfoName;

  private CartMinStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cartStoreInfoAddress, @NonNull ImageView cartStoreInfoLogo,
      @NonNull AppCompatTextView cartStoreInfoName) {
    this.rootView = rootView;
    this.cartStoreInfoAddress = cartStoreInfoAddress;
    this.cartStoreInfoLogo = cartStoreInfoLogo;
    this.cartStoreInfoName = cartStoreInfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartMinStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMinStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root, which bind needs; when
    // attachToParent is true the root is added here, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.cart_min_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMinStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // If cart_store_info_logo is missing, the address has already been found, the name is never
    // searched and the message names cart_store_info_logo.
    missingId: {
      id = R.id.cart_store_info_address;
      // The search covers the root's descendants, not the root itself, and a found view of another
      // type throws ClassCastException here.
      AppCompatTextView cartStoreInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (cartStoreInfoAddress == null) {
        break missingId;
      }

      id = R.id.cart_store_info_logo;
      ImageView cartStoreInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (cartStoreInfoLogo == null) {
        break missingId;
      }

      id = R.id.cart_store_info_name;
      AppCompatTextView cartStoreInfoName = ViewBindings.findChildViewById(rootView, id);
      if (cartStoreInfoName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException only at this point, after
      // all three children were found.
      return new CartMinStoreInfoBinding((ConstraintLayout) rootView, cartStoreInfoAddress,
          cartStoreInfoLogo, cartStoreInfoName);
    }
    // Only a break reaches this line, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
