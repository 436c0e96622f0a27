/*
 * Binds the holder_store_freight_item layout: three plain View lines and two TextViews that show
 * freight time and value. Either inflate overload creates the root and hands it to bind, which
 * finds every child or throws. The private constructor only records what bind found.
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

public final class HolderStoreFreightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three line fields are typed as plain View, so callers can change visibility or colour but
   * get no text or image methods from them.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVerticalBottom;

  @NonNull
  public final View lineVerticalTop;

  @NonNull
  public final TextView storeFreightTime;

  @NonNull
  public final TextView storeFreightValue;

  private HolderStoreFreightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineHorizontal, @NonNull View lineVerticalBottom,
      @NonNull View lineVerticalTop, @NonNull TextView storeFreightTime,
      @NonNull TextView storeFreightValue) {
    this.rootView = rootView;
    this.lineHorizontal = lineHorizontal;
    this.lineVerticalBottom = lineVerticalBottom;
    this.lineVerticalTop = lineVerticalTop;
    this.storeFreightTime = storeFreightTime;
    this.storeFreightValue = storeFreightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoreFreightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoreFreightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root its layout parameters; the addView below
    // attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_store_freight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from the horizontal line through the freight value; if both vertical lines were
   * absent, only line_vertical_bottom would be reported, since it is checked first.
   */
  @NonNull
  public static HolderStoreFreightItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical_bottom;
      View lineVerticalBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalBottom == null) {
        break missingId;
      }

      id = R.id.line_vertical_top;
      View lineVerticalTop = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalTop == null) {
        break missingId;
      }

      id = R.id.store_freight_time;
      TextView storeFreightTime = ViewBindings.findChildViewById(rootView, id);
      if (storeFreightTime == null) {
        break missingId;
      }

      id = R.id.store_freight_value;
      TextView storeFreightValue = ViewBindings.findChildViewById(rootView, id);
      if (storeFreightValue == null) {
        break missingId;
      }

      // Casts the root only after all five children are found, so a root of the wrong type throws
      // ClassCastException instead of the missing-view exception.
      return new HolderStoreFreightItemBinding((ConstraintLayout) rootView, lineHorizontal,
          lineVerticalBottom, lineVerticalTop, storeFreightTime, storeFreightValue);
    }
    // The resource name, for example package:id/store_freight_time, makes the failure readable
    // where the raw int ID would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
