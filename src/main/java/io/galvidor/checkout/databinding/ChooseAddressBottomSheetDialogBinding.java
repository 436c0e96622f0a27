/*
 * Binds the choose-address bottom sheet layout: a ConstraintLayout root holding an
 * EpoxyRecyclerView, a ProgressBar and a Toolbar, all required. Callers either inflate or pass an
 * existing root to bind. bind looks up the three children in order and constructs the binding only
 * once all are present. Otherwise it throws with the resource name of the first missing child.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.checkout.R;

public final class ChooseAddressBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set once in the constructor, so a binding instance always refers to the views found
   * by the bind call that created it.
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
    // The inflater never attaches the root itself; attachToParent true triggers the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_address_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddressBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.epoxy_rv_choose_address_dialog;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another type throws ClassCastException instead of breaking out.
      EpoxyRecyclerView epoxyRvChooseAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRvChooseAddressDialog == null) {
        break missingId;
      }

      id = R.id.progress_bar_choose_address_dialog;
      ProgressBar progressBarChooseAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChooseAddressDialog == null) {
        break missingId;
      }

      id = R.id.tb_address_dialog;
      Toolbar tbAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tbAddressDialog == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // even when the root has the wrong type.
      return new ChooseAddressBottomSheetDialogBinding((ConstraintLayout) rootView,
          epoxyRvChooseAddressDialog, progressBarChooseAddressDialog, tbAddressDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
