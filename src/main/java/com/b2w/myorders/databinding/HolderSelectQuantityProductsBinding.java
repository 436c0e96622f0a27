/*
 * Binds the holder_select_quantity_products layout: a ConstraintLayout root, an EpoxyRecyclerView
 * for the product rows and a title text. Both inflate overloads delegate to bind, which requires
 * the recycler first and the title second, so the returned binding carries non-null references to
 * each. The root is exposed only through getRoot.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.myorders.R;

public final class HolderSelectQuantityProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView quantityProductsRv;

  @NonNull
  public final TextView title;

  private HolderSelectQuantityProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView quantityProductsRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.quantityProductsRv = quantityProductsRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectQuantityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectQuantityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked for, is done just below so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.holder_select_quantity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectQuantityProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.quantity_products_rv;
      // findChildViewById returns null rather than throwing when nothing carries this ID, and the
      // check below turns that into the labelled break.
      EpoxyRecyclerView quantityProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (quantityProductsRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after both lookups, so a wrong root type
      // shows up as ClassCastException only when both children exist.
      return new HolderSelectQuantityProductsBinding((ConstraintLayout) rootView,
          quantityProductsRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
