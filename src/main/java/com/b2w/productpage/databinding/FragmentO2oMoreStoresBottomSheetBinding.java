/*
 * Holds typed references into the fragment_o2o_more_stores_bottom_sheet layout: its LinearLayout
 * root, an ImageView and a TextView. Both inflate overloads build the view tree and hand it to
 * bind, which looks up each child by id. bind either returns a holder with every reference set or
 * throws, naming the id it could not find.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class FragmentO2oMoreStoresBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPickupStore;

  @NonNull
  public final TextView moreStoresRules;

  private FragmentO2oMoreStoresBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icPickupStore, @NonNull TextView moreStoresRules) {
    this.rootView = rootView;
    this.icPickupStore = icPickupStore;
    this.moreStoresRules = moreStoresRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentO2oMoreStoresBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentO2oMoreStoresBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by hand below so that root
    // stays the layout's own top view, because inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_o2o_more_stores_bottom_sheet, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentO2oMoreStoresBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search, so after a break it holds the first id that was not found.
      id = R.id.ic_pickup_store;
      ImageView icPickupStore = ViewBindings.findChildViewById(rootView, id);
      if (icPickupStore == null) {
        break missingId;
      }

      id = R.id.more_stores_rules;
      TextView moreStoresRules = ViewBindings.findChildViewById(rootView, id);
      if (moreStoresRules == null) {
        break missingId;
      }

      // Assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentO2oMoreStoresBottomSheetBinding((LinearLayout) rootView, icPickupStore,
          moreStoresRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
