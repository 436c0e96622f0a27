/*
 * Binds the address-choice bottom sheet layout, rooted at a ConstraintLayout, exposing its
 * toolbar, an Epoxy RecyclerView and a progress bar. bind looks these up in order and constructs
 * the binding only when all three exist, so the public fields are never null on a returned
 * instance. Neither inflate overload attaches during inflation; the three-argument one adds the
 * root to the parent afterwards when asked.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;

public final class ChooseAddressBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EpoxyRecyclerView is the Epoxy library's RecyclerView subclass; this binding only holds it and
   * sets up no controller or models.
   */
  @NonNull
  public final EpoxyRecyclerView epoxyRvChooseAddressDialog;

  @NonNull
  public final ProgressBar progressBarChooseAddressDialog;

  @NonNull
  public final Toolbar tbAddressDialog;

  private ChooseAddressBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRvChooseAddressDialog,
      @NonNull ProgressBar progressBarChooseAddressDialog, @NonNull Toolbar tbAddressDialog) {
    this.rootView = rootView;
    this.epoxyRvChooseAddressDialog = epoxyRvChooseAddressDialog;
    this.progressBarChooseAddressDialog = progressBarChooseAddressDialog;
    this.tbAddressDialog = tbAddressDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddressBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAddressBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that
    // container, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.choose_address_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddressBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.epoxy_rv_choose_address_dialog;
      // Checks run in this order, so when several views are missing, only the first one is
      // reported; if the list is among them, it is the one named.
      EpoxyRecyclerView epoxyRvChooseAddressDialog = (EpoxyRecyclerView) rootView.findViewById(id);
      if (epoxyRvChooseAddressDialog == null) {
        break missingId;
      }

      id = R.id.progress_bar_choose_address_dialog;
      ProgressBar progressBarChooseAddressDialog = (ProgressBar) rootView.findViewById(id);
      if (progressBarChooseAddressDialog == null) {
        break missingId;
      }

      id = R.id.tb_address_dialog;
      Toolbar tbAddressDialog = (Toolbar) rootView.findViewById(id);
      if (tbAddressDialog == null) {
        break missingId;
      }

      return new ChooseAddressBottomSheetDialogBinding((ConstraintLayout) rootView,
          epoxyRvChooseAddressDialog, progressBarChooseAddressDialog, tbAddressDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
