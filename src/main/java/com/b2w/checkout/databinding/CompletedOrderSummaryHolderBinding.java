/*
 * Binds the completed_order_summary_holder layout, whose root is a CardView, to five typed child
 * views, one of them an EpoxyRecyclerView. inflate creates the tree and calls bind. bind looks the
 * children up in a fixed order, leaves the labeled block at the first null and throws with that
 * view's resource name. Otherwise it returns a binding whose fields are set once and never change.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;

/**
 * The root has no public field of its own here; getRoot is the only way to reach it.
 */
public final class CompletedOrderSummaryHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as EpoxyRecyclerView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView completedOrderSummaryEpoxyRv;

  /**
   * Looked up by id like the other children, not taken from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout constraintOrderSummaryHolder;

  @NonNull
  public final View dividerOrderSummary;

  @NonNull
  public final ImageView imageButtonExpandedHideOrderSummary;

  @NonNull
  public final TextView titleOrderSummaryCustomView;

  private CompletedOrderSummaryHolderBinding(@NonNull CardView rootView,
      @NonNull EpoxyRecyclerView completedOrderSummaryEpoxyRv,
      @NonNull ConstraintLayout constraintOrderSummaryHolder,
      @NonNull View dividerOrderSummary,
      @NonNull ImageView imageButtonExpandedHideOrderSummary,
      @NonNull TextView titleOrderSummaryCustomView) {
    this.rootView = rootView;
    this.completedOrderSummaryEpoxyRv = completedOrderSummaryEpoxyRv;
    this.constraintOrderSummaryHolder = constraintOrderSummaryHolder;
    this.dividerOrderSummary = dividerOrderSummary;
    this.imageButtonExpandedHideOrderSummary = imageButtonExpandedHideOrderSummary;
    this.titleOrderSummaryCustomView = titleOrderSummaryCustomView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderSummaryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderSummaryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams during inflation; the view joins parent only through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.completed_order_summary_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderSummaryHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both the
      // divider and the title absent, only divider_order_summary is named.
      id = R.id.completed_order_summary_epoxy_rv;
      EpoxyRecyclerView completedOrderSummaryEpoxyRv = rootView.findViewById(id);
      if (completedOrderSummaryEpoxyRv == null) {
        break missingId;
      }

      id = R.id.constraint_order_summary_holder;
      ConstraintLayout constraintOrderSummaryHolder = rootView.findViewById(id);
      if (constraintOrderSummaryHolder == null) {
        break missingId;
      }

      id = R.id.divider_order_summary;
      View dividerOrderSummary = rootView.findViewById(id);
      if (dividerOrderSummary == null) {
        break missingId;
      }

      id = R.id.image_button_expanded_hide_order_summary;
      ImageView imageButtonExpandedHideOrderSummary = rootView.findViewById(id);
      if (imageButtonExpandedHideOrderSummary == null) {
        break missingId;
      }

      id = R.id.title_order_summary_custom_view;
      TextView titleOrderSummaryCustomView = rootView.findViewById(id);
      if (titleOrderSummaryCustomView == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root type, but only after all
      // five children were found.
      return new CompletedOrderSummaryHolderBinding((CardView) rootView,
          completedOrderSummaryEpoxyRv, constraintOrderSummaryHolder, dividerOrderSummary,
          imageButtonExpandedHideOrderSummary, titleOrderSummaryCustomView);
    }
    // getResourceName turns the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
