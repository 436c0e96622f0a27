/*
 * Binds the user_address_freight_holder layout: a ConstraintLayout root holding two TextViews and
 * an ImageView, each exposed as a final field. inflate creates the views and passes the root to
 * bind. bind resolves the three children in field order and builds the binding only if all are
 * present; otherwise it throws with the name of the first absent id.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class UserAddressFreightHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final TextView userAddress;

  private UserAddressFreightHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeButton, @NonNull ImageView pinIcon, @NonNull TextView userAddress) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.pinIcon = pinIcon;
    this.userAddress = userAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressFreightHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressFreightHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only lends layout params, and the manual addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_address_freight_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressFreightHolderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // exactly that view.
    missingId: {
      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new UserAddressFreightHolderBinding((ConstraintLayout) rootView, changeButton, pinIcon,
          userAddress);
    }
    // For example, if change_button is found but pin_icon is not, the block exits with id equal to
    // R.id.pin_icon, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
