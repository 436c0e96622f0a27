/*
 * Holds typed references to every required view of the more-offers layout, so callers can reach
 * them without looking each one up by id. Both inflate overloads build the view tree and then hand
 * it to bind, which is the single place where views are found and checked. bind looks children up
 * in a fixed order and keeps the id of the current lookup. The first child it cannot find aborts
 * the whole bind with an exception naming that id. The toolbar and loading placeholder are nested
 * layouts, so they are exposed as their own bindings rather than as raw views.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.google.android.material.divider.MaterialDivider;

import io.galvidor.red.REDButton;

public final class FragmentProductPageMoreOffersV2Binding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final REDButton buy;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final GenericErrorView errorView;

  /**
   * A binding for the nested loading layout, built from the view found under the loading_layout
   * id, so its own children are reached through this object.
   */
  @NonNull
  public final ShimmerMoreOffersV2Binding loadingLayout;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceHeaderText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final FrameLayout primaryBackgroundHeader;

  /**
   * A binding for the nested toolbar layout, built from the view found under the toolbar id, not
   * the toolbar view itself.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found and is
   * non-null.
   */
  private FragmentProductPageMoreOffersV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull REDButton buy, @NonNull MaterialDivider divider,
      @NonNull EpoxyRecyclerView epoxy, @NonNull GenericErrorView errorView,
      @NonNull ShimmerMoreOffersV2Binding loadingLayout, @NonNull LinearLayout priceContainer,
      @NonNull TextView priceHeaderText, @NonNull TextView priceText,
      @NonNull FrameLayout primaryBackgroundHeader, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buy = buy;
    this.divider = divider;
    this.epoxy = epoxy;
    this.errorView = errorView;
    this.loadingLayout = loadingLayout;
    this.priceContainer = priceContainer;
    this.priceHeaderText = priceHeaderText;
    this.priceText = priceText;
    this.primaryBackgroundHeader = primaryBackgroundHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPageMoreOffersV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the addView branch in the overload below, so
    // this call cannot fail there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPageMoreOffersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root can get layout params from it, but attaching is
    // always left to the branch below. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_page_more_offers_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductPageMoreOffersV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each step sets id before its lookup, so after any break the variable names the view that was
    // missing, not the one before it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buy;
      REDButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Binding the nested layout can throw on its own if one of its required children is missing,
      // before the remaining lookups here run.
      ShimmerMoreOffersV2Binding binding_loadingLayout = ShimmerMoreOffersV2Binding.bind(loadingLayout);

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_header_text;
      TextView priceHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (priceHeaderText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.primary_background_header;
      FrameLayout primaryBackgroundHeader = ViewBindings.findChildViewById(rootView, id);
      if (primaryBackgroundHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // This cast throws a ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentProductPageMoreOffersV2Binding((ConstraintLayout) rootView, barrier, buy,
          divider, epoxy, errorView, binding_loadingLayout, priceContainer, priceHeaderText,
          priceText, primaryBackgroundHeader, binding_toolbar);
    }
    // Reached only through a break. getResourceName returns a full name such as one ending in
    // id/buy when the buy lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
