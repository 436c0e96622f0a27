/*
 * Binds the pickup_authorize_other_person_header_holder layout, a ConstraintLayout root with a
 * SwitchCompat and a TextView. inflate builds the view and hands it to bind. bind finds both
 * children by id before constructing, so a returned instance always has both fields set.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class PickupAuthorizeOtherPersonHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat pickupAuthorizeSwitch;

  @NonNull
  public final TextView pickupAuthorizeText;

  /**
   * Reached only from bind once both lookups have succeeded.
   */
  private PickupAuthorizeOtherPersonHeaderHolderBinding(@NonNull ConstraintLayout rootView,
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
  public static PickupAuthorizeOtherPersonHeaderHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupAuthorizeOtherPersonHeaderHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater; the view is attached by the addView
    // below instead, which fails when parent is null.
    View root = inflater.inflate(R.layout.pickup_authorize_other_person_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAuthorizeOtherPersonHeaderHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, the break skips the constructor, and id keeps the id that was just
    // tried.
    missingId: {
      id = R.id.pickup_authorize_switch;
      SwitchCompat pickupAuthorizeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pickupAuthorizeSwitch == null) {
        break missingId;
      }

      id = R.id.pickup_authorize_text;
      TextView pickupAuthorizeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupAuthorizeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PickupAuthorizeOtherPersonHeaderHolderBinding((ConstraintLayout) rootView,
          pickupAuthorizeSwitch, pickupAuthorizeText);
    }
    // Example: if pickup_authorize_switch is missing, the text view is never looked up, and the
    // message names the switch's id whether or not the text exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
