/*
 * Binds the freight header layout: a ConstraintLayout root with three required text views for the
 * option text, time and value. inflate builds the tree and calls bind, which resolves the three
 * ids in order. It either constructs the binding or throws an exception naming the first id it
 * could not find.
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

public final class HolderFreightHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freightOptionText;

  @NonNull
  public final TextView freightTime;

  @NonNull
  public final TextView freightValue;

  private HolderFreightHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freightOptionText, @NonNull TextView freightTime,
      @NonNull TextView freightValue) {
    this.rootView = rootView;
    this.freightOptionText = freightOptionText;
    this.freightTime = freightTime;
    this.freightValue = freightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFreightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFreightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params. Adding happens
    // below and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_freight_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFreightHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, and id keeps the last id tried. For
    // example, if freight_option_text and freight_time resolve but freight_value does not, the
    // message names freight_value.
    missingId: {
      id = R.id.freight_option_text;
      TextView freightOptionText = ViewBindings.findChildViewById(rootView, id);
      if (freightOptionText == null) {
        break missingId;
      }

      id = R.id.freight_time;
      TextView freightTime = ViewBindings.findChildViewById(rootView, id);
      if (freightTime == null) {
        break missingId;
      }

      id = R.id.freight_value;
      TextView freightValue = ViewBindings.findChildViewById(rootView, id);
      if (freightValue == null) {
        break missingId;
      }

      return new HolderFreightHeaderBinding((ConstraintLayout) rootView, freightOptionText,
          freightTime, freightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
