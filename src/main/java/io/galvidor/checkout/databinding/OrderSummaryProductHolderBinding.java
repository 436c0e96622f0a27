/*
 * Binds the product block of an order summary. A LinearLayout root holds an EpoxyRecyclerView for
 * services, the product image, name, quantity, delivery and SKU-difference texts, a chevron, a
 * divider, a see-all link and a nested ConstraintLayout. inflate builds the tree and passes it to
 * bind. bind resolves all ten children by id in order and throws NullPointerException naming the
 * first absent one.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.checkout.R;

public final class OrderSummaryProductHolderBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the ConstraintLayout roots of the other bindings shown;
   * getRoot returns this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its declared type is EpoxyRecyclerView, so a view of any other type under this id makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final EpoxyRecyclerView ervServices;

  @NonNull
  public final ImageView orderSummaryChevron;

  @NonNull
  public final AppCompatTextView orderSummaryProductDeliveryBy;

  /**
   * Unlike the holder fields of the address and payment bindings, this is a real child found by id
   * inside the LinearLayout, so it is a different object from getRoot.
   */
  @NonNull
  public final ConstraintLayout orderSummaryProductHolder;

  @NonNull
  public final ImageView orderSummaryProductImage;

  @NonNull
  public final AppCompatTextView orderSummaryProductName;

  @NonNull
  public final AppCompatTextView orderSummaryProductQuantity;

  @NonNull
  public final AppCompatTextView orderSummaryProductSkuDiff;

  @NonNull
  public final View orderSummaryProductTopDivider;

  @NonNull
  public final AppCompatTextView orderSummarySeeAllProducts;

  private OrderSummaryProductHolderBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView ervServices, @NonNull ImageView orderSummaryChevron,
      @NonNull AppCompatTextView orderSummaryProductDeliveryBy,
      @NonNull ConstraintLayout orderSummaryProductHolder,
      @NonNull ImageView orderSummaryProductImage,
      @NonNull AppCompatTextView orderSummaryProductName,
      @NonNull AppCompatTextView orderSummaryProductQuantity,
      @NonNull AppCompatTextView orderSummaryProductSkuDiff,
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
    this.orderSummaryProductSkuDiff = orderSummaryProductSkuDiff;
    this.orderSummaryProductTopDivider = orderSummaryProductTopDivider;
    this.orderSummarySeeAllProducts = orderSummarySeeAllProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryProductHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container for layout params, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryProductHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_summary_product_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryProductHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // There are ten lookups in fixed order; the first null ends the block with id pointing at it.
    // For example, if erv_services and see_all_products are both absent, the message names
    // erv_services.
    missingId: {
      id = R.id.erv_services;
      EpoxyRecyclerView ervServices = ViewBindings.findChildViewById(rootView, id);
      if (ervServices == null) {
        break missingId;
      }

      id = R.id.order_summary_chevron;
      ImageView orderSummaryChevron = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryChevron == null) {
        break missingId;
      }

      id = R.id.order_summary_product_delivery_by;
      AppCompatTextView orderSummaryProductDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductDeliveryBy == null) {
        break missingId;
      }

      // This view is looked up like any other child, so a layout that drops the nested container
      // fails with its id instead of being cast from the root.
      id = R.id.order_summary_product_holder;
      ConstraintLayout orderSummaryProductHolder = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductHolder == null) {
        break missingId;
      }

      id = R.id.order_summary_product_image;
      ImageView orderSummaryProductImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductImage == null) {
        break missingId;
      }

      id = R.id.order_summary_product_name;
      AppCompatTextView orderSummaryProductName = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductName == null) {
        break missingId;
      }

      id = R.id.order_summary_product_quantity;
      AppCompatTextView orderSummaryProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductQuantity == null) {
        break missingId;
      }

      id = R.id.order_summary_product_sku_diff;
      AppCompatTextView orderSummaryProductSkuDiff = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductSkuDiff == null) {
        break missingId;
      }

      id = R.id.order_summary_product_top_divider;
      View orderSummaryProductTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductTopDivider == null) {
        break missingId;
      }

      id = R.id.order_summary_see_all_products;
      AppCompatTextView orderSummarySeeAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (orderSummarySeeAllProducts == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new OrderSummaryProductHolderBinding((LinearLayout) rootView, ervServices,
          orderSummaryChevron, orderSummaryProductDeliveryBy, orderSummaryProductHolder,
          orderSummaryProductImage, orderSummaryProductName, orderSummaryProductQuantity,
          orderSummaryProductSkuDiff, orderSummaryProductTopDivider, orderSummarySeeAllProducts);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
