/*
 * Binds a layout whose views are inflated straight into an existing parent. The parent itself
 * becomes the root, and there is no overload that inflates a detached view. bind then finds the
 * address and address-identifier text views anywhere under the root it receives.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class ItemAddressDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressIdentifier;

  private ItemAddressDialogBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull TextView addressIdentifier) {
    this.rootView = rootView;
    this.address = address;
    this.addressIdentifier = addressIdentifier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, parent is required here, and the null check fails fast before
   * inflating.
   */
  @NonNull
  public static ItemAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Calling this again on the
    // same parent adds a second copy of them.
    inflater.inflate(R.layout.item_address_dialog, parent);
    // bind receives the parent, not a new child, so rootView and getRoot return that parent.
    return bind(parent);
  }

  @NonNull
  public static ItemAddressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break reports the missing view's ID, with address checked
    // before address_identifier.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_identifier;
      TextView addressIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (addressIdentifier == null) {
        break missingId;
      }

      return new ItemAddressDialogBinding(rootView, address, addressIdentifier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
