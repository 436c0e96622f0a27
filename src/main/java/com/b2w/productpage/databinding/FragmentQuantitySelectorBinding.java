/*
 * Binds the views of the fragment_quantity_selector layout: a LinearLayout root with an Epoxy
 * recycler and a plain View, both found by id. inflate creates the tree, and bind resolves both
 * children, throwing with the name of the first one that is missing.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;

public final class FragmentQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView quantityItemsRecycleView;

  @NonNull
  public final View topHandleBar;

  private FragmentQuantitySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView quantityItemsRecycleView, @NonNull View topHandleBar) {
    this.rootView = rootView;
    this.quantityItemsRecycleView = quantityItemsRecycleView;
    this.topHandleBar = topHandleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_quantity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuantitySelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If the recycler is
    // absent, top_handle_bar is never looked up.
    missingId: {
      id = R.id.quantity_items_recycle_view;
      EpoxyRecyclerView quantityItemsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (quantityItemsRecycleView == null) {
        break missingId;
      }

      id = R.id.top_handle_bar;
      View topHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (topHandleBar == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentQuantitySelectorBinding((LinearLayout) rootView, quantityItemsRecycleView,
          topHandleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
