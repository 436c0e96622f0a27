/*
 * Gives typed access to completed_order_footer_search_holder: its root ConstraintLayout, exposed
 * also as completedOrderFooterSearchHolder, plus a text view, an image and a divider. Both inflate
 * overloads end in bind. bind resolves the three children in order and throws, naming the first
 * one absent, so no partly filled binding is ever returned.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CompletedOrderFooterSearchHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout completedOrderFooterSearchHolder;

  @NonNull
  public final AppCompatTextView completedOrderInfoDescription;

  @NonNull
  public final ImageView completedOrderInfoImage;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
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
    // Inflates without a container; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderFooterSearchHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding the root happens in the next branch, which
    // requires a non-null parent.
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
      // The root doubles as the holder field, so a root of the wrong class fails with
      // ClassCastException before any child is searched.
      ConstraintLayout completedOrderFooterSearchHolder = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it naming the missing view. Example: if
      // the divider ID is absent, the text and image have already been found, and the error names
      // order_summary_product_top_divider.
      id = R.id.completed_order_info_description;
      AppCompatTextView completedOrderInfoDescription = rootView.findViewById(id);
      if (completedOrderInfoDescription == null) {
        break missingId;
      }

      id = R.id.completed_order_info_image;
      ImageView completedOrderInfoImage = rootView.findViewById(id);
      if (completedOrderInfoImage == null) {
        break missingId;
      }

      id = R.id.order_summary_product_top_divider;
      View orderSummaryProductTopDivider = rootView.findViewById(id);
      if (orderSummaryProductTopDivider == null) {
        break missingId;
      }

      return new CompletedOrderFooterSearchHolderBinding((ConstraintLayout) rootView,
          completedOrderFooterSearchHolder, completedOrderInfoDescription, completedOrderInfoImage,
          orderSummaryProductTopDivider);
    }
    // Reached only via a break. getResourceName turns the stored id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
