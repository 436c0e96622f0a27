/*
 * Binds the holder_select_quantity_products_container layout, whose only required child is an
 * EpoxyRecyclerView under a ConstraintLayout root. inflate creates the view tree and bind looks up
 * the recycler, returning the binding or throwing a NullPointerException that names the missing
 * ID.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.myorders.R;

public final class HolderSelectQuantityProductsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView quantityProductsRv;

  private HolderSelectQuantityProductsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView quantityProductsRv) {
    this.rootView = rootView;
    this.quantityProductsRv = quantityProductsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectQuantityProductsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectQuantityProductsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_select_quantity_products_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectQuantityProductsContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      // This single lookup is the only check, so the error path can name nothing but
      // quantity_products_rv.
      id = R.id.quantity_products_rv;
      EpoxyRecyclerView quantityProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (quantityProductsRv == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // the recycler is found.
      return new HolderSelectQuantityProductsContainerBinding((ConstraintLayout) rootView,
          quantityProductsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
