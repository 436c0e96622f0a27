/*
 * Binds the search-filter dialog layout: a list, a title and cancel label, an error placeholder,
 * and three included layouts (footer, loading overlay and shimmer), each with its own binding.
 * inflate builds the tree from the layout and hands it to bind; bind can also run on a tree built
 * elsewhere. bind walks the required children in a fixed order and stops at the first absent one
 * with a NullPointerException naming its id. The footer and loading bindings are the same classes
 * the options-filter dialog uses, so a change to those layouts affects both dialogs.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.catalog.R;
import com.b2w.uicomponents.basic.GenericErrorView;

public final class V2SearchFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRvSearchFilter;

  @NonNull
  public final V2FooterSearchFilterBinding footerSearchFilter;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  /**
   * bind's assignment casts the lookup to GenericErrorView, so a view of another class under this
   * id throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final GenericErrorView genericErrorPlaceholderSearchFilter;

  @NonNull
  public final V2LoadingLayoutBinding loadingLayoutSearchFilter;

  /**
   * Binding for the included shimmer layout, bound the same way as the footer and loading layouts.
   */
  @NonNull
  public final V2ShimmerFilterBinding loadingShimmerFilter;

  @NonNull
  public final TextView tvCancelarSearchFilterDialog;

  @NonNull
  public final TextView tvTitleSearchFilterDialog;

  @NonNull
  public final ConstraintLayout viewFilter;

  /**
   * Private, so only bind builds instances, and only after every lookup succeeded; this keeps all
   * ten fields non-null.
   */
  private V2SearchFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRvSearchFilter,
      @NonNull V2FooterSearchFilterBinding footerSearchFilter,
      @NonNull ConstraintLayout fragmentContainer,
      @NonNull GenericErrorView genericErrorPlaceholderSearchFilter,
      @NonNull V2LoadingLayoutBinding loadingLayoutSearchFilter,
      @NonNull V2ShimmerFilterBinding loadingShimmerFilter,
      @NonNull TextView tvCancelarSearchFilterDialog, @NonNull TextView tvTitleSearchFilterDialog,
      @NonNull ConstraintLayout viewFilter) {
    this.rootView = rootView;
    this.epoxyRvSearchFilter = epoxyRvSearchFilter;
    this.footerSearchFilter = footerSearchFilter;
    this.fragmentContainer = fragmentContainer;
    this.genericErrorPlaceholderSearchFilter = genericErrorPlaceholderSearchFilter;
    this.loadingLayoutSearchFilter = loadingLayoutSearchFilter;
    this.loadingShimmerFilter = loadingShimmerFilter;
    this.tvCancelarSearchFilterDialog = tvCancelarSearchFilterDialog;
    this.tvTitleSearchFilterDialog = tvTitleSearchFilterDialog;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2SearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.v2_search_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2SearchFilterDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.epoxy_rv_search_filter;
      EpoxyRecyclerView epoxyRvSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRvSearchFilter == null) {
        break missingId;
      }

      id = R.id.footer_search_filter;
      View footerSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (footerSearchFilter == null) {
        break missingId;
      }
      // The footer's own bind runs here and may throw for one of its children before the remaining
      // lookups of this layout are checked.
      V2FooterSearchFilterBinding binding_footerSearchFilter = V2FooterSearchFilterBinding.bind(footerSearchFilter);

      // Taken from the root instead of looked up, so it cannot trigger the missing-view path. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the error
      // placeholder and later children are checked.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.generic_error_placeholder_search_filter;
      GenericErrorView genericErrorPlaceholderSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorPlaceholderSearchFilter == null) {
        break missingId;
      }

      id = R.id.loading_layout_search_filter;
      View loadingLayoutSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutSearchFilter == null) {
        break missingId;
      }
      V2LoadingLayoutBinding binding_loadingLayoutSearchFilter = V2LoadingLayoutBinding.bind(loadingLayoutSearchFilter);

      id = R.id.loading_shimmer_filter;
      View loadingShimmerFilter = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerFilter == null) {
        break missingId;
      }
      V2ShimmerFilterBinding binding_loadingShimmerFilter = V2ShimmerFilterBinding.bind(loadingShimmerFilter);

      id = R.id.tv_cancelar_search_filter_dialog;
      TextView tvCancelarSearchFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelarSearchFilterDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_search_filter_dialog;
      TextView tvTitleSearchFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearchFilterDialog == null) {
        break missingId;
      }

      id = R.id.view_filter;
      ConstraintLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // rootView is cast again here, so the root field and fragmentContainer end up as the same
      // object.
      return new V2SearchFilterDialogBinding((ConstraintLayout) rootView, epoxyRvSearchFilter,
          binding_footerSearchFilter, fragmentContainer, genericErrorPlaceholderSearchFilter,
          binding_loadingLayoutSearchFilter, binding_loadingShimmerFilter,
          tvCancelarSearchFilterDialog, tvTitleSearchFilterDialog, viewFilter);
    }
    // getResourceName gives the full resource name of the failed id, which is then appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
