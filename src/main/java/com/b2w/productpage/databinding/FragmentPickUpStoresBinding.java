/*
 * Binds the fragment_pick_up_stores layout: a LinearLayout root with a RecyclerView and a
 * TextView. Both inflate forms create the tree and call bind. bind resolves the two children in
 * order and returns a full holder, or throws naming the first missing id.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class FragmentPickUpStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPickOrShipStores;

  @NonNull
  public final TextView tvPickStoresCount;

  private FragmentPickUpStoresBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPickOrShipStores, @NonNull TextView tvPickStoresCount) {
    this.rootView = rootView;
    this.rvPickOrShipStores = rvPickOrShipStores;
    this.tvPickStoresCount = tvPickStoresCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickUpStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout's LinearLayout. Attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.fragment_pick_up_stores, parent, false);
    if (attachToParent) {
      // With true and a null parent, this throws, so attaching callers must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpStoresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The list is checked first. If both views are absent, the error names
      // rv_pick_or_ship_stores.
      id = R.id.rv_pick_or_ship_stores;
      RecyclerView rvPickOrShipStores = ViewBindings.findChildViewById(rootView, id);
      if (rvPickOrShipStores == null) {
        break missingId;
      }

      // id is reassigned before this search so the error path reports this id if only the TextView
      // is missing.
      id = R.id.tv_pick_stores_count;
      TextView tvPickStoresCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPickStoresCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different top element throws
      // ClassCastException.
      return new FragmentPickUpStoresBinding((LinearLayout) rootView, rvPickOrShipStores,
          tvPickStoresCount);
    }
    // Only reached via break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
