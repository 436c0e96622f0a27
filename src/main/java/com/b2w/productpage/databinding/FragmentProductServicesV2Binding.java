/*
 * Binds the second services layout, made of a price bottom bar, an Epoxy list and an error view,
 * all required, under a ConstraintLayout root. inflate creates the tree and bind checks the
 * children in the order bottom bar, list, error view. Whichever child is missing first stops bind
 * with an exception naming its id.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;
import com.b2w.productpage.view.PriceBottomBar;
import com.b2w.uicomponents.basic.GenericErrorView;

public final class FragmentProductServicesV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PriceBottomBar declared in this module's view package, found among the children of the root.
   */
  @NonNull
  public final PriceBottomBar bottomBar;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final GenericErrorView errorLayout;

  private FragmentProductServicesV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PriceBottomBar bottomBar, @NonNull EpoxyRecyclerView epoxyRv,
      @NonNull GenericErrorView errorLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.epoxyRv = epoxyRv;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductServicesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; addView below throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_product_services_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductServicesV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so the failure branch can report exactly which child was
      // absent.
      id = R.id.bottom_bar;
      PriceBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.error_layout;
      GenericErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentProductServicesV2Binding((ConstraintLayout) rootView, bottomBar, epoxyRv,
          errorLayout);
    }
    // For example, if only error_layout is missing, the two earlier lookups succeed and the
    // message names error_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
