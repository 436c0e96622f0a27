/*
 * Binds the card_address layout: a CardView with two address lines, delete and edit buttons and a
 * main-address label. inflate creates the tree and bind collects the five children by ID into the
 * final fields, so any code holding an instance can use them without further lookups. A missing
 * child ends binding with a NullPointerException instead of a partly filled instance.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;

public final class CardAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button edit;

  @NonNull
  public final TextView mainAddressLabel;

  private CardAddressBinding(@NonNull CardView rootView, @NonNull TextView addressLine1,
      @NonNull TextView addressLine2, @NonNull Button delete, @NonNull Button edit,
      @NonNull TextView mainAddressLabel) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.delete = delete;
    this.edit = edit;
    this.mainAddressLabel = mainAddressLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_address, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent then fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both address_line2 and edit are absent the exception
      // names address_line2.
      id = R.id.address_line1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.main_address_label;
      TextView mainAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new CardAddressBinding((CardView) rootView, addressLine1, addressLine2, delete, edit,
          mainAddressLabel);
    }
    // id still holds the ID that failed, since each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
