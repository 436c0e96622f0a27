/*
 * Wraps the combo item layout, whose root is a card view, and gives typed references to its check
 * box, image and two text views. Both inflate overloads end in bind, which looks up each required
 * child by id, stops at the first one absent, and otherwise builds the instance through the
 * private constructor. Callers then read the public fields and getRoot.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class HolderComboVipBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final CheckBox comboCheckBox;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  private HolderComboVipBinding(@NonNull B2WCardView rootView, @NonNull CheckBox comboCheckBox,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.comboCheckBox = comboCheckBox;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderComboVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when asked. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static HolderComboVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_combo_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderComboVipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if the check box is found but product_image is not, the exception below names
    // product_image.
    missingId: {
      id = R.id.combo_check_box;
      CheckBox comboCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (comboCheckBox == null) {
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

      // The cast to the card view type runs only after all four lookups succeed, and throws
      // ClassCastException if the layout root is another type.
      return new HolderComboVipBinding((B2WCardView) rootView, comboCheckBox, productImage,
          productName, productPrice);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
