/*
 * Binds the order summary product block under a root ConstraintLayout: product image, name,
 * quantity and delivery text, a see-all text, a chevron image, a top divider and an
 * EpoxyRecyclerView. inflate creates the tree from the layout resource and passes it to bind. bind
 * resolves each child by ID in field order and quits with an exception naming the first ID it
 * cannot find; otherwise it hands every view to the private constructor. The root is stored twice,
 * privately for getRoot and publicly as orderSummaryProductHolder.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;

public final class OrderSummaryProductHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only keeps the reference to this nested list view and sets no adapter or data on
   * it. That work is left to whoever uses the binding.
   */
  @NonNull
  public final EpoxyRecyclerView ervServices;

  @NonNull
  public final ImageView orderSummaryChevron;

  @NonNull
  public final AppCompatTextView orderSummaryProductDeliveryBy;

  @NonNull
  public final ConstraintLayout orderSummaryProductHolder;

  @NonNull
  public final ImageView orderSummaryProductImage;

  @NonNull
  public final AppCompatTextView orderSummaryProductName;

  @NonNull
  public final AppCompatTextView orderSummaryProductQuantity;

  /**
   * Plain View type: the binding promises no widget subclass for this ID, so any view type in the
   * layout passes the lookup.
   */
  @NonNull
  public final View orderSummaryProductTopDivider;

  @NonNull
  public final AppCompatTextView orderSummarySeeAllProducts;

  private OrderSummaryProductHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView ervServices, @NonNull ImageView orderSummaryChevron,
      @NonNull AppCompatTextView orderSummaryProductDeliveryBy,
      @NonNull ConstraintLayout orderSummaryProductHolder,
      @NonNull ImageView orderSummaryProductImage, @NonNull AppCompatTextView orderSummaryProductName,
      @NonNull AppCompatTextView orderSummaryProductQuantity,
      @NonNull View orderSummaryProductTopDivider,
      @NonNull AppCompatTextView orderSummarySeeAllProducts) {
    this.rootView = rootView;
    this.ervServices = ervServices;
    this.orderSummaryChevron = orderSummaryChevron;
    this.orderSummaryProductDeliveryBy = orderSummaryProductDeliveryBy;
    this.orderSummaryProductHolder = orderSummaryProductHolder;
    this.orderSummaryProductImage = orderSummaryProductImage;
    this.orderSummaryProductName = orderSummaryProductName;
    this.orderSummaryProductQuantity = orderSummaryProductQuantity;
    this.orderSummaryProductTopDivider = orderSummaryProductTopDivider;
    this.orderSummarySeeAllProducts = orderSummarySeeAllProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; the caller must add getRoot() to a container before it can appear on
   * screen.
   */
  @NonNull
  public static OrderSummaryProductHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryProductHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_summary_product_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryProductHolderBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID in "id".
    int id;
    missingId: {
      // Checks run in this order: erv_services, chevron, delivery_by, the root cast, then image,
      // name, quantity, divider and see-all. For example, with both the chevron and the name
      // absent, the exception names the chevron's ID.
      id = R.id.erv_services;
      EpoxyRecyclerView ervServices = rootView.findViewById(id);
      if (ervServices == null) {
        break missingId;
      }

      id = R.id.order_summary_chevron;
      ImageView orderSummaryChevron = rootView.findViewById(id);
      if (orderSummaryChevron == null) {
        break missingId;
      }

      id = R.id.order_summary_product_delivery_by;
      AppCompatTextView orderSummaryProductDeliveryBy = rootView.findViewById(id);
      if (orderSummaryProductDeliveryBy == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A wrong root type therefore fails with
      // ClassCastException even if the later image, name, quantity, divider or see-all IDs are
      // absent.
      ConstraintLayout orderSummaryProductHolder = (ConstraintLayout) rootView;

      id = R.id.order_summary_product_image;
      ImageView orderSummaryProductImage = rootView.findViewById(id);
      if (orderSummaryProductImage == null) {
        break missingId;
      }

      id = R.id.order_summary_product_name;
      AppCompatTextView orderSummaryProductName = rootView.findViewById(id);
      if (orderSummaryProductName == null) {
        break missingId;
      }

      id = R.id.order_summary_product_quantity;
      AppCompatTextView orderSummaryProductQuantity = rootView.findViewById(id);
      if (orderSummaryProductQuantity == null) {
        break missingId;
      }

      id = R.id.order_summary_product_top_divider;
      View orderSummaryProductTopDivider = rootView.findViewById(id);
      if (orderSummaryProductTopDivider == null) {
        break missingId;
      }

      id = R.id.order_summary_see_all_products;
      AppCompatTextView orderSummarySeeAllProducts = rootView.findViewById(id);
      if (orderSummarySeeAllProducts == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the earlier cast has already passed.
      return new OrderSummaryProductHolderBinding((ConstraintLayout) rootView, ervServices,
          orderSummaryChevron, orderSummaryProductDeliveryBy, orderSummaryProductHolder,
          orderSummaryProductImage, orderSummaryProductName, orderSummaryProductQuantity,
          orderSummaryProductTopDivider, orderSummarySeeAllProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
