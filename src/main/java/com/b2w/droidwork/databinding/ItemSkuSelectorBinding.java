/*
 * Binds the SKU selector item: its ConstraintLayout root, which is exposed both through getRoot
 * and as skuCard, plus an image and a text child. Either inflate overload inflates the layout and
 * passes it to bind. bind casts the root, then looks up the two children by ID and throws if
 * either is missing.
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

public final class ItemSkuSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root view rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout skuCard;

  @NonNull
  public final ImageView skuImage;

  @NonNull
  public final TextView skuText;

  private ItemSkuSelectorBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSkuSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_sku_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup and does not set id. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException even when both children exist.
      ConstraintLayout skuCard = (ConstraintLayout) rootView;

      // sku_image is checked before sku_text. Whichever is found missing first is the one named in
      // the exception.
      id = R.id.sku_image;
      ImageView skuImage = ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.sku_text;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      return new ItemSkuSelectorBinding((ConstraintLayout) rootView, skuCard, skuImage, skuText);
    }
    // getResourceName turns the failed ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
