/*
 * Binds the v2_fragment_hotsite layout, whose root ConstraintLayout holds an EpoxyRecyclerView, a
 * REDErrorView and a FrameLayout loading layout. inflate creates the tree, and bind resolves each
 * child by id in turn. A missing child stops bind with a NullPointerException carrying that
 * child's resource name, so no partly filled binding is returned.
 */
package com.b2w.catalog.databinding;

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
import com.b2w.catalog.R;

import io.galvidor.red.REDErrorView;

public final class V2FragmentHotsiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final REDErrorView errorView;

  /**
   * The same object as rootView, because the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final FrameLayout progressIndicatorLoadingLayout;

  private V2FragmentHotsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRv, @NonNull REDErrorView errorView,
      @NonNull ConstraintLayout fragmentContainer,
      @NonNull FrameLayout progressIndicatorLoadingLayout) {
    this.rootView = rootView;
    this.epoxyRv = epoxyRv;
    this.errorView = errorView;
    this.fragmentContainer = fragmentContainer;
    this.progressIndicatorLoadingLayout = progressIndicatorLoadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentHotsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentHotsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.v2_fragment_hotsite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentHotsiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup first stores its id, so the break reports the right view. For example, if
      // epoxy_rv is found and error_view is not, the message names error_view.
      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.error_view;
      REDErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The container is the root cast to its type, so it needs no lookup and no null check; a
      // root of another type throws ClassCastException here.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.progress_indicator_loading_layout;
      FrameLayout progressIndicatorLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLoadingLayout == null) {
        break missingId;
      }

      return new V2FragmentHotsiteBinding((ConstraintLayout) rootView, epoxyRv, errorView,
          fragmentContainer, progressIndicatorLoadingLayout);
    }
    // Reached only by a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
