/*
 * Binds the technical-information layout: a RecyclerView list, a shimmer loading placeholder, and
 * a nested toolbar layout, all required under a ConstraintLayout root. inflate builds the tree and
 * bind finds each child in order. A missing child ends bind with an exception that names its id.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentProductTechInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final ShimmerFrameLayout loadingPlaceholderTechnicalInformation;

  /**
   * A binding for the nested toolbar layout, so its children are reached through this object
   * instead of a raw view.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  private FragmentProductTechInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView infoList,
      @NonNull ShimmerFrameLayout loadingPlaceholderTechnicalInformation,
      @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.infoList = infoList;
    this.loadingPlaceholderTechnicalInformation = loadingPlaceholderTechnicalInformation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTechInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductTechInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params; attaching happens below and throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_product_tech_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTechInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.info_list;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      // The placeholder is typed as ShimmerFrameLayout; the lookup returns the found view as that
      // type.
      id = R.id.loading_placeholder_technical_information;
      ShimmerFrameLayout loadingPlaceholderTechnicalInformation = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholderTechnicalInformation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last; a missing child inside the toolbar layout throws from that
      // layout's own bind.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // The root cast happens only here, after every child was found, so a wrong root type
      // surfaces as ClassCastException.
      return new FragmentProductTechInfoBinding((ConstraintLayout) rootView, infoList,
          loadingPlaceholderTechnicalInformation, binding_toolbar);
    }
    // Reached only by a break, with id still holding the lookup that returned null, whose resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
