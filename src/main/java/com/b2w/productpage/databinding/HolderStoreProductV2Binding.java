/*
 * Binds the holder_store_product_v2 layout, whose root is a CardView holding a second CardView
 * around a ShapeableImageView, plus two text views. Both inflate overloads end in bind, which
 * finds all four children or throws. The constructor is private, so every instance comes from
 * bind.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HolderStoreProductV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView productIdText;

  @NonNull
  public final ShapeableImageView storeProductImage;

  /**
   * A child CardView distinct from the root, looked up by ID, so rounding or elevation can be set
   * on the image frame alone.
   */
  @NonNull
  public final CardView storeProductImageContainer;

  @NonNull
  public final TextView storeProductText;

  private HolderStoreProductV2Binding(@NonNull CardView rootView, @NonNull TextView productIdText,
      @NonNull ShapeableImageView storeProductImage, @NonNull CardView storeProductImageContainer,
      @NonNull TextView storeProductText) {
    this.rootView = rootView;
    this.productIdText = productIdText;
    this.storeProductImage = storeProductImage;
    this.storeProductImageContainer = storeProductImageContainer;
    this.storeProductText = storeProductText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoreProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoreProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and attached below only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_store_product_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is found before its container, so if both are absent the message names
   * store_product_image.
   */
  @NonNull
  public static HolderStoreProductV2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.product_id_text;
      TextView productIdText = ViewBindings.findChildViewById(rootView, id);
      if (productIdText == null) {
        break missingId;
      }

      id = R.id.store_product_image;
      ShapeableImageView storeProductImage = ViewBindings.findChildViewById(rootView, id);
      if (storeProductImage == null) {
        break missingId;
      }

      id = R.id.store_product_image_container;
      CardView storeProductImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeProductImageContainer == null) {
        break missingId;
      }

      id = R.id.store_product_text;
      TextView storeProductText = ViewBindings.findChildViewById(rootView, id);
      if (storeProductText == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups, so a wrong root type throws
      // ClassCastException here.
      return new HolderStoreProductV2Binding((CardView) rootView, productIdText, storeProductImage,
          storeProductImageContainer, storeProductText);
    }
    // Turns the int ID into a name such as package:id/product_id_text, so the failure points at a
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
