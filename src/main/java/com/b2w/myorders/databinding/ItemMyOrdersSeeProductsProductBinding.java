/*
 * Binds the see-products product card layout: a CardView root with seven required children, namely
 * an action container, an action name text, price, unit price, quantity, product name and product
 * image. Callers inflate the layout or bind an existing root, then fill the public fields. bind
 * resolves the children in a fixed order and throws naming the first absent one, so a returned
 * binding never has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ItemMyOrdersSeeProductsProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView unityPrice;

  private ItemMyOrdersSeeProductsProductBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionButton, @NonNull TextView actionName, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView quantity,
      @NonNull TextView unityPrice) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionName = actionName;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.quantity = quantity;
    this.unityPrice = unityPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersSeeProductsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersSeeProductsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card rather than the parent.
    // Attaching happens below and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_orders_see_products_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersSeeProductsProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This order decides which id is reported when more than one is missing.
      id = R.id.action_button;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_name;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_image;
      // ImageView lookups also accept subclasses. A view of an unrelated type with this id throws
      // ClassCastException here.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.unity_price;
      TextView unityPrice = ViewBindings.findChildViewById(rootView, id);
      if (unityPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CardView.
      return new ItemMyOrdersSeeProductsProductBinding((CardView) rootView, actionButton,
          actionName, price, productImage, productName, quantity, unityPrice);
    }
    // If every lookup up to quantity succeeds but unity_price is absent, id is unity_price and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
