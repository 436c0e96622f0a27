/*
 * Binds the fragment_all_reviews_v2 layout: an EpoxyRecyclerView plus two included layouts, a
 * shimmer loading block and a toolbar. bind finds the recycler view directly. It finds each
 * included layout's root as a plain View, then wraps it by calling that layout's own binding
 * class. A failed lookup at this level throws with the missing id, and a nested bind can throw for
 * ids inside its own layout.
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

public final class FragmentAllReviewsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyAllReviews;

  /**
   * A nested binding, not a view; its own getRoot gives the included view found under
   * pb_load_reviews.
   */
  @NonNull
  public final ShimmerAllReviewsBinding pbLoadReviews;

  /**
   * A nested binding from the uicomponents module that wraps the included toolbar layout.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  private FragmentAllReviewsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyAllReviews, @NonNull ShimmerAllReviewsBinding pbLoadReviews,
      @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.epoxyAllReviews = epoxyAllReviews;
    this.pbLoadReviews = pbLoadReviews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllReviewsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllReviewsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below, so the binding always wraps
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_all_reviews_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllReviewsV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.epoxy_all_reviews;
      EpoxyRecyclerView epoxyAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (epoxyAllReviews == null) {
        break missingId;
      }

      id = R.id.pb_load_reviews;
      // Looked up as a plain View, because the included layout's root type belongs to the nested
      // binding, which does its own cast.
      View pbLoadReviews = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadReviews == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and any child missing inside the shimmer
      // layout makes it throw its own exception.
      ShimmerAllReviewsBinding binding_pbLoadReviews = ShimmerAllReviewsBinding.bind(pbLoadReviews);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the shimmer binding, so a missing toolbar child is reported only once the
      // shimmer layout bound without error.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new FragmentAllReviewsV2Binding((ConstraintLayout) rootView, epoxyAllReviews,
          binding_pbLoadReviews, binding_toolbar);
    }
    // Covers only ids checked at this level; ids inside the included layouts are reported by their
    // own binding classes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
