/*
 * Binds the activity_completed_order layout. Its CoordinatorLayout root holds an app bar with a
 * collapsing toolbar, two EpoxyRecyclerViews, an error view, a shimmer container, a brand icon and
 * two labels. bind resolves ten ids one by one, in the same order as the constructor parameters,
 * and throws NullPointerException naming the first id that findViewById cannot reach. There is no
 * nested binding, so every field is a direct view reference. Both inflate overloads funnel into
 * bind, so an instance only exists with all ten views present.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCompletedOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EpoxyRecyclerView carrouselProductImagesCompletedOrder;

  @NonNull
  public final EpoxyRecyclerView completedOrderEpoxyRv;

  @NonNull
  public final GenericErrorView errorViewCompletedOrder;

  @NonNull
  public final ImageView icBrandTopbarCompletedOrder;

  @NonNull
  public final TextView label1TopbarCompletedOrderActivity;

  @NonNull
  public final TextView label2TopbarCompletedOrderActivity;

  @NonNull
  public final ShimmerFrameLayout shimmerCompletedOrder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Takes ten views plus the root. Several share a type, so swapping two TextView or
   * EpoxyRecyclerView arguments would still compile; the argument order must stay in step with the
   * lookups in bind.
   */
  private ActivityCompletedOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull EpoxyRecyclerView carrouselProductImagesCompletedOrder,
      @NonNull EpoxyRecyclerView completedOrderEpoxyRv,
      @NonNull GenericErrorView errorViewCompletedOrder,
      @NonNull ImageView icBrandTopbarCompletedOrder,
      @NonNull TextView label1TopbarCompletedOrderActivity,
      @NonNull TextView label2TopbarCompletedOrderActivity,
      @NonNull ShimmerFrameLayout shimmerCompletedOrder, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.carrouselProductImagesCompletedOrder = carrouselProductImagesCompletedOrder;
    this.completedOrderEpoxyRv = completedOrderEpoxyRv;
    this.errorViewCompletedOrder = errorViewCompletedOrder;
    this.icBrandTopbarCompletedOrder = icBrandTopbarCompletedOrder;
    this.label1TopbarCompletedOrderActivity = label1TopbarCompletedOrderActivity;
    this.label2TopbarCompletedOrderActivity = label2TopbarCompletedOrderActivity;
    this.shimmerCompletedOrder = shimmerCompletedOrder;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the CoordinatorLayout itself,
    // which bind later casts; attaching, when asked, happens separately just below.
    View root = inflater.inflate(R.layout.activity_completed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.carrousel_product_images_completed_order;
      EpoxyRecyclerView carrouselProductImagesCompletedOrder = rootView.findViewById(id);
      if (carrouselProductImagesCompletedOrder == null) {
        break missingId;
      }

      id = R.id.completed_order_epoxy_rv;
      EpoxyRecyclerView completedOrderEpoxyRv = rootView.findViewById(id);
      if (completedOrderEpoxyRv == null) {
        break missingId;
      }

      // The ids errorViewCompletedOrder and shimmerCompletedOrder are camelCase while the rest use
      // underscores. The R.id names must match the layout exactly, so renaming either side alone
      // would make bind throw here.
      id = R.id.errorViewCompletedOrder;
      GenericErrorView errorViewCompletedOrder = rootView.findViewById(id);
      if (errorViewCompletedOrder == null) {
        break missingId;
      }

      id = R.id.ic_brand_topbar_completed_order;
      ImageView icBrandTopbarCompletedOrder = rootView.findViewById(id);
      if (icBrandTopbarCompletedOrder == null) {
        break missingId;
      }

      // label_1 and label_2 are separate TextViews checked in that order; if both are absent, the
      // message names label_1_topbar_completed_order_activity.
      id = R.id.label_1_topbar_completed_order_activity;
      TextView label1TopbarCompletedOrderActivity = rootView.findViewById(id);
      if (label1TopbarCompletedOrderActivity == null) {
        break missingId;
      }

      id = R.id.label_2_topbar_completed_order_activity;
      TextView label2TopbarCompletedOrderActivity = rootView.findViewById(id);
      if (label2TopbarCompletedOrderActivity == null) {
        break missingId;
      }

      id = R.id.shimmerCompletedOrder;
      ShimmerFrameLayout shimmerCompletedOrder = rootView.findViewById(id);
      if (shimmerCompletedOrder == null) {
        break missingId;
      }

      // toolbar and toolbar_layout are looked up independently from the root. Nothing here checks
      // that the Toolbar sits inside the CollapsingToolbarLayout or the AppBarLayout.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The CoordinatorLayout cast is the single
      // check left, and a root of another type fails with ClassCastException.
      return new ActivityCompletedOrderBinding((CoordinatorLayout) rootView, appBar,
          carrouselProductImagesCompletedOrder, completedOrderEpoxyRv, errorViewCompletedOrder,
          icBrandTopbarCompletedOrder, label1TopbarCompletedOrderActivity,
          label2TopbarCompletedOrderActivity, shimmerCompletedOrder, toolbar, toolbarLayout);
    }
    // Example: in a tree lacking only shimmerCompletedOrder, the first seven checks pass and id
    // holds R.id.shimmerCompletedOrder. The message then ends with a name of the form
    // package:id/shimmerCompletedOrder, and toolbar and toolbar_layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
