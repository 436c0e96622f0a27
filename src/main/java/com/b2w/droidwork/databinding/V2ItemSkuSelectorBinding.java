/*
 * Wraps a v2_item_sku_selector layout with a ConstraintLayout root and exposes an ImageView and a
 * TextView, plus skuCard, as final fields. Both inflate overloads end in bind, which checks the
 * two children by id in order and throws a NullPointerException naming the first one missing.
 */
package com.b2w.droidwork.databinding;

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

import com.b2w.droidwork.R;

public final class V2ItemSkuSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout skuCard;

  @NonNull
  public final ImageView skuImage;

  @NonNull
  public final TextView skuText;

  private V2ItemSkuSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout skuCard, @NonNull ImageView skuImage, @NonNull TextView skuText) {
    this.rootView = rootView;
    this.skuCard = skuCard;
    this.skuImage = skuImage;
    this.skuText = skuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSkuSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSkuSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; addView attaches only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_item_sku_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSkuSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // skuCard is the root itself, not a child found by id, so it can never be reported missing,
      // and skuCard and getRoot() return the same object. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout skuCard = (ConstraintLayout) rootView;

      id = R.id.sku_image;
      // The image is checked before the text; with both absent, the message names sku_image.
      ImageView skuImage = ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.sku_text;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      return new V2ItemSkuSelectorBinding((ConstraintLayout) rootView, skuCard, skuImage, skuText);
    }
    // Reached only through a break, so id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
