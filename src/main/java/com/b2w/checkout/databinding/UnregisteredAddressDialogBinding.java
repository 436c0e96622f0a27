/*
 * Binds the five TextViews of the unregistered_address_dialog layout to public final fields.
 * inflate passes the inflated root to bind, which finds each TextView by id in a fixed order and
 * builds the instance through the private constructor. The first absent id stops the process with
 * a NullPointerException carrying its resource name.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class UnregisteredAddressDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the bound root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogDescriptionTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView saveAddressTv;

  @NonNull
  public final TextView seeSavedAddressesTv;

  /**
   * Reached only from bind, once every TextView was found.
   */
  private UnregisteredAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView dialogDescriptionTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView saveAddressTv,
      @NonNull TextView seeSavedAddressesTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.saveAddressTv = saveAddressTv;
    this.seeSavedAddressesTv = seeSavedAddressesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnregisteredAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnregisteredAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root as the layout's own root, which bind
    // needs. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.unregistered_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnregisteredAddressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      // Each lookup throws ClassCastException if a view with this id exists but is not a TextView.
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }
      id = R.id.dialog_description_tv;
      TextView dialogDescriptionTv = rootView.findViewById(id);
      if (dialogDescriptionTv == null) {
        break missingId;
      }
      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }
      id = R.id.save_address_tv;
      TextView saveAddressTv = rootView.findViewById(id);
      if (saveAddressTv == null) {
        break missingId;
      }
      id = R.id.see_saved_addresses_tv;
      TextView seeSavedAddressesTv = rootView.findViewById(id);
      if (seeSavedAddressesTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new UnregisteredAddressDialogBinding((ConstraintLayout) rootView, cancelTv,
          dialogDescriptionTv, dialogTitleTv, saveAddressTv, seeSavedAddressesTv);
    }
    // id is the first one not found. For a layout lacking cancel_tv, the message names cancel_tv
    // and the other four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
