/*
 * Binds the seller-card about-store bottom sheet layout, whose root linear layout holds one
 * EpoxyRecyclerView. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * the recycler by erv_about_store and builds the binding, or throws a NullPointerException naming
 * that id when it is absent.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.spacey.R;

public final class FragmentSellerCardAboutStoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervAboutStore;

  private FragmentSellerCardAboutStoreBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView ervAboutStore) {
    this.rootView = rootView;
    this.ervAboutStore = ervAboutStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerCardAboutStoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerCardAboutStoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching is done below only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seller_card_about_store_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerCardAboutStoreBottomSheetBinding bind(@NonNull View rootView) {
    // With a single required child, the check is written inline instead of inside a labeled block.
    int id = R.id.erv_about_store;
    EpoxyRecyclerView ervAboutStore = ViewBindings.findChildViewById(rootView, id);
    if (ervAboutStore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens after the lookup, so a missing recycler is reported before a root of
    // the wrong class.
    return new FragmentSellerCardAboutStoreBottomSheetBinding((LinearLayout) rootView,
        ervAboutStore);
  }
}
