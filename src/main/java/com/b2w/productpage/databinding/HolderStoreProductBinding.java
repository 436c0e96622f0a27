/*
 * Binds the holder_store_product layout, with an image and three text views under a
 * ConstraintLayout root. Inflating goes through bind, which looks up the four children in order
 * and throws on the first missing one. The private constructor stores the root and the children it
 * found.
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

public final class HolderStoreProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a TextView, so the view at bottom_line must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final ImageView storeProductImage;

  @NonNull
  public final TextView storeProductPrice;

  @NonNull
  public final TextView storeProductText;

  private HolderStoreProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomLine, @NonNull ImageView storeProductImage,
      @NonNull TextView storeProductPrice, @NonNull TextView storeProductText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.storeProductImage = storeProductImage;
    this.storeProductPrice = storeProductPrice;
    this.storeProductText = storeProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView step below does, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so when image and price are both absent only store_product_image
   * is named.
   */
  @NonNull
  public static HolderStoreProductBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.store_product_image;
      ImageView storeProductImage = ViewBindings.findChildViewById(rootView, id);
      if (storeProductImage == null) {
        break missingId;
      }

      id = R.id.store_product_price;
      TextView storeProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (storeProductPrice == null) {
        break missingId;
      }

      id = R.id.store_product_text;
      TextView storeProductText = ViewBindings.findChildViewById(rootView, id);
      if (storeProductText == null) {
        break missingId;
      }

      // Cast after the lookups; a root of the wrong type is reported as ClassCastException, not as
      // a missing view.
      return new HolderStoreProductBinding((ConstraintLayout) rootView, bottomLine,
          storeProductImage, storeProductPrice, storeProductText);
    }
    // The name lookup turns, for instance, the bottom_line ID into package:id/bottom_line for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
