/*
 * Binds the fragment_product_page_more_offers layout, whose root is a ConstraintLayout. It exposes
 * a REDButton, an EpoxyRecyclerView, a GenericErrorView and a FrameLayout, plus nested bindings
 * for the included loading and toolbar layouts. Inflation ends in bind, which resolves the six ids
 * in order and wraps each include root in its own binding as it goes. If any id is missing, bind
 * throws and no holder is created.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.b2w.uicomponents.databinding.AppToolbarBinding;

import io.galvidor.red.REDButton;

public final class FragmentProductPageMoreOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REDButton buy;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final FrameLayout footer;

  /**
   * Bindings for included layouts: loading wraps the shimmer layout, and toolbar wraps a toolbar
   * layout from the uicomponents module.
   */
  @NonNull
  public final ShimmerMoreOffersBinding loading;

  @NonNull
  public final AppToolbarBinding toolbar;

  private FragmentProductPageMoreOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull REDButton buy, @NonNull EpoxyRecyclerView epoxy,
      @NonNull GenericErrorView errorView, @NonNull FrameLayout footer,
      @NonNull ShimmerMoreOffersBinding loading, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buy = buy;
    this.epoxy = epoxy;
    this.errorView = errorView;
    this.footer = footer;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPageMoreOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPageMoreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the ConstraintLayout itself; attaching to a non-null parent
    // follows when requested.
    View root = inflater.inflate(R.layout.fragment_product_page_more_offers, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPageMoreOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Views are checked in this order, and id is updated before each search. The first one
      // absent is the one reported.
      id = R.id.buy;
      // The generic lookup casts to REDButton on assignment; any other view type under this id
      // throws ClassCastException.
      REDButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.error_view;
      GenericErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View, because this is the root of an included layout.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The shimmer binding is built before the toolbar is searched, so its own failures come
      // first.
      ShimmerMoreOffersBinding bindingLoading = ShimmerMoreOffersBinding.bind(loading);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding comes from the uicomponents module, so its child ids live in that
      // module's layout.
      AppToolbarBinding bindingToolbar = AppToolbarBinding.bind(toolbar);

      // Requires a ConstraintLayout root. The two nested bindings are passed in place of the raw
      // include views.
      return new FragmentProductPageMoreOffersBinding((ConstraintLayout) rootView, buy, epoxy,
          errorView, footer, bindingLoading, bindingToolbar);
    }
    // Runs only after a break; getResourceName turns the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
