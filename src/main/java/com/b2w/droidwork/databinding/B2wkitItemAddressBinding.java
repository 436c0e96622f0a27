/*
 * Binds the two views of the b2wkit_item_address layout into one object: a CheckedTextView and a
 * SuperTextView under a LinearLayout root. inflate creates the tree and hands it to bind. bind can
 * also wrap a tree inflated elsewhere. Either way it fails with a NullPointerException naming the
 * first view it cannot find.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;
import com.b2w.droidwork.customview.SuperTextView;

public final class B2wkitItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView addressSelected;

  @NonNull
  public final SuperTextView addressText;

  private B2wkitItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView addressSelected, @NonNull SuperTextView addressText) {
    this.rootView = rootView;
    this.addressSelected = addressSelected;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static B2wkitItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B2wkitItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.b2wkit_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B2wkitItemAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported below.
    int id;
    // Lookups run address_selected, then address_text. If both are missing, only address_selected
    // is reported, because the first break ends the block.
    missingId: {
      id = R.id.address_selected;
      CheckedTextView addressSelected = ViewBindings.findChildViewById(rootView, id);
      if (addressSelected == null) {
        break missingId;
      }

      id = R.id.address_text;
      SuperTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new B2wkitItemAddressBinding((LinearLayout) rootView, addressSelected, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
