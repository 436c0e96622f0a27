/*
 * Binds the options-filter dialog layout to typed fields so callers can reach its views without
 * repeated id lookups. An instance comes from inflate, which builds the view tree and hands it to
 * bind, or from bind called directly on a tree that already exists. bind finds each required child
 * under the root and wraps the three included layouts (footer, loading and search bar) in their
 * own binding classes. If a required child is absent, it throws a NullPointerException naming the
 * first absent id. Every field is final and set once, so a binding always reflects the tree it was
 * made from.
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

public final class V2OptionsFilterDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; outside this class it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRvOptionsFilter;

  /**
   * Nested binding over the included footer layout; the footer's own views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final V2FooterSearchFilterBinding footerOptionsFilterDialog;

  @NonNull
  public final V2LoadingLayoutBinding loadingLayoutOptionsFilter;

  @NonNull
  public final V2SearchBarOptionsFilterBinding searchBar;

  @NonNull
  public final TextView tvCancelSearchFilterDialog;

  @NonNull
  public final TextView tvClearSearchFilterDialog;

  @NonNull
  public final TextView tvTitleOptionsFilterDialog;

  @NonNull
  public final ConstraintLayout viewOptionFilter;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; as a result, every field is non-null.
   */
  private V2OptionsFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRvOptionsFilter,
      @NonNull V2FooterSearchFilterBinding footerOptionsFilterDialog,
      @NonNull V2LoadingLayoutBinding loadingLayoutOptionsFilter,
      @NonNull V2SearchBarOptionsFilterBinding searchBar,
      @NonNull TextView tvCancelSearchFilterDialog, @NonNull TextView tvClearSearchFilterDialog,
      @NonNull TextView tvTitleOptionsFilterDialog, @NonNull ConstraintLayout viewOptionFilter) {
    this.rootView = rootView;
    this.epoxyRvOptionsFilter = epoxyRvOptionsFilter;
    this.footerOptionsFilterDialog = footerOptionsFilterDialog;
    this.loadingLayoutOptionsFilter = loadingLayoutOptionsFilter;
    this.searchBar = searchBar;
    this.tvCancelSearchFilterDialog = tvCancelSearchFilterDialog;
    this.tvClearSearchFilterDialog = tvClearSearchFilterDialog;
    this.tvTitleOptionsFilterDialog = tvTitleOptionsFilterDialog;
    this.viewOptionFilter = viewOptionFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2OptionsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2OptionsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only reads layout params from parent and
    // returns the layout's own root instead of parent. Attaching is done by hand below. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.v2_options_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2OptionsFilterDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.epoxy_rv_options_filter;
      EpoxyRecyclerView epoxyRvOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRvOptionsFilter == null) {
        break missingId;
      }

      id = R.id.footer_options_filter_dialog;
      // Included layouts come back as plain Views. The nested bind below checks their children, so
      // it may throw with an id from inside the footer instead of one from this layout.
      View footerOptionsFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (footerOptionsFilterDialog == null) {
        break missingId;
      }
      V2FooterSearchFilterBinding binding_footerOptionsFilterDialog = V2FooterSearchFilterBinding.bind(footerOptionsFilterDialog);

      id = R.id.loading_layout_options_filter;
      View loadingLayoutOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutOptionsFilter == null) {
        break missingId;
      }
      V2LoadingLayoutBinding binding_loadingLayoutOptionsFilter = V2LoadingLayoutBinding.bind(loadingLayoutOptionsFilter);

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      V2SearchBarOptionsFilterBinding binding_searchBar = V2SearchBarOptionsFilterBinding.bind(searchBar);

      id = R.id.tv_cancel_search_filter_dialog;
      TextView tvCancelSearchFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearchFilterDialog == null) {
        break missingId;
      }

      id = R.id.tv_clear_search_filter_dialog;
      TextView tvClearSearchFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSearchFilterDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_options_filter_dialog;
      TextView tvTitleOptionsFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOptionsFilterDialog == null) {
        break missingId;
      }

      id = R.id.view_option_filter;
      ConstraintLayout viewOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new V2OptionsFilterDialogBinding((ConstraintLayout) rootView, epoxyRvOptionsFilter,
          binding_footerOptionsFilterDialog, binding_loadingLayoutOptionsFilter, binding_searchBar,
          tvCancelSearchFilterDialog, tvClearSearchFilterDialog, tvTitleOptionsFilterDialog,
          viewOptionFilter);
    }
    // This point is reached only through a break, so id holds the lookup that failed. When several
    // views are absent, the earliest in the order above is named; for example, a missing footer is
    // reported before a missing search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
