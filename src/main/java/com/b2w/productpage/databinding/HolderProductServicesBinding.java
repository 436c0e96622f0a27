/*
 * Gives typed access to the holder_product_services card. inflate builds the layout and passes its
 * root to bind, which looks up the check box, icon, price, see-more and text views. bind stores
 * them with the root in final public fields. The root must be a B2WCardView and all five views
 * must exist below it, or bind throws before any binding object is made.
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

public final class HolderProductServicesBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final CheckBox productServicesCheckBox;

  @NonNull
  public final ImageView productServicesIcon;

  @NonNull
  public final TextView productServicesPrice;

  @NonNull
  public final TextView productServicesSeeMore;

  @NonNull
  public final TextView productServicesText;

  private HolderProductServicesBinding(@NonNull B2WCardView rootView,
      @NonNull CheckBox productServicesCheckBox, @NonNull ImageView productServicesIcon,
      @NonNull TextView productServicesPrice, @NonNull TextView productServicesSeeMore,
      @NonNull TextView productServicesText) {
    this.rootView = rootView;
    this.productServicesCheckBox = productServicesCheckBox;
    this.productServicesIcon = productServicesIcon;
    this.productServicesPrice = productServicesPrice;
    this.productServicesSeeMore = productServicesSeeMore;
    this.productServicesText = productServicesText;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. A true flag with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.holder_product_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductServicesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both the price and the text are
    // absent, only product_services_price is reported, because id still holds it when the block is
    // left.
    missingId: {
      id = R.id.product_services_check_box;
      CheckBox productServicesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (productServicesCheckBox == null) {
        break missingId;
      }

      id = R.id.product_services_icon;
      ImageView productServicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (productServicesIcon == null) {
        break missingId;
      }

      id = R.id.product_services_price;
      TextView productServicesPrice = ViewBindings.findChildViewById(rootView, id);
      if (productServicesPrice == null) {
        break missingId;
      }

      id = R.id.product_services_see_more;
      TextView productServicesSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (productServicesSeeMore == null) {
        break missingId;
      }

      id = R.id.product_services_text;
      TextView productServicesText = ViewBindings.findChildViewById(rootView, id);
      if (productServicesText == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a B2WCardView, or it throws
      // ClassCastException.
      return new HolderProductServicesBinding((B2WCardView) rootView, productServicesCheckBox,
          productServicesIcon, productServicesPrice, productServicesSeeMore, productServicesText);
    }
    // Reached only through a break. The resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
