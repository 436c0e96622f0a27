/*
 * Wraps the view tree inflated from the fragment_filter_reviews layout in an object whose final
 * fields give typed access to fifteen child views found by id. Two of them, the confirm bottom
 * sheet and the toolbar, are includes wrapped in their own binding classes. Callers either use
 * inflate, which creates the tree and hands its root to bind, or call bind directly on a tree
 * inflated elsewhere. bind checks every id in a fixed order and builds the instance only when all
 * are found, so a constructed binding never holds a null view.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;
import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so instances come only from bind; every public field is final and
 * set once there.
 */
public final class FragmentFilterReviewsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemFilterSkoob;

  @NonNull
  public final CheckBox cbItemFilterVerifiedPurchase;

  @NonNull
  public final TextView clearAll;

  /**
   * Holds a binding for an included layout rather than a plain view: bind finds the include's root
   * by id and wraps it with LayoutConfirmFilterBinding.bind.
   */
  @NonNull
  public final LayoutConfirmFilterBinding confirmBottomSheet;

  @NonNull
  public final MaterialCardView containerSkoobVerifiedPurchase;

  @NonNull
  public final View dividerSkoobVerifiedPurchase;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final EpoxyRecyclerView reviewsRatingList;

  @NonNull
  public final TextView reviewsTitle;

  @NonNull
  public final ConstraintLayout skoobContainer;

  /**
   * Built the same way as confirmBottomSheet: the include's root is found by id, then wrapped by
   * AppToolbarBinding.bind.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvTypeFilterSkoob;

  @NonNull
  public final TextView tvTypeFilterVerifiedPurchase;

  @NonNull
  public final TextView typeReviewsTitle;

  @NonNull
  public final ConstraintLayout verifiedPurchaseContainer;

  private FragmentFilterReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemFilterSkoob, @NonNull CheckBox cbItemFilterVerifiedPurchase,
      @NonNull TextView clearAll, @NonNull LayoutConfirmFilterBinding confirmBottomSheet,
      @NonNull MaterialCardView containerSkoobVerifiedPurchase,
      @NonNull View dividerSkoobVerifiedPurchase, @NonNull MotionLayout motionLayout,
      @NonNull EpoxyRecyclerView reviewsRatingList, @NonNull TextView reviewsTitle,
      @NonNull ConstraintLayout skoobContainer, @NonNull AppToolbarBinding toolbar,
      @NonNull TextView tvTypeFilterSkoob, @NonNull TextView tvTypeFilterVerifiedPurchase,
      @NonNull TextView typeReviewsTitle, @NonNull ConstraintLayout verifiedPurchaseContainer) {
    this.rootView = rootView;
    this.cbItemFilterSkoob = cbItemFilterSkoob;
    this.cbItemFilterVerifiedPurchase = cbItemFilterVerifiedPurchase;
    this.clearAll = clearAll;
    this.confirmBottomSheet = confirmBottomSheet;
    this.containerSkoobVerifiedPurchase = containerSkoobVerifiedPurchase;
    this.dividerSkoobVerifiedPurchase = dividerSkoobVerifiedPurchase;
    this.motionLayout = motionLayout;
    this.reviewsRatingList = reviewsRatingList;
    this.reviewsTitle = reviewsTitle;
    this.skoobContainer = skoobContainer;
    this.toolbar = toolbar;
    this.tvTypeFilterSkoob = tvTypeFilterSkoob;
    this.tvTypeFilterVerifiedPurchase = tvTypeFilterVerifiedPurchase;
    this.typeReviewsTitle = typeReviewsTitle;
    this.verifiedPurchaseContainer = verifiedPurchaseContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentFilterReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which bind needs; parent only supplies layout params here. Attaching is left to
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing any required
    // id fails here with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentFilterReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. Only when all
    // fifteen succeed does the return inside the block run, so the code after the block is reached
    // only on failure.
    missingId: {
      id = R.id.cb_item_filter_skoob;
      CheckBox cbItemFilterSkoob = ViewBindings.findChildViewById(rootView, id);
      if (cbItemFilterSkoob == null) {
        break missingId;
      }

      id = R.id.cb_item_filter_verified_purchase;
      CheckBox cbItemFilterVerifiedPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cbItemFilterVerifiedPurchase == null) {
        break missingId;
      }

      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.confirm_bottom_sheet;
      View confirmBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (confirmBottomSheet == null) {
        break missingId;
      }
      // Only the include's root id is checked here; the views inside it are bound by
      // LayoutConfirmFilterBinding.bind, which runs before the remaining ids are checked.
      LayoutConfirmFilterBinding binding_confirmBottomSheet = LayoutConfirmFilterBinding.bind(confirmBottomSheet);

      id = R.id.container_skoob_verified_purchase;
      MaterialCardView containerSkoobVerifiedPurchase = ViewBindings.findChildViewById(rootView, id);
      if (containerSkoobVerifiedPurchase == null) {
        break missingId;
      }

      id = R.id.divider_skoob_verified_purchase;
      View dividerSkoobVerifiedPurchase = ViewBindings.findChildViewById(rootView, id);
      if (dividerSkoobVerifiedPurchase == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.reviews_rating_list;
      EpoxyRecyclerView reviewsRatingList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRatingList == null) {
        break missingId;
      }

      id = R.id.reviews_title;
      TextView reviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTitle == null) {
        break missingId;
      }

      id = R.id.skoob_container;
      ConstraintLayout skoobContainer = ViewBindings.findChildViewById(rootView, id);
      if (skoobContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the confirm sheet: only the toolbar include's root is checked, and its
      // inner views are left to AppToolbarBinding.bind.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.tv_type_filter_skoob;
      TextView tvTypeFilterSkoob = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFilterSkoob == null) {
        break missingId;
      }

      id = R.id.tv_type_filter_verified_purchase;
      TextView tvTypeFilterVerifiedPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFilterVerifiedPurchase == null) {
        break missingId;
      }

      id = R.id.type_reviews_title;
      TextView typeReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeReviewsTitle == null) {
        break missingId;
      }

      id = R.id.verified_purchase_container;
      ConstraintLayout verifiedPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifiedPurchaseContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a root that is not a ConstraintLayout
      // throws ClassCastException even when every child id is found.
      return new FragmentFilterReviewsBinding((ConstraintLayout) rootView, cbItemFilterSkoob,
          cbItemFilterVerifiedPurchase, clearAll, binding_confirmBottomSheet,
          containerSkoobVerifiedPurchase, dividerSkoobVerifiedPurchase, motionLayout,
          reviewsRatingList, reviewsTitle, skoobContainer, binding_toolbar, tvTypeFilterSkoob,
          tvTypeFilterVerifiedPurchase, typeReviewsTitle, verifiedPurchaseContainer);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // both checkboxes are found but clear_all is not, id is R.id.clear_all, the later ids are
    // never looked up, and the message ends with the resource name in package:id/clear_all form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
