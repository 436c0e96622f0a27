/*
 * Wraps the layout_badge_discount layout, a LinearLayout root holding one TextView found under
 * R.id.tv_discount_badge_value. inflate builds the tree and bind checks for that child, throwing
 * if it is absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class LayoutBadgeDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountBadgeValue;

  private LayoutBadgeDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscountBadgeValue) {
    this.rootView = rootView;
    this.tvDiscountBadgeValue = tvDiscountBadgeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is inflated unattached
   * and then added with parent.addView.
   */
  @NonNull
  public static LayoutBadgeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_badge_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeDiscountBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tv_discount_badge_value is missing, and id
    // already holds that value for the message.
    missingId: {
      id = R.id.tv_discount_badge_value;
      TextView tvDiscountBadgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountBadgeValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has another type throws
      // ClassCastException here.
      return new LayoutBadgeDiscountBinding((LinearLayout) rootView, tvDiscountBadgeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
