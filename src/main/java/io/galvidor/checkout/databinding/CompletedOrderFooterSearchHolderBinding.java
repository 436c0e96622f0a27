/*
 * Binds the completed_order_footer_search_holder layout: a ConstraintLayout root with a
 * description text, an image and a plain View used as a top divider. inflate produces the tree and
 * passes the root to bind. bind looks up the three children in order and returns the binding when
 * every one exists. Otherwise it throws, naming the first missing id.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CompletedOrderFooterSearchHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the cast root.
   */
  @NonNull
  public final ConstraintLayout completedOrderFooterSearchHolder;

  @NonNull
  public final AppCompatTextView completedOrderInfoDescription;

  @NonNull
  public final ImageView completedOrderInfoImage;

  /**
   * Typed only as View, so the lookup accepts any view type that carries this id.
   */
  @NonNull
  public final View orderSummaryProductTopDivider;

  private CompletedOrderFooterSearchHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completedOrderFooterSearchHolder,
      @NonNull AppCompatTextView completedOrderInfoDescription,
      @NonNull ImageView completedOrderInfoImage, @NonNull View orderSummaryProductTopDivider) {
    this.rootView = rootView;
    this.completedOrderFooterSearchHolder = completedOrderFooterSearchHolder;
    this.completedOrderInfoDescription = completedOrderInfoDescription;
    this.completedOrderInfoImage = completedOrderInfoImage;
    this.orderSummaryProductTopDivider = orderSummaryProductTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderFooterSearchHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderFooterSearchHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.completed_order_footer_search_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderFooterSearchHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout completedOrderFooterSearchHolder = (ConstraintLayout) rootView;

      // Lookups run in the order description, image, divider. A break at any of them leaves id set
      // to that view's id and skips the rest. For example, a missing divider with the other two
      // present reports order_summary_product_top_divider.
      id = R.id.completed_order_info_description;
      AppCompatTextView completedOrderInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderInfoDescription == null) {
        break missingId;
      }

      id = R.id.completed_order_info_image;
      ImageView completedOrderInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderInfoImage == null) {
        break missingId;
      }

      id = R.id.order_summary_product_top_divider;
      View orderSummaryProductTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductTopDivider == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root cast has already succeeded
      // above.
      return new CompletedOrderFooterSearchHolderBinding((ConstraintLayout) rootView,
          completedOrderFooterSearchHolder, completedOrderInfoDescription, completedOrderInfoImage,
          orderSummaryProductTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
