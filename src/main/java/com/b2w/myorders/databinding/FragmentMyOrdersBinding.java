/*
 * Maps the children of the fragment_my_orders layout onto typed fields: four placeholder views,
 * each wrapped in its own binding class, plus an EpoxyRecyclerView and a SwipeRefreshLayout.
 * inflate builds the layout and hands the root to bind, which looks up the six ids in a fixed
 * order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.myorders.R;
import com.b2w.uicomponents.databinding.ViewConnectionErrorBinding;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each of the four placeholder fields holds a binding built over the view found under its id,
   * not the view itself.
   */
  @NonNull
  public final ViewMyOrdersEmptyListBinding emptyListPlaceholder;

  @NonNull
  public final ViewMyOrdersEmptySearchBinding emptySearchPlaceholder;

  @NonNull
  public final ViewConnectionErrorBinding errorPlaceholder;

  @NonNull
  public final LoadingMyOrdersBinding loadingPlaceholder;

  /**
   * One of the two children held directly as views rather than through a sub-binding.
   */
  @NonNull
  public final EpoxyRecyclerView ordersRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewMyOrdersEmptyListBinding emptyListPlaceholder,
      @NonNull ViewMyOrdersEmptySearchBinding emptySearchPlaceholder,
      @NonNull ViewConnectionErrorBinding errorPlaceholder,
      @NonNull LoadingMyOrdersBinding loadingPlaceholder, @NonNull EpoxyRecyclerView ordersRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    // Reached only from bind after all six lookups succeed, so every field is non-null.
    this.rootView = rootView;
    this.emptyListPlaceholder = emptyListPlaceholder;
    this.emptySearchPlaceholder = emptySearchPlaceholder;
    this.errorPlaceholder = errorPlaceholder;
    this.loadingPlaceholder = loadingPlaceholder;
    this.ordersRv = ordersRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout_* attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's own root; with true, inflate
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw with id
    // still set to the missing view's id.
    missingId: {
      id = R.id.empty_list_placeholder;
      // Found as a plain View and then passed to ViewMyOrdersEmptyListBinding.bind, which maps the
      // views inside it.
      View emptyListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyListPlaceholder == null) {
        break missingId;
      }
      ViewMyOrdersEmptyListBinding binding_emptyListPlaceholder = ViewMyOrdersEmptyListBinding.bind(emptyListPlaceholder);
      id = R.id.empty_search_placeholder;
      View emptySearchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchPlaceholder == null) {
        break missingId;
      }
      ViewMyOrdersEmptySearchBinding binding_emptySearchPlaceholder = ViewMyOrdersEmptySearchBinding.bind(emptySearchPlaceholder);
      id = R.id.error_placeholder;
      View errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }
      ViewConnectionErrorBinding binding_errorPlaceholder = ViewConnectionErrorBinding.bind(errorPlaceholder);
      id = R.id.loading_placeholder;
      View loadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholder == null) {
        break missingId;
      }
      LoadingMyOrdersBinding binding_loadingPlaceholder = LoadingMyOrdersBinding.bind(loadingPlaceholder);
      id = R.id.orders_rv;
      EpoxyRecyclerView ordersRv = ViewBindings.findChildViewById(rootView, id);
      if (ordersRv == null) {
        break missingId;
      }
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      // The cast requires the root to be a CoordinatorLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentMyOrdersBinding((CoordinatorLayout) rootView,
          binding_emptyListPlaceholder, binding_emptySearchPlaceholder, binding_errorPlaceholder,
          binding_loadingPlaceholder, ordersRv, swipeRefreshLayout);
    }
    // For example, if the first three placeholders exist but loading_placeholder does not, id
    // holds R.id.loading_placeholder, and the message ends with its name in the form
    // package:id/loading_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
