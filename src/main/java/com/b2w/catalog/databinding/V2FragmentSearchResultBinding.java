/*
 * Binds the v2_fragment_search_result layout: a root ConstraintLayout with an EpoxyRecyclerView, a
 * REDErrorView and two included shimmer layouts, one horizontal and one vertical. bind resolves
 * plain children by id. For each include, it finds the include's root view and wraps it in that
 * layout's own binding class, keeping only the nested binding. If any child is not found, bind
 * throws a NullPointerException naming that id. Each nested bind runs only after its root view has
 * been found.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.catalog.R;

import io.galvidor.red.REDErrorView;

public final class V2FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final REDErrorView errorView;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  /**
   * Nested binding for the horizontal shimmer include; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final V2ShimmerSearchBinding shimmerLoadingLayoutHorizontal;

  @NonNull
  public final V2ShimmerSearchVerticalBinding shimmerLoadingLayoutVertical;

  private V2FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRv, @NonNull REDErrorView errorView,
      @NonNull ConstraintLayout fragmentContainer,
      @NonNull V2ShimmerSearchBinding shimmerLoadingLayoutHorizontal,
      @NonNull V2ShimmerSearchVerticalBinding shimmerLoadingLayoutVertical) {
    this.rootView = rootView;
    this.epoxyRv = epoxyRv;
    this.errorView = errorView;
    this.fragmentContainer = fragmentContainer;
    this.shimmerLoadingLayoutHorizontal = shimmerLoadingLayoutHorizontal;
    this.shimmerLoadingLayoutVertical = shimmerLoadingLayoutVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; when attaching, parent must
    // not be null.
    View root = inflater.inflate(R.layout.v2_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id in this sequence is the one reported.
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

      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.shimmer_loading_layout_horizontal;
      // Found as a plain View because only the nested binding class knows the include's inner
      // structure; a null here is reported under shimmer_loading_layout_horizontal.
      View shimmerLoadingLayoutHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingLayoutHorizontal == null) {
        break missingId;
      }
      // Nothing in this method catches what the nested bind throws, so any exception from it
      // passes straight to the caller.
      V2ShimmerSearchBinding binding_shimmerLoadingLayoutHorizontal = V2ShimmerSearchBinding.bind(shimmerLoadingLayoutHorizontal);

      id = R.id.shimmer_loading_layout_vertical;
      View shimmerLoadingLayoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingLayoutVertical == null) {
        break missingId;
      }
      // Runs only after the horizontal include was found and bound, so a failure in the horizontal
      // binding stops bind before this line.
      V2ShimmerSearchVerticalBinding binding_shimmerLoadingLayoutVertical = V2ShimmerSearchVerticalBinding.bind(shimmerLoadingLayoutVertical);

      return new V2FragmentSearchResultBinding((ConstraintLayout) rootView, epoxyRv, errorView,
          fragmentContainer, binding_shimmerLoadingLayoutHorizontal,
          binding_shimmerLoadingLayoutVertical);
    }
    // Resolves the id kept at the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
