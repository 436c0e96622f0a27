/*
 * Holds typed references to the views of R.layout.shimmer_payment_item: one ImageView, three plain
 * Views and a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up
 * all four children in field order and builds the object only when every one is found; otherwise
 * it throws with the missing view's resource name.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class ShimmerPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final View vPaymentIcon;

  @NonNull
  public final View vPaymentItem;

  @NonNull
  public final View vPaymentType;

  private ShimmerPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconArrow, @NonNull View vPaymentIcon, @NonNull View vPaymentItem,
      @NonNull View vPaymentType) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.vPaymentIcon = vPaymentIcon;
    this.vPaymentItem = vPaymentItem;
    this.vPaymentType = vPaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the addView below attaches the root when asked, so
    // it is added at most once.
    View root = inflater.inflate(R.layout.shimmer_payment_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPaymentItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Checks run in field order and stop at the first null, so if iconArrow and vPaymentType are
      // both absent, only iconArrow is named.
      id = R.id.iconArrow;
      ImageView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.vPaymentIcon;
      View vPaymentIcon = rootView.findViewById(id);
      if (vPaymentIcon == null) {
        break missingId;
      }

      id = R.id.vPaymentItem;
      View vPaymentItem = rootView.findViewById(id);
      if (vPaymentItem == null) {
        break missingId;
      }

      id = R.id.vPaymentType;
      View vPaymentType = rootView.findViewById(id);
      if (vPaymentType == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ShimmerPaymentItemBinding((ConstraintLayout) rootView, iconArrow, vPaymentIcon,
          vPaymentItem, vPaymentType);
    }
    // id holds the ID whose lookup returned null, and the message carries its full resource name,
    // for example ending in id/vPaymentIcon when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
