/*
 * Binds a dialog layout with a ConstraintLayout root and four text views: a title, a message, a
 * cancel action and an action for inserting an identity number. Callers get an instance either
 * from inflate, which creates the layout and delegates, or by passing an existing root to bind.
 * bind resolves the four views in the order cancel, insert, message, title and throws on the first
 * one it cannot find. The resulting holder gives typed, non-null access to those views for the
 * life of that view tree.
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

/**
 * Immutable holder: the root and the four text views are final and are assigned once by the
 * private constructor.
 */
public final class AddressNotLinkedToReceiversIdentityNumberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertCancelTv;

  @NonNull
  public final TextView errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertIdentityNumberTv;

  @NonNull
  public final TextView errorAddressNotLinkedToReceiversIdentityNumberDialogMessageTv;

  @NonNull
  public final TextView errorAddressNotLinkedToReceiversIdentityNumberDialogTitleTv;

  /**
   * Takes the views in the order bind resolves them and does no checks of its own; it relies on
   * bind having already rejected any missing view.
   */
  private AddressNotLinkedToReceiversIdentityNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertCancelTv,
      @NonNull TextView errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertIdentityNumberTv,
      @NonNull TextView errorAddressNotLinkedToReceiversIdentityNumberDialogMessageTv,
      @NonNull TextView errorAddressNotLinkedToReceiversIdentityNumberDialogTitleTv) {
    this.rootView = rootView;
    this.errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertCancelTv = errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertCancelTv;
    this.errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertIdentityNumberTv = errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertIdentityNumberTv;
    this.errorAddressNotLinkedToReceiversIdentityNumberDialogMessageTv = errorAddressNotLinkedToReceiversIdentityNumberDialogMessageTv;
    this.errorAddressNotLinkedToReceiversIdentityNumberDialogTitleTv = errorAddressNotLinkedToReceiversIdentityNumberDialogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressNotLinkedToReceiversIdentityNumberDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressNotLinkedToReceiversIdentityNumberDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the dialog's own root rather than the parent, and
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.address_not_linked_to_receivers_identity_number_dialog, parent, false);
    // Requires a non-null parent in this branch, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressNotLinkedToReceiversIdentityNumberDialogBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor call and lands on the throw, with id naming
    // the view that was not found.
    missingId: {
      // The cancel action is resolved first, so if it is missing it is reported even when other
      // views are also missing.
      id = R.id.error_address_not_linked_to_receivers_identity_number_dialog_action_insert_cancel_tv;
      TextView errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertCancelTv = rootView.findViewById(id);
      if (errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertCancelTv == null) {
        break missingId;
      }

      id = R.id.error_address_not_linked_to_receivers_identity_number_dialog_action_insert_identity_number_tv;
      TextView errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertIdentityNumberTv = rootView.findViewById(id);
      if (errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertIdentityNumberTv == null) {
        break missingId;
      }

      id = R.id.error_address_not_linked_to_receivers_identity_number_dialog_message_tv;
      TextView errorAddressNotLinkedToReceiversIdentityNumberDialogMessageTv = rootView.findViewById(id);
      if (errorAddressNotLinkedToReceiversIdentityNumberDialogMessageTv == null) {
        break missingId;
      }

      id = R.id.error_address_not_linked_to_receivers_identity_number_dialog_title_tv;
      TextView errorAddressNotLinkedToReceiversIdentityNumberDialogTitleTv = rootView.findViewById(id);
      if (errorAddressNotLinkedToReceiversIdentityNumberDialogTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here instead of a missing-view error.
      return new AddressNotLinkedToReceiversIdentityNumberDialogBinding((ConstraintLayout) rootView,
          errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertCancelTv,
          errorAddressNotLinkedToReceiversIdentityNumberDialogActionInsertIdentityNumberTv,
          errorAddressNotLinkedToReceiversIdentityNumberDialogMessageTv,
          errorAddressNotLinkedToReceiversIdentityNumberDialogTitleTv);
    }
    // getResourceName maps the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
