/*
 * Binds the holder_buy_with_main_product layout to a ConstraintLayout root plus three TextViews
 * and two ImageViews held in final public fields. Both inflate overloads create the tree and call
 * bind. bind resolves the five children in declaration order and either builds the binding or
 * throws a NullPointerException with the resource name of the first id it could not find. No state
 * is shared between instances; each call to bind produces a new object over the given root.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderBuyWithMainProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkCurrentProduct;

  @NonNull
  public final ImageView icCheckCurrentProduct;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Private; every argument has been null-checked by bind before it gets here.
   */
  private HolderBuyWithMainProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkCurrentProduct, @NonNull ImageView icCheckCurrentProduct,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.checkCurrentProduct = checkCurrentProduct;
    this.icCheckCurrentProduct = icCheckCurrentProduct;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBuyWithMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must stay false to avoid a call on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBuyWithMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; otherwise bind would
    // receive the parent. The attach is done separately below.
    View root = inflater.inflate(R.layout.holder_buy_with_main_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBuyWithMainProductBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and the first null ends the block, so later views are not
    // searched.
    missingId: {
      id = R.id.check_current_product;
      TextView checkCurrentProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkCurrentProduct == null) {
        break missingId;
      }

      id = R.id.ic_check_current_product;
      // Each lookup casts to the declared type, so a view with this id but of another class throws
      // ClassCastException here rather than being reported as missing.
      ImageView icCheckCurrentProduct = ViewBindings.findChildViewById(rootView, id);
      if (icCheckCurrentProduct == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new HolderBuyWithMainProductBinding((ConstraintLayout) rootView, checkCurrentProduct,
          icCheckCurrentProduct, productImage, productName, productPrice);
    }
    // id is the lookup that failed. For example, if the first four views exist but product_price
    // does not, the message carries product_price's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
