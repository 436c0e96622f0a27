/*
 * Binds the pickup_authorize_other_person_header layout, a ConstraintLayout with a SwitchCompat
 * and a text view, to typed fields. inflate creates the tree and passes it to bind. bind resolves
 * both children by id and returns the holder, or throws a NullPointerException that names the
 * first id not found.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class PickupAuthorizeOtherPersonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SwitchCompat rather than the platform Switch, so a layout that uses another switch
   * class fails the cast in bind.
   */
  @NonNull
  public final SwitchCompat pickupAuthorizeSwitch;

  @NonNull
  public final TextView pickupAuthorizeText;

  private PickupAuthorizeOtherPersonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat pickupAuthorizeSwitch, @NonNull TextView pickupAuthorizeText) {
    this.rootView = rootView;
    this.pickupAuthorizeSwitch = pickupAuthorizeSwitch;
    this.pickupAuthorizeText = pickupAuthorizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupAuthorizeOtherPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAuthorizeOtherPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header root itself, and the parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.pickup_authorize_other_person_header, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAuthorizeOtherPersonHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pickup_authorize_switch;
      SwitchCompat pickupAuthorizeSwitch = rootView.findViewById(id);
      if (pickupAuthorizeSwitch == null) {
        break missingId;
      }

      // Checked only after the switch was found, so if both views are missing the switch id is the
      // one reported.
      id = R.id.pickup_authorize_text;
      TextView pickupAuthorizeText = rootView.findViewById(id);
      if (pickupAuthorizeText == null) {
        break missingId;
      }

      return new PickupAuthorizeOtherPersonHeaderBinding((ConstraintLayout) rootView,
          pickupAuthorizeSwitch, pickupAuthorizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
