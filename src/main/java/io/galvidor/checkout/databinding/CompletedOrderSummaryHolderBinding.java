/*
 * Binds the completed_order_summary_holder layout: a CardView root holding an EpoxyRecyclerView, a
 * ConstraintLayout, a plain View, an ImageView and a TextView. inflate builds the tree and
 * delegates to bind, and callers may also bind an existing tree directly. bind looks up all five
 * children by id in a fixed order before the private constructor runs. If one is absent, it throws
 * a NullPointerException naming the first missing id.
 */
package io.galvidor.checkout.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.checkout.R;

public final class CompletedOrderSummaryHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EpoxyRecyclerView completedOrderSummaryEpoxyRv;

  /**
   * Found by id under the root, so this is a descendant container and not the root itself.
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
    // attachToRoot is always false so the layout's own root comes back. A given parent only
    // contributes layout params for it.
    View root = inflater.inflate(R.layout.completed_order_summary_holder, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderSummaryHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Five lookups run in order, and the first null stops the rest from being checked. Reaching
    // the return means every child was found.
    missingId: {
      id = R.id.completed_order_summary_epoxy_rv;
      EpoxyRecyclerView completedOrderSummaryEpoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderSummaryEpoxyRv == null) {
        break missingId;
      }

      id = R.id.constraint_order_summary_holder;
      ConstraintLayout constraintOrderSummaryHolder = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderSummaryHolder == null) {
        break missingId;
      }

      id = R.id.divider_order_summary;
      View dividerOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrderSummary == null) {
        break missingId;
      }

      id = R.id.image_button_expanded_hide_order_summary;
      ImageView imageButtonExpandedHideOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExpandedHideOrderSummary == null) {
        break missingId;
      }

      id = R.id.title_order_summary_custom_view;
      TextView titleOrderSummaryCustomView = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderSummaryCustomView == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new CompletedOrderSummaryHolderBinding((CardView) rootView,
          completedOrderSummaryEpoxyRv, constraintOrderSummaryHolder, dividerOrderSummary,
          imageButtonExpandedHideOrderSummary, titleOrderSummaryCustomView);
    }
    // Example: if the Epoxy list and the container are found but divider_order_summary is not, id
    // holds R.id.divider_order_summary. The message then ends with a name of the form
    // package:id/divider_order_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
