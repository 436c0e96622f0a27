/*
 * Binds the add_address_holder layout: a ConstraintLayout root with an ImageView icon and a
 * TextView title. bind requires both ids, in that order, and throws NullPointerException naming
 * the first one it cannot find. The inflate overloads build the tree from the layout and pass it
 * through the same bind.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class AddAddressHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconAddAddressHolder;

  @NonNull
  public final TextView titleAddAddressHolder;

  private AddAddressHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconAddAddressHolder, @NonNull TextView titleAddAddressHolder) {
    this.rootView = rootView;
    this.iconAddAddressHolder = iconAddAddressHolder;
    this.titleAddAddressHolder = titleAddAddressHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called only when attachToParent is true, and it needs a non-null parent then.
    // With a null parent and false, the root is returned unattached.
    View root = inflater.inflate(R.layout.add_address_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressHolderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.icon_add_address_holder;
      ImageView iconAddAddressHolder = rootView.findViewById(id);
      if (iconAddAddressHolder == null) {
        break missingId;
      }

      id = R.id.title_add_address_holder;
      TextView titleAddAddressHolder = rootView.findViewById(id);
      if (titleAddAddressHolder == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root is cast to ConstraintLayout without a prior check,
      // so a root of another type fails with ClassCastException.
      return new AddAddressHolderBinding((ConstraintLayout) rootView, iconAddAddressHolder,
          titleAddAddressHolder);
    }
    // Example: a tree with the icon but no title leaves id as R.id.title_add_address_holder, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
