/*
 * Binds the item_quantity_selector layout, a LinearLayout whose root is also exposed as
 * quantityItemClickable, plus one TextView, textHolder. inflate creates the tree and calls bind.
 * bind only has to find text_holder and throws without it.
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

public final class ItemQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; no separate clickable child exists, so a listener set here covers the
   * whole item.
   */
  @NonNull
  public final LinearLayout quantityItemClickable;

  @NonNull
  public final TextView textHolder;

  private ItemQuantitySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quantityItemClickable, @NonNull TextView textHolder) {
    this.rootView = rootView;
    this.quantityItemClickable = quantityItemClickable;
    this.textHolder = textHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind gets the layout root, and attaches afterwards only when asked;
   * attaching requires a non-null parent.
   */
  @NonNull
  public static ItemQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quantity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuantitySelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout quantityItemClickable = (LinearLayout) rootView;

      id = R.id.text_holder;
      TextView textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      return new ItemQuantitySelectorBinding((LinearLayout) rootView, quantityItemClickable,
          textHolder);
    }
    // Only text_holder can be missing at this point; its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
