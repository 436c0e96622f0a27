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

/**
 * A view binding for {@link ConstraintLayout} which simplifies the process of
 * referencing child views.
 */
public final class LayoutPickOrShipProductInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so changing the layout's root
   * element breaks binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPickOrShipProduct;

  @NonNull
  public final TextView tvPickOrShipProductName;

  @NonNull
  public final TextView tvPickOrShipValue;

  private LayoutPickOrShipProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPickOrShipProduct, @NonNull TextView tvPickOrShipProductName,
      @NonNull TextView tvPickOrShipValue) {
    this.rootView = rootView;
    this.ivPickOrShipProduct = ivPickOrShipProduct;
    this.tvPickOrShipProductName = tvPickOrShipProductName;
    this.tvPickOrShipValue = tvPickOrShipValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource. This resource should
   * include {@link ViewGroup} as the root. If no parent is specified, the root of the returned
   * {@link View}'s hierarchy should be accessed using {@link LayoutPickOrShipProductInfoBinding#getRoot}.
   * Otherwise, added to the parent. See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @param parent Optional root of the inflated view. If not specified, use
   * {@link LayoutPickOrShipProductInfoBinding#getRoot} to obtain the root.
   * @param attachToParent Whether the inflated view should be attached to the provided parent.
   * If false, {@code parent} is only used to create the correct subclasses of LayoutParams
   * for the root view in the XML.
   * @return A new {@link LayoutPickOrShipProductInfoBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutPickOrShipProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root returned to bind is the inflated layout. parent, when
    // given, only supplies the root's LayoutParams type.
    View root = inflater.inflate(R.layout.layout_pick_or_ship_product_info, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutPickOrShipProductInfoBinding.bind(root);
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource, without a parent.
   * The root of the returned {@link View}'s hierarchy should be accessed using
   * {@link LayoutPickOrShipProductInfoBinding#getRoot}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @return A new {@link LayoutPickOrShipProductInfoBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutPickOrShipProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided View to a new {@link LayoutPickOrShipProductInfoBinding} which holds
   * references to the View hierarchy.
   *
   * @param rootView View of the inflated layout hierarchy. Does not attach, so
   * expects an implicit rootView.
   * @return A new {@link LayoutPickOrShipProductInfoBinding} which holds references to the
   * inflated View hierarchy.
   */
  @NonNull
  public static LayoutPickOrShipProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checked in order: product image, name, value. When several are absent, only the first of
    // them is reported.
    missingId: {
      id = R.id.iv_pick_or_ship_product;
      ImageView ivPickOrShipProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivPickOrShipProduct == null) {
        break missingId;
      }

      id = R.id.tv_pick_or_ship_product_name;
      TextView tvPickOrShipProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrShipProductName == null) {
        break missingId;
      }

      id = R.id.tv_pick_or_ship_value;
      TextView tvPickOrShipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrShipValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all three children are found. A root of
      // another type fails with ClassCastException rather than a missing-view message.
      return new LayoutPickOrShipProductInfoBinding((ConstraintLayout) rootView,
          ivPickOrShipProduct, tvPickOrShipProductName, tvPickOrShipValue);
    }
    // Turns the failed id into a package:type/entry name so the message points at the layout entry
    // to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
