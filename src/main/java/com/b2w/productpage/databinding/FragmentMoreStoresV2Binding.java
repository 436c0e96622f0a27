/*
 * Binds the fragment_more_stores_v2 layout, whose root is a ConstraintLayout, to twelve typed
 * fields. They cover a list, a buy button, an error view, a header area, the selected-store texts,
 * two ConstraintLayout helpers (a Barrier and a Group) and two includes, the shimmer loading
 * layout and the toolbar, each wrapped in its own binding. inflate creates the tree unattached,
 * optionally adds it to the parent, and passes it to bind. bind checks the ids one after another
 * and constructs the binding only when all are found; the first absent id stops the checks and is
 * reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.google.android.material.divider.MaterialDivider;

import io.galvidor.red.REDButton;

public final class FragmentMoreStoresV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views; they are found by id like any other child
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group bottomContainerGroup;

  @NonNull
  public final REDButton buyButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final GenericErrorView errorView;

  /**
   * Holds a binding of an include, not a view, built from the include's root found under
   * R.id.loading_layout.
   */
  @NonNull
  public final ShimmerMoreStoresV2Binding loadingLayout;

  @NonNull
  public final EpoxyRecyclerView moreStoreV2Rv;

  @NonNull
  public final FrameLayout primaryBackgroundHeader;

  @NonNull
  public final LinearLayout selectedStoreContainer;

  @NonNull
  public final TextView selectedStoreHeaderText;

  @NonNull
  public final TextView selectedStoreText;

  @NonNull
  public final AppToolbarBinding toolbar;

  private FragmentMoreStoresV2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group bottomContainerGroup, @NonNull REDButton buyButton,
      @NonNull MaterialDivider divider, @NonNull GenericErrorView errorView,
      @NonNull ShimmerMoreStoresV2Binding loadingLayout,
      @NonNull EpoxyRecyclerView moreStoreV2Rv,
      @NonNull FrameLayout primaryBackgroundHeader,
      @NonNull LinearLayout selectedStoreContainer, @NonNull TextView selectedStoreHeaderText,
      @NonNull TextView selectedStoreText, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomContainerGroup = bottomContainerGroup;
    this.buyButton = buyButton;
    this.divider = divider;
    this.errorView = errorView;
    this.loadingLayout = loadingLayout;
    this.moreStoreV2Rv = moreStoreV2Rv;
    this.primaryBackgroundHeader = primaryBackgroundHeader;
    this.selectedStoreContainer = selectedStoreContainer;
    this.selectedStoreHeaderText = selectedStoreHeaderText;
    this.selectedStoreText = selectedStoreText;
    this.toolbar = toolbar;
  }

  /**
   * getRoot returns the ConstraintLayout cast in bind, so the layout's root must be of that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreStoresV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreStoresV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's root, not parent;
    // parent only supplies layout params and must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_more_stores_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreStoresV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block straight to the throw; the return inside it is the
    // only way to finish without an exception.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_container_group;
      Group bottomContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerGroup == null) {
        break missingId;
      }

      id = R.id.buy_button;
      REDButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      // Only the include's root is checked here; the shimmer layout's inner views are bound by
      // ShimmerMoreStoresV2Binding.bind, which runs before the remaining ids are checked.
      ShimmerMoreStoresV2Binding binding_loadingLayout = ShimmerMoreStoresV2Binding.bind(loadingLayout);

      id = R.id.more_store_v2_rv;
      EpoxyRecyclerView moreStoreV2Rv = ViewBindings.findChildViewById(rootView, id);
      if (moreStoreV2Rv == null) {
        break missingId;
      }

      id = R.id.primary_background_header;
      FrameLayout primaryBackgroundHeader = ViewBindings.findChildViewById(rootView, id);
      if (primaryBackgroundHeader == null) {
        break missingId;
      }

      id = R.id.selected_store_container;
      LinearLayout selectedStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedStoreContainer == null) {
        break missingId;
      }

      id = R.id.selected_store_header_text;
      TextView selectedStoreHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (selectedStoreHeaderText == null) {
        break missingId;
      }

      id = R.id.selected_store_text;
      TextView selectedStoreText = ViewBindings.findChildViewById(rootView, id);
      if (selectedStoreText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the loading layout, only the toolbar include's root id is checked here; its contents
      // are left to AppToolbarBinding.bind.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // Reached only when all twelve lookups succeed; the unchecked cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentMoreStoresV2Binding((ConstraintLayout) rootView, barrier,
          bottomContainerGroup, buyButton, divider, errorView, binding_loadingLayout, moreStoreV2Rv,
          primaryBackgroundHeader, selectedStoreContainer, selectedStoreHeaderText,
          selectedStoreText, binding_toolbar);
    }
    // Example: if every view up to error_view is found but loading_layout is absent, id is
    // R.id.loading_layout, ShimmerMoreStoresV2Binding.bind is never called, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
