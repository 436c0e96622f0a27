/*
 * Wraps the view_badge_seller_horizontal layout in a typed holder whose public fields reference
 * five child views under a ConstraintLayout root. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each child by id in a
 * fixed order and builds the holder only when all five exist; otherwise it throws, naming the
 * first id that was not found.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class ViewBadgeSellerHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView sellerCommercialBadge;

  @NonNull
  public final ImageView sellerImage;

  @NonNull
  public final FrameLayout sellerImageContainer;

  @NonNull
  public final TextView sellerName;

  private ViewBadgeSellerHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView sellerCommercialBadge,
      @NonNull ImageView sellerImage, @NonNull FrameLayout sellerImageContainer,
      @NonNull TextView sellerName) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.sellerCommercialBadge = sellerCommercialBadge;
    this.sellerImage = sellerImage;
    this.sellerImageContainer = sellerImageContainer;
    this.sellerName = sellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeSellerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeSellerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, but the parent is still given so the
    // root's layout params are built for that container. When attachToParent is true the parent
    // must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_badge_seller_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeSellerHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and falls through to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.seller_commercial_badge;
      TextView sellerCommercialBadge = ViewBindings.findChildViewById(rootView, id);
      if (sellerCommercialBadge == null) {
        break missingId;
      }

      id = R.id.seller_image;
      ImageView sellerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.seller_image_container;
      FrameLayout sellerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerImageContainer == null) {
        break missingId;
      }

      id = R.id.seller_name;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewBadgeSellerHorizontalBinding((ConstraintLayout) rootView, descriptionText,
          sellerCommercialBadge, sellerImage, sellerImageContainer, sellerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
