package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

/**
 * A view binding for {@link CardView} which simplifies the process of
 * referencing child views.
 */
public final class LayoutProductInfoAtTopBinding implements ViewBinding {
  /**
   * Held as CardView because bind casts the root to it, so the layout's root element has to remain
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProductInfoAtTopImage;

  @NonNull
  public final TextView tvProductInfoAtTopCode;

  @NonNull
  public final TextView tvProductInfoAtTopName;

  private LayoutProductInfoAtTopBinding(@NonNull CardView rootView,
      @NonNull ImageView ivProductInfoAtTopImage, @NonNull TextView tvProductInfoAtTopCode,
      @NonNull TextView tvProductInfoAtTopName) {
    this.rootView = rootView;
    this.ivProductInfoAtTopImage = ivProductInfoAtTopImage;
    this.tvProductInfoAtTopCode = tvProductInfoAtTopCode;
    this.tvProductInfoAtTopName = tvProductInfoAtTopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource. This resource should
   * include {@link ViewGroup} as the root. If no parent is specified, the root of the returned
   * {@link View}'s hierarchy should be accessed using {@link LayoutProductInfoAtTopBinding#getRoot}.
   * Otherwise, added to the parent. See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @param parent Optional root of the inflated view. If not specified, use
   * {@link LayoutProductInfoAtTopBinding#getRoot} to obtain the root.
   * @param attachToParent Whether the inflated view should be attached to the provided parent.
   * If false, {@code parent} is only used to create the correct subclasses of LayoutParams
   * for the root view in the XML.
   * @return A new {@link LayoutProductInfoAtTopBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutProductInfoAtTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the inflated card and not parent. A non-null
    // parent is used only for LayoutParams generation.
    View root = inflater.inflate(R.layout.layout_product_info_at_top, parent, false);
    // Attaching with a null parent throws NullPointerException from addView, after the card has
    // been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutProductInfoAtTopBinding.bind(root);
  }

  /**
   * Inflate a new {@link View} that is described by the specified resource, without a parent.
   * The root of the returned {@link View}'s hierarchy should be accessed using
   * {@link LayoutProductInfoAtTopBinding#getRoot}.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the View.
   * @return A new {@link LayoutProductInfoAtTopBinding} which holds references to the
   * inflated view hierarchy.
   */
  @NonNull
  public static LayoutProductInfoAtTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided View to a new {@link LayoutProductInfoAtTopBinding} which holds
   * references to the View hierarchy.
   *
   * @param rootView View of the inflated layout hierarchy. Does not attach, so
   * expects an implicit rootView.
   * @return A new {@link LayoutProductInfoAtTopBinding} which holds references to the
   * inflated View hierarchy.
   */
  @NonNull
  public static LayoutProductInfoAtTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups go image, code, name, and the first one that is missing ends binding. Only that
    // id is named in the exception.
    missingId: {
      id = R.id.iv_product_info_at_top_image;
      ImageView ivProductInfoAtTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfoAtTopImage == null) {
        break missingId;
      }

      id = R.id.tv_product_info_at_top_code;
      TextView tvProductInfoAtTopCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfoAtTopCode == null) {
        break missingId;
      }

      id = R.id.tv_product_info_at_top_name;
      TextView tvProductInfoAtTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfoAtTopName == null) {
        break missingId;
      }

      // The CardView cast is reached only after every child is found. A root of another type then
      // throws ClassCastException instead of the missing-view NullPointerException.
      return new LayoutProductInfoAtTopBinding((CardView) rootView, ivProductInfoAtTopImage,
          tvProductInfoAtTopCode, tvProductInfoAtTopName);
    }
    // Resolves the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
