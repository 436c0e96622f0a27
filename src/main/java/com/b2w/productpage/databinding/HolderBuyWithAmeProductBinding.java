/*
 * Exposes the root ConstraintLayout, one ImageView and one TextView of the
 * holder_buy_with_ame_product layout. The inflate overloads produce the view tree and pass it to
 * bind, the only path to the private constructor. bind fetches product_image and then
 * product_name, and either returns the filled binding or throws a NullPointerException naming the
 * id that came back null.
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

public final class HolderBuyWithAmeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Private; bind guarantees both views are non-null before calling it.
   */
  private HolderBuyWithAmeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView productName) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBuyWithAmeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBuyWithAmeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false makes the call return the layout root, which bind expects.
    // Attaching afterwards with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_buy_with_ame_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBuyWithAmeProductBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.product_image;
      // The ImageView type comes from the assignment, so a non-ImageView with this id fails with
      // ClassCastException instead of null.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new HolderBuyWithAmeProductBinding((ConstraintLayout) rootView, productImage,
          productName);
    }
    // If product_image is found but product_name is not, id still holds product_name and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
