/*
 * Holds direct references to the views inside the loading_my_orders_item_order layout, a card of
 * shimmer placeholders. Either inflate overload builds that layout and passes its root to bind.
 * bind finds eight child views by id and throws a named error if any is absent, so every instance
 * that exists has all fields set. Callers reach the placeholders through the public fields and the
 * card through getRoot.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class LoadingMyOrdersItemOrderBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to CardView, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View shimmerDescription;

  @NonNull
  public final LinearLayout shimmerPrimaryButton;

  @NonNull
  public final ImageView shimmerPrimaryButtonChevron;

  @NonNull
  public final View shimmerPrimaryButtonText;

  @NonNull
  public final View shimmerProductImage;

  @NonNull
  public final Guideline shimmerTextGuideline;

  @NonNull
  public final Guideline shimmerTextGuidelineHorizontal;

  @NonNull
  public final View shimmerTitle;

  /**
   * Private so bind is the only way in, which is what makes the NonNull promises on every field
   * hold.
   */
  private LoadingMyOrdersItemOrderBinding(@NonNull CardView rootView,
      @NonNull View shimmerDescription, @NonNull LinearLayout shimmerPrimaryButton,
      @NonNull ImageView shimmerPrimaryButtonChevron, @NonNull View shimmerPrimaryButtonText,
      @NonNull View shimmerProductImage, @NonNull Guideline shimmerTextGuideline,
      @NonNull Guideline shimmerTextGuidelineHorizontal, @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.shimmerDescription = shimmerDescription;
    this.shimmerPrimaryButton = shimmerPrimaryButton;
    this.shimmerPrimaryButtonChevron = shimmerPrimaryButtonChevron;
    this.shimmerPrimaryButtonText = shimmerPrimaryButtonText;
    this.shimmerProductImage = shimmerProductImage;
    this.shimmerTextGuideline = shimmerTextGuideline;
    this.shimmerTextGuidelineHorizontal = shimmerTextGuidelineHorizontal;
    this.shimmerTitle = shimmerTitle;
  }

  /**
   * Narrows ViewBinding's View return to CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMyOrdersItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMyOrdersItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets layout params from it, but attaching is left off: with
    // attach on, the inflater returns the parent rather than the inflated root, and bind would
    // search the wrong view. Since addView runs only on request, parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.loading_my_orders_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMyOrdersItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips construction and leaves id holding the lookup that
    // failed. Lookups run in this order, so if shimmer_title and shimmer_description are both
    // absent, only shimmer_description is reported. ViewBindings searches below the root, never
    // the root itself.
    missingId: {
      id = R.id.shimmer_description;
      View shimmerDescription = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_primary_button;
      LinearLayout shimmerPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPrimaryButton == null) {
        break missingId;
      }

      id = R.id.shimmer_primary_button_chevron;
      ImageView shimmerPrimaryButtonChevron = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPrimaryButtonChevron == null) {
        break missingId;
      }

      id = R.id.shimmer_primary_button_text;
      View shimmerPrimaryButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPrimaryButtonText == null) {
        break missingId;
      }

      id = R.id.shimmer_product_image;
      View shimmerProductImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductImage == null) {
        break missingId;
      }

      id = R.id.shimmer_text_guideline;
      Guideline shimmerTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextGuideline == null) {
        break missingId;
      }

      id = R.id.shimmer_text_guideline_horizontal;
      Guideline shimmerTextGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      return new LoadingMyOrdersItemOrderBinding((CardView) rootView, shimmerDescription,
          shimmerPrimaryButton, shimmerPrimaryButtonChevron, shimmerPrimaryButtonText,
          shimmerProductImage, shimmerTextGuideline, shimmerTextGuidelineHorizontal, shimmerTitle);
    }
    // getResourceName gives the package:type/name form, so an absent shimmer_title yields a
    // message ending in id/shimmer_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
