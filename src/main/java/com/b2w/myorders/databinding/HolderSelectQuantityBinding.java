/*
 * Binds the holder_select_quantity layout, whose ConstraintLayout root is exposed both through
 * getRoot and as quantityProduct, plus one required titleText view. inflate produces the tree and
 * bind checks it, throwing when the title is absent instead of returning a partial binding.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class HolderSelectQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout quantityProduct;

  @NonNull
  public final TextView titleText;

  private HolderSelectQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout quantityProduct, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.quantityProduct = quantityProduct;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_select_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectQuantityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      // The root doubles as quantityProduct; if it is not a ConstraintLayout, the cast throws
      // before any lookup.
      ConstraintLayout quantityProduct = (ConstraintLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HolderSelectQuantityBinding((ConstraintLayout) rootView, quantityProduct,
          titleText);
    }
    // Example: a root without titleText leaves id as R.id.titleText, and the thrown message ends
    // with that entry name, id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
