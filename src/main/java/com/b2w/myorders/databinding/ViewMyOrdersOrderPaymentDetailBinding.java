/*
 * Holds typed references to the views of the order payment detail layout, so callers reach them as
 * fields instead of looking them up. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by id, wraps the alternative buttons child in its own
 * nested binding, and builds the instance through the private constructor. If a required child is
 * absent, bind stops at the first one and throws with that view's resource name. After
 * construction every field is final and non-null, so the references stay fixed for the life of the
 * binding.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.myorders.R;
import com.b2w.myorders.custom_view.CopyPixCard;

import io.galvidor.red.REDButton;

public final class ViewMyOrdersOrderPaymentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the root it is given to LinearLayout, so a layout
   * whose top view is of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view: the child found under the alternative_buttons id is passed to
   * CardPaymentDetailsButtonsBinding.bind, so its own children are reached through this nested
   * binding.
   */
  @NonNull
  public final CardPaymentDetailsButtonsBinding alternativeButtons;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView category;

  @NonNull
  public final CopyPixCard copyPixCard;

  /**
   * copyPixGroup, paymentOptionGroup and storeHeader are ConstraintLayout Groups; changing a
   * group's visibility applies it to every view the group references, so one call can show or hide
   * a whole block.
   */
  @NonNull
  public final Group copyPixGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView freight;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final LinearLayout paymentOption;

  @NonNull
  public final Group paymentOptionGroup;

  @NonNull
  public final TextView paymentOptionMessage;

  @NonNull
  public final TextView priceWithoutDiscount;

  /**
   * No adapter or layout manager is set here; whoever uses the binding must attach them before any
   * items can appear.
   */
  @NonNull
  public final RecyclerView productsCarousel;

  @NonNull
  public final TextView productsQuantity;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final REDButton seeProducts;

  @NonNull
  public final Group storeHeader;

  @NonNull
  public final RoundedImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout warning;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningText;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ViewMyOrdersOrderPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardPaymentDetailsButtonsBinding alternativeButtons,
      @NonNull LinearLayout buttons, @NonNull TextView category, @NonNull CopyPixCard copyPixCard,
      @NonNull Group copyPixGroup, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView freight, @NonNull TextView freightText,
      @NonNull TextView orderId, @NonNull LinearLayout paymentOption,
      @NonNull Group paymentOptionGroup, @NonNull TextView paymentOptionMessage,
      @NonNull TextView priceWithoutDiscount, @NonNull RecyclerView productsCarousel,
      @NonNull TextView productsQuantity, @NonNull TextView promotion,
      @NonNull TextView promotionText, @NonNull TextView seeMore, @NonNull REDButton seeProducts,
      @NonNull Group storeHeader, @NonNull RoundedImageView storeIcon, @NonNull TextView storeName,
      @NonNull TextView total, @NonNull TextView totalText, @NonNull LinearLayout warning,
      @NonNull ImageView warningIcon, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.alternativeButtons = alternativeButtons;
    this.buttons = buttons;
    this.category = category;
    this.copyPixCard = copyPixCard;
    this.copyPixGroup = copyPixGroup;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.freight = freight;
    this.freightText = freightText;
    this.orderId = orderId;
    this.paymentOption = paymentOption;
    this.paymentOptionGroup = paymentOptionGroup;
    this.paymentOptionMessage = paymentOptionMessage;
    this.priceWithoutDiscount = priceWithoutDiscount;
    this.productsCarousel = productsCarousel;
    this.productsQuantity = productsQuantity;
    this.promotion = promotion;
    this.promotionText = promotionText;
    this.seeMore = seeMore;
    this.seeProducts = seeProducts;
    this.storeHeader = storeHeader;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.total = total;
    this.totalText = totalText;
    this.warning = warning;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same LinearLayout that was passed to bind, so it is the view a caller adds to a container.
    return rootView;
  }

  @NonNull
  public static ViewMyOrdersOrderPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater drops the root's layout params from XML and the
    // caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrdersOrderPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent, while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.view_my_orders_order_payment_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that are
    // now in the parent.
    return bind(root);
  }

  @NonNull
  public static ViewMyOrdersOrderPaymentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each step sets id before looking the view up, so a break leaves id naming the
    // view that was not found, and the code after the block reports it. Lookups run in this fixed
    // order, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.alternative_buttons;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; each typed assignment relies on the layout declaring the id on a view of the
      // matching class.
      View alternativeButtons = ViewBindings.findChildViewById(rootView, id);
      if (alternativeButtons == null) {
        break missingId;
      }
      // Converts the found view into its own binding before continuing; the remaining lookups run
      // only after this returns.
      CardPaymentDetailsButtonsBinding binding_alternativeButtons = CardPaymentDetailsButtonsBinding.bind(alternativeButtons);

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.copy_pix_card;
      CopyPixCard copyPixCard = ViewBindings.findChildViewById(rootView, id);
      if (copyPixCard == null) {
        break missingId;
      }

      id = R.id.copy_pix_group;
      Group copyPixGroup = ViewBindings.findChildViewById(rootView, id);
      if (copyPixGroup == null) {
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

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.freight;
      TextView freight = ViewBindings.findChildViewById(rootView, id);
      if (freight == null) {
        break missingId;
      }

      id = R.id.freight_text;
      TextView freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.payment_option;
      LinearLayout paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.payment_option_group;
      Group paymentOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionGroup == null) {
        break missingId;
      }

      id = R.id.payment_option_message;
      TextView paymentOptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionMessage == null) {
        break missingId;
      }

      id = R.id.price_without_discount;
      TextView priceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.products_carousel;
      RecyclerView productsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (productsCarousel == null) {
        break missingId;
      }

      id = R.id.products_quantity;
      TextView productsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productsQuantity == null) {
        break missingId;
      }

      id = R.id.promotion;
      TextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.see_products;
      REDButton seeProducts = ViewBindings.findChildViewById(rootView, id);
      if (seeProducts == null) {
        break missingId;
      }

      id = R.id.store_header;
      Group storeHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeHeader == null) {
        break missingId;
      }

      id = R.id.store_icon;
      RoundedImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.warning;
      LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only when all lookups found a view, so every constructor argument is non-null; the
      // cast assumes rootView is the layout's LinearLayout root.
      return new ViewMyOrdersOrderPaymentDetailBinding((LinearLayout) rootView,
          binding_alternativeButtons, buttons, category, copyPixCard, copyPixGroup, divider,
          divider2, divider3, freight, freightText, orderId, paymentOption, paymentOptionGroup,
          paymentOptionMessage, priceWithoutDiscount, productsCarousel, productsQuantity, promotion,
          promotionText, seeMore, seeProducts, storeHeader, storeIcon, storeName, total, totalText,
          warning, warningIcon, warningText);
    }
    // getResourceName turns the integer id into its full package:type/name form; for example, a
    // missing order id view yields a name ending in id/order_id, so the message names the layout
    // child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks or renames a required child fail at bind time
    // instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
