/*
 * Binds the pickup-or-receive layout into typed non-null fields: an error view, a TabLayout, a
 * ViewPager2 and a shimmer placeholder under a ConstraintLayout root. Callers get an instance only
 * through inflate or bind, and inflate delegates to bind. bind resolves the four IDs in a fixed
 * order and throws, naming the first ID it could not find, rather than returning a partly filled
 * object.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.b2w.uicomponents.basic.GenericErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import io.galvidor.checkout.R;

public final class FragmentPickupOrReceiveBinding implements ViewBinding {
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

  /**
   * Private, so every instance passes through bind's checks; each field is final and set once
   * here.
   */
  private FragmentPickupOrReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericErrorView errorViewPickupOrReceive,
      @NonNull TabLayout pickupOrReceiveTab,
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
    // The inflater is never told to attach; attaching happens through addView afterwards, so root
    // is the inflated layout's root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pickup_or_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupOrReceiveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the failing ID in it. The order below
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.errorViewPickupOrReceive;
      GenericErrorView errorViewPickupOrReceive = ViewBindings.findChildViewById(rootView, id);
      if (errorViewPickupOrReceive == null) {
        break missingId;
      }

      id = R.id.pickup_or_receive_tab;
      TabLayout pickupOrReceiveTab = ViewBindings.findChildViewById(rootView, id);
      if (pickupOrReceiveTab == null) {
        break missingId;
      }

      id = R.id.pickup_or_receive_view_pager;
      ViewPager2 pickupOrReceiveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pickupOrReceiveViewPager == null) {
        break missingId;
      }

      id = R.id.receive_tab_shimmer;
      ShimmerFrameLayout receiveTabShimmer = ViewBindings.findChildViewById(rootView, id);
      if (receiveTabShimmer == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Passing bind a view of another type throws
      // ClassCastException even when all four children exist.
      return new FragmentPickupOrReceiveBinding((ConstraintLayout) rootView,
          errorViewPickupOrReceive, pickupOrReceiveTab, pickupOrReceiveViewPager, receiveTabShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
