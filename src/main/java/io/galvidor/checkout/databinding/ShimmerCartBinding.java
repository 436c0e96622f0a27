/*
 * Binds the shimmer_cart layout, a ConstraintLayout root with six children that are typed only as
 * View. bind therefore checks each child for presence but not for widget type. It looks them up in
 * a fixed order and constructs the binding only when all six exist. Both inflate overloads route
 * through bind, so no path builds an instance without those checks.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class ShimmerCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other five children, typed as plain View, so callers need a cast for anything beyond
   * View methods.
   */
  @NonNull
  public final View cartNativeHolder;

  @NonNull
  public final View cartNativeImage;

  @NonNull
  public final View cartNativePrice;

  @NonNull
  public final View productNameCartNative;

  @NonNull
  public final View productSkuCartNative;

  @NonNull
  public final View productSoldbyCartNative;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ShimmerCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cartNativeHolder, @NonNull View cartNativeImage, @NonNull View cartNativePrice,
      @NonNull View productNameCartNative, @NonNull View productSkuCartNative,
      @NonNull View productSoldbyCartNative) {
    this.rootView = rootView;
    this.cartNativeHolder = cartNativeHolder;
    this.cartNativeImage = cartNativeImage;
    this.cartNativePrice = cartNativePrice;
    this.productNameCartNative = productNameCartNative;
    this.productSkuCartNative = productSkuCartNative;
    this.productSoldbyCartNative = productSoldbyCartNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.shimmer_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block to the error path, skipping the constructor, with id
    // holding the failed id.
    missingId: {
      id = R.id.cart_native_holder;
      View cartNativeHolder = ViewBindings.findChildViewById(rootView, id);
      if (cartNativeHolder == null) {
        break missingId;
      }

      id = R.id.cart_native_image;
      View cartNativeImage = ViewBindings.findChildViewById(rootView, id);
      if (cartNativeImage == null) {
        break missingId;
      }

      id = R.id.cart_native_price;
      View cartNativePrice = ViewBindings.findChildViewById(rootView, id);
      if (cartNativePrice == null) {
        break missingId;
      }

      id = R.id.product_name_cart_native;
      View productNameCartNative = ViewBindings.findChildViewById(rootView, id);
      if (productNameCartNative == null) {
        break missingId;
      }

      id = R.id.product_sku_cart_native;
      View productSkuCartNative = ViewBindings.findChildViewById(rootView, id);
      if (productSkuCartNative == null) {
        break missingId;
      }

      // Last lookup: reaching it means the five before it were found.
      id = R.id.product_soldby_cart_native;
      View productSoldbyCartNative = ViewBindings.findChildViewById(rootView, id);
      if (productSoldbyCartNative == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ShimmerCartBinding((ConstraintLayout) rootView, cartNativeHolder, cartNativeImage,
          cartNativePrice, productNameCartNative, productSkuCartNative, productSoldbyCartNative);
    }
    // Example: if cart_native_price and product_sku_cart_native are both missing, the lookups stop
    // at cart_native_price, the third in order, and only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
