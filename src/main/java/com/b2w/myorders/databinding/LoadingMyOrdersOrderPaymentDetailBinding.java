/*
 * Binds the loading_my_orders_order_payment_detail layout, a CardView holding twenty-four
 * placeholder children such as store, payment, freight, promotion and total rows plus a warning
 * block. inflate builds the card and calls bind, which looks each child up by id in a fixed order.
 * The binding is constructed only when all twenty-four are found. The first absent child ends
 * binding with a NullPointerException carrying its resource name, so any instance that is returned
 * has every field set.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class LoadingMyOrdersOrderPaymentDetailBinding implements ViewBinding {
  /**
   * Card at the layout's root, cast from the view passed to bind. A different root type fails with
   * a ClassCastException before the constructor runs.
   */
  @NonNull
  private final CardView rootView;

  /**
   * All children except warning are held as plain View, so the caller needs a cast to use anything
   * beyond View methods.
   */
  @NonNull
  public final View cancelButton;

  @NonNull
  public final View category;

  @NonNull
  public final View detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View freight;

  @NonNull
  public final View freightText;

  @NonNull
  public final View orderId;

  @NonNull
  public final View paymentIcon;

  @NonNull
  public final View paymentOptionMessage;

  @NonNull
  public final View paymentValue;

  @NonNull
  public final View priceWithoutDiscount;

  @NonNull
  public final View productsQuantity;

  @NonNull
  public final View promotion;

  @NonNull
  public final View promotionText;

  @NonNull
  public final View receiptButton;

  @NonNull
  public final View seeMore;

  @NonNull
  public final View seeProducts;

  @NonNull
  public final View storeIcon;

  @NonNull
  public final View storeName;

  @NonNull
  public final View total;

  @NonNull
  public final View totalText;

  /**
   * The only child kept as LinearLayout, so child views can be added to or read from it without
   * casting.
   */
  @NonNull
  public final LinearLayout warning;

  @NonNull
  public final View warningIcon;

  /**
   * Private, reached only from bind once each of the twenty-four lookups has returned non-null.
   * Twenty-three parameters share the type View, so swapping two arguments in bind would still
   * compile yet put views in the wrong fields. The call order there has to track this list
   * exactly.
   */
  private LoadingMyOrdersOrderPaymentDetailBinding(@NonNull CardView rootView,
      @NonNull View cancelButton, @NonNull View category, @NonNull View detailText,
      @NonNull View divider, @NonNull View divider2, @NonNull View freight,
      @NonNull View freightText, @NonNull View orderId, @NonNull View paymentIcon,
      @NonNull View paymentOptionMessage, @NonNull View paymentValue,
      @NonNull View priceWithoutDiscount, @NonNull View productsQuantity, @NonNull View promotion,
      @NonNull View promotionText, @NonNull View receiptButton, @NonNull View seeMore,
      @NonNull View seeProducts, @NonNull View storeIcon, @NonNull View storeName,
      @NonNull View total, @NonNull View totalText, @NonNull LinearLayout warning,
      @NonNull View warningIcon) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.category = category;
    this.detailText = detailText;
    this.divider = divider;
    this.divider2 = divider2;
    this.freight = freight;
    this.freightText = freightText;
    this.orderId = orderId;
    this.paymentIcon = paymentIcon;
    this.paymentOptionMessage = paymentOptionMessage;
    this.paymentValue = paymentValue;
    this.priceWithoutDiscount = priceWithoutDiscount;
    this.productsQuantity = productsQuantity;
    this.promotion = promotion;
    this.promotionText = promotionText;
    this.receiptButton = receiptButton;
    this.seeMore = seeMore;
    this.seeProducts = seeProducts;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.total = total;
    this.totalText = totalText;
    this.warning = warning;
    this.warningIcon = warningIcon;
  }

  /**
   * Hands back the CardView as its own type rather than as View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller adds the returned root to a container
   * itself.
   */
  @NonNull
  public static LoadingMyOrdersOrderPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMyOrdersOrderPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching stays false so the call yields
    // the card rather than the parent, which is the view bind expects. With attachToParent true
    // and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_my_orders_order_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMyOrdersOrderPaymentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null result breaks out of this block with id naming the view that was not found.
    // Lookups are checked one by one and stop at the first absence, so if both promotion and
    // warning are gone, the message names promotion because it is checked earlier.
    missingId: {
      id = R.id.cancel_button;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.category;
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.detail_text;
      View detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.freight;
      View freight = ViewBindings.findChildViewById(rootView, id);
      if (freight == null) {
        break missingId;
      }

      id = R.id.freight_text;
      View freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.order_id;
      View orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      View paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_option_message;
      View paymentOptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionMessage == null) {
        break missingId;
      }

      id = R.id.payment_value;
      View paymentValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentValue == null) {
        break missingId;
      }

      id = R.id.price_without_discount;
      View priceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.products_quantity;
      View productsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productsQuantity == null) {
        break missingId;
      }

      id = R.id.promotion;
      View promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      View promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.receipt_button;
      View receiptButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.see_more;
      View seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.see_products;
      View seeProducts = ViewBindings.findChildViewById(rootView, id);
      if (seeProducts == null) {
        break missingId;
      }

      id = R.id.store_icon;
      View storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.store_name;
      View storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.total;
      View total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_text;
      View totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // warning is fetched as LinearLayout through findChildViewById's generic return, so a view
      // with this id of another type would fail with ClassCastException at this assignment.
      id = R.id.warning;
      LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      View warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeeded; arguments follow the constructor's
      // parameter order.
      return new LoadingMyOrdersOrderPaymentDetailBinding((CardView) rootView, cancelButton,
          category, detailText, divider, divider2, freight, freightText, orderId, paymentIcon,
          paymentOptionMessage, paymentValue, priceWithoutDiscount, productsQuantity, promotion,
          promotionText, receiptButton, seeMore, seeProducts, storeIcon, storeName, total,
          totalText, warning, warningIcon);
    }
    // Converts the last id tried into package:type/name form so the exception names the absent
    // view, for example a message ending in id/warning_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
