/*
 * Holds typed references to the five text views of the unregistered_address_dialog layout, which
 * sit below a ConstraintLayout root. The inflate overloads create the layout and hand its root to
 * bind, which can also be called alone with a root inflated elsewhere. bind checks the five ids
 * one at a time in a fixed order and throws naming the first missing one, so a returned binding
 * always has every field set.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class UnregisteredAddressDialogBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnregisteredAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent: parent only supplies layout params, and the
    // addView below attaches, keeping the returned view the dialog's root.
    View root = inflater.inflate(R.layout.unregistered_address_dialog, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnregisteredAddressDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // A missing view breaks out of this block past the return. For example, if cancel_tv and
    // dialog_description_tv exist but dialog_title_tv does not, id is R.id.dialog_title_tv and
    // save_address_tv and see_saved_addresses_tv are not searched.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_description_tv;
      TextView dialogDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.save_address_tv;
      TextView saveAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressTv == null) {
        break missingId;
      }

      id = R.id.see_saved_addresses_tv;
      TextView seeSavedAddressesTv = ViewBindings.findChildViewById(rootView, id);
      if (seeSavedAddressesTv == null) {
        break missingId;
      }

      // Only reached when all five views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new UnregisteredAddressDialogBinding((ConstraintLayout) rootView, cancelTv,
          dialogDescriptionTv, dialogTitleTv, saveAddressTv, seeSavedAddressesTv);
    }
    // The name includes package and type, so the exception text identifies the exact id that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
