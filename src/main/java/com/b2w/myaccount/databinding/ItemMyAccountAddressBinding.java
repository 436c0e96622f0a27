/*
 * Binds the views of the item_my_account_address layout to typed fields. The inflate overloads
 * inflate the layout and hand its root to bind, which looks up five children by id and throws
 * NullPointerException naming the first one absent. itemMyAccountAddress is not a child but the
 * root itself, so it and getRoot refer to the same ConstraintLayout.
 */
package com.b2w.myaccount.databinding;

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

import com.b2w.myaccount.R;

public final class ItemMyAccountAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView destinataryNameTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editAddressIv;

  @NonNull
  public final TextView fullAddressTv;

  /**
   * Same object as rootView; bind takes it by cast instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout itemMyAccountAddress;

  @NonNull
  public final ImageView mainAddressIv;

  private ItemMyAccountAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView destinataryNameTv, @NonNull View divider, @NonNull ImageView editAddressIv,
      @NonNull TextView fullAddressTv, @NonNull ConstraintLayout itemMyAccountAddress,
      @NonNull ImageView mainAddressIv) {
    this.rootView = rootView;
    this.destinataryNameTv = destinataryNameTv;
    this.divider = divider;
    this.editAddressIv = editAddressIv;
    this.fullAddressTv = fullAddressTv;
    this.itemMyAccountAddress = itemMyAccountAddress;
    this.mainAddressIv = mainAddressIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAccountAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAccountAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_my_account_address, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAccountAddressBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The first missing id in lookup order is the one reported. With divider and main_address_iv
    // both absent, id is R.id.divider when the break runs.
    missingId: {
      id = R.id.destinatary_name_tv;
      TextView destinataryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (destinataryNameTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_address_iv;
      ImageView editAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (editAddressIv == null) {
        break missingId;
      }

      id = R.id.full_address_tv;
      TextView fullAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressTv == null) {
        break missingId;
      }

      // Taken from the root by cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, before main_address_iv is checked.
      ConstraintLayout itemMyAccountAddress = (ConstraintLayout) rootView;

      id = R.id.main_address_iv;
      ImageView mainAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressIv == null) {
        break missingId;
      }

      return new ItemMyAccountAddressBinding((ConstraintLayout) rootView, destinataryNameTv,
          divider, editAddressIv, fullAddressTv, itemMyAccountAddress, mainAddressIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
