/*
 * Binds the holder_out_of_stock layout, a ConstraintLayout root with two TextViews and a
 * B2WButton. inflate produces the view tree and bind looks up the three children by id in order.
 * bind returns a binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first absent one.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class HolderOutOfStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outOfStockText;

  @NonNull
  public final TextView outOfStockTextHeader;

  @NonNull
  public final B2WButton simlarProductsButton;

  private HolderOutOfStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outOfStockText, @NonNull TextView outOfStockTextHeader,
      @NonNull B2WButton simlarProductsButton) {
    this.rootView = rootView;
    this.outOfStockText = outOfStockText;
    this.outOfStockTextHeader = outOfStockTextHeader;
    this.simlarProductsButton = simlarProductsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; the optional addView that follows needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_out_of_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOutOfStockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break carries id from the lookup that just failed to the throw below. The order is
    // out_of_stock_text, out_of_stock_text_header, simlar_products_button, so with the header and
    // button both absent only the header is reported.
    missingId: {
      id = R.id.out_of_stock_text;
      TextView outOfStockText = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockText == null) {
        break missingId;
      }

      id = R.id.out_of_stock_text_header;
      TextView outOfStockTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTextHeader == null) {
        break missingId;
      }

      id = R.id.simlar_products_button;
      // The lookup's generic result is cast to B2WButton here; a view of another class under this
      // id throws ClassCastException instead of reaching the missing-id message.
      B2WButton simlarProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (simlarProductsButton == null) {
        break missingId;
      }

      // The two TextViews share a type, so their order here must match the constructor's
      // parameters; a swap would compile but mix up the fields.
      return new HolderOutOfStockBinding((ConstraintLayout) rootView, outOfStockText,
          outOfStockTextHeader, simlarProductsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
