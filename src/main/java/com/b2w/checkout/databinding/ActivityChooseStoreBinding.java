/*
 * Binds the activity_choose_store layout: a ConstraintLayout root with an EpoxyRecyclerView for
 * stores, a Toolbar, a delivery TextView and a brand ImageView. bind looks up the four ids in a
 * fixed order and builds the instance only when all are found; otherwise it throws
 * NullPointerException naming the first absent id. inflate creates the tree from the layout
 * resource and then hands it to the same bind.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;

public final class ActivityChooseStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView storesEpoxyRv;

  @NonNull
  public final Toolbar toolbarChooseStore;

  @NonNull
  public final TextView toolbarChooseStoreDeliveryTv;

  @NonNull
  public final ImageView toolbarChooseStoreIconBrand;

  private ActivityChooseStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView storesEpoxyRv, @NonNull Toolbar toolbarChooseStore,
      @NonNull TextView toolbarChooseStoreDeliveryTv,
      @NonNull ImageView toolbarChooseStoreIconBrand) {
    this.rootView = rootView;
    this.storesEpoxyRv = storesEpoxyRv;
    this.toolbarChooseStore = toolbarChooseStore;
    this.toolbarChooseStoreDeliveryTv = toolbarChooseStoreDeliveryTv;
    this.toolbarChooseStoreIconBrand = toolbarChooseStoreIconBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent:
      // stores_epoxy_rv is checked before the three toolbar-related ids.
      id = R.id.stores_epoxy_rv;
      EpoxyRecyclerView storesEpoxyRv = rootView.findViewById(id);
      if (storesEpoxyRv == null) {
        break missingId;
      }

      id = R.id.toolbar_choose_store;
      Toolbar toolbarChooseStore = rootView.findViewById(id);
      if (toolbarChooseStore == null) {
        break missingId;
      }

      // The delivery text and brand icon are searched from rootView, not from toolbarChooseStore,
      // so they are found wherever they sit in the tree.
      id = R.id.toolbar_choose_store_delivery_tv;
      TextView toolbarChooseStoreDeliveryTv = rootView.findViewById(id);
      if (toolbarChooseStoreDeliveryTv == null) {
        break missingId;
      }

      id = R.id.toolbar_choose_store_icon_brand;
      ImageView toolbarChooseStoreIconBrand = rootView.findViewById(id);
      if (toolbarChooseStoreIconBrand == null) {
        break missingId;
      }

      // All four references are non-null by this point, matching the @NonNull fields; only the
      // root cast remains unchecked.
      return new ActivityChooseStoreBinding((ConstraintLayout) rootView, storesEpoxyRv,
          toolbarChooseStore, toolbarChooseStoreDeliveryTv, toolbarChooseStoreIconBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
