/*
 * Binds the fragment_pickup_or_receive layout, whose ConstraintLayout root holds an error view, a
 * TabLayout, a ViewPager2 and a ShimmerFrameLayout. The inflate methods create the tree and
 * forward its root to bind. Bind resolves the four views by ID in a fixed order and builds the
 * instance only when all of them are present. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPickupOrReceiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericErrorView errorViewPickupOrReceive;

  @NonNull
  public final TabLayout pickupOrReceiveTab;

  @NonNull
  public final ViewPager2 pickupOrReceiveViewPager;

  @NonNull
  public final ShimmerFrameLayout receiveTabShimmer;

  private FragmentPickupOrReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericErrorView errorViewPickupOrReceive, @NonNull TabLayout pickupOrReceiveTab,
      @NonNull ViewPager2 pickupOrReceiveViewPager,
      @NonNull ShimmerFrameLayout receiveTabShimmer) {
    this.rootView = rootView;
    this.errorViewPickupOrReceive = errorViewPickupOrReceive;
    this.pickupOrReceiveTab = pickupOrReceiveTab;
    this.pickupOrReceiveViewPager = pickupOrReceiveViewPager;
    this.receiveTabShimmer = receiveTabShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupOrReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupOrReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is decided by the flag
    // check that follows.
    View root = inflater.inflate(R.layout.fragment_pickup_or_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, since findViewById searches the view and all
   * its descendants.
   */
  @NonNull
  public static FragmentPickupOrReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Each step sets the id first so the failure message can name it. For example, a missing
      // pickup_or_receive_view_pager stops the lookups at the third step, and receive_tab_shimmer
      // is never checked.
      id = R.id.errorViewPickupOrReceive;
      GenericErrorView errorViewPickupOrReceive = rootView.findViewById(id);
      if (errorViewPickupOrReceive == null) {
        break missingId;
      }

      id = R.id.pickup_or_receive_tab;
      TabLayout pickupOrReceiveTab = rootView.findViewById(id);
      if (pickupOrReceiveTab == null) {
        break missingId;
      }

      id = R.id.pickup_or_receive_view_pager;
      ViewPager2 pickupOrReceiveViewPager = rootView.findViewById(id);
      if (pickupOrReceiveViewPager == null) {
        break missingId;
      }

      id = R.id.receive_tab_shimmer;
      ShimmerFrameLayout receiveTabShimmer = rootView.findViewById(id);
      if (receiveTabShimmer == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, so every @NonNull field gets
      // a real view.
      return new FragmentPickupOrReceiveBinding((ConstraintLayout) rootView,
          errorViewPickupOrReceive, pickupOrReceiveTab, pickupOrReceiveViewPager,
          receiveTabShimmer);
    }
    // A failed lookup leads here with no instance created; the name comes from the resources of
    // the root's own context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
