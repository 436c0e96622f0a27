/*
 * Binds the acitivty_choose_installments layout to a ConstraintLayout root holding a toolbar
 * subtree and an EpoxyRecyclerView. bind resolves choose_installments_toolbar first, wrapping it
 * in ChooseInstallmentsToolbarBinding, then checks the recycler view, so a tree lacking both
 * reports the toolbar id. inflate always ends in bind, so an inflated layout lacking either view
 * fails at once rather than on first use.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;

public final class AcitivtyChooseInstallmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChooseInstallmentsToolbarBinding chooseInstallmentsToolbar;

  @NonNull
  public final EpoxyRecyclerView epoxyRvChooseInstallments;

  private AcitivtyChooseInstallmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChooseInstallmentsToolbarBinding chooseInstallmentsToolbar,
      @NonNull EpoxyRecyclerView epoxyRvChooseInstallments) {
    this.rootView = rootView;
    this.chooseInstallmentsToolbar = chooseInstallmentsToolbar;
    this.epoxyRvChooseInstallments = epoxyRvChooseInstallments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyChooseInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyChooseInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acitivty_choose_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyChooseInstallmentsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.choose_installments_toolbar;
      View chooseInstallmentsToolbar = rootView.findViewById(id);
      if (chooseInstallmentsToolbar == null) {
        break missingId;
      }
      // The nested bind runs before epoxy_rv_choose_installments is looked up. An exception from
      // it therefore leaves this method ahead of that check and never reaches the missing-id
      // message.
      ChooseInstallmentsToolbarBinding binding_chooseInstallmentsToolbar = ChooseInstallmentsToolbarBinding.bind(chooseInstallmentsToolbar);

      id = R.id.epoxy_rv_choose_installments;
      EpoxyRecyclerView epoxyRvChooseInstallments = rootView.findViewById(id);
      if (epoxyRvChooseInstallments == null) {
        break missingId;
      }

      return new AcitivtyChooseInstallmentsBinding((ConstraintLayout) rootView,
          binding_chooseInstallmentsToolbar, epoxyRvChooseInstallments);
    }
    // Example: with the toolbar present but no recycler view, id still equals
    // R.id.epoxy_rv_choose_installments and the message names that entry in the form
    // package:id/epoxy_rv_choose_installments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
