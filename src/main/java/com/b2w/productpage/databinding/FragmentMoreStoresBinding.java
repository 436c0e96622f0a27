/*
 * Binds the fragment_more_stores layout: a root ConstraintLayout holding an EpoxyRecyclerView, a
 * TabLayout, a ViewPager2 and an included toolbar. inflate always produces the tree unattached
 * first and then delegates to bind. bind resolves the four ids in the order list, tab layout, view
 * pager, toolbar, and builds the binding through the private constructor only if all are present.
 * A missing id ends the lookups at that point and raises a NullPointerException naming that id.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;
import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMoreStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView moreStoreRv;

  @NonNull
  public final TabLayout moreStoreTabLayout;

  @NonNull
  public final ViewPager2 moreStoreViewPager;

  @NonNull
  public final AppToolbarBinding toolbar;

  private FragmentMoreStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView moreStoreRv, @NonNull TabLayout moreStoreTabLayout,
      @NonNull ViewPager2 moreStoreViewPager, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.moreStoreRv = moreStoreRv;
    this.moreStoreTabLayout = moreStoreTabLayout;
    this.moreStoreViewPager = moreStoreViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than parent, which is
    // what bind must receive. addView then requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_more_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreStoresBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.more_store_rv;
      EpoxyRecyclerView moreStoreRv = ViewBindings.findChildViewById(rootView, id);
      if (moreStoreRv == null) {
        break missingId;
      }

      id = R.id.more_store_tab_layout;
      TabLayout moreStoreTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreStoreTabLayout == null) {
        break missingId;
      }

      id = R.id.more_store_view_pager;
      ViewPager2 moreStoreViewPager = ViewBindings.findChildViewById(rootView, id);
      if (moreStoreViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the include's root id is checked here; its inner views are resolved by
      // AppToolbarBinding.bind.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // The unchecked cast requires the layout root to be a ConstraintLayout, even when all four
      // ids were found.
      return new FragmentMoreStoresBinding((ConstraintLayout) rootView, moreStoreRv,
          moreStoreTabLayout, moreStoreViewPager, binding_toolbar);
    }
    // Example: a layout with more_store_rv and more_store_tab_layout but no more_store_view_pager
    // leaves id at R.id.more_store_view_pager, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
