/*
 * Binds a toolbar layout whose root is a Toolbar with one required child text view. With a single
 * lookup, bind throws directly on a miss instead of breaking out of a labeled block as the larger
 * bindings do.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class ChooseInstallmentsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final Toolbar toolbarChooseInstallments;

  @NonNull
  public final TextView toolbarDeliveryTv;

  private ChooseInstallmentsToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbarChooseInstallments, @NonNull TextView toolbarDeliveryTv) {
    this.rootView = rootView;
    this.toolbarChooseInstallments = toolbarChooseInstallments;
    this.toolbarDeliveryTv = toolbarDeliveryTv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseInstallmentsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseInstallmentsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only below, by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_installments_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseInstallmentsToolbarBinding bind(@NonNull View rootView) {
    // A root that is not a Toolbar throws ClassCastException here, before the text view is looked
    // up.
    Toolbar toolbarChooseInstallments = (Toolbar) rootView;

    // CheckoutToolbarBinding uses this same id, but the search covers only this root's subtree.
    int id = R.id.toolbar_delivery_tv;
    TextView toolbarDeliveryTv = (TextView) rootView.findViewById(id);
    if (toolbarDeliveryTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChooseInstallmentsToolbarBinding((Toolbar) rootView, toolbarChooseInstallments,
        toolbarDeliveryTv);
  }
}
