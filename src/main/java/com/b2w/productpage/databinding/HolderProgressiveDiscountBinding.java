/*
 * Binds the holder_progressive_discount layout: a CardView root holding a ConstraintLayout
 * container, the discount message and a tooltip image. inflate creates the tree and hands it to
 * bind, which finds the three children by ID. bind keeps them and the root in final fields for the
 * caller. A missing child stops it with a NullPointerException.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderProgressiveDiscountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout progressiveDiscountContainer;

  @NonNull
  public final TextView progressiveDiscountMessage;

  @NonNull
  public final ImageView progressiveDiscountTooltip;

  private HolderProgressiveDiscountBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout progressiveDiscountContainer,
      @NonNull TextView progressiveDiscountMessage,
      @NonNull ImageView progressiveDiscountTooltip) {
    this.rootView = rootView;
    this.progressiveDiscountContainer = progressiveDiscountContainer;
    this.progressiveDiscountMessage = progressiveDiscountMessage;
    this.progressiveDiscountTooltip = progressiveDiscountTooltip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProgressiveDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProgressiveDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // view is attached only by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.holder_progressive_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProgressiveDiscountBinding bind(@NonNull View rootView) {
    int id;
    // The container is searched for first, then the message, then the tooltip. If the container is
    // missing, the other two are never looked up and the error names
    // progressive_discount_container.
    missingId: {
      id = R.id.progressive_discount_container;
      ConstraintLayout progressiveDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressiveDiscountContainer == null) {
        break missingId;
      }

      id = R.id.progressive_discount_message;
      TextView progressiveDiscountMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressiveDiscountMessage == null) {
        break missingId;
      }

      id = R.id.progressive_discount_tooltip;
      ImageView progressiveDiscountTooltip = ViewBindings.findChildViewById(rootView, id);
      if (progressiveDiscountTooltip == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a CardView throws ClassCastException instead of
      // the missing-view error.
      return new HolderProgressiveDiscountBinding((CardView) rootView, progressiveDiscountContainer,
          progressiveDiscountMessage, progressiveDiscountTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
