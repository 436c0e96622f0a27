/*
 * Binds the view_addresses_dialog layout, whose LinearLayout root contains an address ListView, a
 * progress bar and an add-new-address text. bind looks up the three children by id in a fixed
 * order and either returns a binding with every field set or throws, naming the first absent view;
 * inflate builds the tree and then calls bind. The fields are final, so a binding keeps referring
 * to the views it was built with.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class ViewAddressesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewAddress;

  @NonNull
  public final ListView dialogAddressList;

  @NonNull
  public final ProgressBar loadingAddressProgressBar;

  private ViewAddressesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewAddress, @NonNull ListView dialogAddressList,
      @NonNull ProgressBar loadingAddressProgressBar) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.dialogAddressList = dialogAddressList;
    this.loadingAddressProgressBar = loadingAddressProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the new root itself; the addView below does that, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_addresses_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressesDialogBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // Checks run in the order add_new_address, dialog_address_list, loading_address_progress_bar.
    // For example, if only the progress bar is missing, both earlier lookups succeed and id ends
    // as R.id.loading_address_progress_bar.
    missingId: {
      id = R.id.add_new_address;
      TextView addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.dialog_address_list;
      ListView dialogAddressList = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddressList == null) {
        break missingId;
      }

      id = R.id.loading_address_progress_bar;
      ProgressBar loadingAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingAddressProgressBar == null) {
        break missingId;
      }

      // Runs only after all three lookups return non-null views; the root must be a LinearLayout.
      return new ViewAddressesDialogBinding((LinearLayout) rootView, addNewAddress,
          dialogAddressList, loadingAddressProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
