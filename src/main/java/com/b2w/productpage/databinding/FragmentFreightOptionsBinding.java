/*
 * Gives typed access to the two required children of the fragment_freight_options layout: an
 * EpoxyRecyclerView and an included toolbar wrapped in AppToolbarBinding. inflate creates the tree
 * and passes it to bind. bind looks up epoxy_rv and then toolbar, and returns a binding only when
 * both exist; otherwise it throws with the resource name of the first missing id.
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
import com.b2w.uicomponents.databinding.AppToolbarBinding;

public final class FragmentFreightOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final AppToolbarBinding toolbar;

  private FragmentFreightOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRv, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.epoxyRv = epoxyRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreightOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreightOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout's root; parent only supplies layout
    // params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_freight_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreightOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // Reached only after both lookups succeed; the unchecked cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentFreightOptionsBinding((ConstraintLayout) rootView, epoxyRv,
          binding_toolbar);
    }
    // If epoxy_rv is missing, id is still R.id.epoxy_rv and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
