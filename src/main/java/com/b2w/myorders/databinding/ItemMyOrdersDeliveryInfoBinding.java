/*
 * Binds the delivery info layout: a ConstraintLayout root with an alerts container, an info text,
 * a subtitle and a title, all required. inflate creates the tree and hands the root to bind. bind
 * throws with the first missing child's resource name instead of building a partial binding.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ItemMyOrdersDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alerts;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemMyOrdersDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alerts, @NonNull TextView infoText, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alerts = alerts;
    this.infoText = infoText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the new root while
    // taking the parent's layout params. The code then attaches by hand, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_my_orders_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersDeliveryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alerts;
      LinearLayout alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.info_text;
      // Each found view is kept in a local so that the constructor below receives them all at once
      // after the last check passes.
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyOrdersDeliveryInfoBinding((ConstraintLayout) rootView, alerts, infoText,
          subtitle, title);
    }
    // Only reached via break, with id set to the failing lookup. For example, if alerts is found
    // but info_text is not, the message names info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
